/*
 * Builds one multiple-choice quiz page per entry in the word list for a swipeable pager. Each page
 * shows that word, deals the four options of the question at the same position onto four buttons
 * in random order, and labels each button with a meaning chosen by the language setting. A tap
 * compares the chosen option's word id with the page word's id and colours the tapped button green
 * or red. It also adds to a score shared by all pages, locks the page's four buttons, and one
 * second later reports the page position and running score to the callback. The word and question
 * lists are read in parallel by position, and every question option is itself a position in the
 * word list.
 */
package com.lornetro.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetro.model.QuestionItem;
import com.lornetro.model.WordItem;
import com.lornetro.quiz.QuizCallback;
import com.lornetro.quranvocabulary.R;
import com.lornetro.preferences.AppSettings;

import java.util.ArrayList;
import java.util.Random;

/**
 * Pages are keyed by their own root view: instantiateItem returns the inflated view,
 * isViewFromObject compares by identity, and destroyItem removes that same object.
 */
public class QuizPagerAdapter extends PagerAdapter {
    Context context;
    QuizCallback listener;
    /**
     * After construction this is the caller's list, not the empty initialiser. It serves both as
     * the page list (index = page position) and as the lookup table for every question option
     * index.
     */
    private ArrayList words = new ArrayList();
    /**
     * Read in parallel with words: questions.get(p) supplies the four option indices for page p,
     * so it must hold at least words.size() entries.
     */
    private ArrayList questions = new ArrayList();
    /**
     * Reassigned with a new AppSettings every time a page is built, so each page's meanings follow
     * the language setting as it was when that page was created.
     */
    private AppSettings prefs;
    /**
     * Running total for the whole adapter, not per page: this class only ever increments it, and
     * every page reports the current total to the callback.
     */
    int score = 0;
    /**
     * Scratch pool of the numbers 1 to 4, rebuilt for each page and emptied as options are dealt
     * to buttons.
     */
    private ArrayList choiceOrder;

    /**
     * Time of the last accepted tap on each button slot, in SystemClock.elapsedRealtime
     * milliseconds. These are adapter fields, so, for example, lastClickOne is shared by the first
     * button of every page.
     */
    long lastClickOne = 0;
    long lastClickTwo = 0;
    long lastClickThree = 0;
    long lastClickFour = 0;

    /**
     * Keeps references to the given lists rather than copying them, so getCount and every page
     * read whatever the lists hold at that moment.
     */
    public QuizPagerAdapter(Context context, QuizCallback listener, ArrayList words, ArrayList questions) {
        this.context = context;
        this.listener = listener;
        this.words = words;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        // One page per word, so questions is indexed only up to words.size() - 1.
        return words.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check is enough because instantiateItem hands back the page view itself as the
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.layout_quiz, container,
                false);
        // The language is read from these settings for each option label below.
        prefs = new AppSettings(context);
        TextView quizWord = (TextView) itemView.findViewById(R.id.quiz_word);

        // Long entries only show their first word
        if (((WordItem) words.get(position)).getWord().length() > 15) {
            // split(" ")[0] keeps the text before the first space; an entry over 15 characters
            // with no space still shows in full.
            quizWord.setText(((WordItem) words.get(position)).getWord().split(" ")[0]);
        } else {
            quizWord.setText(((WordItem) words.get(position)).getWord());
        }

        // The correct answer is identified by the page word's id, not by its position in the list.
        final int answer = ((WordItem) words.get(position)).getId();
        // Filled so that choices[b] holds the word id shown on button b+1; each button's click
        // handler compares its slot against answer.
        final int[] choices = new int[4];

        final TextView option1 = (TextView) itemView.findViewById(R.id.quiz_option1);
        final TextView option2 = (TextView) itemView.findViewById(R.id.quiz_option2);
        final TextView option3 = (TextView) itemView.findViewById(R.id.quiz_option3);
        final TextView option4 = (TextView) itemView.findViewById(R.id.quiz_option4);


