/*
 * Runs on the activity's handler after FavListLoader; only while the loading dialog is still
 * showing does it dismiss the dialog and call loadFavorites.
 */
package com.zaltelio.interviewoffline;

final class FavDismissRunnable
  implements Runnable
{
  final FavLoader loader;

  FavDismissRunnable(FavLoader favLoader)
  {
    this.loader = favLoader;
  }

  public final void run()
  {
    if (this.loader.activity.loadingDialog.isShowing())
    {
      this.loader.activity.loadingDialog.dismiss();
      this.loader.activity.loadFavorites();
    }
  }
}
