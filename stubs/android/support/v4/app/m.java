/* Stand-in for the support library's Fragment: an android.app.Fragment whose lifecycle calls the short-named hooks. */
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.a.ac;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        q();
    }

    @Override
    public void onPause() {
        super.onPause();
        r();
    }

    /** onAttach hook. */
    public void a(Activity activity) {
    }

    /** onCreateView hook. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume hook. */
    public void q() {
    }

    /** onPause hook. */
    public void r() {
    }

    /** The host activity. */
    public final ac i() {
        return (ac) getActivity();
    }

    /** The arguments. */
    public final Bundle h() {
        return getArguments();
    }

    /** Sets the arguments. */
    public void g(Bundle args) {
        setArguments(args);
    }

    public final String a(int resId) {
        return getString(resId);
    }

    /** The fragment's view. */
    public final View p() {
        return getView();
    }
}
