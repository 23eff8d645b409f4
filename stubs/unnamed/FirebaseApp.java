// Stands in for Firebase Crashlytics (with FirebaseCrashlytics, NonFatalErrorEvent and
// NonFatalErrorTask), which can't be had here: the app's component registry, holding only the
// crash reporter.
package unnamed;

public final class FirebaseApp {

    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    public static FirebaseApp getInstance() {
        // Never throws here; Firebase throws IllegalStateException before the default app is
        // initialized.
        return INSTANCE;
    }

    // The component of the given type, or null when none is registered.
    public final Object get(Class type) {
        return type == FirebaseCrashlytics.class ? this.crashlytics : null;
    }
}
