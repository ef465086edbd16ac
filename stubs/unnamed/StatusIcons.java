package unnamed;

/** Stands in for material-icons' Icons.Filled.SystemUpdate, the update card's icon while a release is known. */
public final class StatusIcons {
    public static ImageVector readyIcon() {
        return ImageVectorBuilder.named("Filled.SystemUpdate");
    }
}
