package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.LegacyProtoKey
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.ProtoKeySerialization
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.subtle.Random
import com.google.crypto.tink.util.SecretBytes
import com.google.protobuf.ByteString

/** A legacy key's serialization. */
val LegacyProtoKey.a: ProtoKeySerialization get() = getSerialization(InsecureSecretKeyAccess.get())

/** A serialization's value, type URL and key material type. */
val ProtoKeySerialization.a: ByteString get() = value
val ProtoKeySerialization.b: String get() = typeUrl
val ProtoKeySerialization.c: ProtoKeySerialization.KeyMaterialType get() = keyMaterialType

/** The serialization registry: b = the global one, f = a key's proto serialization. */
object l23 {
    val b: MutableSerializationRegistry = MutableSerializationRegistry.globalInstance()
}

fun MutableSerializationRegistry.f(key: Key): ProtoKeySerialization =
    serializeKey(key, InsecureSecretKeyAccess.get())

/** A message builder (protobuf-lite): e = copy on write, b = the message, b() = build, f = merge. */
open class vq1(@JvmField var b: Any) {
    fun e() {}

    fun b(): Any = b

    open fun f(message: Any) {}
}

/** Keyset.Builder, the keyset a KeysetManager edits. */
class wb2 : vq1(Keyset.newBuilder()) {
    override fun f(message: Any) {
        (b as Keyset.Builder).mergeFrom(message as Keyset)
    }
}

/** A message's new builder (dynamic method 5). */
fun Keyset.j(@Suppress("UNUSED_PARAMETER") method: Int): Any = wb2()

/** KeyData being built: G = type URL, H = value, F = key material type. */
class ob2 {
    val proto: KeyData.Builder = KeyData.newBuilder()

    fun G(typeUrl: String) {
        proto.typeUrl = typeUrl
    }

    fun H(value: ByteString) {
        proto.value = value
    }

    fun F(type: KeyData.KeyMaterialType) {
        proto.keyMaterialType = type
    }

    companion object {
        @JvmStatic
        fun C() = vq1(ob2())
    }
}

/** SecretBytes from bytes. */
object k60 {
    fun a(bytes: ByteArray): SecretBytes = SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get())
}

/** Random bytes. */
object ur3 {
    fun a(size: Int): ByteArray = Random.randBytes(size)
}
