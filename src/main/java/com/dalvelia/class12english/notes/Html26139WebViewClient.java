package com.dalvelia.class12english.notes;

/**
 * Html26139's view client.
 */
class Html26139WebViewClient extends ScreenWebViewClient {

	private final Html26139 screen;

	Html26139WebViewClient(Html26139 screen, byte unused) {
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
