/*
 * Ignores both arguments and returns a new DefaultEngine on each call.
 */
package unnamed;

public final class DecoderFactory implements EngineFactory {
   @Override
   public final Engine create(RequestContext context, RequestInfo info) {
      return new DefaultEngine();
   }
}
