/*
 * Shows category entries in a list, one freshly inflated index_layout per row. The language
 * setting, read on every getView, selects either the id/name pair or the Urdu id/translated-name
 * pair, and hides the other pair.
 */
package com.lornetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lornetro.model.CategoryEntry;
import com.lornetro.preferences.AppSettings;
import com.lornetro.quranvocabulary.R;

import java.util.ArrayList;

public class IndexAdapter extends ArrayAdapter {
	private ArrayList items;
	private Context context;
	private AppSettings prefs;

	public IndexAdapter(Context ctx,int textViewResourceId,ArrayList items) {
		// The items are not given to ArrayAdapter, so its own list stays empty and getCount reads
		// items instead.
		super(ctx, textViewResourceId);
		this.context =ctx;
		this.items=items;

	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new view.
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.index_layout, parent,false);

		// Recreated on each call, so a language change shows up on the next redraw.
		this.prefs = new AppSettings(context);
		TextView id = (TextView)v.findViewById(R.id.index_layout_id);
		TextView text=(TextView)v.findViewById(R.id.index_layout_text);
		TextView urduId = (TextView)v.findViewById(R.id.index_layout_urdu_id);
		TextView urduText=(TextView)v.findViewById(R.id.index_layout_urdu_text);
		
		// Language 0 shows the id and name. Any other value shows the id and getTranslatedName in
		// the Urdu views.
		if(this.prefs.getLanguage()==0){
			id.setVisibility(View.VISIBLE);
			text.setVisibility(View.VISIBLE);
			urduId.setVisibility(View.GONE);
			urduText.setVisibility(View.GONE);

			id.setText(String.valueOf(((CategoryEntry) items.get(position)).getId()));
			text.setText(String.valueOf(((CategoryEntry) items.get(position)).getName()));
		}else{
			id.setVisibility(View.GONE);
			text.setVisibility(View.GONE);
			urduId.setVisibility(View.VISIBLE);
			urduText.setVisibility(View.VISIBLE);
			
			urduId.setText(String.valueOf(((CategoryEntry) items.get(position)).getId()));
			urduText.setText(String.valueOf(((CategoryEntry) items.get(position)).getTranslatedName()));
			
		}
		return v;
	}
}
