/*
 * Turns one numbered update-card action into a single AppViewModel call. The kind given at
 * construction fixes which call runs, and every invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The update card's actions: 0 delete, 1 retry, 2 dismiss the prompt, 3 dismiss the notice, 4 the
 * card's own action, 5 stop the download, 6 clear the installed release's kept file, 7 download,
 * 8 install.
 */
public final class ClickAction implements Action {
    public final AppViewModel viewModel;
    public final int kind;

    public ClickAction(AppViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppViewModel vm = viewModel;
        // Kinds 0 and 6 share delete. Any number not listed, 5 included, falls through to stop.
        switch (kind) {
            case 0:
            case 6:
                vm.delete();
                break;
            case 1:
                vm.check();
                break;
            case 2:
                vm.dismissPrompt();
                break;
            case 3:
                vm.dismissNotice();
                break;
            // Kind 4 lets pendingAction choose from the current ui state. An offer it returns
            // shows the prompt, a ready status installs, and null does nothing. With a valid offer
            // and a DOWNLOADED ready status, the offer wins and the prompt shows.
            case 4: {
                ModelState state = vm.uiState.getValue();
                Object action = ComposableLambdas.pendingAction(state.status, state.offer);
                if (action instanceof ModelOffer) {
                    vm.showPrompt();
                } else if (action instanceof ModelReady) {
                    vm.install();
                }
                break;
            }
            case 7:
                vm.download();
                break;
            case 8:
                vm.install();
                break;
            default:
                vm.stop();
                break;
        }
        return Unit.INSTANCE;
    }
}
