package unnamed;

import kotlin.Unit;

/**
 * Holds the Kotlin Unit value that the lambdas return when they have no result.
 */
public abstract class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
