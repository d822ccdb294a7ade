/*
 * Turns each child of a database snapshot into an AppItem and appends it to the list shared with
 * the Welcome activity. It then builds a Welcome.BannerAdapter over that list and installs it on
 * the activity's view pager.
 */
package app.handlers;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model.AppItem;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Welcome;

import java.util.ArrayList;

public class WelcomeDataListener implements ValueEventListener {
    public final Welcome welcome;
    public final ArrayList<AppItem> items;

    public WelcomeDataListener(Welcome welcome, ArrayList<AppItem> items) {
        this.welcome = welcome;
        this.items = items;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is never cleared here; each delivery appends its children after whatever the
        // list already holds.
        for (DataSnapshot child : snapshot.getChildren()) {
            AppItem item = new AppItem();
            // Each mapped value is copied field by field into a fresh AppItem, so the list holds
            // new objects.
            AppItem value = child.getValue(AppItem.class);
            item.app_icon = value.getApp_icon();
            item.app_title = value.getApp_title();
            item.app_descp = value.getApp_descp();
            item.app_url = value.getApp_url();
            item.s1 = value.getS1();
            item.s2 = value.getS2();
            item.s3 = value.getS3();
            item.s4 = value.getS4();

            items.add(item);
        }

        // A new adapter is built on every delivery and replaces whatever adapter the pager had
        // before.
        Welcome.BannerAdapter adapter = welcome.new BannerAdapter(welcome, items, true);

        welcome.viewPager.setAdapter(adapter);

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
