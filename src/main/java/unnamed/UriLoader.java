/*
 * Glide model loader for Uri models with a file, content or android.resource scheme. It keys each
 * load on the Uri itself and leaves fetching to the injected resolver.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ModelLoader
{
    public static final Set<String> SUPPORTED_SCHEMES;
    public final UriResolver resolver;

    static {
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("file", "content", "android.resource")));
    }
    
    public UriLoader(final UriResolver resolver) {
        this.resolver = resolver;
    }
    
    @Override
    public final boolean handles(final Object model) {
        // The model is cast to Uri, so any other model type throws. A Uri with no scheme gives
        // null, which the set does not contain, so it is rejected.
        return UriLoader.SUPPORTED_SCHEMES.contains(((Uri)model).getScheme());
    }
    
    @Override
    public final LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        final Uri uri = (Uri)model;
        return new LoadData(new ObjectKey(uri), this.resolver.buildFetcher(uri));
    }
}
