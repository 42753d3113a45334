/* Stand-in for the support library's DrawerLayout: a FrameLayout whose children with layout_gravity start are drawers, hidden until opened;
   a tap outside an open drawer closes the drawers and reaches no child. */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    /** Hears drawer changes: a(View) opened, a(View, float) slide, b(View) closed. */
    public interface DrawerListener {
        void a(View drawerView);

        void a(View drawerView, float slideOffset);

        void b(View drawerView);
    }

    private DrawerListener listener;
    private int lockMode = LOCK_MODE_UNLOCKED;
    /** Set by a touch down outside an open drawer: this layout takes that gesture. */
    private boolean touchOutsideDrawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(View.GONE);
        }
    }

    private boolean isDrawer(View view) {
        if (view.getParent() != this || !(view.getLayoutParams() instanceof LayoutParams)) {
            return false;
        }
        int gravity = ((LayoutParams) view.getLayoutParams()).gravity;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    /** Opens the drawer unless the drawers are locked closed. */
    public void h(View drawerView) {
        if (lockMode == LOCK_MODE_LOCKED_CLOSED || !isDrawer(drawerView) || j(drawerView)) {
            return;
        }
        drawerView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.a(drawerView, 1f);
            if (j(drawerView)) {
                listener.a(drawerView);
            }
        }
    }

    /** Closes the drawer; the listener hears b(View) only when it was open. */
    public void i(View drawerView) {
        if (!j(drawerView)) {
            return;
        }
        drawerView.setVisibility(View.GONE);
        if (listener != null) {
            listener.b(drawerView);
        }
    }

    /** Whether the drawer is open. */
    public boolean j(View drawerView) {
        return isDrawer(drawerView) && drawerView.getVisibility() == View.VISIBLE;
    }

    /** Closes all drawers. */
    public void b() {
        for (int k = 0; k < getChildCount(); k++) {
            i(getChildAt(k));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchOutsideDrawer = false;
            Rect bounds = new Rect();
            for (int k = 0; k < getChildCount(); k++) {
                View child = getChildAt(k);
                child.getHitRect(bounds);
                if (j(child) && !bounds.contains((int) event.getX(), (int) event.getY())) {
                    touchOutsideDrawer = true;
                }
            }
        }
        return touchOutsideDrawer || super.onInterceptTouchEvent(event);
    }

    /** A gesture that began outside an open drawer closes the drawers when it ends. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchOutsideDrawer) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            b();
        }
        return true;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** LOCK_MODE_LOCKED_CLOSED closes the drawers and keeps them closed. */
    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            b();
        }
    }
}
