/*
 * Holds a key and the two values that collided under it, and builds the IllegalArgumentException
 * describing them without throwing it.
 */
package unnamed;

public final class DuplicateEntry {
   public final Object key;
   public final Object otherValue;
   public final Object value;

   public DuplicateEntry(Object key, Object value, Object otherValue) {
      this.key = key;
      this.value = value;
      this.otherValue = otherValue;
   }

   public final IllegalArgumentException duplicateKeyException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String valueText = String.valueOf(this.value);
      String repeatedKeyText = String.valueOf(key);
      String otherValueText = String.valueOf(this.otherValue);
      // 39 is the length of the fixed text: 32 for "Multiple entries with same key: ", 1 for each
      // "=" and 5 for " and ".
      int capacity = keyText.length() + 39;
      capacity = valueText.length() + capacity;
      capacity = repeatedKeyText.length() + capacity;
      capacity = otherValueText.length() + capacity;
      // Example: key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
      String message = TextUtil.appendAll(new StringBuilder(capacity).append("Multiple entries with same key: ").append(keyText).append("=")
            .append(valueText), " and ", repeatedKeyText, "=", otherValueText);
      return new IllegalArgumentException(message);
   }
}
