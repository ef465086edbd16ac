/*
 * Builds and opens private messages as a three-layer gift wrap, with encrypt and decrypt providing
 * the encryption that each layer uses. A payload is Base64 of: version byte 2, a 32-byte random
 * nonce, the ChaCha20 ciphertext of the length-prefixed padded text, and an HMAC over the nonce
 * and ciphertext. Both sides derive the same keys from the ECDH secret and the nonce, so decrypt
 * needs the other side's public key.
 */
package com.alritix.android.nostr

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV

/**
 * Private messages: NIP-44 v2 encryption inside a NIP-59 seal (kind 13) and gift wrap (kind 1059).
 */
object NostrProtocol {
    private val random = SecureRandom()

    /** The gift wrap for the recipient: a rumor (kind 14) sealed by the sender, wrapped by a one-time key. */
    fun createPrivateMessage(content: String, recipientHex: String, sender: NostrIdentity): List<NostrEvent> {
        val now = (System.currentTimeMillis() / 1000).toInt()
        val recipientTag = listOf(listOf("p", recipientHex))
        // The rumor carries the sender's key but no signature, and its created_at is the real
        // time.
        val rumor = NostrEvent.create(sender, 14, content, recipientTag, now, signed = false)
        val seal = NostrEvent.create(sender, 13, encrypt(rumor.toJsonString(), sender, recipientHex), emptyList(), randomPast(now))
        // A new key is made for every message, so the wrap's author reveals nothing about the
        // sender. The p tag lets the recipient find the wrap with a #p filter.
        val wrapKey = NostrIdentity.generate()
        return listOf(NostrEvent.create(wrapKey, 1059, encrypt(seal.toJsonString(), wrapKey, recipientHex), recipientTag, randomPast(now)))
    }

    /** (content, sender public key hex, rumor created_at), or null when the wrap does not open for this identity. */
    fun decryptPrivateMessage(event: NostrEvent, recipient: NostrIdentity): Triple<String, String, Int>? = runCatching {
        // The wrap is opened with its own pubkey, the one-time key. Any exception in the chain
        // makes the result null.
        val seal = requireNotNull(NostrEvent.fromJsonString(decrypt(event.content, recipient, event.pubkey)))
        require(seal.kind == 13 && seal.isValidSignature())
        val rumor = requireNotNull(NostrEvent.fromJsonString(decrypt(seal.content, recipient, seal.pubkey)))
        // The rumor's author must be the seal's signer, so a rumor cannot name a sender other than
        // the key that signed the seal.
        require(rumor.pubkey == seal.pubkey)
        Triple(rumor.content, rumor.pubkey, rumor.createdAt)
    }.getOrNull()

    // NIP-59: seal and wrap times are spread over the last two days.
    private fun randomPast(now: Int) = now - random.nextInt(2 * 24 * 3600)

    fun encrypt(plaintext: String, identity: NostrIdentity, peerHex: String): String {
        val text = plaintext.toByteArray(Charsets.UTF_8)
        // The upper limit fits the two-byte length prefix. The plaintext here is always event
        // JSON, so even an empty DM text passes this check.
        require(text.size in 1..65535)
        val nonce = ByteArray(32).also { random.nextBytes(it) }
        val keys = messageKeys(identity, peerHex, nonce)
        val padded = ByteArray(2 + paddedLength(text.size))
        padded[0] = (text.size shr 8).toByte()
        padded[1] = text.size.toByte()
        text.copyInto(padded, 2)
        val ciphertext = chacha(keys, padded)
        // The layout is 1 + 32 + ciphertext + 32 bytes, and the MAC key is bytes 44 to 75 of the
        // message keys.
        return Base64.getEncoder().encodeToString(byteArrayOf(2) + nonce + ciphertext + hmac(keys.copyOfRange(44, 76), nonce + ciphertext))
    }

    fun decrypt(payload: String, identity: NostrIdentity, peerHex: String): String {
        val data = Base64.getDecoder().decode(payload)
        // 99 bytes is the smallest payload: 1 version byte, 32 nonce bytes, 34 ciphertext bytes (2
        // length bytes plus 32 of padding) and 32 MAC bytes.
        require(data.size >= 99 && data[0] == 2.toByte())
        val nonce = data.copyOfRange(1, 33)
        val ciphertext = data.copyOfRange(33, data.size - 32)
        val keys = messageKeys(identity, peerHex, nonce)
        require(MessageDigest.isEqual(hmac(keys.copyOfRange(44, 76), nonce + ciphertext), data.copyOfRange(data.size - 32, data.size)))
        // ChaCha20 is a stream cipher, so the same call with init(true) also decrypts.
        val padded = chacha(keys, ciphertext)
        val length = (padded[0].toInt() and 0xff shl 8) or (padded[1].toInt() and 0xff)
        // The padded size must be exactly what encrypt makes for this length, so payloads with
        // extra or missing bytes are rejected.
        require(length >= 1 && padded.size == 2 + paddedLength(length))
        return String(padded, 2, length, Charsets.UTF_8)
    }

    // Conversation key = HKDF-extract(salt "nip44-v2", shared x); message keys = HKDF-expand(it, nonce, 76).
    private fun messageKeys(identity: NostrIdentity, peerHex: String, nonce: ByteArray): ByteArray {
        val conversationKey = hmac("nip44-v2".toByteArray(Charsets.UTF_8), identity.sharedSecret(peerHex))
        val generator = HKDFBytesGenerator(SHA256Digest())
        generator.init(HKDFParameters.skipExtractParameters(conversationKey, nonce))
        // The 76 bytes split into the ChaCha key (bytes 0-31), the ChaCha nonce (32-43) and the
        // HMAC key (44-75).
        return ByteArray(76).also { generator.generateBytes(it, 0, 76) }
    }

    private fun chacha(keys: ByteArray, input: ByteArray): ByteArray {
        val engine = ChaCha7539Engine()
        engine.init(true, ParametersWithIV(KeyParameter(keys, 0, 32), keys.copyOfRange(32, 44)))
        return ByteArray(input.size).also { engine.processBytes(input, 0, input.size, it, 0) }
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = HMac(SHA256Digest())
        mac.init(KeyParameter(key))
        mac.update(data, 0, data.size)
        return ByteArray(32).also { mac.doFinal(it, 0) }
    }

    private fun paddedLength(length: Int): Int {
        // Examples: lengths 1 to 32 give 32; 33 gives nextPower 64, chunk 32 and a result of 64;
        // 300 gives nextPower 512, chunk 64 and a result of 320.
        if (length <= 32) return 32
        val nextPower = Integer.highestOneBit(length - 1) shl 1
        val chunk = if (nextPower <= 256) 32 else nextPower / 8
        return chunk * ((length - 1) / chunk + 1)
    }
}
