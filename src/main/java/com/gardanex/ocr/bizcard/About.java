/*
 * Shows the app's version name and the current trial or registration state on the about screen.
 * The version comes from the package manager. The state text is then picked from the Settings
 * checks, or built from the remaining-uses count that is stored in the default shared preferences.
 */
package com.gardanex.ocr.bizcard;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		// If the package lookup fails, the version text is still formatted, with an empty version
		// name.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		((TextView) findViewById(R.id.textview_version)).setText(getString(R.string.about_version, version));

		// The same words as the "purchased" summary in Settings; checkuse stores the trial's uses on a first run.
		String reginfo;
		// checkuse is tested before checkreg, so whenever it returns false the out-of-date text
		// wins. SettingsTest shows a stored count of "10" gives the remaining-times text with 10,
		// and "0" gives out-of-date.
		if (!Settings.checkuse(this))
			reginfo = getString(R.string.outoffdate);
		else if (Settings.checkreg(this))
			reginfo = getString(R.string.registered);
		else
			reginfo = getString(R.string.remainingtimes, PreferenceManager.getDefaultSharedPreferences(this)
					.getString(Settings.KEY_REGISTERINFO, ""));
		((TextView) findViewById(R.id.textview_reginfo)).setText(reginfo);
	}
}
