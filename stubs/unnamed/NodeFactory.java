package unnamed;

/** Stands in for ComposeUiNode.Constructor under the name ChatUiHelpers gives it. */
public final class NodeFactory {
}
