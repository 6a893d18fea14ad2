/*
 * Sleeps one second, then posts FavListLoader and FavDismissRunnable to the activity's handler in
 * that order, so the list is filled before the dialog closes.
 */
package com.zaltelio.interviewoffline;

final class FavLoader
  implements Runnable
{
  final FavActivity activity;

  FavLoader(FavActivity favActivity)
  {
    this.activity = favActivity;
  }

  public final void run()
  {
    try
    {
      Thread.sleep(1000L);
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    this.activity.handler.post(new FavListLoader(this));
    this.activity.handler.post(new FavDismissRunnable(this));
  }
}
