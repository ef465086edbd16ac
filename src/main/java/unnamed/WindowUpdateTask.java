/*
 * Sends a flow-control window update for one stream through the connection's frame writer when
 * invoked. If the write throws IOException, it closes the whole connection instead of rethrowing.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask implements Function0<Object> {
   public final Connection holder;
   public final int streamId;
   public final long windowIncrement;

   public WindowUpdateTask(Connection connection, int streamId, long windowIncrement) {
      this.holder = connection;
      this.streamId = streamId;
      this.windowIncrement = windowIncrement;
   }

   @Override
   public final Object invoke() {
      Connection connection = this.holder;
      int streamId = this.streamId;
      long windowIncrement = this.windowIncrement;

      try {
         connection.frameWriter.windowUpdate(streamId, windowIncrement);
      } catch (IOException e) {
         ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
         // PROTOCOL_ERROR is passed as both error codes along with the exception; invoke still
         // returns Unit, so the caller sees no failure.
         connection.close(errorCode, errorCode, e);
      }

      return Unit.INSTANCE;
   }
}
