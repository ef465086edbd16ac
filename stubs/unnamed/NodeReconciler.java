package unnamed;

/** Stands in for ComposeUiNode's reconcile block (SetResolvedCompositionLocals and the like). */
public final class NodeReconciler {
}
