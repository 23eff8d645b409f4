/*
 * Loads prank images and funny-sound catalogues from a config payload and publishes them through
 * three LiveValue streams. decodeModel turns the payload into a PrankLocalModel, loadQuasaTorItems
 * fills prankItems from it, and loadFunnySoundItems fills either categoryItems or itemsByCategory
 * depending on categoryMode. Those three collections are static, so every instance shares them.
 * fetchData posts them at once when all three hold data; otherwise it registers bundled defaults,
 * starts a settings fetch and launches FetchPrankDataJob. postItems picks the stream from
 * usePrankItems first, then categoryMode.
 */
package com.quasator.prank.viewmodels;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.quasator.prank.model.PrankItems;
import com.quasator.prank.model.PrankLocalModel;
import com.quasator.prank.prankSounds.PrankSoundCategory;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ConfigClient;
import unnamed.DelimitedRanges;
import unnamed.FetchPrankDataJob;
import unnamed.IndexRange;
import unnamed.IterableSizes;
import unnamed.JsonDecoder;
import unnamed.KotlinIntrinsics;
import unnamed.LiveValue;
import unnamed.Logger;
import unnamed.PrankDataConstants;
import unnamed.SequenceIterable;
import unnamed.SettingsStore;
import unnamed.StringSearch;

public final class PrankViewModel extends AndroidViewModel {

    /**
     * Each LiveValue field has a State twin that the constructor sets to the very same object, so
     * a value posted to one is seen through the other.
     */
    public final LiveValue categoryItemsLiveData;

    public final LiveValue categoryItemsState;
    /**
     * True when fetchData got a null or empty id; it chooses between building the category list
     * and the per-category sound lists, and which stream postItems feeds.
     */
    public boolean categoryMode;

    public final LiveValue detailItemsLiveData;

    public final LiveValue detailItemsState;
    public long lastUpdate;

    public final LiveValue prankItemsLiveData;

    public final LiveValue prankItemsState;
    /**
     * Checked before categoryMode in postItems, so when true the prank list is posted whatever the
     * mode.
     */
    public boolean usePrankItems;

    /**
     * Static, so these collections outlive any one view model and are shared by every instance;
     * fetchData's cache check relies on that.
     */
    public static final ArrayList prankItems = new ArrayList();

    public static final ArrayList categoryItems = new ArrayList();

    /**
     * Maps a funny-sound item id to the PrankItems list built for it.
     */
    public static final ConcurrentHashMap itemsByCategory = new ConcurrentHashMap();

    public PrankViewModel(Application application) {
        super(application);
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.prankItemsLiveData = new LiveValue();
        this.prankItemsState = this.prankItemsLiveData;
        this.categoryItemsLiveData = new LiveValue();
        this.categoryItemsState = this.categoryItemsLiveData;
        this.detailItemsLiveData = new LiveValue();
        this.detailItemsState = this.detailItemsLiveData;
        this.categoryMode = true;
    }

    // Tries the payload as Base64 with each of the two flag sets, then as plain JSON.
    public static final PrankLocalModel decodeModel(PrankViewModel prankViewModel, String data, int flags, int fallbackFlags) {
        PrankLocalModel result;
        try {
            byte[] bytes = Base64.decode(data, flags);
            JsonDecoder decoder = new JsonDecoder();
            KotlinIntrinsics.checkNotNull(bytes);
            Class<PrankLocalModel> modelClass = PrankLocalModel.class;
            Charset charset = Charsets.UTF_8;
            Object parsed = decoder.decode(modelClass, new String(bytes, charset));
            // A null parse result throws here, inside the try, so it too sends control to the
            // fallback decodes.
            KotlinIntrinsics.checkNotNull(parsed);
            result = (PrankLocalModel) parsed;
        } catch (Throwable e) {
            try {
                byte[] bytes = Base64.decode(data, fallbackFlags);
                JsonDecoder decoder = new JsonDecoder();
                KotlinIntrinsics.checkNotNull(bytes);
                Class<PrankLocalModel> modelClass = PrankLocalModel.class;
                Charset charset = Charsets.UTF_8;
                result = (PrankLocalModel) decoder.decode(modelClass, new String(bytes, charset));
            } catch (Throwable e1) {
                result = (PrankLocalModel) new JsonDecoder().decode(PrankLocalModel.class, data);
            }
            // A null from either fallback is rejected here, outside any try, so the exception
            // reaches the caller.
            KotlinIntrinsics.checkNotNull(result);
        }
        return result;
    }

