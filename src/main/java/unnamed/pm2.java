package unnamed;

/** The place whose nearby notes are followed: its geohash. */
public final class pm2 {
    public final String geohash;

    public pm2(String geohash) {
        this.geohash = geohash;
    }
}
