package unnamed;

/** Stands in for Material 3's Icon under the name the voice settings content calls. */
public final class MailListItem {
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, ChatSession composer,
            int changed, int defaults) {
        Card.render(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
