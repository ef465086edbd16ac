package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0<Object> {

    public final m50 source;
    public final int kind;

    public ProviderSupplier(m50 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts the result of Objects.requireNonNull(source.h()) to k03. Every other kind
        // casts it to SavedStateRegistryOwner, so a wrong type fails here with ClassCastException.
        switch (kind) {
            case 0:
                return (k03) Objects.requireNonNull(source.h());
            default:
                return (SavedStateRegistryOwner) Objects.requireNonNull(source.h());
        }
    }
}
