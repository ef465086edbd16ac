package unnamed;

import com.alritix.android.nostr.NostrIdentityKt;

/** The one-argument lambda NostrIdentityKt joins bytes with (kind 26): a byte as two hex digits. */
public final class IndexedFunction implements vo1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return NostrIdentityKt.byteToHex((Byte) value);
    }
}
