package unnamed;

/** Stands in for MaterialTheme's colorScheme and typography (the styles the code reads). */
public final class Theme {
    public final TextStyle titleLarge = new TextStyle(22.0F);
    public final TextStyle titleMedium = new TextStyle(16.0F);
    public final TextStyle bodySmall = new TextStyle(12.0F);

    public static ColorScheme colors(ChatSession composer) {
        return (ColorScheme) composer.consume(LocalColorScheme.key);
    }

    public static Theme typography(ChatSession composer) {
        // A fresh default set on each call, while Material 3 reads the typography from
        // LocalTypography.
        return new Theme();
    }
}
