/* Stand-in for the support library's RecyclerView adapter base. */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class bu {
    /** The list showing this adapter. */
    RecyclerView view;

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return -1;
    }

    /** Data changed: rebinds every row. */
    public final void c() {
        if (view != null) {
            view.bindAll();
        }
    }
}
