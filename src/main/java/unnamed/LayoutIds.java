/*
 * Copies each layout id from R into a static int when the class first loads, so that code refers
 * to layouts through this holder. The fields are not final, so callers read the values at run time
 * rather than having them inlined, and assigning a field would change every later inflation that
 * reads it.
 */
package unnamed;

/**
 * Layout resource ids, read from the generated R table. The fields are non-final, like the other
 * id holders.
 */
public abstract class LayoutIds {
    public static int activity_crack_effect_detail = com.quasator.prank.R.layout.activity_crack_effect_detail;
    public static int activity_effect_list = com.quasator.prank.R.layout.activity_effect_list;
    public static int activity_electric_detail = com.quasator.prank.R.layout.activity_electric_detail;
    public static int activity_electric_list = com.quasator.prank.R.layout.activity_electric_list;
    /**
     * The intro screen, whose views IntroBinding holds.
     */
    public static int activity_intro = com.quasator.prank.R.layout.activity_intro;
    /**
     * The home screen, whose views MainBinding holds.
     */
    public static int activity_main = com.quasator.prank.R.layout.activity_main;
    public static int activity_prank_sound_detail = com.quasator.prank.R.layout.activity_prank_sound_detail;
    public static int activity_prank_sound_list = com.quasator.prank.R.layout.activity_prank_sound_list;
    public static int activity_prank_sound_play = com.quasator.prank.R.layout.activity_prank_sound_play;
    public static int activity_settings = com.quasator.prank.R.layout.activity_settings;
    public static int activity_splash = com.quasator.prank.R.layout.activity_splash;
    public static int dialog_overlay_permission = com.quasator.prank.R.layout.dialog_overlay_permission;
    public static int floating_layout = com.quasator.prank.R.layout.floating_layout;
    public static int item_electric = com.quasator.prank.R.layout.item_electric;
    /**
     * One intro page; IntroPagerAdapter inflates it once for each position.
     */
    public static int item_intro_page = com.quasator.prank.R.layout.item_intro_page;
    /**
     * The shared row layout that ItemPrankSoundBinding inflates.
     */
    public static int item_prank_sound = com.quasator.prank.R.layout.item_prank_sound;
}
