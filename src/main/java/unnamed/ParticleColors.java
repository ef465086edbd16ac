package unnamed;

/** The particle background's colours: l is the particle colour. */
public final class ParticleColors {
    public final long l;

    public ParticleColors(long particle) {
        this.l = particle;
    }
}
