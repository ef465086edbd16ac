package unnamed;

/** The settings' paddings in dp. */
public final class Paddings {
    public static final float SMALL = 16.0F;
}
