/*
 * Thin static forwards to kotlin.jvm.internal.Intrinsics, so each check throws exactly what the
 * Kotlin runtime throws, such as NullPointerException for a null parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks that compiled Kotlin code calls, handed on to the Kotlin runtime's own
 * Intrinsics.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /**
     * Equality that allows null: two nulls are equal; otherwise the result is
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; it is reached when a lateinit property is read before being assigned.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A builder of "SimpleName{name=value, ...}" texts for the class. */
    public static ToStringHelper toStringHelper(Class type) {
        // Takes getSimpleName, so the package is left out of the prefix.
        return new ToStringHelper(type.getSimpleName());
    }
}
