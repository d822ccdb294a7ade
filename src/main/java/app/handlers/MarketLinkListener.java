/*
 * Opens the Play Store page for the package named in an AppLinkInfo. It first tries the market:
 * scheme, and only when no activity can handle that does it send the same details page over https,
 * so a device without the store app can still open it.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.MoreAppActicity;

import app.model.AppLinkInfo;

public class MarketLinkListener implements View.OnClickListener {

    public final MoreAppActicity owner;
    public final AppLinkInfo link;


    public MarketLinkListener(MoreAppActicity owner, AppLinkInfo link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        try {
            // getAppLink must hold a package id, since it becomes the id query parameter of the
            // details page.
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link.getAppLink())));
        } catch (ActivityNotFoundException e) {
            owner.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + link.getAppLink())));
        }
    }
}
