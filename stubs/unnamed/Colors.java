package unnamed;

/** Stands in for a Compose text default the decompiled Text call passes (FontWeight/Unspecified). */
public final class Colors {
    public static final Object unspecified = null;
}
