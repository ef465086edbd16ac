package com.alritix.android.networkchat

import java.security.MessageDigest
import java.util.Base64

data class NetworkImagePart(
    val hash: String,
    val size: Int,
    val index: Int,
    val count: Int,
    val data: String,
) {
    companion object {
        /**
         * 12 KiB Base64-encodes to exactly 16,384 characters, the data length cap.
         */
        const val CHUNK_BYTES = 12 * 1024
        const val MAX_BYTES = 192 * 1024

        /** Lowercase SHA-256 hex, the form valid() expects in hash. */
        fun hashHex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        /**
         * Joins the parts of one image in index order. Every index must be there once, and the bytes
         * must match the parts' size and hash.
         */
        fun assemble(parts: List<NetworkImagePart>): ByteArray {
            val sorted = parts.sortedBy { it.index }
            val first = sorted.first()
            require(sorted.map { it.index } == (0 until first.count).toList() &&
                    sorted.all { it.valid() && it.hash == first.hash && it.size == first.size })
            val bytes = sorted.fold(ByteArray(0)) { joined, part -> joined + Base64.getDecoder().decode(part.data) }
            require(bytes.size == first.size && hashHex(bytes) == first.hash)
            return bytes
        }
    }

    fun valid() = runCatching {
        // Count is size rounded up to whole chunks: 30000 bytes gives 3 parts, the last 5424
        // bytes. Malformed Base64 yields false, not an exception.
        hash.matches(Regex("[0-9a-f]{64}")) &&
                size in 1..MAX_BYTES &&
                count == (size + CHUNK_BYTES - 1) / CHUNK_BYTES &&
                index in 0 until count &&
                data.length <= 16_384 &&
                Base64.getDecoder().decode(data).size == minOf(CHUNK_BYTES, size - index * CHUNK_BYTES)
    }.getOrDefault(false)
}
