/* Stand-in for the support library's ViewPager.OnPageChangeListener. */
package android.support.v4.view;

public interface di {
    /** Page scrolled. */
    void a(int position, float positionOffset, int positionOffsetPixels);

    /** Page selected. */
    void a(int position);

    /** Scroll state changed. */
    void b(int state);
}
