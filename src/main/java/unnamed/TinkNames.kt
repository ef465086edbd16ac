/*
 * Small builder shims over Tink's protobuf messages: vq1 holds any builder object and returns it
 * from b(), wb2 holds a Keyset builder and merges whole keysets into it, and ob2 sets a KeyData
 * builder's fields one at a time.
 */
package unnamed

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.Keyset
import com.google.protobuf.ByteString

/** A message builder (protobuf-lite): e = copy on write, b = the message, b() = build, f = merge. */
open class vq1(@JvmField var b: Any) {
    fun e() {}

    fun b(): Any = b

    open fun f(message: Any) {}
}

/** Keyset.Builder, the keyset a KeysetManager edits. */
class wb2 : vq1(Keyset.newBuilder()) {
    /**
     * mergeFrom appends the incoming keyset's keys to those already held and overwrites scalar
     * fields it sets, such as the primary key id.
     */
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
        /**
         * C wraps the ob2 itself, not its proto, so b() on the result returns the ob2.
         */
        @JvmStatic
        fun C() = vq1(ob2())
    }
}
