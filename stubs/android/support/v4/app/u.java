/* Stand-in for the support library's fragment manager: wraps android.app.FragmentManager and its back stack. */
package android.support.v4.app;

import android.app.FragmentManager;

public class u {
    private final FragmentManager manager;

    public u(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** Pops the back stack down to name; flags 1 pops that entry too, a(null, 1) pops everything. */
    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    /**
     * Pops the top entry. The pop is queued like the commits callers chain after it, so a fragment
     * may pop itself and still reach its activity.
     */
    public void b() {
        manager.popBackStack();
    }

    /** Back stack entry count. */
    public int c() {
        return manager.getBackStackEntryCount();
    }
}
