package com.fenrenix.cheese.ui.activity.summary;

/**
 * Ends the one-second window in which a second back press quits.
 */
class ExitResetTask implements Runnable
{
  final CheeseSummary activity;

  ExitResetTask( CheeseSummary activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    activity.exitPending = false;
  }
}
