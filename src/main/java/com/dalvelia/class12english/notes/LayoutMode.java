package com.dalvelia.class12english.notes;

/**
 * How ActivityLifecycleHelper.applyContentLayout treats a screen's content layout.
 */
public enum LayoutMode {
	/** Leaves the content layout as its layout file made it. */
	NONE
}
