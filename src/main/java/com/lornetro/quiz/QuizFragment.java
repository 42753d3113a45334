package com.lornetro.quiz;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornetro.adapter.QuizPagerAdapter;
import com.lornetro.model.QuestionItem;
import com.lornetro.model.WordItem;
import com.lornetro.preferences.DatabaseHelper;
import com.lornetro.quranvocabulary.MainActivity;
import com.lornetro.quranvocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * A ten-question quiz: each page shows a word and four meanings; after the last answer the result
 * screen is added on top.
 */
public class QuizFragment extends Fragment implements QuizCallback {

    static final int QUESTION_COUNT = 10;

    LockableViewPager pager;
    ArrayList words;
    ArrayList questions;
    int currentPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz, container, false);
        pager = (LockableViewPager) rootView.findViewById(R.id.quiz_pager);
        // Pages change only when an answer is given, never by swiping.
        pager.setPagingEnabled(false);
        loadQuiz();
        pager.setAdapter(new QuizPagerAdapter(getActivity(), this, words, questions));
        pager.addOnPageChangeListener(new QuizPageListener(this));
        return rootView;
    }

    /**
     * Draws the words and builds one question per word: its own position plus three other
     * positions drawn at random.
     */
    public void loadQuiz() {
        words = new ArrayList();
        questions = new ArrayList();
        try {
            Cursor cursor = new DatabaseHelper(getActivity()).getRandomWords(QUESTION_COUNT);
            // Columns: 0 id, 1 category id, 2 Arabic text, 3 English meaning, 4 Urdu meaning.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                words.add(new WordItem(cursor.getInt(0), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("exception", "" + e.getMessage());
        }

        Random random = new Random();
        for (int position = 0; position < words.size(); position++) {
            ArrayList others = new ArrayList();
            for (int j = 0; j < words.size(); j++) {
                if (j != position) {
                    others.add(j);
                }
            }
            Collections.shuffle(others, random);
            // The adapter deals the four options onto the buttons in random order itself.
            questions.add(new QuestionItem(position, (int) others.get(0), (int) others.get(1),
                    (int) others.get(2)));
        }
    }

    @Override
    public void onAnswer(int questionNumber, int score) {
        if (questionNumber < words.size() - 1) {
            pager.setCurrentItem(questionNumber + 1);
        } else {
            QuizResultFragment fragment = new QuizResultFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(QuizResultFragment.KEY_SCORE, score);
            bundle.putInt(QuizResultFragment.KEY_COUNT, words.size());
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.titleView.setText(R.string.app_name);
        // Screen 2 is the quiz row in the drawer.
        MainActivity.currentScreen = 2;
        if (MainActivity.drawerAdapter != null) {
            MainActivity.drawerAdapter.notifyDataSetChanged();
        }
    }
}
