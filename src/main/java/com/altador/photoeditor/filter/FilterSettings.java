/*
 * Holds one set of photo filter parameters that Android can pass between components as a Parcel.
 * The no-arg constructor fills in defaults and takes a new serial from a counter shared by all
 * instances. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order.
 */
package com.altador.photoeditor.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.altador.photoeditor.filter.layer.Layer;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FilterSettings implements Parcelable, Serializable {
    // basic effects
    public int brightness = 0;
    public int contrast = 0;
    private int saturation = 0;
    /**
     * Strength defaults to 50, while every other basic effect starts at 0.
     */
    public int strength = 50;
    private int warmth = 0;
    public int tint = 0;
    public int vignette = 0;
    public int grain = 0;
    public int sepia = 0;
    public float intensity = 0F;

    // other effects
    public int angle = 0;
    public float scale = 0F;
    public float opacity = 0F;
    public int mirror = 0;
    Layer layer;

    public int serial;

    /**
     * Static and atomic, so instances built on different threads still get distinct serials.
     */
    private static AtomicInteger idCounter = new AtomicInteger();

    public FilterSettings() {
        this.brightness = 0;
        this.contrast = 0;
        this.saturation = 0;
        this.strength = 50;
        this.warmth = 0;
        this.tint = 0;
        this.vignette = 0;
        this.grain = 0;
        this.sepia = 0;
        this.intensity = 0;

        // other
        this.angle = 0;
        this.scale = 0F;
        this.opacity = 0F;

        // Layer mode is NONE.
        if(layer != null) {
            layer.mode = Layer.Mode.NONE;
        }
        // getAndIncrement returns the value before incrementing, so the first instance gets 0 and
        // the second gets 1.
        this.serial = idCounter.getAndIncrement();
        this.mirror = 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with mirror after sepia rather
     * than in declaration order. Reordering only one side would shift every later value into the
     * wrong field.
     */
    public FilterSettings(Parcel parcel) {
        this.brightness = parcel.readInt();
        this.contrast = parcel.readInt();
        this.saturation = parcel.readInt();
        this.strength = parcel.readInt();
        this.warmth = parcel.readInt();
        this.tint = parcel.readInt();
        this.vignette = parcel.readInt();
        this.grain = parcel.readInt();
        this.sepia = parcel.readInt();
        this.mirror = parcel.readInt();
        this.intensity = parcel.readFloat();
        this.angle = parcel.readInt();
        this.scale = parcel.readFloat();
        this.opacity = parcel.readFloat();
        // The serial is restored from the parcel rather than drawn from idCounter, so a rebuilt
        // copy keeps the sender's id and the counter does not advance.
        this.serial = parcel.readInt();
        // Passing Layer's class loader lets the parcel instantiate the Layer type when reading it
        // back.
        this.layer = parcel.readParcelable(Layer.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(this.brightness);
        out.writeInt(this.contrast);
        out.writeInt(this.saturation);
        out.writeInt(this.strength);
        out.writeInt(this.warmth);
        out.writeInt(this.tint);
        out.writeInt(this.vignette);
        out.writeInt(this.grain);
        out.writeInt(this.sepia);
        out.writeInt(this.mirror);
        out.writeFloat(this.intensity);
        out.writeInt(this.angle);
        out.writeFloat(this.scale);
        out.writeFloat(this.opacity);
        out.writeInt(this.serial);
        out.writeParcelable(this.layer, flags);
    }

    /**
     * Parcelable requires this CREATOR field so Android can rebuild single objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<FilterSettings> CREATOR = new Parcelable.Creator<FilterSettings>() {

        @Override
        public final FilterSettings createFromParcel(final Parcel source) {
            return new FilterSettings(source);
        }

        @Override
        public final FilterSettings[] newArray(final int size) {
            return new FilterSettings[size];
        }
    };
}
