package unnamed;

/**
 * Stands in for Compose's DrawTransform under its short name: o0 = scale about a pivot. R8 merged
 * ZXing's QRCodeReader (served) under the same name: T = decode, whose b is the text.
 */
public final class ay3 {
    private final i91 scope;

    ay3(i91 scope) {
        this.scope = scope;
    }

    public ay3(int kind) {
        this.scope = null;
    }

    public Decoded T(w52 bitmap, java.util.Map<com.google.zxing.DecodeHintType, ?> hints)
            throws com.google.zxing.NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
        return new Decoded(new com.google.zxing.qrcode.QRCodeReader()
                .decode(new com.google.zxing.BinaryBitmap(bitmap.binarizer), hints).getText());
    }

    public static final class Decoded {
        public final String b;

        Decoded(String text) {
            this.b = text;
        }
    }

    public void o0(float scaleX, float scaleY, long pivot) {
        // The pivot is dropped here, where Compose scales about it.
        scope.ops.add("scale " + scaleX + " " + scaleY);
    }
}
