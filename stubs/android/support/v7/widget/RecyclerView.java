/* Stand-in for the support library's RecyclerView: a ScrollView over a vertical LinearLayout with one
   bound holder view per adapter item; rows taller than the view scroll, and it takes the touches
   that land on it. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private bu adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    /** Holds the rows, one holder view per item. */
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(cd layoutManager) {
    }

    public void setAdapter(bu adapter) {
        this.adapter = adapter;
        adapter.view = this;
        holders.clear();
        rows.removeAllViews();
        bindAll();
    }

    /** Creates the rows when the item count changed, then binds every row. */
    void bindAll() {
        int count = adapter.getItemCount();
        if (holders.size() != count) {
            holders.clear();
            rows.removeAllViews();
            for (int k = 0; k < count; k++) {
                ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(k));
                holders.add(holder);
                rows.addView(holder.itemView);
            }
        }
        for (int k = 0; k < count; k++) {
            adapter.onBindViewHolder(holders.get(k), k);
        }
    }

    /** Scrolls to the row at position. */
    public void a(int position) {
        if (position < rows.getChildCount()) {
            scrollTo(0, rows.getChildAt(position).getTop());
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
