package unnamed;

import com.alritix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tooltip of an offered release: its version and file. */
public final class OfferTooltip implements Function2 {
    public final ModelOffer offer;
    public final int kind;

    public OfferTooltip(ModelOffer offer, int kind) {
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        TextLabel.text(StringResources.format(R.string.update_offer_tooltip, new Object[] {offer.version, offer.fileName}, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
