/*
 * Passes a Java Class to the Kotlin runtime's Reflection to get its KClass. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * Looks up the Kotlin class object of a Java class through the Kotlin runtime.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
