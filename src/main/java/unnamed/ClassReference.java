package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass) under the name the code calls. */
public final class ClassReference {
    private final KClass<?> type;

    ClassReference(KClass<?> type) {
        this.type = type;
    }

    public String qualifiedName() {
        return type.getQualifiedName();
    }

    public Class<?> javaClass() {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
