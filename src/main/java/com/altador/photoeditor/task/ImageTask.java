/*
 * An AsyncTask whose background step only stores the given items and returns true. onPostExecute
 * does nothing, and onCancelled(Boolean) returns early if no items were stored.
 */
package com.altador.photoeditor.task;

import android.os.AsyncTask;

public final class ImageTask extends AsyncTask<Item, Integer, Boolean> {
    Item[] items;

    @Override
    public final Boolean doInBackground(final Item... params){
        // Stored on the background thread; onCancelled later reads it on the main thread.
        this.items = params;
        return true;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onCancelled(final Boolean result) {
        super.onCancelled(result);

        // Cancelled before doInBackground ran: items and result are still null.
        if (items == null) {
            return;
        }
        for(Item item : items) {
            result.booleanValue();
        }
    }

    @Override
    public final void onPostExecute(final Boolean result) {
    }
}
