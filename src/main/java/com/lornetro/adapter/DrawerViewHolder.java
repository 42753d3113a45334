/*
 * Holds the views of one drawer item. Only rows (type 1) look up their text, icon, layout and
 * separator.
 */
package com.lornetro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetro.quranvocabulary.R;

public class DrawerViewHolder extends RecyclerView.ViewHolder {
	TextView rowText;
	ImageView rowIcon;
	LinearLayout rowLayout;
	int viewType;
	View separator;
	
	public DrawerViewHolder(View itemView, int viewType) {
		super(itemView);
		// Header holders leave every view field null, so callers check viewType before touching
		// them.
		if (viewType == 1) {
			rowLayout= (LinearLayout) itemView.findViewById(R.id.row_layout);
			rowText = (TextView) itemView.findViewById(R.id.rowText);
			rowIcon = (ImageView) itemView.findViewById(R.id.rowIcon);
			separator = itemView.findViewById(R.id.navigation_seprator);
			this.viewType = 1;
		} else {
			
			this.viewType = 0;
		}
	}

}
