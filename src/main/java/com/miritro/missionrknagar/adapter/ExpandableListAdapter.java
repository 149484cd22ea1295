/*
 * Feeds an expandable navigation menu in which each header is a NavDrawerItem and its children are
 * strings looked up in the map by that header's title. Group and child rows are inflated only when
 * no view is handed in for reuse, and their text is passed through RegionalConversion and drawn in
 * LoginActivity's shared typeface. Groups at positions 1 to 4 act as leaf entries: they report no
 * children and get a white background. Only group 0's children get icons, taken from a fixed array
 * by child position.
 */
package com.miritro.missionrknagar.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.model.NavDrawerItem;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.view.activity.LoginActivity;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
	
	private Context _context;
	TypedArray childIcons ;
	/**
	 * Icons are chosen by child position for group 0 only, so this order must match the order of
	 * group 0's child list, and that list may hold at most nine entries or getChildView indexes
	 * past the array.
	 */
	int[] basicamenitiesIcons = {R.drawable.subroad,R.drawable.subtoilet,R.drawable.subsewage,R.drawable.subcleanliness,R.drawable.subelectricity,R.drawable.substreetlight,R.drawable.subwater,R.drawable.subtree,R.drawable.substromwater,};
	// child data in format of header title, child title
	private HashMap<String, List<String>> _listDataChild;
	// header titles
	private List<NavDrawerItem> _listDataHeader;
	
	public ExpandableListAdapter(Context context ,List<NavDrawerItem> listDataHeader,
			HashMap<String, List<String>> listChildData) {
		this._context = context;

		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;

		
	}

	 
	@Override
	public String getChild(int groupPosition, int childPosititon) {
		// The child list is found by the header's title, so each header that has children needs
		// its title as a key in the map; a missing key makes get return null and the second get
		// throw.
		return this._listDataChild.get(((NavDrawerItem) getGroup(groupPosition)).getTitle()).get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		String childMenu = getChild(groupPosition, childPosition);
		// A recycled row is reused as it is, so every field set below must be set on every call.
		if (convertView == null) {
			
			LayoutInflater inflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.expan_childlist, null);
		}
		TextView txtListChild = (TextView) convertView
				.findViewById(R.id.expan_childlist_textview);
		ImageView childIcon = (ImageView)convertView.findViewById(R.id.expan_childIcon);
		txtListChild.setText(RegionalConversion.getRegionalConversion(childMenu));

		txtListChild.setTypeface(LoginActivity.sTypeface);

		// Children of other groups keep whatever image the layout or the recycled view already
		// holds.
		if (groupPosition == 0) {
			childIcon.setImageResource(basicamenitiesIcons[childPosition]);
		}
		
		return convertView;
	}

	
	
	@Override
	public int getChildrenCount(int groupPosition) {
		// Positions 1 to 4 never touch the map, so their titles need no key; any other position,
		// for example 5, reads its count from the map's list for its title.
		if (groupPosition == 1 || groupPosition == 2 || groupPosition == 3 || groupPosition == 4) {
			return 0;
		}
		else
		{
			return this._listDataChild.get(((NavDrawerItem) getGroup(groupPosition)).getTitle()).size();
		}
	
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		NavDrawerItem parentNavItem = _listDataHeader.get(groupPosition);
		
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.expan_grouplist, null);
		}
		// The expanded or collapsed background is set first, then replaced with white for the leaf
		// positions 1 to 4.
		if (isExpanded) {
			convertView.setBackgroundResource(R.drawable.group_e);
		}
		else{
			convertView.setBackgroundResource(R.drawable.group);
		}
		if (groupPosition == 1 || groupPosition == 2 || groupPosition == 3 || groupPosition == 4) {
			
			convertView.setBackgroundResource(R.color.white);
		}
		
		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.expan_grouplist_header);
		ImageView lblParentIcon = (ImageView) convertView.findViewById(R.id.expan_parentIcon);
		
		lblParentIcon.setImageResource(parentNavItem.getIcon());
				
		lblListHeader.setText(RegionalConversion.getRegionalConversion(parentNavItem.getTitle()));
		

		lblListHeader.setTypeface(LoginActivity.sTypeface);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when the lists change, so they are not stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
