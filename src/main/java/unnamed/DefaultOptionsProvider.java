/*
 * Provider whose default options are the shared Options.DEFAULT.
 */
package unnamed;

public interface DefaultOptionsProvider extends Provider {
   default Options defaultOptions() {
      return Options.DEFAULT;
   }
}
