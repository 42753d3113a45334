/*
 * Lists vocabulary rows, each splitting its Arabic text into up to five word views with an
 * optional meaning line, and plays each word's audio in sequence. A speaker tap sets wordIndex,
 * wordCount and verseNumber, calls playWord and stores that row's views. Each onCompletion then
 * clears the current highlight, advances wordIndex and plays the next file until the last word.
 * The MediaPlayer and the playing flag are static, so all instances share one player and one
 * on/off state. Playback ends through stopAll, stopSpeaker or a second tap.
 */
package com.lornetro.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetro.model.VocabularyWord;
import com.lornetro.preferences.AppSettings;
import com.lornetro.quranvocabulary.R;

import java.util.ArrayList;

public class VocabularyAdapter extends ArrayAdapter implements OnCompletionListener{
	private ArrayList items;
	Context context;
	/**
	 * Shared by every instance, so starting audio in one adapter releases the player of another.
	 */
	private static MediaPlayer mediaPlayer;
	int wordCount;
	int chapterNumber;
	int verseNumber;
	/**
	 * Stays -1 until a speaker tap sets it to 0.
	 */
	int wordIndex = -1;
	int selectedIndex = -1;
	ImageView speakerIcon;
	TextView [] wordViews;
	static boolean playing = false;
	private AppSettings prefs;
	private ArrayList favorites;
	public VocabularyAdapter(Context ctx,int textViewResourceId,ArrayList items, ArrayList favorites) {
		super(ctx, textViewResourceId);
		this.context =ctx;
		this.items=items;
		this.favorites = favorites;
		
	}
	
