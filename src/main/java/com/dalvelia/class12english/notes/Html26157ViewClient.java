package com.dalvelia.class12english.notes;

/**
 * Html26157's view client.
 */
class Html26157ViewClient extends ScreenWebViewClient {

	private final Html26157 screen;

	Html26157ViewClient(Html26157 screen, byte unused) {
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
