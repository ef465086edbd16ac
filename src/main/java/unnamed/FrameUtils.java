/*
 * Static byte and header helpers: a byte-prefix test, and a scan of a Headers list for an enabled
 * header of type FLAG.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class FrameUtils {
   public static final int NO_FLAGS;

   static {
      NO_FLAGS = 0;
      Charset.forName("UTF-8");
   }

   // True if any enabled header has the flag type
   public static boolean containsFlag(Headers headers) {
      // The list size is read again on every step; an empty list returns false, and the scan stops
      // at the first match.
      int index = 0;

      boolean found;
      while (true) {
         if (index >= ((List)headers.headerList).size()) {
            found = false;
            break;
         }

         Header header = headers.get(index);
         if (header.enabled && header.type == HeaderType.FLAG) {
            found = true;
            break;
         }

         ++index;
      }

      return found;
   }

   /**
    * Returns true when data begins with every byte of prefix; an empty prefix matches any array,
    * and data shorter than prefix fails without any comparison.
    */
   public static boolean startsWith(byte[] prefix, byte[] data) {
      boolean matches;
      if (data.length < prefix.length) {
         matches = false;
      } else {
         int index = 0;

         while (true) {
            if (index >= prefix.length) {
               matches = true;
               break;
            }

            if (data[index] != prefix[index]) {
               matches = false;
               break;
            }

            ++index;
         }
      }

      return matches;
   }
}
