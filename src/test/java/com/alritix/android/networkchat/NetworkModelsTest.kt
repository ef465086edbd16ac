/*
 * Checks the validity rules of the network chat models and the image chunking. valid() must accept
 * well-formed payloads, stored data and image parts, and reject each malformed one. assemble must
 * join parts given in any order, and refuse a missing, repeated or mismatched part.
 */
package com.alritix.android.networkchat

import java.util.Base64
import java.util.UUID
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkModelsTest {
    @Test
    fun payloadAndStoredDataValidity() {
        assertTrue(NetworkPayload(type = "text", text = "hi").valid())
        assertTrue(NetworkPayload(type = "receipt", reference = UUID.randomUUID().toString()).valid())
        // Every payload here must fail valid(). Passing toString as the message shows which one
        // did not.
        listOf(
            NetworkPayload(protocol = "other", type = "text", text = "hi"),
            NetworkPayload(type = "ping"),
            NetworkPayload(type = "accept", id = "42"),
            NetworkPayload(type = "request", name = "n".repeat(65)),
            NetworkPayload(type = "text", text = " "),
            NetworkPayload(type = "text", text = "t".repeat(4001)),
            NetworkPayload(type = "receipt", reference = "x"),
            NetworkPayload(type = "image"),
        ).forEach { assertFalse(it.toString(), it.valid()) }

        // An empty string and 64 lower-case letters are both accepted, while 64 upper-case letters
        // are not, so letter case matters.
        assertTrue(NetworkData("").valid() && NetworkData("a".repeat(64)).valid())
        assertFalse(NetworkData("A".repeat(64)).valid())
        // A seen list of 10,001 entries makes otherwise acceptable data invalid.
        assertFalse(NetworkData("", seen = List(10_001) { "$it" }).valid())
    }

    @Test
    fun imageSplitIntoValidPartsAndAssembled() {
        val bytes = Random(7).nextBytes(30000)
        val hash = NetworkImagePart.hashHex(bytes)
        // 30000 bytes cut into 12288-byte slices give parts of 12288, 12288 and 5424 bytes. minOf
        // keeps the last slice inside the array.
        val parts = (0 until 3).map {
            NetworkImagePart(hash, bytes.size, it, 3, Base64.getEncoder().encodeToString(bytes.copyOfRange(it * 12288, minOf(bytes.size, (it + 1) * 12288))))
        }
        assertTrue(parts.all { it.valid() })
        // The reversed list still assembles to the original bytes, so assemble does not rely on
        // list order.
        assertArrayEquals(bytes, NetworkImagePart.assemble(parts.reversed()))

        val first = parts[0]
        // Each copy changes one field of a valid part: an upper-case hash, a count or index that
        // no longer fits, a zero size, data that is not Base64, or another part's data.
        listOf(
            first.copy(hash = hash.uppercase()), first.copy(count = 2), first.copy(index = 3), first.copy(size = 0),
            first.copy(data = "!!"), first.copy(data = parts[2].data),
        ).forEach { assertFalse(it.toString(), it.valid()) }
        // Dropping a part, repeating a part, or giving every part a hash that differs from the
        // bytes' own hash each make assemble throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { NetworkImagePart.assemble(parts.dropLast(1)) }
        assertThrows(IllegalArgumentException::class.java) { NetworkImagePart.assemble(parts + parts[1]) }
        assertThrows(IllegalArgumentException::class.java) { NetworkImagePart.assemble(parts.map { it.copy(hash = "0".repeat(64)) }) }
    }
}
