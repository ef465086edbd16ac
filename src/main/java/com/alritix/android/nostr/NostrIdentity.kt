/*
 * Derives the x-only public key once, when an identity is built from a hex private key. It then
 * uses the secp256k1 curve from Bouncy Castle for BIP-340 signing and verification, and for the
 * ECDH secret that NostrProtocol's encryption uses. The private helpers provide fixed 32-byte
 * encodings, tagged hashes, and points rebuilt from an x coordinate with even y.
 */
package com.alritix.android.nostr

import com.alritix.android.nostr.NostrIdentityKt.hexToByteArrayLocal
import com.alritix.android.nostr.NostrIdentityKt.toHexStringLocal
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.util.BigIntegers

/**
 * A Nostr key pair on secp256k1: the private key and its BIP-340 x-only public key, as lowercase hex.
 */
class NostrIdentity(val privateKeyHex: String) {
    private val secret = BigInteger(1, hexToByteArrayLocal(privateKeyHex))
    private val point = curve.g.multiply(secret).normalize()
    /**
     * This is the 32 bytes of x, so the hex is 64 characters. y is dropped, and sign and liftX
     * both work with the even-y point.
     */
    val publicKeyHex: String = toHexStringLocal(point.affineXCoord.encoded)

    /** BIP-340 Schnorr signature of a 32-byte message. */
    fun sign(message: ByteArray): ByteArray {
        // For an odd-y point the key n - secret is used instead; its point is the mirror image,
        // with the same x and an even y.
        val d = if (point.affineYCoord.testBitZero()) curve.n - secret else secret
        val px = point.affineXCoord.encoded
        // A fresh random aux is drawn on each call, so signing the same message twice gives two
        // different signatures, and both are valid.
        val aux = taggedHash("BIP0340/aux", ByteArray(32).also { random.nextBytes(it) })
        val t = bytes32(d).mapIndexed { i, b -> (b.toInt() xor aux[i].toInt()).toByte() }.toByteArray()
        val k0 = BigInteger(1, taggedHash("BIP0340/nonce", t, px, message)).mod(curve.n)
        require(k0.signum() != 0)
        val r = curve.g.multiply(k0).normalize()
        // The nonce follows the same rule: k is flipped so that R has even y and its x alone
        // stands for it.
        val k = if (r.affineYCoord.testBitZero()) curve.n - k0 else k0
        val rx = r.affineXCoord.encoded
        val e = BigInteger(1, taggedHash("BIP0340/challenge", rx, px, message)).mod(curve.n)
        // The result is 64 bytes: R's x, then s = k + e*d mod n.
        return rx + bytes32(k.add(e.multiply(d)).mod(curve.n))
    }

    /** ECDH: the x coordinate of this key times the other side's public key. */
    fun sharedSecret(publicKeyHex: String): ByteArray =
        liftX(hexToByteArrayLocal(publicKeyHex)).multiply(secret).normalize().affineXCoord.encoded

    companion object {
        private val curve = CustomNamedCurves.getByName("secp256k1")
        private val random = SecureRandom()

        fun generate(): NostrIdentity {
            while (true) {
                val key = BigInteger(1, ByteArray(32).also { random.nextBytes(it) })
                // This is rejection sampling: 0 and values not below n are drawn again. bytes32
                // pads the key, so the hex always has 64 characters.
                if (key.signum() > 0 && key < curve.n) return NostrIdentity(toHexStringLocal(bytes32(key)))
            }
        }

        /** BIP-340 verification; any malformed key or signature gives false. */
        fun verify(publicKeyHex: String, message: ByteArray, signature: ByteArray): Boolean = runCatching {
            val px = hexToByteArrayLocal(publicKeyHex)
            val r = BigInteger(1, signature.copyOfRange(0, 32))
            val s = BigInteger(1, signature.copyOfRange(32, 64))
            // A signature shorter than 64 bytes already throws in copyOfRange and ends as false. A
            // longer one fails the size check.
            if (signature.size != 64 || r >= curve.curve.field.characteristic || s >= curve.n) return false
            val e = BigInteger(1, taggedHash("BIP0340/challenge", signature.copyOfRange(0, 32), px, message)).mod(curve.n)
            // Computes s*G - e*P. The signature holds when this is a finite point with even y
            // whose x equals r.
            val point = curve.g.multiply(s).add(liftX(px).multiply(e).negate()).normalize()
            !point.isInfinity && !point.affineYCoord.testBitZero() && point.affineXCoord.toBigInteger() == r
        }.getOrDefault(false)

        /**
         * Prefix 2 is the compressed form with even y. An x that is not on the curve makes
         * decodePoint throw.
         */
        private fun liftX(x: ByteArray): ECPoint = curve.curve.decodePoint(byteArrayOf(2) + x)

        private fun bytes32(value: BigInteger) = BigIntegers.asUnsignedByteArray(32, value)

        private fun taggedHash(tag: String, vararg parts: ByteArray): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256")
            val tagHash = digest.digest(tag.toByteArray(Charsets.UTF_8))
            // digest() resets the digest, so the same instance can then hash the tag hash twice
            // followed by the parts.
            digest.update(tagHash)
            digest.update(tagHash)
            parts.forEach { digest.update(it) }
            return digest.digest()
        }
    }
}
