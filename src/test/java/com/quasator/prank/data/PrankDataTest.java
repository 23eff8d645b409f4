/*
 * Drives PrankViewModel and its loaders under Robolectric and checks what ends up in its live data
 * and in the item collections it exposes as static fields. A content server is started once before
 * any test, and assertServed fetches each media URL the loaders build, checking the status, the
 * content type and a non-empty body. fetch connects a fresh view model to the live data that
 * fetchData feeds for the chosen screen, then pumps the main looper until a value arrives. The
 * decode and load methods are called statically with a model built by localModel, which carries a
 * crack URI and a comma-separated list of sound folders.
 */
package com.quasator.prank.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.quasator.prank.model.PrankItems;
import com.quasator.prank.model.PrankLocalModel;
import com.quasator.prank.prankSounds.PrankSoundCategory;
import com.quasator.prank.viewmodels.PrankViewModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import contentserver.ContentServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.PrankLoadCoroutine;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class PrankDataTest {

    /**
     * Runs once for the whole class, so the server is already up when the first test opens
     * connections to the built media URLs through assertServed.
     */
    @BeforeClass
    public static void startContentServer() throws Exception {
        ContentServer.start();
    }

    // The bundled data reaches each screen's live data, and its media URLs are served.
    @Test
    public void fetchDataPostsTheItemsWhoseMediaTheContentServerServes() throws Exception {
        // The raw (List) cast is needed because fetch returns Object, and element types are only
        // checked when the elements are used. With crack effects off and no id, fetch reads
        // categoryItemsState, so this is the category list.
        List<PrankSoundCategory.Items> categories = (List) fetch(false, null);
        assertEquals(3, categories.size());
        assertEquals("Animals", categories.get(0).getName());
        assertServed(categories.get(2).getImageUrl(), "image/webp");

        // A category id switches fetch to detailItemsState, so this is the sound list for horns.
        // The second sound's audio and thumbnail must both be served.
        List<PrankItems> sounds = (List) fetch(false, "horns");
        assertEquals(2, sounds.size());
        assertEquals("Horns 2", sounds.get(1).getName());
        assertServed(sounds.get(1).getSource(), "audio/mpeg");
        assertServed(sounds.get(1).getImageUrl(), "image/webp");

        // With crackEffects true, fetch reads prankItemsState whatever the id.
        List<PrankItems> cracks = (List) fetch(true, null);
        assertEquals(3, cracks.size());
        assertServed(cracks.get(2).getSource(), "image/png");
        assertServed(cracks.get(2).getImageUrl(), "image/webp");

        // For an unknown id the first value posted is null, not an empty list. fetch still
        // returns, because observeForever adds the null to posted, which makes the list non-empty.
        assertNull(fetch(false, "unknown"));
    }

    @Test
    public void decodeModelReadsBase64ThenPlainJsonAndPassesOnAParseError() {
        PrankViewModel model = viewModel();
        // Only the two top-level objects matter here. broken_screen's uri comes back through
        // getQuasaTor, and funny_sounds' source comes back through getFunnySound.
        String json = "{\"broken_screen\":{\"uri\":\"p://h:9677\",\"url\":\"u\"},"
                + "\"funny_sounds\":{\"source\":\"a,b,c\",\"url\":\"v\",\"data\":[]}}";
        // Base64.DEFAULT breaks lines and ends with a newline, so decodeModel has to accept
        // line-wrapped Base64.
        String base64 = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // decodeModel accepts the same JSON both Base64-encoded and as it is, and the two trailing
        // arguments are the same in every call.
        assertEquals("p://h:9677", PrankViewModel.decodeModel(model, base64, 2, 0).getQuasaTor().getUri());
        assertEquals("a,b,c", PrankViewModel.decodeModel(model, json, 2, 0).getFunnySound().getSource());
        // Text that is neither Base64 nor JSON makes decodeModel throw a RuntimeException rather
        // than return a null model.
        assertThrows(RuntimeException.class, () -> PrankViewModel.decodeModel(model, "not json", 2, 0));
    }

    @Test
    public void theUriPortGivesTheCrackEffectCountAndZeroKeepsTheList() {
        PrankViewModel model = viewModel();
        PrankViewModel.loadQuasaTorItems(model, localModel("p://h:9677", "c,t,s", Collections.emptyList()));
        assertEquals(2, PrankViewModel.prankItems.size());
        PrankItems second = (PrankItems) PrankViewModel.prankItems.get(1);
        assertEquals("u/pngs/2.png", second.getSource());
        assertEquals("u/thumnails/2.webp", second.getImageUrl());

        // With this port the list is not replaced: it still holds the two items from the call
        // above.
        PrankViewModel.loadQuasaTorItems(model, localModel("p://h:9679", "c,t,s", Collections.emptyList()));
        assertEquals(2, PrankViewModel.prankItems.size());
    }

    @Test
    public void soundsNeedExactlyThreeSourceFolders() {
        PrankViewModel model = viewModel();
        model.categoryMode = false;
        // The folders are taken by position. The second folder, t, holds thumbnails and the third,
        // s, holds audio, both under the FunnySound url v and the category id. With this category
        // URI the loader makes one sound, named from the upper-cased category name plus 1.
        PrankViewModel.loadFunnySoundItems(model, localModel("p://h:1", "c,t,s", category("x", "p://h:9678/x")));
        List<PrankItems> sounds = (List) PrankViewModel.itemsByCategory.get("x");
        assertEquals(1, sounds.size());
        assertEquals("X 1", sounds.get(0).getName());
        assertEquals("v/s/x/1.mp3", sounds.get(0).getSource());
        assertEquals("v/t/x/1.webp", sounds.get(0).getImageUrl());

        // A trailing comma gives four folders and no comma one: both leave the data as it was.
        PrankViewModel.loadFunnySoundItems(model, localModel("p://h:1", "c,t,s,", category("y", "p://h:9678/y")));
        PrankViewModel.loadFunnySoundItems(model, localModel("p://h:1", "cts", category("y", "p://h:9678/y")));
        // Only x is a key, so neither rejected call added y or removed x.
        assertEquals(Collections.singleton("x"), PrankViewModel.itemsByCategory.keySet());
    }

    @Test
    public void aLoadThatFailsIsReportedAndGivesZero() throws Exception {
        SettingsStore store = SettingsStore.getInstance();
        store.config.setDefaults(Collections.singletonMap("prank_data", "not json"));
        store.fetch();
        PrankLoadCoroutine load = new PrankLoadCoroutine(viewModel());
        // runBlocking with an empty context runs the suspend function load on this thread. The
        // lambda only passes its continuation on to load.
        assertEquals(0, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> load.load(cont)));
    }

    /**
     * A fresh model on each call keeps instance fields such as usePrankItems from carrying over
     * between fetches.
     */
    private static PrankViewModel viewModel() {
        return new PrankViewModel(RuntimeEnvironment.getApplication());
    }

    // Runs fetchData on a new view model and returns the first value its screen's live data gets.
    private static Object fetch(boolean crackEffects, String categoryId) throws InterruptedException {
        PrankViewModel model = viewModel();
        // Set before observing and fetching, so the flag is in place when fetchData runs.
        model.usePrankItems = crackEffects;
        LiveData<Object> data = crackEffects ? model.prankItemsState
                : categoryId == null ? model.categoryItemsState : model.detailItemsState;
        List<Object> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every value posted, null included.
        data.observeForever(posted::add);
        model.fetchData(categoryId);
        // Values can be posted off the main thread, so each round idles the main looper to deliver
        // pending posts, then sleeps 10 ms. After 1000 rounds, about ten seconds, the loop gives
        // up and get(0) throws.
        for (int i = 0; i < 1000 && posted.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return posted.get(0);
    }

    private static void assertServed(String url, String type) throws Exception {
        // The URL is the failure message, so a failing link names itself. The body must contain at
        // least one byte.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        assertEquals(type, connection.getContentType());
        assertTrue(connection.getInputStream().readAllBytes().length > 0);
    }

    /**
     * QuasaTor always gets the url u and FunnySound the url v, which is why the expected URLs
     * start with u/ or v/.
     */
    private static PrankLocalModel localModel(String crackUri, String soundFolders, List<PrankLocalModel.Items> items) {
        return new PrankLocalModel(new PrankLocalModel.QuasaTor(crackUri, "u"),
                new PrankLocalModel.FunnySound(soundFolders, "v", items));
    }

    private static List<PrankLocalModel.Items> category(String id, String uri) {
        // The name is the id upper-cased, and it becomes the prefix of each sound's name, as in X
        // 1.
        return Collections.singletonList(new PrankLocalModel.Items(id, id.toUpperCase(), uri));
    }
}
