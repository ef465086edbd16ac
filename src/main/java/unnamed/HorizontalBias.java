/*
 * Places content horizontally from a bias between the two edges, reversing the bias in
 * right-to-left layouts.
 */
package unnamed;

public final class HorizontalBias implements ea {

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int a(int size, int space, gd2 layoutDirection) {
        // With size 20 and space 100, a left-to-right bias of -1 gives 0, 0 gives 40 and 1 gives
        // 80. In RTL a bias of -1 gives 80. If size exceeds space, the result is negative.
        return Math.round((1 + (layoutDirection != gd2.Ltr ? bias * -1 : bias)) * ((space - size) / 2f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBias)) return false;
        HorizontalBias that = (HorizontalBias) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(bias, that.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return q83.s(new StringBuilder("Horizontal(bias="), bias, ')');
    }
}
