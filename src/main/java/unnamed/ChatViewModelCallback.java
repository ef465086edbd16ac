/*
 * Passes a chat key on to the view model's private chat start. The cast means the argument must be
 * a String, and invoke always returns Unit whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A view model call taking the key of a chat: kinds 6 and 7 open it as a private chat. */
public final class ChatViewModelCallback implements Function1<Object, Object> {
    public final ChatViewModel viewModel;
    public final int kind;

    public ChatViewModelCallback(ChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        viewModel.startPrivateChat((String) key);
        return Unit.INSTANCE;
    }
}
