/*
 * Holds the ZERO constant and a checkNotNull helper that throws NullPointerException with the
 * given message when the value is null. The static block also transforms a character array and
 * interns the result.
 */
package unnamed;

public abstract class Preconditions {
   public static final int ZERO;

   static {
      ZERO = 0;
      // XOR-decodes the characters with a repeating seven-value key, then interns the result.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      if (length <= 1 || length > index) {
         do {
            int position = index;
            while (true) {
               char current = chars[index];
               int slot = position % 7;
               int key = 5;
               if (slot != 0) {
                  key = slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 50 : 56 : 60 : 46 : 69 : 106;
               }
               chars[index] = (char)(current ^ key);
               position++;
               if (length != 0) {
                  break;
               }
               index = length;
            }
            index = position;
         } while (length > index);
      }
      new String(chars).intern();
   }

   /**
    * A non-null value returns normally. The message is used as given.
    */
   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }
}
