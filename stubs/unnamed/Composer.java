package unnamed;

import android.content.Context;

/**
 * Stands in for Jetpack Compose's Composer under the name ChatUiHelpers calls it, with the forms
 * it uses beside ChatSession's (end(isNode), endReplaceGroup, reusable nodes, the local map).
 */
public class Composer extends ChatSession {
    public Composer(Context context) {
        super(context);
    }

    public boolean getInserting() {
        return inserting;
    }

    public boolean changed(boolean value) {
        return changedValue(value);
    }

    public boolean changed(int value) {
        return changedValue(value);
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceGroup() {
        endGroup(false);
    }

    public void startReusableNode() {
        startNode();
    }

    public void createNode(NodeFactory factory) {
        // The factory is ignored, while Compose's createNode builds the node with the given
        // factory.
        createNode(ColorTokens.CONSTRUCTOR);
    }

    public void endNode() {
        endGroup(true);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return CompositionLocalMap.EMPTY;
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return CompositionLocalMap.EMPTY;
    }
}
