/*
 * Feeds the navigation drawer list: position 0 is a header (view type 0) and positions 1 to
 * titles.length are rows (type 1) showing titles[position - 1]. Each row bind attaches a click
 * listener that reports its adapter position. It also hides row 5 once prefs.isPurchased() is true
 * and shows the separator only on row 2. A gray background marks the row equal to
 * MainActivity.currentScreen, and the icon is picked by position.
 */
package com.lornetro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornetro.preferences.AppPreferences;
import com.lornetro.quranvocabulary.ItemClickCallback;
import com.lornetro.quranvocabulary.MainActivity;
import com.lornetro.quranvocabulary.R;

public class DrawerAdapter extends  RecyclerView.Adapter {

	private String[] titles;
	ItemClickCallback itemClickListener;
	/**
	 * Static and overwritten by every constructor call, so all adapters share the context of the
	 * last one created.
	 */
	public static Context context;
	private AppPreferences prefs;
	int[] icons = {R.drawable.home, R.drawable.quiz,R.drawable.languages,R.drawable.notification,R.drawable.donate_remove_add, R.drawable.feedback, 
			R.drawable.about_us, R.drawable.more_apps, R.drawable.share };
	
	public DrawerAdapter(String titles[], int icons[],ItemClickCallback itemClickCallback, Context ctx) {
		this.titles = titles;
		this.itemClickListener = itemClickCallback;
		context =ctx;
		
		this.prefs =new AppPreferences(ctx);
	}

	private boolean isHeader(int position) {
		return position == 0;
	}

	@Override
	public int getItemCount() {
		// One extra item for the header: 9 titles give 10 items, with rows at positions 1 to 9.
		return titles.length + 1;
	}

	@Override
	public int getItemViewType(int position) {
		return isHeader(position) ? 0 : 1;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return newViewHolder(viewGroup, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The cast relies on every holder coming from newViewHolder.
		DrawerViewHolder holder = (DrawerViewHolder) viewHolder;
		bindItem(holder, position);
	}
	
	public void setIcon(LinearLayout rowLayout,int position, ImageView rowIcon){
		
		// Compared with the adapter position, which counts the header, so screen 1 is the first
		// titled row.
		if(MainActivity.currentScreen == position){
			rowLayout.setBackgroundResource(R.drawable.gray);
		}
		else
			rowLayout.setBackgroundResource(R.drawable.drawer_item_selector);
		// Only positions 1 to 9 set an icon. Any other position keeps whatever image the view
		// already had.
		switch (position) {
		case 1:
			rowIcon.setImageResource(R.drawable.home);
			break;
		case 2:
			rowIcon.setImageResource(R.drawable.quiz);
			break;
		case 3:
			rowIcon.setImageResource(R.drawable.languages);
			break;
		case 4:
			rowIcon.setImageResource(R.drawable.notification);
			break;
		case 5:
			rowIcon.setImageResource(R.drawable.donate_remove_add);
			break;
		case 6:
			rowIcon.setImageResource(R.drawable.feedback);
			break;
		case 7:
			rowIcon.setImageResource(R.drawable.about_us);
			break;
		case 8:
			rowIcon.setImageResource(R.drawable.more_apps);
			break;
		case 9:
			rowIcon.setImageResource(R.drawable.share);
			break;
		default:
			break;
		}
	}
	public void bindItem(DrawerViewHolder holder, int position) {
		// Header holders have no row views, so nothing is bound for them.
		if (holder.viewType == 1) {
			holder.rowText.setText(titles[position-1]);
			// A new listener is attached on each bind so that it captures the current position.
			holder.itemView.setOnClickListener(new DrawerItemClickListener(this,	position));
			// Holders are recycled, so every row other than 5 is explicitly set back to VISIBLE.
			// Otherwise a reused holder could stay hidden.
			if(position==5){
				if(prefs.isPurchased()){
					holder.rowLayout.setVisibility(View.GONE);
					
				}else{
					holder.rowLayout.setVisibility(View.VISIBLE);
				}
			}else{
				holder.rowLayout.setVisibility(View.VISIBLE);
			}
			
			// INVISIBLE keeps the separator's space in the layout, while VISIBLE on row 2 shows
			// it.
			if(position == 2){
				holder.separator.setVisibility(View.VISIBLE);
			}else
				holder.separator.setVisibility(View.INVISIBLE);
			setIcon(holder.rowLayout,position,holder.rowIcon);
		}
	}
	
	@Override
	public long getItemId(int position) {
		 return super.getItemId(position);
    }
	/**
	 * getItemViewType returns only 0 or 1, so both cases are covered. Any other type would return
	 * null.
	 */
	public DrawerViewHolder newViewHolder(ViewGroup parent, int viewType) {
		DrawerViewHolder holder = null;
		if (viewType == 1) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_drawer_item_row, parent, false);
			holder = new DrawerViewHolder(v, viewType);
		} else if (viewType == 0) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_drawer_header, parent, false);
			holder = new DrawerViewHolder(v, viewType);
		}
		return holder;
	}
}
