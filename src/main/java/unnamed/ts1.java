package unnamed;

/** The particle background's colours: l is the particle colour. */
public final class ts1 {
    public final long l;

    public ts1(long particle) {
        this.l = particle;
    }
}
