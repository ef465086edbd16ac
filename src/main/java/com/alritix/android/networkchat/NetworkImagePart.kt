package com.alritix.android.networkchat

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
