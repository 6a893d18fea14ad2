/*
 * A Runnable bound to one LoadDataRunnableC. Running it closes the progress dialog of the owner's
 * activity and reloads that activity's items, reaching both through the owner reference.
 */
package com.zaltelio.interviewoffline;

final class DismissProgressRunnableC
  implements Runnable
{
  final LoadDataRunnableC owner;

  DismissProgressRunnableC(LoadDataRunnableC owner)
  {
    this.owner = owner;
  }

  /**
   * Does nothing if the dialog is already gone; otherwise it dismisses it and reloads the items.
   */
  public final void run()
  {
    if (this.owner.activity.progressDialog.isShowing())
    {
      this.owner.activity.progressDialog.dismiss();
      this.owner.activity.loadItems();
    }
  }
}
