package com.dalvelia.class12english.notes;

/**
 * Html26138's view client.
 */
class Html26138WebViewClient extends ScreenWebViewClient {

	private final Html26138 screen;

	Html26138WebViewClient(Html26138 screen, byte unused) {
		super(screen);
		this.screen = screen;
	}

	@Override
	void showScreenProgress() {
		screen.showProgress();
	}

	@Override
	void hideScreenProgress() {
		screen.hideProgress();
	}
}
