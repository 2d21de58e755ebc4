package com.dalvelia.class12english.notes;

/**
 * Html26160's view client.
 */
class Html26160ViewClient extends ScreenWebViewClient {

	private final Html26160 screen;

	Html26160ViewClient(Html26160 screen, byte unused) {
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
