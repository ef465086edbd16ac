/*
 * Models a Nostr event and its JSON in both directions: Gson writes it and org.json reads it. The
 * id is the SHA-256 of a fixed array of the fields. create signs that id, and isValidSignature
 * recomputes the id and verifies the signature, so changing any field makes the check fail.
 */
package com.alritix.android.nostr

import com.alritix.android.nostr.NostrIdentityKt.hexToByteArrayLocal
import com.alritix.android.nostr.NostrIdentityKt.toHexStringLocal
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import java.security.MessageDigest
import org.json.JSONObject

/**
 * A NIP-01 event. Its JSON uses the relay's field names (created_at).
 */
data class NostrEvent(
    val id: String,
    val pubkey: String,
    @SerializedName("created_at") val createdAt: Int,
    val kind: Int,
    val tags: List<List<String>>,
    val content: String,
    val sig: String,
) {
    /** True when id is the hash of the fields and sig is the author's BIP-340 signature of id. */
    fun isValidSignature() = runCatching {
        // Bad hex in id or sig throws here, and runCatching turns that into false.
        id == computeId(pubkey, createdAt, kind, tags, content) &&
                NostrIdentity.verify(pubkey, hexToByteArrayLocal(id), hexToByteArrayLocal(sig))
    }.getOrDefault(false)

    fun toJsonString(): String = gson.toJson(this)

    companion object {
        private val gson = GsonBuilder().disableHtmlEscaping().create()

        /** SHA-256 of the compact JSON [0, pubkey, created_at, kind, tags, content]. */
        fun computeId(pubkey: String, createdAt: Int, kind: Int, tags: List<List<String>>, content: String): String {
            val array = JsonArray()
            array.add(0)
            array.add(pubkey)
            array.add(createdAt)
            array.add(kind)
            array.add(gson.toJsonTree(tags))
            array.add(content)
            return toHexStringLocal(MessageDigest.getInstance("SHA-256").digest(gson.toJson(array).toByteArray(Charsets.UTF_8)))
        }

        /** An event by the identity; an unsigned one (a NIP-59 rumor) has an empty sig. */
        fun create(identity: NostrIdentity, kind: Int, content: String, tags: List<List<String>>, createdAt: Int, signed: Boolean = true): NostrEvent {
            val id = computeId(identity.publicKeyHex, createdAt, kind, tags, content)
            // The signature covers the 32-byte id, not the JSON.
            val sig = if (signed) toHexStringLocal(identity.sign(hexToByteArrayLocal(id))) else ""
            return NostrEvent(id, identity.publicKeyHex, createdAt, kind, tags, content, sig)
        }

        /** Null when a field is missing or of the wrong type. */
        fun fromJsonString(json: String): NostrEvent? = runCatching {
            val event = JSONObject(json)
            val tags = event.getJSONArray("tags")
            NostrEvent(
                event.getString("id"), event.getString("pubkey"), event.getInt("created_at"), event.getInt("kind"),
                (0 until tags.length()).map { i -> tags.getJSONArray(i).let { tag -> (0 until tag.length()).map { tag.getString(it) } } },
                event.getString("content"), event.optString("sig"),
            )
        }.getOrNull()
    }
}
