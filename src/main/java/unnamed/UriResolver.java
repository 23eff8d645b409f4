/*
 * Declares one method: given a Uri, return the fetcher Glide uses to read its data.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the Glide fetcher that reads a local Uri's data.
 */
public interface UriResolver {
    DataFetcher buildFetcher(Uri uri);
}
