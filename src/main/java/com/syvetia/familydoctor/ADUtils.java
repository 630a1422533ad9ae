/*
 * Builds the points dialog from the points_dialog layout and hands all three buttons the single
 * listener given to the constructor, so that listener must tell them apart by view id; each call
 * makes a new dialog that is not yet shown.
 */
package com.syvetia.familydoctor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ADUtils {
	private Context mContext;
	private View.OnClickListener mListener;

	public ADUtils(final Context context, final View.OnClickListener listener) {
		mContext = context;
		mListener = listener;
	}

	/**
	 * The points dialog: spend 50 points to remove the ads, earn points, or close. Every button
	 * goes to the listener, which decides what it does.
	 */
	public Dialog getLimitDialog() {
		Dialog dialog = new Dialog(mContext);
		dialog.setContentView(R.layout.points_dialog);
		dialog.findViewById(R.id.button1).setOnClickListener(mListener);
		dialog.findViewById(R.id.button2).setOnClickListener(mListener);
		dialog.findViewById(R.id.button3).setOnClickListener(mListener);
		return dialog;
	}
}
