/*
 * Checks a private message end to end: the wrap's kind, tag and signature, a JSON round trip,
 * decryption only by the recipient with the sender's key recovered, and rejection of tampered or
 * incomplete events.
 */
package com.alritix.android.nostr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NostrProtocolTest {
    @Test
    fun giftWrapOpensOnlyForItsRecipientAndUntouched() {
        val alice = NostrIdentity.generate()
        val bob = NostrIdentity.generate()
        val wrap = NostrProtocol.createPrivateMessage("hi <b>", bob.publicKeyHex, alice).first()
        assertTrue(wrap.kind == 1059 && wrap.tags == listOf(listOf("p", bob.publicKeyHex)) && wrap.isValidSignature())
        assertEquals(wrap, NostrEvent.fromJsonString(wrap.toJsonString()))

        // The recipient's identity opens the wrap and returns the text together with the sender's
        // public key.
        val (text, sender) = NostrProtocol.decryptPrivateMessage(wrap, bob)!!
        assertEquals("hi <b>" to alice.publicKeyHex, text to sender)
        // The sender cannot open its own wrap; decryption yields null rather than throwing.
        assertNull(NostrProtocol.decryptPrivateMessage(wrap, alice))

        // Swapping the character at index 60 between A and B always changes the content, so both
        // the signature check and decryption must fail.
        val tampered = wrap.copy(content = wrap.content.replaceRange(60, 61, if (wrap.content[60] == 'A') "B" else "A"))
        assertFalse(tampered.isValidSignature())
        assertNull(NostrProtocol.decryptPrivateMessage(tampered, bob))
        // JSON holding only an id parses to null rather than a partial event.
        assertNull(NostrEvent.fromJsonString("{\"id\":\"x\"}"))
    }
}
