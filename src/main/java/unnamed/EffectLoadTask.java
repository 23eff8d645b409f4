/*
 * Loads a crack image for the floating window. The bitmap is decoded on the thread running the
 * task, then a main-looper Handler applies the result, because the ImageView may only be touched
 * there. A decoded bitmap is shown and the crack sound played. A failed decode falls back to
 * service.showEffect with the remote source. Types other than 1 do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.quasator.prank.model.PrankItems;
import com.quasator.prank.service.FloatingWindowService;

/**
 * Case 1 decodes the crack from the file the detail screen cached, on the disk executor, and shows
 * it on the main thread.
 */
public final class EffectLoadTask implements Runnable {
    public final PrankItems prankItem;
    public final FloatingWindowService service;
    public final ImageView imageView;
    public final int type;

    public EffectLoadTask(PrankItems prankItem, FloatingWindowService service, ImageView imageView, int type) {
        this.prankItem = prankItem;
        this.service = service;
        this.imageView = imageView;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                // decodeFile returns null when the file is missing or cannot be decoded, which is
                // the case the posted block checks.
                Bitmap bitmap = BitmapFactory.decodeFile(this.prankItem.getSourceFile());
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (bitmap == null) {
                        // the cached file is gone: the effect comes from its URL
                        this.service.showEffect(this.prankItem.getSource(), this.imageView);
                    } else {
                        this.imageView.setImageBitmap(bitmap);
                        // The sound starts only after the bitmap is set, and only on this path.
                        this.service.playCrackSound();
                    }
                });
            }
        }
    }
}
