package com.dalvelia.class12english.notes;

/**
 * Html26159's view client.
 */
class Html26159ViewClient extends ScreenWebViewClient {

	private final Html26159 screen;

	Html26159ViewClient(Html26159 screen, byte unused) {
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
