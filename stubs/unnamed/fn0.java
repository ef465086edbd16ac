package unnamed;

/** Stands in for Material 3's ColorScheme under its short name: q is the colour of labels on the surface. */
public class fn0 {
    public long q = Color2.argb(0xFF1C1B1F);
}
