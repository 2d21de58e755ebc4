package com.dalvelia.class12english.notes;

/**
 * Html26140's view client.
 */
class Html26140WebViewClient extends ScreenWebViewClient {

	private final Html26140 screen;

	Html26140WebViewClient(Html26140 screen, byte unused) {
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
