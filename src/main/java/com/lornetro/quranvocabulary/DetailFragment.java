/*
 * Shows the words of one category, read from the database, in a list, and switches the host
 * activity's shared toolbar and drawer into a detail mode while visible. The category id and title
 * come from the fragment arguments, and loadWords builds the word list and an adapter that shares
 * selectedPositions with it. Separate listener classes for the back key, toolbar back, learn icon,
 * calibration OK and word tap receive this fragment and act directly on its package-private
 * fields. onResume locks the drawer closed and onPause unlocks it, so the two stay paired.
 */
package com.lornetro.quranvocabulary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetro.adapter.VocabularyAdapter;
import com.lornetro.model.VocabularyWord;
import com.lornetro.preferences.AnalyticsTracker;
import com.lornetro.preferences.AppSettings;
import com.lornetro.preferences.DatabaseHelper;
import com.lornetro.preferences.GlobalClass;

import java.util.ArrayList;

public class DetailFragment extends Fragment implements AbsListView.OnScrollListener {
    private ListView listView;

    private int categoryId;
    private String categoryName;
    private ArrayList words;
    VocabularyAdapter adapter;
    /**
     * Positions of tapped rows, shared by reference with the adapter. WordSelectListener toggles
     * entries and LearnModeClickListener empties it when learn mode is turned off. It stays null
     * until loadWords gets a cursor.
     */
    ArrayList selectedPositions;
    AppSettings prefs;
    Activity activity;
    GlobalClass app;
    RelativeLayout calibrationLayout;
    Button okButton;
    AppSettings learnPrefs;
    FragmentManager fragmentManager;
    Toolbar toolbar;
    ImageView backButton, learnIcon;
    TextView titleView;
    /**
     * Elapsed-realtime stamps of the last accepted toolbar back and learn taps, used by those
     * listeners to drop taps less than 1000 ms apart.
     */
    long lastBackClick=0, lastLearnClick=0;


    /**
     * Created with the fragment and attached to the list in loadWords each time a new adapter is
     * built.
     */
    public AdapterView.OnItemClickListener itemClickListener = new WordSelectListener(this);

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        listView = (ListView) rootView.findViewById(R.id.main_listview);
        // Views fetched from the host activity rely on the activity reference stored in
        // onAttach(Activity), which runs before this method.
        calibrationLayout = (RelativeLayout) activity.findViewById(R.id.calibrationlayout);
        okButton = (Button) activity.findViewById(R.id.ok);
        learnPrefs = new AppSettings(activity);
        toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        backButton = (ImageView) activity.findViewById(R.id.toolbar_back);
        titleView = (TextView) activity.findViewById(R.id.toolbar_title);
        learnIcon = (ImageView) activity.findViewById(R.id.toolbar_icon);
        prefs = new AppSettings(activity);

        AnalyticsTracker.getInstance(activity).trackScreen("Detail Screen");
        // Arguments must carry "id" and "cat_name", as OpenCategoryListener puts them; a missing
        // id falls back to 0.
        Bundle bundle = getArguments();
        categoryId = bundle.getInt("id", 0);
        categoryName = bundle.getString("cat_name");

        GlobalClass.isDetailScreen = true;

        listView.setOnScrollListener(this);
        fragmentManager = getActivity().getSupportFragmentManager();
        loadWords(categoryId);

        // This method only ever shows the overlay. HideCalibrationListener hides it and clears the
        // stored flag.
        if (prefs.shouldShowCalibration()) {
            calibrationLayout.setVisibility(View.VISIBLE);
        }

        okButton.setOnClickListener(new HideCalibrationListener(this));

        backButton.setOnClickListener(new ToolbarBackListener(this));

        learnIcon.setOnClickListener(new LearnModeClickListener(this));

        return rootView;
    }

    @SuppressLint("NewApi")
    public void showDetailToolbar() {
        // Any exception stops the remaining toolbar steps and is dropped without logging.
        try {
            backButton.setVisibility(View.VISIBLE);
            learnIcon.setVisibility(View.VISIBLE);
            titleView.setText(categoryName);
            toolbar.setSelected(true);
            titleView.setVisibility(View.VISIBLE);
            // The icon follows the stored learn mode: the visible drawable when on and unvisible
            // when off, the same mapping LearnModeClickListener uses when toggling.
            if (learnPrefs.isLearnMode())
                learnIcon.setImageResource(R.drawable.visible);
            else
                learnIcon.setImageResource(R.drawable.unvisible);
            MainActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // app is cast from the application context, so the application class must be GlobalClass
        // or the cast throws.
        app = (GlobalClass) activity.getApplicationContext();
    }

    public void loadWords(int categoryId) {

        try {
            DatabaseHelper db = new DatabaseHelper(getActivity());
            Cursor cursor = db.getWords(categoryId);

            // With a null cursor no adapter or selectedPositions is created and the list stays
            // empty.
            if (cursor != null) {
                words = new ArrayList();
                // Columns are read by position: 0 id, 1 category id, 2 Arabic text, 3 English
                // meaning, 4 Urdu meaning.
                cursor.moveToFirst();
                // On an empty cursor moveToFirst leaves it after the last row, so the loop is
                // skipped and an empty adapter is set.
                while (!cursor.isAfterLast()) {
                    VocabularyWord vocabularyWord = new VocabularyWord();
                    vocabularyWord.setId(cursor.getInt(0));
                    vocabularyWord.setChapterNumber(cursor.getInt(1));
                    vocabularyWord.setArabicText(cursor.getString(2));
                    vocabularyWord.setEnglishMeaning(cursor.getString(3));
                    vocabularyWord.setUrduMeaning(cursor.getString(4));
                    words.add(vocabularyWord);
                    cursor.moveToNext();
                }
                selectedPositions = new ArrayList();
                adapter = new VocabularyAdapter(getActivity(), R.layout.index_layout, words, selectedPositions);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(itemClickListener);
                cursor.close();
            }
            // An exception anywhere above skips the remaining steps, including closing the cursor
            // and database, and is only logged under the tag "exception".
            db.close();
        } catch (Exception e) {
            Log.d("exception", "" + e.getMessage());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        adapter.stopSpeaker();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.drawerToggle.setDrawerIndicatorEnabled(false);
        activity.invalidateOptionsMenu();
        // Keeps the navigation drawer shut while the detail screen is in front; onPause undoes
        // this.
        MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        showDetailToolbar();
        // The root view must be focusable and focused in touch mode for BackKeyListener to receive
        // key events. The listener is attached anew on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopSpeaker();
        }
        // Clears the lockDrawer flag read by DrawerToggle.onDrawerSlide, so the drawer can open
        // again once this fragment is paused.
        app.lockDrawer = false;
        MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

}
