/*
 * Plays one prank sound at a time on a looping MediaPlayer while showing the item's image and
 * name. onCreate builds the binding, reads the "position" and "id" extras and finishes at once
 * when id is empty. It then places an ad, wires the toolbar, the next and previous buttons and the
 * image's touch listener, observes detailItemsState and calls fetchData. bindItem shows an item,
 * creates the player on first use and calls startPlayback, which either restarts a prepared source
 * or loads a new one asynchronously. Each player call in this class runs under playerLock, and
 * onPause pauses playback.
 */
package com.quasator.prank.prankSounds.prankSoundDetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.widget.view.UIImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.main.SuperActivity;
import com.quasator.prank.model.PrankItems;
import com.quasator.prank.viewmodels.PrankViewModel;
import com.bumptech.glide.Glide;

import unnamed.ActivityProducer;
import unnamed.AppExecutors;
import unnamed.ClickHandler;
import unnamed.CompletionListener;
import unnamed.DrawableIds;
import unnamed.ErrorListener;
import unnamed.CreationExtrasProvider;
import unnamed.ImageTarget;
import unnamed.ItemClickListener;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutIds;
import unnamed.ObserverWrapper;
import unnamed.NativeAdConfig;
import unnamed.NetworkUtil;
import unnamed.PrankSoundPlayBinding;
import unnamed.PreparedListener;
import unnamed.Reflection;
import unnamed.ReleaseTask;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.ResourceIds;
import unnamed.SoundItemAdapter;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ToolbarBinding;
import unnamed.TouchListener;
import unnamed.ViewLookup;
import unnamed.ViewIds;
import unnamed.ViewModelLazy;
import unnamed.ViewModelObserver;

