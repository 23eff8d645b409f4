/*
 * Resolver provider that is always available, has priority 5, and builds a DnsResolver only for
 * URIs whose scheme is "dns"; any other scheme yields null. The resolver receives the path without
 * its leading slash, a shared executor, a new elapsed timer, and whether android.app.Application
 * can be loaded.
 */
package unnamed;

import java.net.URI;

public final class DnsNameResolverProvider extends ResolverProvider {
   @Override
   public boolean isAvailable() {
      return true;
   }

   @Override
   public int priority() {
      return 5;
   }

   @Override
   public final DnsResolver newNameResolver(URI target, ResolverArgs args) {
      DnsResolver resolver;
      if ("dns".equals(target.getScheme())) {
         String path = target.getPath();
         AppFlags.checkNotNull(path, "targetPath");
         AppFlags.checkArgument(path.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", path, target);
         String name = path.substring(1);
         SharedResource executor = NetworkUtil.SHARED_EXECUTOR;
         ElapsedTimer timer = new ElapsedTimer();
         ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
         boolean isAndroid = false;

         try {
            // Passing false loads the class without running its static initialiser. If the class
            // cannot be found, isAndroid stays false.
            Class.forName("android.app.Application", false, classLoader);
            isAndroid = true;
         } catch (Exception notAndroid) {
            // The Android application class is missing, so this is not Android.
         }

         resolver = new DnsResolver(name, args, executor, timer, isAndroid);
      } else {
         resolver = null;
      }

      return resolver;
   }
}
