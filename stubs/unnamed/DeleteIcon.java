package unnamed;

/** Stands in for material-icons' cached Icons.Filled.Delete. */
public final class DeleteIcon {
    public static ImageVector cached;
}
