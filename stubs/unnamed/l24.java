package unnamed;

/** Stands in for Compose foundation's scroll scope of a ScrollingLogic under its short name: a is the logic. */
public class l24 {
    public final n24 a;

    public l24(n24 logic) {
        this.a = logic;
    }
}
