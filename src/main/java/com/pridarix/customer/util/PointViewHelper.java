/*
 * Keeps a row of ImageView dots in a ViewGroup, where the dot at currentIndex shows selectedRes
 * and the others show unSelectedRes. imgResours holds the same views in the same order they were
 * added to the group, so one index addresses both. show moves the selection, and addPoint and
 * removeCurrentPoint change the count.
 */
package com.pridarix.customer.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class PointViewHelper {

	ViewGroup viewGroup;
	int selectedRes;
	int unSelectedRes;
	Context context;

	List<ImageView> imgResours = new ArrayList<ImageView>();

	public PointViewHelper(Context cont, ViewGroup group, int count, int selectedRes, int unSelectedRes) {
		this(cont, group, selectedRes, unSelectedRes);
		init(count);
	}

	public PointViewHelper(Context cont, ViewGroup group, int selectedRes, int unSelectedRes) {
		viewGroup = group;
		this.context = cont;
		this.selectedRes = selectedRes;
		this.unSelectedRes = unSelectedRes;
	}

	public void addPoint(){
		ImageView iv = createPoint();
		// Only the first dot added starts with the selected image; afterwards currentIndex points
		// at the new last dot.
		if(imgResours.size()==0){
			iv.setImageResource(selectedRes);
		}
		imgResours.add(iv);
		viewGroup.addView(iv);
		currentIndex = imgResours.size() - 1 ;
	}

	public void removeCurrentPoint() {
		boolean endPoint = false;
		// Removing the last dot moves the selection back one place; removing any other leaves
		// currentIndex on the dot that slid into that position, e.g. with 3 dots at index 1 the
		// old dot 2 becomes index 1 and is selected.
		if (currentIndex == imgResours.size() - 1) {
			endPoint = true;
		}
		viewGroup.removeView(imgResours.get(currentIndex));
		// currentIndex is an int, so this is List.remove(int), dropping by position rather than by
		// object.
		imgResours.remove(currentIndex);
		if (endPoint) {
			// nothing left to select when the only point was removed
			if (currentIndex > 0) {
				imgResours.get(currentIndex - 1).setImageResource(selectedRes);
				--currentIndex;
			}
		} else {
			imgResours.get(currentIndex).setImageResource(selectedRes);
		}
	}

	private void init(int count) {
		for (int i = 0; i < count; i++) {
			ImageView iv = createPoint();
			if (i == 0) {
				iv.setImageResource(selectedRes);
			}
			imgResours.add(iv);
			viewGroup.addView(iv);
		}
	}

	private ImageView createPoint() {
		ImageView iv = new ImageView(context);
		iv.setPadding(4, 0, 4, 0);
		iv.setImageResource(unSelectedRes);
		return iv;
	}

	/**
	 * Neither constructor sets this, so it starts at 0.
	 */
	int currentIndex;

	public void show(int index) {
		currentIndex = index;
		for (int i = 0; i < imgResours.size(); ++i) {
			if (index == i) {
				imgResours.get(i).setImageResource(selectedRes);
			} else {
				imgResours.get(i).setImageResource(unSelectedRes);
			}
		}
	}
}
