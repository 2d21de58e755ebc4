package com.dalvelia.class12english.notes;

/**
 * Html26147's view client.
 */
class Html26147WebViewClient extends ScreenWebViewClient {

	private final Html26147 screen;

	Html26147WebViewClient(Html26147 screen, byte unused) {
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
