package unnamed;

/** Stands in for material-icons' Icons.Filled.Security, the connection row's icon. */
public final class ConnectionIcons {
    public static ImageVector icon() {
        return ImageVectorBuilder.named("Filled.Security");
    }
}
