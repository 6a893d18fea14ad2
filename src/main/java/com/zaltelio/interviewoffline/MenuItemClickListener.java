/*
 * Routes a tap on a main-menu row to a screen or action chosen by the text of the row's txtId
 * view. The tapped row's id and name views are stored on MainActivity, and then a chain of tests
 * picks a branch. Some ids open SubActivityc or SubActivity with the id and name as "key" and
 * "catname" extras. Others open the notes or favourites screens, an external web page, a share
 * chooser or a store page, or finish the activity. Several branches set the static Story.filter
 * first, and the shared interstitial ad is asked to load when it is not loaded.
 */
package com.zaltelio.interviewoffline;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MenuLoader menuLoader;

    MenuItemClickListener(MenuLoader menuLoader) {
        this.menuLoader = menuLoader;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            // These views come from the tapped row, not the activity layout, and they replace
            // whatever the previous tap stored.
            this.menuLoader.loader.mainActivity.txtId = (TextView) view.findViewById(R.id.txtId);
            this.menuLoader.loader.mainActivity.txtName = (TextView) view.findViewById(R.id.txtName);
            Intent intent;
            // Ids 1 to 4, plus 15 and 25, open SubActivityc; e.g. "3" passes 3 > 0 and 3 < 5,
            // while "5" fails and ends in the final else. Integer.valueOf runs before any other
            // test, so a non-numeric id throws here and the outer catch only logs it.
            if ((Integer.valueOf(this.menuLoader.loader.mainActivity.txtId.getText().toString()) > 0 && Integer.valueOf(this.menuLoader.loader.mainActivity.txtId.getText().toString()) < 5) || this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("15") || this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("25")) {
                Story.filter = "NFav";
                intent = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), SubActivityc.class);
                intent.putExtra("key", this.menuLoader.loader.mainActivity.txtId.getText().toString());
                intent.putExtra("catname", this.menuLoader.loader.mainActivity.txtName.getText().toString());
                // The tapped row's id view is hidden before leaving.
                this.menuLoader.loader.mainActivity.txtId.setVisibility(View.GONE);
                this.menuLoader.loader.mainActivity.startActivity(intent);
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("23")) {
                // ActivityNotes opens on either result of isLoaded(); the false path calls loadAd
                // first.
                if (Story.interstitialAd.isLoaded()) {
                    Intent intent2 = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), ActivityNotes.class);
                    this.menuLoader.loader.mainActivity.startActivity(intent2);
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Story.interstitialAd.loadAd(adRequest);
                    Intent intent3 = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), ActivityNotes.class);
                    this.menuLoader.loader.mainActivity.startActivity(intent3);
                }
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("94")) {
                Story.filter = "NF";
                // Opens a web page through ACTION_VIEW; a failure to start it reaches only the
                // outer catch, which logs and shows nothing.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("http://www.appmaker.example/Privacy_Policy.txt"));
                this.menuLoader.loader.mainActivity.startActivity(intent1);
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("95")) {
                // Filter becomes "Fav" before branching, and FavActivity opens on either result of
                // isLoaded().
                Story.filter = "Fav";
                if (Story.interstitialAd.isLoaded()) {
                    intent = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), FavActivity.class);
                    this.menuLoader.loader.mainActivity.startActivity(intent);
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Story.interstitialAd.loadAd(adRequest);
                    intent = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), FavActivity.class);
                    this.menuLoader.loader.mainActivity.startActivity(intent);
                }
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("96")) {
                // Unlike the other SubActivity branch, no extras are attached, so this path passes
                // its choice only through the static Story fields set here.
                Story.catId = "";
                Story.catId = "Favorite";
                Story.filter = "Fav";
                intent = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), SubActivity.class);
                this.menuLoader.loader.mainActivity.startActivity(intent);
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("97")) {
                // The local catch shows a toast when the chooser cannot start, instead of the
                // silent log of the outer catch.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APPMAKER : Download Link Interview Preparation Offline");
                    // The shared link ends with the app's own packageName, so it follows whatever
                    // package the activity reports.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.menuLoader.loader.mainActivity.packageName);
                    this.menuLoader.loader.mainActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    Toast.makeText(this.menuLoader.loader.mainActivity.getBaseContext(), "Something went wrong in memory !", Toast.LENGTH_SHORT).show();
                }
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("98")) {
                // Builds the store page link from packageName; a failed start is caught locally
                // and shown as a short toast.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.menuLoader.loader.mainActivity.packageName));
                try {
                    this.menuLoader.loader.mainActivity.startActivity(rateIntent);
                } catch (Exception e) {
                    Toast.makeText(this.menuLoader.loader.mainActivity.getBaseContext(), "Something went wrong in memory !", Toast.LENGTH_SHORT).show();
                }
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("99")) {
                // Opens the developer's store listing; a failed start shows a long toast rather
                // than a short one.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=APPMAKER"));
                try {
                    this.menuLoader.loader.mainActivity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this.menuLoader.loader.mainActivity.getBaseContext(), "Something went wrong !", Toast.LENGTH_LONG).show();
                }
            } else if (this.menuLoader.loader.mainActivity.txtId.getText().toString().equals("100")) {
                // Id "100" closes the main menu screen itself and opens nothing.
                this.menuLoader.loader.mainActivity.finish();
            } else {
                // Every other numeric id lands here, e.g. 0, negatives, 5 to 14 or 16.
                // loadAd is called only when isLoaded() is false.
                if (!Story.interstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Story.interstitialAd.loadAd(adRequest);
                }
                Story.filter = "NFav";
                // Same extras as the SubActivityc branch, but sent to SubActivity, with the id
                // view hidden the same way.
                intent = new Intent(this.menuLoader.loader.mainActivity.getApplicationContext(), SubActivity.class);
                intent.putExtra("key", this.menuLoader.loader.mainActivity.txtId.getText().toString());
                intent.putExtra("catname", this.menuLoader.loader.mainActivity.txtName.getText().toString());
                this.menuLoader.loader.mainActivity.txtId.setVisibility(View.GONE);
                this.menuLoader.loader.mainActivity.startActivity(intent);
            }
        } catch (Exception e2) {
            Log.e("ERROR", e2.toString());
        }
    }
}
