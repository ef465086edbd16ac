/*
 * Keeps private conversations in the local database through a ConversationDao over
 * PrivateMessageDatabase. restore and markRead each hand a ConversationRestoreTask to run, which
 * executes it on the IO dispatcher and blocks the calling thread until it finishes. save inserts
 * one row directly. history holds the restored snapshot.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The private conversations kept in the local database: restored at start (the full history as
 * a snapshot, then the latest message of each conversation), saved as messages come and go, and
 * marked read.
 */
public final class ConversationRepository {
    public final Object loadState = StateFlowKt.MutableStateFlow(null);
    public final Object dao;
    public final MutableStateFlow history = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public ConversationRepository(Context context) {
        dao = new ConversationDao(new PrivateMessageDatabase(context));
    }

    public void applySnapshot(Object snapshot) {
        // Replaces the whole map; nothing is merged with what was there before.
        history.setValue(snapshot);
    }

    public void save(String conversationId, AlritixMessage message, boolean read) {
        ((ConversationDao) dao).insert(conversationId, message, read);
    }

    /** Restores the conversations; onConversations gets the latest row of each. */
    public void restore(Function1 onConversations) {
        run(new ConversationRestoreTask(true, this, onConversations, null));
    }

    public ReadStateResult markRead(String conversationId, boolean read) {
        // Returns null when the waiting thread is interrupted, so callers must allow a null
        // result.
        return (ReadStateResult) run(new ConversationRestoreTask(this, conversationId, read, null));
    }

    /** Runs a task on the IO threads and waits for its result. */
    private Object run(ConversationRestoreTask task) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, completion) -> task.invoke(scope, (Continuation) completion));
        } catch (InterruptedException e) {
            // Sets the interrupt flag again after runBlocking's InterruptedException, so code
            // further up the call stack can still see the interrupt.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
