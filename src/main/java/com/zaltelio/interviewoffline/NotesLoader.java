/*
 * Sleeps one second, then posts NotesFetcher and NotesDismissRunnable to the activity's handler in
 * that order, so notes load before the dialog closes.
 */
package com.zaltelio.interviewoffline;

final class NotesLoader
  implements Runnable
{
  final ActivityNotes activity;

  NotesLoader(ActivityNotes activityNotes)
  {
    this.activity = activityNotes;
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
    this.activity.handler.post(new NotesFetcher(this));
    this.activity.handler.post(new NotesDismissRunnable(this));
  }
}
