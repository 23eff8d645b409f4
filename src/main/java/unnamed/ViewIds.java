/*
 * Copies the app's view ids from the generated R class into static fields, which ToolbarBinding,
 * the tests and other code read instead of R. Each field is set once, when the class is
 * initialized, and keeps the R value unless some code assigns it again. R assigns these values
 * anew on each build, so code must always compare against the fields and never against numbers
 * copied out of them. A renamed or removed layout id breaks its line here at compile time, which
 * points straight to the field to change.
 */
package unnamed;

/**
 * View ids, read from the generated R table. The fields are non-final, like the other id holders.
 */
public abstract class ViewIds {
    /**
     * These fields follow R's names exactly, and lookups such as findViewById use their values
     * unchanged.
     */
    public static int adBottomView = com.quasator.prank.R.id.adBottomView;
    public static int adView = com.quasator.prank.R.id.adView;
    public static int bottomSheetCardView = com.quasator.prank.R.id.bottomSheetCardView;
    public static int btBack = com.quasator.prank.R.id.btBack;
    public static int btShakeActive = com.quasator.prank.R.id.btShakeActive;
    public static int btShakeInActive = com.quasator.prank.R.id.btShakeInActive;
    /**
     * The start button that PrankDetailActivityTest presses; depending on the permissions,
     * pressing it leads to the overlay dialog, a notification request or the prank services.
     */
    public static int btStartPrank = com.quasator.prank.R.id.btStartPrank;
    public static int btTouchActive = com.quasator.prank.R.id.btTouchActive;
    public static int btTouchInActive = com.quasator.prank.R.id.btTouchInActive;
    public static int btnBrokenEffect = com.quasator.prank.R.id.btnBrokenEffect;
    public static int btnCancel = com.quasator.prank.R.id.btnCancel;
    public static int btnElectric = com.quasator.prank.R.id.btnElectric;
    /**
     * The intro screen's button that AppStart presses, at most three times, until another screen
     * opens.
     */
    public static int btnEnjoy = com.quasator.prank.R.id.btnEnjoy;
    public static int btnFunnySound = com.quasator.prank.R.id.btnFunnySound;
    /**
     * The button that PrankDetailActivityTest finds inside the overlay dialog's view and presses,
     * first to open the overlay settings and then to close the dialog.
     */
    public static int btnOk = com.quasator.prank.R.id.btnOk;
    public static int btnSettings = com.quasator.prank.R.id.btnSettings;
    public static int dots_indicator = com.quasator.prank.R.id.dots_indicator;
    public static int flIndicator = com.quasator.prank.R.id.flIndicator;
    public static int frController = com.quasator.prank.R.id.frController;
    public static int frameAdContainer = com.quasator.prank.R.id.frameAdContainer;
    public static int ivCrackEffect = com.quasator.prank.R.id.ivCrackEffect;
    public static int ivImage = com.quasator.prank.R.id.ivImage;
    public static int ivImageView = com.quasator.prank.R.id.ivImageView;
    public static int ivIntroImage = com.quasator.prank.R.id.ivIntroImage;
    public static int ivLogo = com.quasator.prank.R.id.ivLogo;
    public static int ivNext = com.quasator.prank.R.id.ivNext;
    public static int ivPauseButton = com.quasator.prank.R.id.ivPauseButton;
    public static int ivPlayButton = com.quasator.prank.R.id.ivPlayButton;
    public static int ivPrank = com.quasator.prank.R.id.ivPrank;
    public static int ivPrankImage = com.quasator.prank.R.id.ivPrankImage;
    public static int ivPrankPreview = com.quasator.prank.R.id.ivPrankPreview;
    public static int ivPrev = com.quasator.prank.R.id.ivPrev;
    public static int ivShakeIcon = com.quasator.prank.R.id.ivShakeIcon;
    public static int ivShakeIconInActive = com.quasator.prank.R.id.ivShakeIconInActive;
    public static int ivSoundOff = com.quasator.prank.R.id.ivSoundOff;
    public static int ivSoundOn = com.quasator.prank.R.id.ivSoundOn;
    public static int ivTouchIcon = com.quasator.prank.R.id.ivTouchIcon;
    public static int ivTouchIconInActive = com.quasator.prank.R.id.ivTouchIconInActive;
    public static int layoutToolbar = com.quasator.prank.R.id.layoutToolbar;
    public static int llBtnFeedback = com.quasator.prank.R.id.llBtnFeedback;
    public static int llBtnLanguage = com.quasator.prank.R.id.llBtnLanguage;
    public static int llBtnPrivacyPolicy = com.quasator.prank.R.id.llBtnPrivacyPolicy;
    public static int llBtnRateApp = com.quasator.prank.R.id.llBtnRateApp;
    public static int llBtnShareApp = com.quasator.prank.R.id.llBtnShareApp;
    public static int llGuidePrank = com.quasator.prank.R.id.llGuidePrank;
    /**
     * The progressBar and recyclerView ids are what EffectListActivityTest and the player strip
     * update depend on; a layout without them breaks those lookups.
     */
    public static int progressBar = com.quasator.prank.R.id.progressBar;
    public static int recyclerView = com.quasator.prank.R.id.recyclerView;
    /**
     * ToolbarBinding.bind reads these three ids in this order, and its exception message names
     * whichever one it fails to find first.
     */
    public static int toolbarActionButton = com.quasator.prank.R.id.toolbarActionButton;
    public static int toolbarBackButton = com.quasator.prank.R.id.toolbarBackButton;
    public static int toolbarTitle = com.quasator.prank.R.id.toolbarTitle;
    public static int topView = com.quasator.prank.R.id.topView;
    public static int tvIntroTip = com.quasator.prank.R.id.tvIntroTip;
    public static int tvIntroTitle = com.quasator.prank.R.id.tvIntroTitle;
    public static int tvName = com.quasator.prank.R.id.tvName;
    public static int tvNoData = com.quasator.prank.R.id.tvNoData;
    public static int tvToolBarTitle = com.quasator.prank.R.id.tvToolBarTitle;
    public static int viewPager = com.quasator.prank.R.id.viewPager;
}
