package com.dalvelia.class12english.notes;

/**
 * Html26144's view client.
 */
class Html26144WebViewClient extends ScreenWebViewClient {

	private final Html26144 screen;

	Html26144WebViewClient(Html26144 screen) {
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
