package unnamed;

/** Stands in for an Updater.init action of ComposeUiNode (applyOnDeactivatedNodeAssertion). */
public final class NodeAction {
}
