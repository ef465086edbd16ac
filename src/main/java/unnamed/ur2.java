package unnamed;

import android.os.Looper;

import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers R8 merged under one name: M = a copy of a map (toMap), N = a mutable copy
 * (toMutableMap), w = is this the main thread, P = Tink's key material type as KeyData takes it.
 */
public final class ur2 {
    public static <K, V> Map<K, V> M(Map<K, V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> Map<K, V> N(Map<K, V> map) {
        return new LinkedHashMap<>(map);
    }

    public static boolean w() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static KeyData.KeyMaterialType P(ProtoKeySerialization.KeyMaterialType type) {
        return KeyData.KeyMaterialType.valueOf(type.toString());
    }
}
