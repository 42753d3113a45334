/*
 * Lists the word categories read from the database and returns the shared toolbar and drawer to
 * the home state. loadIndex builds CategoryEntry objects, publishes the adapter through the static
 * MainActivity.adapter and attaches OpenCategoryListener, which reads the categories list by row
 * position to open a DetailFragment. onResume sets currentScreen to 1, and OpenCategoryListener
 * sets it to -1 when leaving.
 */
package com.lornetro.quranvocabulary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetro.adapter.IndexAdapter;
import com.lornetro.model.CategoryEntry;
import com.lornetro.preferences.AnalyticsTracker;
import com.lornetro.preferences.DatabaseHelper;

import java.util.ArrayList;

public class IndexFragment extends Fragment {
    TextView titleView;
    private ImageView backButton;
    private ListView listView;
    private Activity activity;
    private RelativeLayout calibrationLayout;
    /**
     * The row order matches the list adapter, so OpenCategoryListener's position indexes into it
     * directly. It stays null until loadIndex gets a cursor.
     */
    ArrayList categories;

    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     */
    public IndexFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        listView = (ListView) rootView.findViewById(R.id.main_listview);
        // activity is set in onAttach, which runs before this method. The calibration overlay is
        // instead looked up through the static MainActivity.activity.
        titleView = (TextView) activity.findViewById(R.id.toolbar_title);
        backButton = (ImageView) activity.findViewById(R.id.toolbar_back);
        calibrationLayout = (RelativeLayout) MainActivity.activity.findViewById(R.id.calibrationlayout);
        setupToolbar();
        loadIndex();
        AnalyticsTracker.getInstance(MainActivity.activity).trackScreen("Index Screen");
        return rootView;
    }

    public void loadIndex() {

        try {

            DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
            Cursor cursor = databaseHelper.getCategories();
            CategoryEntry categoryEntry = null;
            String[] names = null;
            int i = 0;

            if (cursor != null) {
                // names is sized to the row count and filled in step with i, with one column-1
                // name per category.
                names = new String[cursor.getCount()];
                categories = new ArrayList();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    categoryEntry = new CategoryEntry();
                    // Columns are read by position: 0 id, 1 name, 2 translated name.
                    categoryEntry.setId(cursor.getInt(0));
                    categoryEntry.setName(cursor.getString(1));
                    categoryEntry.setTranslatedName(cursor.getString(2));
                    names[i] = cursor.getString(1);
                    categories.add(categoryEntry);
                    cursor.moveToNext();
                    i++;
                }
                MainActivity.adapter = new IndexAdapter(getActivity(), R.layout.index_layout, categories);
                listView.setAdapter(MainActivity.adapter);
                listView.setOnItemClickListener(new OpenCategoryListener(this));
                cursor.close();
            }
            // An exception is only logged under "exception", and the cursor and database closes
            // are then skipped.
            databaseHelper.close();
        } catch (Exception e) {
            Log.d("exception", "" + e.getMessage());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    public void setupToolbar() {
        try {
            // Reassigns the static toolbar reference on every view creation. Exceptions are
            // swallowed, so a missing view leaves the rest of this setup undone.
            MainActivity.toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            ImageView learnIcon = (ImageView) MainActivity.toolbar.findViewById(R.id.toolbar_icon);
            ImageView backButton = (ImageView) MainActivity.toolbar.findViewById(R.id.toolbar_back);
            backButton.setVisibility(View.GONE);
            learnIcon.setVisibility(View.GONE);
            MainActivity.drawerToggle.setDrawerIndicatorEnabled(true);
            getActivity().invalidateOptionsMenu();


        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        titleView.setText(R.string.app_name);
        titleView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        // Hides the calibration overlay that a detail screen may have left visible.
        if (calibrationLayout.getVisibility() == View.VISIBLE) {
            calibrationLayout.setVisibility(View.GONE);
        }
        MainActivity.currentScreen = 1;


        // Refreshes the drawer list after currentScreen changes.
        MainActivity.drawerAdapter.notifyDataSetChanged();

    }

}
