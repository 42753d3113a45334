/* Stand-in for the support library's ViewPager: a FrameLayout showing only the adapter's page at the current item; no touch paging. */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;
    private final List<di> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentPage = adapter.getCount() > 0 ? adapter.instantiateItem(this, 0) : null;
    }

    /** Replaces the shown page (clamped to the adapter's range) and tells each listener. */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        for (di listener : listeners) {
            listener.a(item);
        }
    }

    public void addOnPageChangeListener(di listener) {
        listeners.add(listener);
    }
}
