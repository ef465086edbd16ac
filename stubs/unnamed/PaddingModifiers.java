package unnamed;

/** Stands in for Compose's Modifier.padding in its (start, top, end, bottom) and (horizontal, vertical) forms. */
public final class PaddingModifiers {
    /**
     * Unlike Compose, this ignores the defaults mask (masked sides would be 0 dp) and accepts
     * negative padding, which Compose rejects.
     */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier(modifier, "padding", new float[] {start, top, end, bottom});
    }

    public static UiModifier paddingFrom(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, defaults);
    }

    public static UiModifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }
}