	public static void stopAll(){
		try{
			// playing is cleared only when the player is actually playing. Only
			// IllegalStateException is caught.
			if(mediaPlayer!=null && mediaPlayer.isPlaying()){
				mediaPlayer.stop();
				 playing = false;
			}
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a raw resource URI from fileName and replaces the shared player, releasing the old one;
	 * any failure, such as a missing resource, clears the playing flag.
	 */
	public void playWord(String fileName){
		try{
			Uri audioUri = Uri.parse("android.resource://com.lornetro.quranvocabulary/raw/"+fileName);
			if(mediaPlayer!=null)
				mediaPlayer.release();
			// MediaPlayer.create returns null when the resource cannot be opened. The call to
			// start then throws, and the catch clears playing.
			mediaPlayer = MediaPlayer.create(context, audioUri);
			mediaPlayer.start();
			// Registered on each new player, because the old one was released.
			mediaPlayer.setOnCompletionListener(this);
			}catch(Exception e){
				playing = false;
			}
	}
	
	/**
	 * Relies on wordViews and speakerIcon having been set by a speaker tap, and clears only the
	 * highlight at wordIndex. Only IllegalStateException is caught.
	 */
	public void stopSpeaker(){
		try{
			if(mediaPlayer!=null && mediaPlayer.isPlaying()){
				
				mediaPlayer.stop();
				 playing = false;
	
				wordViews[wordIndex].setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
				speakerIcon.setImageResource(R.drawable.speaker_off);
			}
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	@Override
	public int getCount() {
		// The items are not passed to ArrayAdapter, so the count comes from items.
		return this.items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every row is inflated fresh and its listeners are rebuilt.
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.detail_layout, parent,false);
		this.prefs = new AppSettings(context);
		LinearLayout secondLine = (LinearLayout)v.findViewById(R.id.detail_txt_arabic_layout2);
		// Five slots: only the first five words of a row can be shown or highlighted.
		final TextView [] arabicText = new TextView[5];
		
		arabicText[0]=(TextView)v.findViewById(R.id.detail_txt_arabic1);
		arabicText[1]=(TextView)v.findViewById(R.id.detail_txt_arabic2);
		arabicText[2]=(TextView)v.findViewById(R.id.detail_txt_arabic3);
		arabicText[3]=(TextView)v.findViewById(R.id.detail_txt_arabic4);
		arabicText[4]=(TextView)v.findViewById(R.id.detail_txt_arabic5);
		
		
		final ImageView speakerIcon = (ImageView)v.findViewById(R.id.detail_speaker);
		TextView eng=(TextView)v.findViewById(R.id.detail_txt_eng);

		// The text is split on single spaces: "a b c d" gives four words, and more than three
		// shows the second line.
		String arabicWords[] = ((VocabularyWord) this.items.get(position)).getArabicText().split(" ");
		// Overwritten on every getView, so playback uses the chapter of the most recently bound
		// row.
		chapterNumber = ((VocabularyWord) this.items.get(position)).getChapterNumber();
		
		if(arabicWords.length>3){
			secondLine.setVisibility(View.VISIBLE);
		}else
		{
			secondLine.setVisibility(View.GONE);
		}
		
		// The row position serves as the verse number in the audio file name.
		speakerIcon.setOnClickListener(new SpeakerClickListener(this, arabicWords, position, arabicText, speakerIcon));
		
		
		// Counts 1 to 5 fill that many slots in order. Any other count sets no text.
		switch (arabicWords.length) {
		case 1:
			arabicText[0].setText(arabicWords[0]);
			break;
		case 2:

			arabicText[0].setText(arabicWords[0]);
			arabicText[1].setText(arabicWords[1]);

			break;
		case 3:
			arabicText[0].setText(arabicWords[0]);
			arabicText[1].setText(arabicWords[1]);
			arabicText[2].setText(arabicWords[2]);
			break;
		case 4:
			arabicText[0].setText(arabicWords[0]);
			arabicText[1].setText(arabicWords[1]);
			arabicText[2].setText(arabicWords[2]);
			arabicText[3].setText(arabicWords[3]);
			break;
		case 5:
			arabicText[0].setText(arabicWords[0]);
			arabicText[1].setText(arabicWords[1]);
			arabicText[2].setText(arabicWords[2]);
			arabicText[3].setText(arabicWords[3]);
			arabicText[4].setText(arabicWords[4]);
			break;

		default:
			break;
		}
		
		
		// Learn mode shows the meaning on every row. Otherwise only rows whose position is in
		// favorites show it.
		boolean showTranslation = prefs.isLearnMode();
		if(showTranslation){
			eng.setVisibility(View.VISIBLE);
			// Language 0 shows the English meaning and any other value the Urdu meaning.
			if(prefs.getLanguage()==0)
				eng.setText(((VocabularyWord) this.items.get(position)).getEnglishMeaning());
			else
				eng.setText(((VocabularyWord) this.items.get(position)).getUrduMeaning());
		}else
		{
			
			// contains is given a boxed Integer, so favorites must hold Integer positions to
			// match.
			if(favorites.contains(position)){
				eng.setVisibility(View.VISIBLE);
				if(prefs.getLanguage()==0)
					eng.setText(((VocabularyWord) this.items.get(position)).getEnglishMeaning());
				else
					eng.setText(((VocabularyWord) this.items.get(position)).getUrduMeaning());
			}else{
				eng.setVisibility(View.GONE);
			}
		}		
		
		return v;
	}

	
	/**
	 * Advances to the next word: for wordCount 3, files ..._0, ..._1 and ..._2 play and then the
	 * icon turns off. Words past the five slots play without a highlight. Any exception is swallowed.
	 */
	@Override
	public void onCompletion(MediaPlayer player) {
		try{
			// The guard skips highlighting for words beyond the five slots.
			if(wordIndex < wordViews.length)
				wordViews[wordIndex].setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
			// wordIndex equal to wordCount - 1 means the last word has finished, so playback ends.
			if(wordIndex != wordCount-1){
				wordIndex++;
				if(mediaPlayer!=null && mediaPlayer.isPlaying())
					mediaPlayer.stop();
				// A stop or a second tap clears playing, which ends the chain here without playing
				// the next word.
				if(playing){
					playWord("a"+chapterNumber+"_"+verseNumber+"_"+wordIndex);
					if(wordIndex < wordViews.length)
						wordViews[wordIndex].setBackgroundColor(context.getResources().getColor(R.color.actionbar_color_tran));
				}
			}else{
				playing = false;
				speakerIcon.setImageResource(R.drawable.speaker_off);
			}
		}catch(Exception e){
			
		}
		
	}
	
}
