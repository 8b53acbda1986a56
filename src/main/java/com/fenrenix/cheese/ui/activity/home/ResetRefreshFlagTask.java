package com.fenrenix.cheese.ui.activity.home;

/**
 * Ends the second within which another back press leaves the app.
 */
class ResetRefreshFlagTask implements Runnable {

    final HomeFgmAct activity;

    ResetRefreshFlagTask(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        activity.backPressedOnce = false;
    }
}