    public static final void loadQuasaTorItems(PrankViewModel prankViewModel, PrankLocalModel prankLocalModel) {
        String url = prankLocalModel.getQuasaTor().getUrl();
        // The item count is encoded in the port of the uri.
        int itemCount = 9679 - Uri.parse(prankLocalModel.getQuasaTor().getUri()).getPort();
        // A count of zero or less returns before the clear, so prankItems keeps its previous
        // contents.
        if (itemCount > 0) {
            ArrayList arrayList = prankItems;
            arrayList.clear();
            int i = 1;
            if (1 <= itemCount) {
                while (true) {
                    // Item i gets url/pngs/i.png and url/thumnails/i.webp; a port of 9669 gives
                    // itemCount 10 and items numbered 1 to 10.
                    arrayList.add(new PrankItems(null, false, url + "/pngs/" + i + ".png", url + "/thumnails/" + i + ".webp", null, 19, null));
                    if (i == itemCount) {
                        return;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    public static final void loadFunnySoundItems(PrankViewModel prankViewModel, PrankLocalModel prankLocalModel) {
        String source = prankLocalModel.getFunnySound().getSource();
        String[] strArr = {","};
        KotlinIntrinsics.checkNotNullParameter(source, "<this>");
        String str = strArr[0];
        // Splits the source on the delimiter.
        List objectList;
        ArrayList parts;
        // Collects the text between successive delimiters plus the tail after the last one,
        // keeping empty pieces: "a,,b" gives a, an empty string and b, and a source with no comma
        // gives one piece.
        if (!(str.length() == 0)) {
            StringSearch.requireNonNegativeLimit(0);
            int index = StringSearch.indexOf(0, source, str, false);
            if (index != -1) {
                parts = new ArrayList(10);
                objectList = parts;
                int start = 0;
                do {
                    parts.add(source.subSequence(start, index).toString());
                    start = str.length() + index;
                    index = StringSearch.indexOf(start, source, str, false);
                } while (index != -1);
                parts.add(source.subSequence(start, source.length()).toString());
            } else {
                objectList = CollectionsKt.listOf(source.toString());
            }
        } else {
            DelimitedRanges ranges = StringSearch.rangesDelimitedBy(source, strArr, false, 0);
            SequenceIterable iterable = new SequenceIterable(ranges, 1);
            parts = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable));
            objectList = parts;
            for (IndexRange range : (Iterable<IndexRange>) iterable) {
                parts.add(StringSearch.substring(source, range));
            }
        }
        String url = prankLocalModel.getFunnySound().getUrl();
        // Exactly three pieces are needed: piece 0 is the cover path segment, piece 1 the
        // thumbnail segment and piece 2 the sound segment; any other count leaves both collections
        // untouched.
        if (objectList.size() == 3) {
            ArrayList arrayList = categoryItems;
            arrayList.clear();
            ConcurrentHashMap concurrentHashMap = itemsByCategory;
            // Both collections are cleared in either mode, but a run refills only one of them, so
            // the other stays empty afterwards.
            concurrentHashMap.clear();
            for (PrankLocalModel.Items item : prankLocalModel.getFunnySound().getItems()) {
                if (!TextUtils.isEmpty(item.getUri())) {
                    Uri uri = Uri.parse(item.getUri());
                    int soundCount = 9679 - uri.getPort();
                    String path = uri.getPath();
                    if (prankViewModel.categoryMode) {
                        // Category mode adds only a cover image per item: url "u", pieces a, b, c
                        // and path "/x" give "u/a/x.webp"; the path supplies the slash before it.
                        arrayList.add(new PrankSoundCategory.Items(item.getId(), item.getName(), url + '/' + objectList.get(0) + path + ".webp"));
                    } else if (soundCount > 0) {
                        ArrayList sounds = new ArrayList();
                        int i = 1;
                        if (1 <= soundCount) {
                            while (true) {
                                String soundUrl = url + "/" + (String) objectList.get(2) + path + "/" + i + ".mp3";
                                String thumbnail = url + "/" + (String) objectList.get(1) + path + "/" + i + ".webp";
                                // With name "Cat" and i of 2 this gives title "Cat 2", sound
                                // "u/c/x/2.mp3" and thumbnail "u/b/x/2.webp".
                                sounds.add(new PrankItems(item.getName() + ' ' + i, false, soundUrl, thumbnail, null, 16, null));
                                if (i == soundCount) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                        concurrentHashMap.put(item.getId(), sounds);
                    }
                }
            }
        }
    }

    public final void fetchData(String categoryId) {
        // Set before the cache check so that the early postItems call already uses the new mode.
        this.categoryMode = TextUtils.isEmpty(categoryId);
        // The cache is used only when all three collections hold data; one empty collection forces
        // a full reload.
        if (!categoryItems.isEmpty() && !itemsByCategory.isEmpty() && !prankItems.isEmpty()) {
            postItems(categoryId);
            return;
        }
        // Registers the bundled data as the default for "prank_data", then refreshes the settings.
        try {
            ConcurrentHashMap defaults = new ConcurrentHashMap();
            String dataDefault = PrankDataConstants.DATA_DEFAULT;
            KotlinIntrinsics.checkNotNullExpressionValue(dataDefault, "DATA_DEFAULT");
            defaults.put("prank_data", dataDefault);
            ConfigClient config = SettingsStore.getInstance().config;
            if (config != null) {
                try {
                    config.setDefaults(defaults);
                } catch (Throwable ignored) {
                }
            }
            SettingsStore.getInstance().fetch();
        } catch (Throwable ignored) {
        }
        this.lastUpdate = 0L;
        // The view model's coroutine scope, created on first use.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Logger.launch(scope, null, 0, new FetchPrankDataJob(this, categoryId, null), 3);
    }

    public final void postItems(String categoryId) {
        if (this.usePrankItems) {
            this.prankItemsLiveData.postValue(prankItems);
            return;
        }
        if (this.categoryMode) {
            this.categoryItemsLiveData.postValue(categoryItems);
            return;
        }
        // In detail mode a null categoryId throws here; an id with no entry posts null rather than
        // an empty list.
        KotlinIntrinsics.checkNotNull(categoryId);
        ConcurrentHashMap concurrentHashMap = itemsByCategory;
        this.detailItemsLiveData.postValue(concurrentHashMap.containsKey(categoryId) ? (List) concurrentHashMap.get(categoryId) : null);
    }
}
