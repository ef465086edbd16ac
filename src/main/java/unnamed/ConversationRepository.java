package unnamed;

import android.content.Context;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The private conversations kept in the local database: restored at start (the full history as
 * a snapshot, then the latest message of each conversation), saved as messages come and go, and
 * marked read.
 */
public final class ConversationRepository {
    public final Object loadState = new id4(null);
    public final Object dao;
    public final id4 history = new id4(Collections.emptyMap());

    public ConversationRepository(Context context) {
        dao = new ConversationDao(new PrivateMessageDatabase(context));
    }

    public void applySnapshot(Object snapshot) {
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
        return (ReadStateResult) run(new ConversationRestoreTask(this, conversationId, read, null));
    }

    /** Runs a task on the IO threads and waits for its result. */
    private Object run(ConversationRestoreTask task) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, completion) -> task.invoke(scope, (Continuation) completion));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
