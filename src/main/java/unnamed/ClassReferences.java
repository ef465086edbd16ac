package unnamed;

import kotlin.jvm.JvmClassMappingKt;

/** Kotlin's class references (Reflection.getOrCreateKotlinClass) under the name the code calls. */
public final class ClassReferences {
    public static ClassReference of(Class<?> type) {
        return new ClassReference(JvmClassMappingKt.getKotlinClass(type));
    }
}
