/*
 * Puts a binder into a bundle under a key after null checks on the bundle and the key; the binder
 * itself is not checked.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleExtensions {
   public static final void putBinder(Bundle bundle, String key, IBinder binder) {
      KotlinIntrinsics.checkNotNullParameter(bundle, "bundle");
      KotlinIntrinsics.checkNotNullParameter(key, "key");
      bundle.putBinder(key, binder);
   }
}
