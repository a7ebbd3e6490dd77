/*
 * Checks the FilterSettings defaults, its per-instance serial counter, and that both parceling and
 * Java serialization carry every numeric field, the serial and the presence of a layer. Two
 * helpers serve both tests: one fills each field with a distinct value, the other flattens the
 * fields into a float array so that a single exact comparison covers them all.
 */
package com.altador.photoeditor.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import com.altador.photoeditor.filter.layer.Layer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FilterSettingsTest {

    private static FilterSettings sample() {
        FilterSettings settings = new FilterSettings();
        settings.brightness = 1;
        settings.contrast = 2;
        settings.strength = 3;
        settings.tint = 4;
        settings.vignette = 5;
        settings.grain = 6;
        settings.sepia = 7;
        settings.mirror = 8;
        settings.intensity = 9.5F;
        settings.angle = 10;
        settings.scale = 11.5F;
        settings.opacity = 12.5F;
        return settings;
    }

    private static float[] fields(FilterSettings s) {
        // Serial is included, so matching arrays also demand that copies keep the original serial
        // rather than taking a fresh one.
        return new float[] {s.brightness, s.contrast, s.strength, s.tint, s.vignette, s.grain,
                s.sepia, s.mirror, s.intensity, s.angle, s.scale, s.opacity, s.serial};
    }

    @Test
    public void startsAtDefaultsAndTakesTheNextSerial() {
        FilterSettings first = new FilterSettings();
        FilterSettings second = new FilterSettings();
        // Strength starts at 50 and every other field at 0; the serial is read from the object
        // itself because its value depends on how many were built earlier.
        assertArrayEquals(new float[] {0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, first.serial},
                fields(first), 0F);
        assertNull(first.layer);
        // Consecutive constructions are expected to take consecutive serials.
        assertEquals(first.serial + 1, second.serial);
    }

    @Test
    public void parcelAndSerializationKeepEveryFieldAndTheLayerOrNone() throws Exception {
        FilterSettings settings = sample();
        for (Layer layer : new Layer[] {null, new Layer()}) {
            settings.layer = layer;
            Bundle bundle = new Bundle();
            // Wrapping the settings in a Bundle makes the read look up the FilterSettings CREATOR
            // through the given class loader.
            bundle.putParcelable("settings", settings);
            Parcel parcel = Parcel.obtain();
            bundle.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            FilterSettings parceled = parcel.readBundle(getClass().getClassLoader())
                    .getParcelable("settings");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(settings);
            FilterSettings serialized = (FilterSettings) new ObjectInputStream(
                    new ByteArrayInputStream(bytes.toByteArray())).readObject();
            for (FilterSettings copy : new FilterSettings[] {parceled, serialized}) {
                assertArrayEquals(fields(settings), fields(copy), 0F);
                assertEquals(layer == null, copy.layer == null);
            }
        }
    }
}
