package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * ItemAdapter of the electric list, whose item clicks go to an ItemClickHandler as
 * (view, position, item).
 */
public abstract class BaseItemAdapter extends ItemAdapter {
    public BaseItemAdapter(Context context, ArrayList items) {
        super(context, items);
    }
}
