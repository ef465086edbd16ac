package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Writes what ChatSyncLambda collects into the view model; kind says which value it is. */
public final class CollectorStep implements FlowCollector<Object> {
    public final ChatViewModel viewModel;
    public final int kind;

    public CollectorStep(ChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        ChatState state = viewModel.state;
        switch (kind) {
            case 0:
                viewModel.onBluetoothStatus((BluetoothStatus) value);
                break;
            case 1:
                viewModel.onGeohashEvents((java.util.Map) value);
                break;
            case 2:
                state.pow.setValue(value);
                break;
            case 3:
                viewModel.onGeohashDms((List) value);
                break;
            case 4: {
                PeerInfo peer = viewModel.meshService.getPeerInfo((String) value);
                if (peer != null) {
                    viewModel.showSystem(peer.nickname + " connected");
                }
                break;
            }
            case 5:
                state.networkStatus.setValue(value);
                break;
            default:
                state.hasUnreadPrivateMessages.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
