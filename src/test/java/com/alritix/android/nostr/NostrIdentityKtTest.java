/*
 * Covers the hex and little-endian conversion helpers, and the choice of which live subscriptions
 * to close for a set of peers.
 */
package com.alritix.android.nostr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class NostrIdentityKtTest {
    @Test
    public void hexRoundTripsAndLittleEndian() {
        byte[] bytes = NostrIdentityKt.hexToByteArrayLocal("00ff0a7f80");
        // 0xff and 0x80 read as -1 and -128 because Java bytes are signed.
        assertArrayEquals(new byte[]{0, -1, 10, 127, -128}, bytes);
        assertEquals("00ff0a7f80", NostrIdentityKt.toHexStringLocal(bytes));
        // 258 is 0x0102, so its four little-endian bytes are 2, 1, 0, 0.
        assertArrayEquals(new byte[]{2, 1, 0, 0}, NostrIdentityKt._access$toLittleEndianBytes_WZ4Q5Ns(258));
        // Non-hex digits throw NumberFormatException rather than yielding bytes.
        assertThrows(NumberFormatException.class, () -> NostrIdentityKt.hexToByteArrayLocal("zz"));
    }

    @Test
    public void closeTargetsKeepOnlyAllowedPeers() {
        Map<String, Set<String>> targets = NostrLiveSubscriptionPrivacy.INSTANCE.closeTargets(
                Set.of("a", "b"),
                Map.of("s1", Set.of("a", "c"), "s2", Set.of("c"), "s3", Set.of("b", "a")));
        // Only subscriptions that name an allowed peer remain, each narrowed to its allowed peers:
        // s1 keeps a, s3 keeps a and b, and s2, which names only c, drops out.
        assertEquals(Map.of("s1", Set.of("a"), "s3", Set.of("a", "b")), targets);
    }
}
