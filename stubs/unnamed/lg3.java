package unnamed;

/** Stands in for Compose's MutableIntState under its short name: h reads the int. */
public class lg3 extends MutableState {
    public lg3(int value) {
        super(value, qt1.STRUCTURAL);
    }

    public int h() {
        return (Integer) getValue();
    }

}
