/*
 * Launcher list that reads every activity declared in the app's own package, skips itself, and
 * shows each remaining activity's label. The screens list and the adapter's labels are filled in
 * the same loop, so one list position indexes both. A click starts the activity at that position
 * by its class name.
 */
package com.dalvelia.class12english.notes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the notes screens by their labels, in the manifest's order, and opens the
 * chosen one.
 */
public class MainActivity extends SherlockListActivity {

	private final List<ActivityInfo> screens = new ArrayList<ActivityInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager packageManager = getPackageManager();
		List<CharSequence> labels = new ArrayList<CharSequence>();
		try {
			for (ActivityInfo info : packageManager.getPackageInfo(getPackageName(),
					PackageManager.GET_ACTIVITIES).activities) {
				// Comparing against getClass() keeps the launcher out of its own list.
				if (!info.name.equals(getClass().getName())) {
					screens.add(info);
					labels.add(info.loadLabel(packageManager));
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A failed lookup of the app's own package is rethrown unchecked, which stops
			// creation.
			throw new IllegalStateException(e);
		}
		setListAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		startActivity(new Intent().setClassName(this, screens.get(position).name));
	}
}
