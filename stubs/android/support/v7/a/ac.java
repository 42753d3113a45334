/* Stand-in for the support library's AppCompat activity: a framework Activity whose f() hands out its fragment manager. */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.u;

public class ac extends Activity {

    /** The fragment manager over the framework one. */
    public u f() {
        return new u(getFragmentManager());
    }

    /** Pops the fragment back stack first; finishes only when there was nothing to pop. */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
