package com.dalvelia.class12english.notes;

/**
 * Html26137's view client.
 */
class Html26137WebViewClient extends ScreenWebViewClient {

	private final Html26137 screen;

	Html26137WebViewClient(Html26137 screen, byte unused) {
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
