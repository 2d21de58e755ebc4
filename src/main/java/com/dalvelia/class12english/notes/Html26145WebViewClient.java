package com.dalvelia.class12english.notes;

/**
 * Html26145's view client.
 */
class Html26145WebViewClient extends ScreenWebViewClient {

	private final Html26145 screen;

	Html26145WebViewClient(Html26145 screen, byte unused) {
		super(screen);
		this.screen = screen;
	}

	@Override
	void showScreenProgress() {
		screen.showRefreshProgress();
	}

	@Override
	void hideScreenProgress() {
		screen.hideRefreshProgress();
	}
}
