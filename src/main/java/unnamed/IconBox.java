package unnamed;

/** Equality helpers under the name FlippablePainter calls: Strings. */
public final class IconBox extends Strings {
}
