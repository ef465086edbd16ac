package unnamed;

/** Stands in for Compose's Color.toString appended to a builder, then a separator. */
public final class ColorText {
    public static void appendColor(long color, StringBuilder builder, String separator) {
        builder.append(ColorUtils.format(color)).append(separator);
    }
}
