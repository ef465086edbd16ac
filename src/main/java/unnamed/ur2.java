/*
 * w is true only when the caller runs on the main looper's thread. P converts a Tink key material
 * type by its text, so a name missing from KeyData's enum throws IllegalArgumentException.
 */
package unnamed;

import android.os.Looper;

import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData;

/**
 * Helpers R8 merged under one name: w = is this the main thread, P = Tink's key material type as
 * KeyData takes it.
 */
public final class ur2 {
    public static boolean w() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static KeyData.KeyMaterialType P(ProtoKeySerialization.KeyMaterialType type) {
        return KeyData.KeyMaterialType.valueOf(type.toString());
    }
}
