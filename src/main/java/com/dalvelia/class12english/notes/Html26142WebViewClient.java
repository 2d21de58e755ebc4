package com.dalvelia.class12english.notes;

/**
 * Html26142's view client.
 */
class Html26142WebViewClient extends ScreenWebViewClient {

	private final Html26142 screen;

	Html26142WebViewClient(Html26142 screen) {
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
