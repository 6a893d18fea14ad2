/*
 * Runs on the handler after NotesFetcher; only while the loading dialog is still showing does it
 * dismiss the dialog and call resetInputs.
 */
package com.zaltelio.interviewoffline;

final class NotesDismissRunnable
  implements Runnable
{
  final NotesLoader loader;

  NotesDismissRunnable(NotesLoader notesLoader)
  {
    this.loader = notesLoader;
  }

  public final void run()
  {
    if (this.loader.activity.loadingDialog.isShowing())
    {
      this.loader.activity.loadingDialog.dismiss();
      this.loader.activity.resetInputs();
    }
  }
}
