package com.dalvelia.class12english.notes;

/**
 * Html26141's view client.
 */
class Html26141WebViewClient extends ScreenWebViewClient {

	private final Html26141 screen;

	Html26141WebViewClient(Html26141 screen) {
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
