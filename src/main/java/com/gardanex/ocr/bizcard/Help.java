/*
 * Opens the help screen and loads the address held in the help_url string resource into its
 * WebView.
 */
package com.gardanex.ocr.bizcard;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		WebView wv_help = (WebView) findViewById(R.id.wv_help);
		wv_help.loadUrl(getString(R.string.help_url));
	}
}
