package com.dalvelia.class12english.notes;

/**
 * Html26143's view client.
 */
class Html26143WebViewClient extends ScreenWebViewClient {

	private final Html26143 screen;

	Html26143WebViewClient(Html26143 screen) {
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
