/*
 * Lets page loads run Html26145's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26145's view client.
 */
class Html26145WebViewClient extends ScreenWebViewClient {

	Html26145WebViewClient(Html26145 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
