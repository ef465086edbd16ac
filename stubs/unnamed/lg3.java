package unnamed;

/** Stands in for Compose's MutableIntState under its short name: h reads the int, a sets it. */
public class lg3 extends MutableState implements uj3 {
    public lg3(int value) {
        super(value, qt1.STRUCTURAL);
    }

    public int h() {
        return (Integer) getValue();
    }

    @Override
    public void a(int value) {
        setValue(value);
    }
}
