package com.dalvelia.class12english.notes;

/**
 * Html26146's view client.
 */
class Html26146WebViewClient extends ScreenWebViewClient {

	private final Html26146 screen;

	Html26146WebViewClient(Html26146 screen, byte unused) {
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
