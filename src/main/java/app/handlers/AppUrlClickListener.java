/*
 * Click handler that opens an AppItem's link: it appends the item's app_url to the
 * R.string.playurl prefix and fires an ACTION_VIEW intent from the Welcome activity reached
 * through the banner adapter.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Welcome;

import app.model.AppItem;

public class AppUrlClickListener implements View.OnClickListener {

    public final Welcome.BannerAdapter adapter;
    public final AppItem item;

    public AppUrlClickListener(Welcome.BannerAdapter adap, AppItem appItem){
        adapter = adap;
        item = appItem;

    }
    @Override
    public void onClick(View view) {
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        // app_url is only the tail after the resource prefix; a null app_url is appended as the
        // text null.
        String url = adapter.welcome.getResources().getString(R.string.playurl)+item.getApp_url();
        viewIntent.setData(Uri.parse(url));
        adapter.welcome.startActivity(viewIntent);
    }
}
