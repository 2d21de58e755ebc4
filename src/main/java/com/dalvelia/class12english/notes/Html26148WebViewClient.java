package com.dalvelia.class12english.notes;

/**
 * Html26148's view client.
 */
class Html26148WebViewClient extends ScreenWebViewClient {

	private final Html26148 screen;

	Html26148WebViewClient(Html26148 screen, byte unused) {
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
