/*
 * Runs four pieces of the editor once under Robolectric and prints what each yields, asserting
 * nothing: a blur of a one-row image, a parcel round trip of FilterSettings, an ImageTask run on
 * two items, and a Gesture whose listener is called by hand.
 */
package com.altador.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;

import com.altador.photoeditor.blur.Blur;
import com.altador.photoeditor.filter.FilterSettings;
import com.altador.photoeditor.filter.Gesture;
import com.altador.photoeditor.task.ImageTask;
import com.altador.photoeditor.task.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: runs each job once and prints what it gives.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // A 9x1 black row with one white pixel in the middle, so the printed red values show how
        // the dot spreads under radius 3.
        Bitmap bitmap = Bitmap.createBitmap(9, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(4, 0, Color.WHITE);
        System.out.println("before blur: " + row(bitmap));
        System.out.println("after blur:  " + row(Blur.blur(bitmap, 3)));

        FilterSettings settings = new FilterSettings();
        settings.brightness = 20;
        settings.intensity = 0.75F;
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        // Rewinds the parcel; without it the read would start after the written data.
        parcel.setDataPosition(0);
        FilterSettings copy = FilterSettings.CREATOR.createFromParcel(parcel);
        System.out.println("parceled settings: brightness " + copy.brightness + ", strength "
                + copy.strength + ", intensity " + copy.intensity + ", serial " + copy.serial);

        System.out.println("image task: " + new ImageTask().execute(new Item(), new Item()).get());

        Gesture gesture = new Gesture(changed -> System.out.println(
                "gesture listener got rotation " + changed.rotation));
        // Rotation is set before the listener is called directly with the gesture itself, so the
        // lambda prints 45.0.
        gesture.rotation = 45F;
        gesture.listener.onChange(gesture);
    }

    private static String row(Bitmap bitmap) {
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            row.append(Color.red(bitmap.getPixel(x, 0))).append(' ');
        }
        return row.toString();
    }
}
