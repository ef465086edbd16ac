package unnamed;

/** Stands in for Compose's LegacyTextFieldState under its short name: d the layout, A the selection, B the deletion preview, y the highlight paint, z its colour. */
public class si2 {
    public jo4 layout;
    public final MutableState A = (MutableState) StateFactory.mutableStateOf(new ro4(0L));
    public final MutableState B = (MutableState) StateFactory.mutableStateOf(new ro4(0L));
    public final zg y = new zg();
    public long z;

    public jo4 d() {
        return layout;
    }
}
