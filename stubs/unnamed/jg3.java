package unnamed;

/** Stands in for Compose's MutableFloatState under its short name: h reads the float. */
public class jg3 extends MutableState {
    public jg3(float value) {
        super(value, qt1.STRUCTURAL);
    }

    public float h() {
        return (Float) getValue();
    }
}
