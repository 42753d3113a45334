/* Stand-in for the support library's RecyclerView: a vertical LinearLayout with one bound holder view per adapter item. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private bu adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(cd layoutManager) {
    }

    public void setAdapter(bu adapter) {
        this.adapter = adapter;
        adapter.view = this;
        holders.clear();
        removeAllViews();
        bindAll();
    }

    /** Creates the rows when the item count changed, then binds every row. */
    void bindAll() {
        int count = adapter.getItemCount();
        if (holders.size() != count) {
            holders.clear();
            removeAllViews();
            for (int k = 0; k < count; k++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(k));
                holders.add(holder);
                addView(holder.itemView);
            }
        }
        for (int k = 0; k < count; k++) {
            adapter.onBindViewHolder(holders.get(k), k);
        }
    }

    /** Scrolls to the row at position. */
    public void a(int position) {
        if (position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop());
        }
    }

    public static abstract class Adapter extends bu {
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