        // Every exception from this block is caught and dropped; because addView is the last
        // statement inside it, an exception earlier returns the inflated view without adding it to
        // the container.
        try {
            Random r = new Random();
            // Rebuilt as [1, 2, 3, 4] for every page, so one page's dealing never affects
            // another's.
            if (choiceOrder != null) {
                choiceOrder = null;
            }
            choiceOrder = new ArrayList();
            choiceOrder.add(1);
            choiceOrder.add(2);
            choiceOrder.add(3);
            choiceOrder.add(4);

            // Deal the question's four options onto the four buttons in random order
            for (int i = 0; i < 4; i++) {
                // Draws a random remaining option number; after four draws each of 1 to 4 has been
                // used exactly once. For example, drawing 3, 1, 4, 2 gives the third option to
                // button 1, the first to button 2, the fourth to button 3 and the second to button
                // 4.
                int choice = (int) choiceOrder.get(r.nextInt(choiceOrder.size()));
                // indexOf boxes choice and returns its position, so remove(int) drops that
                // position. Calling remove(choice) directly would remove by index instead, which
                // goes out of range for choice 4 once the pool has shrunk.
                choiceOrder.remove(choiceOrder.indexOf(choice));

                // The outer switch picks which of the question's options was drawn (first to
                // fourth), and the inner switch on i + 1 picks which button it lands on; all
                // sixteen branches follow the same pattern.
                switch (choice) {

                    case 1:
                        switch (i + 1) {
                            case 1:
                                // Language 0 shows the primary meaning; any other value shows the
                                // secondary meaning.
                                if (prefs.getLanguage() == 0) {
                                    // The option value is used as an index into words, so it must
                                    // lie in 0..words.size()-1 or the get throws and the catch
                                    // below takes over.
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getPrimaryMeaning());
                                } else {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getSecondaryMeaning());
                                }
                                // Records the option word's id, not the option index, so the check
                                // against answer compares ids on both sides.
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getId();
                                break;
                            case 2:
                                if (prefs.getLanguage() == 0) {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getPrimaryMeaning());
                                } else {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getId();
                                break;
                            case 3:
                                if (prefs.getLanguage() == 0) {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getPrimaryMeaning());
                                } else {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getId();
                                break;
                            case 4:
                                if (prefs.getLanguage() == 0) {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getPrimaryMeaning());
                                } else {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFirstOption())).getId();
                                break;
                        }
                        break;

                    case 2:
                        switch (i + 1) {
                            case 1:
                                if (prefs.getLanguage() == 0) {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getPrimaryMeaning());
                                } else {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getId();
                                break;
                            case 2:
                                if (prefs.getLanguage() == 0) {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getPrimaryMeaning());
                                } else {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getId();
                                break;
                            case 3:
                                if (prefs.getLanguage() == 0) {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getPrimaryMeaning());
                                } else {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getId();
                                break;
                            case 4:
                                if (prefs.getLanguage() == 0) {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getPrimaryMeaning());
                                } else {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getSecondOption())).getId();
                                break;
                        }
                        break;

                    case 3:
                        switch (i + 1) {
                            case 1:
                                if (prefs.getLanguage() == 0) {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getPrimaryMeaning());
                                } else {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getId();
                                break;
                            case 2:
                                if (prefs.getLanguage() == 0) {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getPrimaryMeaning());
                                } else {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getId();
                                break;
                            case 3:
                                if (prefs.getLanguage() == 0) {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getPrimaryMeaning());
                                } else {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getId();
                                break;
                            case 4:
                                if (prefs.getLanguage() == 0) {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getPrimaryMeaning());
                                } else {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getThirdOption())).getId();
                                break;
                        }
                        break;

                    case 4:
                        switch (i + 1) {
                            case 1:
                                if (prefs.getLanguage() == 0) {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getPrimaryMeaning());
                                } else {
                                    option1.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getId();
                                break;
                            case 2:
                                if (prefs.getLanguage() == 0) {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getPrimaryMeaning());
                                } else {
                                    option2.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getId();
                                break;
                            case 3:
                                if (prefs.getLanguage() == 0) {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getPrimaryMeaning());
                                } else {
                                    option3.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getId();
                                break;
                            case 4:
                                if (prefs.getLanguage() == 0) {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getPrimaryMeaning());
                                } else {
                                    option4.setText(((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getSecondaryMeaning());
                                }
                                choices[i] = ((WordItem) words.get(((QuestionItem) questions.get(position)).getFourthOption())).getId();
                                break;
                        }
                        break;
                }

            }

            TextView questionNo = (TextView) itemView.findViewById(R.id.quiz_number);
            // Position is zero-based, so for example position 2 in a list of 10 words reads
            // "Question 3 of 10".
            questionNo.setText("Question " + (position + 1) + " of " + words.size());

            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignore repeated taps within a second
                    if (SystemClock.elapsedRealtime() - lastClickOne < 1000){
                        return;
                    }
                    lastClickOne = SystemClock.elapsedRealtime();

                    // choices[0] is the id dealt to the first button by the loop above.
                    if (answer == choices[0]) {

                        // Only the tapped button is coloured; a wrong tap does not highlight the
                        // correct option.
                        option1.setBackgroundColor(context.getResources().getColor(R.color.green));
                        // Adds to the adapter-wide total, not to a per-page count.
                        score += 1;
                    } else {


                        option1.setBackgroundColor(context.getResources().getColor(R.color.red));
                    }
                    // Disabling all four buttons lets each page accept one answer, whichever
                    // button was tapped.
                    option1.setEnabled(false);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);


                    // The Handler binds to the looper of the thread running the click, which is
                    // the UI thread, so the callback also runs there.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // score is read when the delayed runnable runs, one second after the
                            // tap, not at the moment of the tap.
                            listener.onAnswer(position, score);
                        }
                    }, 1000);
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Same per-slot debounce as the first button, using lastClickTwo shared by
                    // every page's second button.
                    if (SystemClock.elapsedRealtime() - lastClickTwo < 1000){
                        return;
                    }
                    lastClickTwo = SystemClock.elapsedRealtime();

                    // choices[1] is the id dealt to the second button.
                    if (answer == choices[1]) {

                        option2.setBackgroundColor(context.getResources().getColor(R.color.green));
                        // A correct second-button answer adds to the same adapter-wide total as
                        // the other buttons.
                        score += 1;
                    } else {


                        option2.setBackgroundColor(context.getResources().getColor(R.color.red));
                    }
                    option1.setEnabled(false);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAnswer(position, score);
                        }
                    }, 1000);
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same per-slot debounce as the other buttons, using lastClickThree shared by
                    // every page's third button.
                    if (SystemClock.elapsedRealtime() - lastClickThree < 1000){
                        return;
                    }
                    lastClickThree= SystemClock.elapsedRealtime();

                    // choices[2] is the id dealt to the third button.
                    if (answer == choices[2]) {

                        option3.setBackgroundColor(context.getResources().getColor(R.color.green));
                        score += 1;
                    } else {


                        option3.setBackgroundColor(context.getResources().getColor(R.color.red));
                    }

                    // All four buttons are locked here too, so the page takes only one answer.
                    option1.setEnabled(false);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAnswer(position, score);
                        }
                    }, 1000);
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same per-slot debounce as the other buttons, using lastClickFour shared by
                    // every page's fourth button.
                    if (SystemClock.elapsedRealtime() - lastClickFour < 1000){
                        return;
                    }
                    lastClickFour = SystemClock.elapsedRealtime();

                    // choices[3] is the id dealt to the fourth button.
                    if (answer == choices[3]) {

                        option4.setBackgroundColor(context.getResources().getColor(R.color.green));
                        score += 1;
                    } else {


                        option4.setBackgroundColor(context.getResources().getColor(R.color.red));
                    }

                    // Locking all four buttons mirrors the other three handlers, so one tap ends
                    // the page.
                    option1.setEnabled(false);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each handler reports the same page position along with the running
                            // total at the time the delay ends.
                            listener.onAnswer(position, score);
                        }
                    }, 1000);
                }
            });

            // The view is attached here, so the pager only shows the page if everything above ran
            // without throwing.
            container.addView(itemView);
        } catch (Exception e) {
        }

        // The returned view doubles as the page key that isViewFromObject and destroyItem receive.
        return itemView;
    }


    /**
     * Removes the page view that instantiateItem added; the cast requires the layout_quiz root to
     * be a LinearLayout.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


}
