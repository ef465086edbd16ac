package unnamed;

import kotlin.jvm.JvmClassMappingKt;

/** Kotlin's T::class.java under the name CameraSupport calls. */
public final class ClassNames {
    public static Class of(Class type) {
        return JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getKotlinClass(type));
    }
}
