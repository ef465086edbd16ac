/*
 * Clears the chat input once a message has gone out. The field state gets an empty value, and the
 * view model is told that the input under draftKey is now empty. The second state and kind are
 * passed in but not read here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the chat input does once a message went out: kind 9 empties the field and its draft. */
public final class ChatInputAction implements Function0<Object> {
    public final ChatViewModel viewModel;
    public final String draftKey;
    public final fd4 textState;
    public final fd4 otherState;
    public final int kind;

    public ChatInputAction(ChatViewModel viewModel, String draftKey, fd4 textState, fd4 otherState, int kind) {
        this.viewModel = viewModel;
        this.draftKey = draftKey;
        this.textState = textState;
        this.otherState = otherState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((q23) textState).setValue(new tn4(""));
        viewModel.onInputChanged(draftKey, "");
        return Unit.INSTANCE;
    }
}
