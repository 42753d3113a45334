/* Stand-in for the support library's ActionBarDrawerToggle: a Toolbar navigation button that opens the drawer, and the drawer's listener. */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class e implements DrawerLayout.DrawerListener {
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;
    private boolean indicatorEnabled = true;

    public e(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // h(View) skips non-drawer children and refuses while locked closed.
                for (int k = 0; k < drawerLayout.getChildCount(); k++) {
                    drawerLayout.h(drawerLayout.getChildAt(k));
                }
            }
        });
    }

    /** Syncs the navigation button with the indicator setting. */
    public void a() {
        toolbar.setNavigationIcon(indicatorEnabled ? toolbar.getContext().getDrawable(
                android.R.drawable.ic_menu_sort_by_size) : null);
        toolbar.setNavigationContentDescription(openRes);
    }

    /** Shows or hides the drawer indicator. */
    public void a(boolean enabled) {
        indicatorEnabled = enabled;
        a();
    }

    @Override
    public void a(View drawerView) {
        toolbar.setNavigationContentDescription(closeRes);
    }

    @Override
    public void a(View drawerView, float slideOffset) {
    }

    @Override
    public void b(View drawerView) {
        toolbar.setNavigationContentDescription(openRes);
    }
}
