/*
 * Holds exactly one of a ZXing binarizer, a View or a Tink keyset handle, chosen by the
 * constructor used; the other two fields stay null. u reads the Keyset from handle, key material
 * included, through CleartextKeysetHandle. It applies only to objects built from a KeysetHandle.
 */
package unnamed;

import android.view.View;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.proto.Keyset;
import com.google.zxing.Binarizer;

/**
 * Three library pieces R8 merged under one name: ZXing's BinaryBitmap (a binarizer), the view an
 * InputMethodManager serves, and Tink's KeysetHandle (u = its keyset).
 */
public final class w52 {
    public final Binarizer binarizer;
    public final View view;
    public final KeysetHandle handle;

    public w52(Binarizer binarizer) {
        this.binarizer = binarizer;
        this.view = null;
        this.handle = null;
    }

    public w52(View view) {
        this.binarizer = null;
        this.view = view;
        this.handle = null;
    }

    public w52(KeysetHandle handle) {
        this.binarizer = null;
        this.view = null;
        this.handle = handle;
    }

    public Keyset u() {
        return CleartextKeysetHandle.getKeyset(handle);
    }
}
