/*
 * Rebuilds an ElectricDetail from a Parcel and makes typed arrays for Parcelable lists. The reads
 * must stay in the same order as the writes, or the two ints swap.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasator.prank.model.ElectricDetail;

/**
 * Parcelable creator of ElectricDetail: reads the two ints in the order writeToParcel writes them.
 */
public final class ElectricDetailCreator implements Parcelable.Creator<ElectricDetail> {
    @Override
    public final ElectricDetail createFromParcel(Parcel parcel) {
        // A null parcel throws here, before any read.
        KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
        int drawableImageId = parcel.readInt();
        int electricColor = parcel.readInt();
        return new ElectricDetail(drawableImageId, electricColor);
    }

    @Override
    public final ElectricDetail[] newArray(int size) {
        return new ElectricDetail[size];
    }
}