public final class PrankSoundPlayActivity extends SuperActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned once in onCreate after every required child view has been found. Every later use
     * goes through the uninitialized-property check.
     */
    public PrankSoundPlayBinding binding;
    /**
     * Created by initMediaPlayer the first time an item is bound. Until then it is null, and any
     * read of it hits the uninitialized-property throw.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set inside playerLock before the player is built, so every later initMediaPlayer call
     * returns early and the activity keeps a single MediaPlayer.
     */
    public boolean playerInitialized;
    /**
     * The data source last handed to the player. startPlayback compares it with the current item's
     * source to choose between restarting and reloading. bindItem and a failed setDataSource or
     * prepareAsync set it back to null, which forces a reload.
     */
    public String currentSource;
    public String soundId;
    /**
     * Set true by bindItem once an item's name and image have been shown.
     */
    public boolean isBound;
    /**
     * Reset to false whenever an item is bound. startPlayback and pausePlayback only touch the
     * player's playback state while it is true.
     */
    public boolean isPrepared;
    public final ViewModelLazy viewModelLazy;
    public final SoundItemAdapter adapter;
    /**
     * Guards player creation, restart, reload and pause so that no two of these sequences overlap.
     */
    public final Object playerLock;
    /**
     * The "position" extra. It is 0 when the extra is absent and null when there is no intent.
     */
    public Integer position;
    /**
     * Built once here and attached to the prank image in onCreate, so the same instance handles
     * every touch on it.
     */
    public final TouchListener touchListener;
    /**
     * A pulse that repeatedly shrinks a view and snaps it back. It is built once per activity in
     * the constructor.
     */
    public final AnimationSet pulseAnimation;

    public PrankSoundPlayActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrankViewModel.class), new ActivityProducer(this, 11), new ActivityProducer(this, 10), new CreationExtrasProvider(this, 5));
        this.adapter = new SoundItemAdapter();
        this.playerLock = new Object();
        this.position = 0;
        this.touchListener = new TouchListener(this, 0);
        AnimationSet animationSet = new AnimationSet(true);
        // Scales from full size to half in both axes around the view's centre, with each pivot at
        // 0.5 of the view's own width and height.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With INFINITE repeats and the default restart mode, each 1000 ms cycle runs from scale
        // 1.0 to 0.5 and then jumps back to full size. The duration is set on the set, which
        // passes it to this child.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        // With fillAfter false, the view goes back to its unscaled size when the animation ends or
        // is cleared.
        animationSet.setFillAfter(false);
        animationSet.setDuration(1000L);
        this.pulseAnimation = animationSet;
    }

    /**
     * Without a network connection, this only shows a toast and leaves currentSource and the
     * player untouched, so a later call can still load the item. Everything else runs under
     * playerLock.
     */
    public final void startPlayback() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showToast(ResourceIds.toast_network_unavailable, this);
            return;
        }
        synchronized (playerLock) {
            // The item comes from the adapter's currentPosition. When getItem returns null,
            // nothing is done and the player stays as it is.
            PrankItems item = (PrankItems) adapter.getItem(adapter.currentPosition);
            if (item != null) {
                // bindItem clears currentSource, so the first call after binding always takes the
                // reload branch. A later call for the same item finds the sources equal and only
                // restarts.
                if (StringUtils.equals(currentSource, item.getSource())) {
                    // Source unchanged: restart the prepared player if it is idle
                    if (isPrepared) {
                        MediaPlayer player = this.mediaPlayer;
                        if (player == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        if (!player.isPlaying()) {
                            // Any failure from seekTo or start is dropped here, leaving the player
                            // as it was.
                            try {
                                MediaPlayer player1 = this.mediaPlayer;
                                if (player1 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                    throw null;
                                }
                                // seekTo(0) before start makes this a restart. For example, a
                                // sound paused at 3 s by pausePlayback begins again at 0 s instead
                                // of resuming.
                                player1.seekTo(0);
                                MediaPlayer player2 = this.mediaPlayer;
                                if (player2 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                    throw null;
                                }
                                player2.start();
                            } catch (Throwable e) {
                            }
                        }
                    }
                } else {
                    // reset returns the player to its Idle state, which MediaPlayer requires
                    // before setDataSource can take a new source. It sits in its own try so that a
                    // failed reset still lets the new source be tried.
                    try {
                        MediaPlayer player = this.mediaPlayer;
                        if (player == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        player.reset();
                    } catch (Throwable e) {
                    }
                    try {
                        // currentSource is set before any step that can throw. If setDataSource or
                        // prepareAsync fails, it is cleared again, so the next call retries the item.
                        currentSource = item.getSource();
                        MediaPlayer player = this.mediaPlayer;
                        if (player == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        // Looping is set along with the new source, so the sound repeats once it
                        // plays until pausePlayback stops it.
                        player.setLooping(true);
                        MediaPlayer player1 = this.mediaPlayer;
                        if (player1 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        player1.setDataSource(item.getSource());
                        MediaPlayer player2 = this.mediaPlayer;
                        if (player2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        // prepareAsync returns before preparation finishes, so this branch never
                        // starts playback itself, and isPrepared stays as bindItem left it.
                        player2.prepareAsync();
                    } catch (Throwable e) {
                        currentSource = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        finishActivityOnBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToRoot false. The detached LinearLayout
        // root is installed by setContentView once every child has been found.
        View view = getLayoutInflater().inflate(LayoutIds.activity_prank_sound_play, null, false);
        int id = ViewIds.adView;
        // Twelve required children are looked up in order, and id is updated before each lookup.
        // The first null ends the chain, and the message at the end of onCreate names that view.
        FrameAdLayout adLayout = (FrameAdLayout) ViewLookup.findChildViewById(id, view);
        if (adLayout != null) {
            id = ViewIds.frController;
            FrameLayout frController = (FrameLayout) ViewLookup.findChildViewById(id, view);
            if (frController != null) {
                id = ViewIds.ivNext;
                ImageView ivNext = (ImageView) ViewLookup.findChildViewById(id, view);
                if (ivNext != null) {
                    id = ViewIds.ivPauseButton;
                    UIImageView ivPauseButton = (UIImageView) ViewLookup.findChildViewById(id, view);
                    if (ivPauseButton != null) {
                        id = ViewIds.ivPlayButton;
                        ImageView ivPlayButton = (ImageView) ViewLookup.findChildViewById(id, view);
                        if (ivPlayButton != null) {
                            id = ViewIds.ivPrank;
                            ImageView ivPrank = (ImageView) ViewLookup.findChildViewById(id, view);
                            if (ivPrank != null) {
                                id = ViewIds.ivPrankImage;
                                ImageView ivPrankImage = (ImageView) ViewLookup.findChildViewById(id, view);
                                if (ivPrankImage != null) {
                                    id = ViewIds.ivPrev;
                                    ImageView ivPrev = (ImageView) ViewLookup.findChildViewById(id, view);
                                    if (ivPrev != null) {
                                        id = ViewIds.layoutToolbar;
                                        View toolbarView = ViewLookup.findChildViewById(id, view);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            id = ViewIds.llGuidePrank;
                                            FrameLayout llGuidePrank = (FrameLayout) ViewLookup.findChildViewById(id, view);
                                            if (llGuidePrank != null) {
                                                id = ViewIds.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, view);
                                                if (progressBar != null) {
                                                    id = ViewIds.recyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(id, view);
                                                    if (recyclerView != null) {
                                                        LinearLayout root = (LinearLayout) view;
                                                        this.binding = new PrankSoundPlayBinding(root, adLayout, frController, ivNext, ivPauseButton, ivPlayButton,
                                                                ivPrank, ivPrankImage, ivPrev, toolbar, llGuidePrank, progressBar, recyclerView);
                                                        setContentView(root);
                                                        // getIntExtra yields 0 when "position" is absent, so
                                                        // position is null only when there is no intent at
                                                        // all.
                                                        this.position = (getIntent() != null ? Integer.valueOf(getIntent().getIntExtra("position", 0)) : null);
                                                        this.soundId = getIntent() != null ? getIntent().getStringExtra("id") : null;

                                                        // Without an id there is nothing to fetch or play,
                                                        // so the activity closes before any ad, listener or
                                                        // observer is set up. finish() does not stop
                                                        // onCreate by itself, hence the return.
                                                        if (TextUtils.isEmpty(this.soundId)) {
                                                            finish();
                                                            return;
                                                        }

                                                        hideSystemBars();

                                                        // The AD_PRANK_SOUND_TYPE value chooses the ad. A
                                                        // result of 0, the same value passed as the second
                                                        // argument, shows a custom native ad in the ad
                                                        // frame. Any other value sends a NativeAdConfig to
                                                        // displayBannerAdToView with the frame's monetize
                                                        // view.
                                                        if (getAbTesting("AD_PRANK_SOUND_TYPE", 0) == 0) {
                                                            PrankSoundPlayBinding binding2 = this.binding;

                                                            if (binding2 == null) {
                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            displayCustomNativeAdToView((FrameAdLayout) binding2.adLayout);
                                                        } else {
                                                            PrankSoundPlayBinding binding3 = this.binding;

                                                            if (binding3 == null) {
                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ViewGroup monetizeView = ((FrameAdLayout) binding3.adLayout).getMonetizeView();
                                                            NativeAdConfig nativeAdConfig = new NativeAdConfig();
                                                            displayBannerAdToView(monetizeView, nativeAdConfig);
                                                        }

                                                        PrankSoundPlayBinding binding4 = this.binding;
                                                        if (binding4 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((ToolbarBinding) binding4.toolbar).actionButton.setVisibility(View.INVISIBLE);
                                                        // The action button is hidden and the title starts
                                                        // as the funny-sound label. bindItem later replaces
                                                        // the title with the bound item's name.
                                                        PrankSoundPlayBinding binding5 = this.binding;

                                                        if (binding5 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ToolbarBinding) binding5.toolbar).title.setText(ResourceIds.label_funny_sound);

                                                        // The adapter is a final field created in the
                                                        // constructor, so it already exists here. Its click
                                                        // listener and stable ids are set before any items
                                                        // arrive.
                                                        adapter.setOnItemClickListener(new ItemClickListener(this, 3));
                                                        adapter.setHasStableIds(true);

                                                        PrankSoundPlayBinding binding6 = this.binding;
                                                        if (binding6 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((ToolbarBinding) binding6.toolbar).backButton.setOnClickListener(new ClickHandler(this, 0));
                                                        PrankSoundPlayBinding binding10 = this.binding;
                                                        if (binding10 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        // The next and previous buttons each get their own
                                                        // ClickHandler built around this activity, each
                                                        // registered through ViewUtil.
                                                        ViewUtil.setOnClickListener((ImageView) binding10.nextButton, new ClickHandler(this, 1), 0.95f);
                                                        PrankSoundPlayBinding binding11 = this.binding;
                                                        if (binding11 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ViewUtil.setOnClickListener((ImageView) binding11.previousButton, new ClickHandler(this, 2), 0.95f);
                                                        // The touch listener goes on the image view taken
                                                        // from the binding, reusing the instance built in
                                                        // the constructor.
                                                        PrankSoundPlayBinding binding12 = this.binding;

                                                        if (binding12 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ImageView) binding12.prankImage).setOnTouchListener(this.touchListener);

                                                        PrankSoundPlayBinding binding7 = this.binding;
                                                        if (binding7 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ProgressBar) binding7.progressBar).setVisibility(View.VISIBLE);

                                                        // The observer is registered on detailItemsState
                                                        // with this activity as lifecycle owner before
                                                        // fetchData is called.
                                                        PrankViewModel viewModel = (PrankViewModel) this.viewModelLazy.getValue();
                                                        final ViewModelObserver observer = new ViewModelObserver(this, 6);
                                                        final ObserverWrapper observerWrapper = new ObserverWrapper(4, observer);
                                                        viewModel.detailItemsState.observe(this, observerWrapper);
                                                        if (TextUtils.isEmpty(this.soundId)) {
                                                            PrankSoundPlayBinding binding8 = this.binding;
                                                            if (binding8 == null) {
                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            ((ProgressBar) binding8.progressBar).setVisibility(View.GONE);
                                                        } else {
                                                            PrankSoundPlayBinding binding9 = this.binding;
                                                            if (binding9 == null) {
                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            ((ProgressBar) binding9.progressBar).setVisibility(View.VISIBLE);
                                                            // fetchData receives the id read from the intent at
                                                            // the top of onCreate. The loading itself runs
                                                            // inside PrankViewModel.
                                                            PrankViewModel viewModel2 = (PrankViewModel) this.viewModelLazy.getValue();
                                                            viewModel2.fetchData(this.soundId);
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the view whose lookup returned null. getResourceName makes it
        // readable in the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // ReleaseTask is handed to the shared disk executor rather than run inline, so onDestroy
        // does not wait for it. It is queued before super.onDestroy.
        AppExecutors.getInstance().delegate.diskExecutor.execute(new ReleaseTask(this, 17));
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing after super.onPause stops the sound whenever the activity leaves the foreground.
        // A later startPlayback with the same source restarts it from 0.
        pausePlayback();
    }

    /**
     * A null item is ignored. Otherwise the name and image are shown, then the playback state is
     * cleared and startPlayback runs, so rebinding even the same item reloads its source.
     */
    public final void bindItem(PrankItems item) {
        if (item != null) {
            PrankSoundPlayBinding binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarBinding) binding.toolbar).title.setText(item.getName());
            PrankSoundPlayBinding binding2 = this.binding;
            if (binding2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Glide.with(this) ties the request to this activity's lifecycle. The loaded drawable
            // is delivered to an ImageTarget built around the prank image view.
            ImageTarget target = new ImageTarget(this, (ImageView) binding2.prankImage);
            RequestManager requestManager = Glide.with(this);
            // prank_default_image is passed to three of the request options, so the same default
            // drawable stands in whenever the remote image is not shown.
            // Given as a Drawable: Glide's lookup by id links appcompat classes, absent here, which a JVM host rejects.
            Drawable defaultImage = getDrawable(DrawableIds.prank_default_image);
            // placeholder is shown while loading, error after a failed load and fallback when the
            // URL is null. CircleCrop cuts the result into a circle.
            RequestBuilder<Drawable> request = requestManager.asDrawable()
                    .load(item.getImageUrl()).placeholder(defaultImage).error(defaultImage).fallback(defaultImage).transform(new CircleCrop());
            request.into(target);
            isBound = true;
            // Clearing currentSource and isPrepared sends startPlayback down the reload branch.
            // Otherwise, rebinding item A while currentSource still held A's source would only
            // restart the old player.
            currentSource = null;
            isPrepared = false;
            // initMediaPlayer must come before startPlayback, which reads mediaPlayer and would
            // hit the uninitialized-property throw if it were still null.
            initMediaPlayer();
            startPlayback();
        }
    }

    /**
     * Creates the one MediaPlayer on the first call and attaches error, prepared and completion
     * listeners. The error and prepared listeners receive this activity.
     */
    public final void initMediaPlayer() {
        // The flag is checked before taking the lock, so every call after the first returns
        // without blocking.
        if (this.playerInitialized) {
            return;
        }
        synchronized (this.playerLock) {
            this.playerInitialized = true;

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnErrorListener(new ErrorListener(this));
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnCompletionListener(new CompletionListener());
        }
    }

    /**
     * Pauses only a prepared player that is currently playing. isPlaying throws
     * IllegalStateException when the player engine is not initialized or has been released; the
     * catch absorbs that, leaving the player untouched.
     */
    public final void pausePlayback() {
        synchronized (playerLock) {
            try {
                if (isPrepared) {
                    MediaPlayer player = this.mediaPlayer;
                    if (player == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    if (player.isPlaying()) {
                        MediaPlayer player1 = this.mediaPlayer;
                        if (player1 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        player1.pause();
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
