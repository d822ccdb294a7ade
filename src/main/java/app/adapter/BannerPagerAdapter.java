/*
 * Abstract ViewPager base that shows a list of AppItem pages, optionally as a looping carousel.
 * When looping is asked for and there are at least two items, getCount reports two extra end pages
 * and toRealPosition folds a pager position back to a data index. Creating pages and matching
 * views to objects are left to subclasses. Removed page views are put in viewCache unless the
 * constructor is still running.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.model.AppItem;

import java.util.List;

public abstract class BannerPagerAdapter<T> extends PagerAdapter {
    public Context context;
    public SparseArray<View> viewCache = new SparseArray<View>();
    public List<AppItem> items;
    public boolean infinite = false;
    public boolean loopable = true;
    public boolean initializing = false;

    public BannerPagerAdapter(Context c, List<AppItem> data, boolean infinite) {
        this.infinite = infinite;
        this.context = c;
        this.viewCache = new SparseArray<View>();
        this.items = data;
        // Looping needs two or more items; with one item getCount stays at the plain size. data
        // must be non-null here.
        loopable = this.items.size()>1;
        // Any destroyItem that runs during this notify sees initializing set and does not store
        // its view.
        initializing = true;
        super.notifyDataSetChanged();
        initializing = false;
    }

    @Override
    public int getCount() {
        int count = 0;
        if(items != null){
            count = items.size();
        }
        // Example: 3 items with looping gives 5 pages, a copy of the last item, the three items,
        // then a copy of the first.
        if(infinite && loopable){
            count += 2;
        }
        return count;
    }

    public int getRealCount(){
        if(infinite){
            return items==null? 0 : items.size();
        }else{
            return items==null? 0 : items.size();
        }
    }

    // A looping pager has one extra page at each end; map a pager position to a data position.
    public final int toRealPosition(int position) {
        if(infinite && loopable){
            // With 3 items getCount is 5: position 0 gives 5-1-2 = 2 (last item), position 4 is
            // above 3 and gives 0, position 2 gives 1.
            if(position == 0){
                position = getCount()-1-2;
            }else if(position > getCount()-2){
                position = 0;
            }else{
                position = position - 1;
            }
        }
        return position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if(infinite && loopable) {
            toRealPosition(position);
        }

        View view = (View) object;
        container.removeView(view);

        // Views are cached only after construction, and every one goes under key 0, replacing the
        // previous entry.
        if(!initializing) {
            viewCache.put(0, view);
        }
    }
}
