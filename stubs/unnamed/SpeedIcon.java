package unnamed;

/** Stands in for material-icons' cached Icons.Filled.Speed. */
public final class SpeedIcon {
    public static ImageVector cached;
}
