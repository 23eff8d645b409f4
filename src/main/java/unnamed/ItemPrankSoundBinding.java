/*
 * Inflates one list row and pairs its root with the image and name children, found by id. All
 * three are exposed as Object fields, so callers must cast them back to their widget types.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_prank_sound: a sound or category row with its image and name.
 */
public final class ItemPrankSoundBinding {
    public final Object root;
    public final Object ivImage;
    public final Object tvName;

    public ItemPrankSoundBinding(ConstraintLayout root, ImageView ivImage, TextView tvName) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    public static ItemPrankSoundBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, because the RecyclerView adds the row itself.
        View view = inflater.inflate(LayoutIds.item_prank_sound, parent, false);
        // The casts throw ClassCastException if the layout's root or these children ever change
        // type.
        return new ItemPrankSoundBinding((ConstraintLayout) view, (ImageView) ViewLookup.findChildViewById(ViewIds.ivImage, view),
                (TextView) ViewLookup.findChildViewById(ViewIds.tvName, view));
    }
}
