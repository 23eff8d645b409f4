/*
 * Copies two style resource ids into static fields when the class first loads.
 */
package unnamed;

/**
 * Style resource ids, read from the generated R table.
 */
public abstract class Styles {
    public static int FullScreenDialog = com.quasator.prank.R.style.FullScreenDialog;
    public static int my_dialog = com.quasator.prank.R.style.my_dialog;
}
