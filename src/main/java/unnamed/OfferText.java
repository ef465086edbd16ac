package unnamed;

import com.alritix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The download prompt's texts for an offered release: 0 the title, 1 the text. */
public final class OfferText implements Function2 {
    public final ModelOffer offer;
    public final int kind;

    public OfferText(ModelOffer offer, int kind) {
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        if (offer != null) {
            String text = kind == 0
                    ? StringResources.format(R.string.update_prompt_title, new Object[] {offer.version}, composer)
                    : StringResources.format(R.string.update_prompt_text, new Object[] {offer.fileName, offer.size}, composer);
            TextLabel.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
