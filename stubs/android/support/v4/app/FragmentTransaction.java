/* Stand-in for the support library's fragment transaction: wraps android.app.FragmentTransaction. */
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces what the container shows with the fragment; popping brings the old one back. */
    public FragmentTransaction a(int containerId, m fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Adds this transaction to the back stack. */
    public FragmentTransaction a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }

    /** Commits allowing state loss. */
    public int b() {
        return transaction.commitAllowingStateLoss();
    }
}
