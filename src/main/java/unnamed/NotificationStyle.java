/*
 * Subclasses implement apply to change the builder and getClassName to report their compat class
 * name; restoreState is optional to override.
 */
package unnamed;

import android.os.Bundle;

/**
 * An expanded-notification style: it applies itself to a builder and names the compat class it
 * stands for.
 */
public abstract class NotificationStyle {
    public abstract void apply(NotificationBuilder builder);

    public abstract String getClassName();

    /**
     * Restores the style from notification extras; the base style keeps no state of its own.
     */
    public void restoreState(Bundle extras) {
    }
}
