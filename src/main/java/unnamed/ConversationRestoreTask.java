/*
 * Runs one of two conversation-store jobs as a suspend lambda, chosen by kind. Kind 0 can first
 * apply a stored snapshot, then passes the newest message of every conversation to a callback and
 * publishes success or failure to the repository's loadState. Kind 1 updates the read state of one
 * conversation and returns a ReadStateResult. It also publishes a failure to loadState when the
 * update throws. Both catch any Exception, so errors are logged and reported instead of thrown to
 * the caller.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationRestoreTask extends SuspendLambda 
  implements Function2<Object, Object, Object> {
  public final int kind;
  public final boolean flag;
  public final ConversationRepository repository;
  /**
   * Holds the callback for kind 0 and the conversation ID for kind 1. Likewise, flag is the
   * snapshot switch for kind 0 and the read-state argument for kind 1.
   */
  public final Object value;

  public ConversationRestoreTask(
    ConversationRepository repository, String conversationId, boolean includeMissingSenders, 
    Continuation completion) {
    super(2, completion);

    this.kind = 1;
    this.repository = repository;
    this.value = conversationId;
    this.flag = includeMissingSenders;
  }

  public ConversationRestoreTask(
    boolean markEvenIfCached, ConversationRepository repository, Function1 onConversation, 
    Continuation completion) {
    super(2, completion);
    this.kind = 0;
    this.flag = markEvenIfCached;
    this.repository = repository;
    this.value = onConversation;
  }

  @Override
  public final Continuation create(Object p1, Continuation continuation) {
    switch (this.kind) {
      case 0:
        return new ConversationRestoreTask(this.flag, this.repository, 
          (Function1)this.value, continuation);
      default:
        return new ConversationRestoreTask(this.repository, (String)this.value, 
          this.flag, continuation);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Kind 0 discards what invokeSuspend returns and yields Unit. Kind 1 returns its
    // ReadStateResult to the caller.
    switch (this.kind) {
      case 0:
        ((ConversationRestoreTask)create(
          (CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    return 
      ((ConversationRestoreTask)create(
        (CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ConversationRepository repository = this.repository;
    boolean flag = this.flag;
    Object value = this.value;
    switch (this.kind) {
      case 0: {
        MutableStateFlow loadState = (MutableStateFlow) repository.loadState;
        ConversationDao dao = (ConversationDao)repository.dao;
        ResultKt.throwOnFailure(result);
        try {
          if (flag) {
            repository.applySnapshot(dao.loadSnapshot());
          }
          ((Function1)value).invoke(dao.queryConversations("arrival_sequence IN (\n    SELECT MAX(arrival_sequence)\n    FROM private_messages\n    GROUP BY conversation_id\n)", 
            null, null));
          loadState.setValue(RestoreSucceeded.INSTANCE);
        } catch (Exception e) {
          Log.e("ConversationRepository", "Unable to restore private conversations", e);
          String message = e.getMessage();
          // A null exception message falls back to a fixed text, so RestoreFailed always receives
          // a string.
          loadState.setValue(new RestoreFailed(
            message == null ? "Unable to restore conversations" : message));
        }
        return Unit.INSTANCE;
      }
      default: {
        ResultKt.throwOnFailure(result);
        ReadStateResult readState;
        try {
          readState = new ReadStateResult(true, 
            ((ConversationDao)repository.dao).updateReadState((String)value, flag));
        } catch (Exception e) {
          Log.e("ConversationRepository", 
            "Unable to update conversation read state", e);
          String message = e.getMessage();
          ((MutableStateFlow) repository.loadState).setValue(new RestoreFailed(
            message == null ? "Unable to update conversation" : message));
          // On failure the caller still gets a result, false with null data, instead of an
          // exception.
          readState = new ReadStateResult(false, null);
        }
        return readState;
      }
    }
  }
}
