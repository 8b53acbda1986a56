/*
 * Waits a set number of milliseconds off the main thread. Then, on the main thread, it hides the
 * fragment's loading view and posts a CreateCardEvent for the card's channel.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.AsyncTask;

import com.fenrenix.cheese.event.CreateCardEvent;

import de.greenrobot.event.EventBus;

class CardDetailPageLoadTask extends AsyncTask<Void, Void, Void> {

    final CardDetailWebViewClient client;
    final int delayMillis;

    CardDetailPageLoadTask(CardDetailWebViewClient client, int delayMillis) {
        this.client = client;
        this.delayMillis = delayMillis;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // An interrupt ends the wait early, and the post-step still runs afterwards.
            Thread.sleep(delayMillis);
        } catch (InterruptedException ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        notifyCardCreated(v);
    }

    protected void notifyCardCreated(Void v) {
        client.fragment.hideLoading();
        EventBus.getDefault().post(new CreateCardEvent(client.fragment.card.channel));
    }
}
