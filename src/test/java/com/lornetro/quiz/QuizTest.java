/*
 * Plays the quiz end to end through MainActivity's drawer: a full correct run, then a retake with
 * one wrong answer. It then checks three ways back to the index: go back, back on the result
 * screen, and the back key on a quiz page. play() finds the visible page, taps an option by its
 * text and checks the tapped option's colour.
 */
package com.lornetro.quiz;

import static com.lornetro.quranvocabulary.AppTestSupport.*;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.lornetro.model.WordItem;
import com.lornetro.quranvocabulary.MainActivity;
import com.lornetro.quranvocabulary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Searched in this order. The last match wins, which matters only for a wrong tap, where three
     * options fail to match.
     */
    private static final int[] OPTIONS = { R.id.quiz_option1, R.id.quiz_option2, R.id.quiz_option3, R.id.quiz_option4 };

    @Test
    public void quizScoresAnswersAndReturns() {
        MainActivity activity = start();
        clickDrawerRow(activity, 2);
        assertEquals("Your score: 10 / 10", play(activity, false));

        advance(1100);
        topView(activity).findViewById(R.id.take_quiz_txt).performClick();
        idle();
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        // 9 / 10: the deliberately wrong first answer costs one point.
        assertEquals("Your score: 9 / 10", play(activity, true));

        advance(1100);
        topView(activity).findViewById(R.id.go_back_txt).performClick();
        idle();
        assertIndexShown(activity);

        clickDrawerRow(activity, 2);
        play(activity, false);
        // Back on the result screen leaves the result and the quiz under it together, landing on
        // the index just as go back does.
        activity.onBackPressed();
        idle();
        assertIndexShown(activity);

        // The back key on a quiz page returns home too.
        clickDrawerRow(activity, 2);
        pressBack(activity);
        assertIndexShown(activity);
    }

    /** Answers every question, the first one wrongly when asked; returns the result's score. */
    private static String play(MainActivity activity, boolean firstWrong) {
        QuizFragment quiz = (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // words is package-private, so the test reads the words the quiz itself drew; the database
        // must supply at least ten.
        assertEquals(10, quiz.words.size());
        for (int question = 0; question < 10; question++) {
            // The fragment's currentPage must equal the question index before each answer, so its
            // page tracking is checked too.
            assertEquals(question, quiz.currentPage);
            View page = null;
            for (int k = 0; k < quiz.pager.getChildCount(); k++) {
                // The pager keeps the pages beside the shown one; the shown one lies where it has scrolled to.
                if (quiz.pager.getChildAt(k).getLeft() == quiz.pager.getScrollX()) {
                    page = quiz.pager.getChildAt(k);
                }
            }
            String meaning = ((WordItem) quiz.words.get(question)).getPrimaryMeaning();
            TextView tapped = null;
            for (int id : OPTIONS) {
                TextView option = (TextView) page.findViewById(id);
                // Normally this picks the option matching the primary meaning. On the first
                // question of a wrong run the comparison flips, so a non-matching option is picked
                // instead.
                if (option.getText().toString().equals(meaning) != (firstWrong && question == 0)) {
                    tapped = option;
                }
            }
            advance(1100);
            tapped.performClick();
            // A right answer turns the tapped option green, a wrong one red.
            int colour = activity.getResources().getColor(firstWrong && question == 0 ? R.color.red : R.color.green);
            assertEquals(colour, ((ColorDrawable) tapped.getBackground()).getColor());
            advance(1100);
        }
        return ((TextView) topView(activity).findViewById(R.id.quiz_score)).getText().toString();
    }
}
