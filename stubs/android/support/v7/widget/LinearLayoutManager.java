/* Stand-in for the support library's LinearLayoutManager; the RecyclerView stand-in is always a vertical list. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends cd {

    public LinearLayoutManager(Context context) {
    }
}
