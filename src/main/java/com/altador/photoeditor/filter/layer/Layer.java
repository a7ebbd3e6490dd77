/*
 * Holds a single blend mode and carries it through both Android parcels and Java serialization.
 */
package com.altador.photoeditor.filter.layer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A filter layer; its mode travels with the FilterSettings that hold it.
 */
public final class Layer implements Parcelable, Serializable {
    public enum Mode { NONE }

    public Mode mode = Mode.NONE;

    public Layer() {
    }

    public Layer(Parcel parcel) {
        // The mode travels as its ordinal, so reordering or removing constants in Mode changes
        // which mode a stored int reads back as.
        this.mode = Mode.values()[parcel.readInt()];
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(this.mode.ordinal());
    }

    /**
     * Android needs this static CREATOR to rebuild parceled Layers, including in arrays.
     */
    public static final Parcelable.Creator<Layer> CREATOR = new Parcelable.Creator<Layer>() {

        @Override
        public final Layer createFromParcel(final Parcel source) {
            return new Layer(source);
        }

        @Override
        public final Layer[] newArray(final int size) {
            return new Layer[size];
        }
    };
}
