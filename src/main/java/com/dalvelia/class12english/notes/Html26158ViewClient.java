package com.dalvelia.class12english.notes;

/**
 * Html26158's view client.
 */
class Html26158ViewClient extends ScreenWebViewClient {

	private final Html26158 screen;

	Html26158ViewClient(Html26158 screen, byte unused) {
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
