/*
 * Pairs a drawable resource id with a color int as an immutable value that can travel in a Parcel,
 * with equality, hashing and text output all based on those two ints.
 */
package com.quasator.prank.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ElectricDetailCreator;
import unnamed.KotlinIntrinsics;

public final class ElectricDetail implements Parcelable {

    public static final ElectricDetailCreator CREATOR = new ElectricDetailCreator();

    public final int drawableImageId;

    public final int electricColor;

    public ElectricDetail(int drawableImageId, int electricColor) {
        this.drawableImageId = drawableImageId;
        this.electricColor = electricColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
        // The two ints are written as drawable id, then color; whatever reads this parcel back has
        // to read them in the same order, or the values swap.
        parcel.writeInt(this.drawableImageId);
        parcel.writeInt(this.electricColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElectricDetail)) return false;

        ElectricDetail that = (ElectricDetail) other;
        if (this.drawableImageId != that.drawableImageId) return false;
        return this.electricColor == that.electricColor;
    }

    @Override
    public int hashCode() {
        int result = this.drawableImageId;
        // Example: drawableImageId 2 and electricColor 5 give 31 * 2 + 5 = 67; larger values wrap
        // around on int overflow without error.
        result = 31 * result + this.electricColor;
        return result;
    }

    @Override
    public String toString() {
        return "ElectricDetail(drawableImageId=" + this.drawableImageId + ", electricColor=" + this.electricColor + ")";
    }
}
