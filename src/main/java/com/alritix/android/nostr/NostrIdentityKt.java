/*
 * Helpers convert between hex text and byte arrays, and pack an int into four little-endian bytes;
 * only the byte packing is public, through an accessor.
 */
package com.alritix.android.nostr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import unnamed.IndexedFunction;

public final class NostrIdentityKt {
    /**
     * Splits the text into two-character chunks and parses each as base 16, so "0aff" yields {10,
     * -1}, since 255 narrows to -1. An odd length leaves a final one-digit chunk, and a non-hex
     * character throws NumberFormatException.
     */
    static final byte[] hexToByteArrayLocal(String hex) {
        List chunks = StringsKt.chunked(hex, 2);
        ArrayList byteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            String chunk = (String) iterator.next();
            CharsKt.checkRadix(16);
            byteList.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
        }
        return CollectionsKt.toByteArray(byteList);
    }

    /**
     * The separator, prefix and postfix are all empty, and limit -1 disables truncation, so the
     * "..." marker never appears.
     */
    static final String toHexStringLocal(byte[] bytes) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", new IndexedFunction(26));
    }

    /**
     * The lowest byte comes first, so 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}; the & 255 masks
     * keep just one byte each.
     */
    private static final byte[] toLittleEndianBytes_WZ4Q5Ns(int value) {
        return new byte[]{(byte) (value & 255), (byte) ((value >>> 8) & 255), (byte) ((value >>> 16) & 255), (byte) ((value >>> 24) & 255)};
    }

    // Accessor exposing the private little-endian conversion to other classes
    public static final byte[] _access$toLittleEndianBytes_WZ4Q5Ns(int value) {
        return toLittleEndianBytes_WZ4Q5Ns(value);
    }

    public static CharSequence byteToHex(byte b) {
        return toHexStringLocal$lambda$0(b);
    }

    private static final CharSequence toHexStringLocal$lambda$0(byte b) {
        // For negative bytes Formatter prints the unsigned value, so -1 becomes "ff" and 10
        // becomes "0a".
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
    }
}
