/*
 * Checks that ImageTask answers true for two items and that cancelling it before it runs returns
 * true.
 */
package com.altador.photoeditor.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTaskTest {

    @Test
    public void executeAnswersTrue() throws Exception {
        assertTrue(new ImageTask().execute(new Item(), new Item()).get());
    }

    @Test
    public void cancelBeforeRunIsQuiet() {
        assertTrue(new ImageTask().cancel(true));
        // Running pending main-looper work after the cancel must not throw.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
