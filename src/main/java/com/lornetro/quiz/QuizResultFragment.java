/*
 * Result screen that QuizFragment.onAnswer puts in place of the quiz. It reads the score and
 * question count from its arguments and sends both navigation texts to one QuizNavClickListener.
 * It holds GlobalClass.quizResultShown true only between resume and pause.
 */
package com.lornetro.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetro.preferences.GlobalClass;
import com.lornetro.quranvocabulary.R;

/**
 * Shows the quiz score, with "take quiz" and "go back" handled by QuizNavClickListener.
 */
public class QuizResultFragment extends Fragment {

    /**
     * QuizFragment fills these keys before adding the fragment. onCreateView reads the bundle
     * without a null check, so the fragment must be created with arguments.
     */
    static final String KEY_SCORE = "score";
    static final String KEY_COUNT = "count";

    long lastClickTime = 0;
    int stackCount;
    GlobalClass app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz_result, container, false);
        Bundle bundle = getArguments();
        TextView scoreView = (TextView) rootView.findViewById(R.id.quiz_score);
        // With 9 right answers out of 10 this reads "Your score: 9 / 10", the text QuizTest
        // checks.
        scoreView.setText("Your score: " + bundle.getInt(KEY_SCORE) + " / "
                + bundle.getInt(KEY_COUNT));
        QuizNavClickListener listener = new QuizNavClickListener(this);
        rootView.findViewById(R.id.take_quiz_txt).setOnClickListener(listener);
        rootView.findViewById(R.id.go_back_txt).setOnClickListener(listener);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept from onAttach so onResume and onPause can set the shared flag. The cast requires
        // the manifest's application class to be GlobalClass.
        app = (GlobalClass) activity.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While set, back and "go back" pop both this screen and the quiz under it.
        app.quizResultShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so the flag does not stay set once the result screen is covered or
        // removed.
        app.quizResultShown = false;
    }
}
