/*
 * Contract for loading a media source into either an extractor, which may throw IOException, or a
 * metadata retriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader {
   void readExtractor(MediaExtractor extractor, Object source) throws IOException;

   void readMetadata(MediaMetadataRetriever retriever, Object source);
}
