/*
 * Carries the chosen trigger. StateObserver compares type with "touch" and treats any other value
 * as shake.
 */
package unnamed;

/**
 * The trigger of a prank, "touch" or "shake". It travels to the shake service as Gson JSON, so the
 * field name is the JSON key.
 */
public final class PrankType {
    public final String type;

    public PrankType(String type) {
        this.type = type;
    }
}
