package unnamed;

/** The place whose nearby notes are followed: its geohash. */
public final class NotesPlace {
    public final String geohash;

    public NotesPlace(String geohash) {
        this.geohash = geohash;
    }
}
