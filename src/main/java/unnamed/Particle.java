package unnamed;

/** A particle of the background: place as fractions of the size (a, b), radius in dp (c) and alpha (d). */
public final class Particle {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Particle(float x, float y, float radius, float alpha) {
        this.a = x;
        this.b = y;
        this.c = radius;
        this.d = alpha;
    }
}
