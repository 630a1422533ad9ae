/*
 * Shows the about layout; it keeps no state and handles no input.
 */
package com.syvetia.familydoctor;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
