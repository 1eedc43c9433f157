package com.learn.arabic.language.activity;

import android.app.Dialog;
import android.view.View;

/**
 * A click listener that only dismisses the dialog given to its constructor; the dashboard uses it
 * for the exit dialog's No button.
 */
final class DismissClickListener implements View.OnClickListener {
	final Dialog dialog;

	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
