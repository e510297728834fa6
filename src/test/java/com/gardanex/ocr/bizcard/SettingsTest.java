/*
 * Starts the Settings preference screen through Robolectric and checks its items, summaries and
 * the screens they open. Clicks go through onPreferenceTreeClick, and the shadow activity records
 * the intent that was started. That intent is then used to build Help or About and check their
 * views. Trial state is set up by writing the count straight into the default shared preferences
 * before the screen is built.
 */
package com.gardanex.ocr.bizcard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.gfan.sdk.statistics.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private Settings start() {
		return Robolectric.buildActivity(Settings.class).setup().get();
	}

	/**
	 * Calls the same handler a tap on the item would reach. It returns the next started intent,
	 * which is null if the click started nothing.
	 */
	private Intent click(Settings settings, String key) {
		settings.onPreferenceTreeClick(settings.getPreferenceScreen(), settings.findPreference(key));
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void launcherOpensGfanScreenThenPlainOneForOtherMarkets() throws Exception {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Settings gfan = (Settings) Robolectric.buildActivity(cls, launch).setup().get();
		for (String key : new String[] {"bzcardlanguage", "purchased", "purchasing", "help_bzcard", "about_bzcard", "userfeedback"})
			assertNotNull(key, gfan.findPreference(key));

		// Changing the marketname meta-data to "other" and building a new activity shows the value
		// is read at creation time. With it, the feedback item is dropped while help stays.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.applicationInfo.metaData.putString("marketname", "other");
		Settings plain = (Settings) Robolectric.buildActivity(cls, launch).setup().get();
		assertNotNull(plain.findPreference("help_bzcard"));
		assertNull(plain.findPreference("userfeedback"));
	}

	@Test
	public void languageSummaryFollowsChoice() {
		ListPreference language = (ListPreference) start().findPreference(Settings.KEY_BZCARDLANGUAGE);
		// The summary starts as the current entry and follows setValue without rebuilding the
		// screen, so "eng" reads "English".
		assertEquals(language.getEntry(), language.getSummary());
		language.setValue("eng");
		assertEquals("English", language.getSummary().toString());
	}

	@Test
	public void trialSummaryShowsUsesFromManifest() {
		Settings settings = start();
		// Building Settings alone stores a count of "10". This literal "purchased" key is the one
		// behind the trial summary, as the out-of-date test shows by writing "0" there.
		assertEquals("10", PreferenceManager.getDefaultSharedPreferences(context).getString("purchased", null));
		assertEquals(context.getString(R.string.remainingtimes, "10"),
				settings.findPreference(Settings.KEY_REGISTERINFO).getSummary().toString());
		assertTrue(settings.findPreference(Settings.KEY_PURCHASING).isEnabled());
		// During the trial the purchase item is enabled, while the count row is only informational
		// and can't be selected.
		assertFalse(settings.findPreference(Settings.KEY_REGISTERINFO).isSelectable());
	}

	@Test
	public void trialSummaryReadsOutOfDateAtZero() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("purchased", "0").commit();
		Preference info = start().findPreference(Settings.KEY_REGISTERINFO);
		assertEquals(context.getString(R.string.outoffdate), info.getSummary().toString());
	}

	@Test
	public void helpLoadsShippedPage() throws Exception {
		Intent intent = click(start(), Settings.KEY_HELP_BZCARD);
		assertEquals(Help.class.getName(), intent.getComponent().getClassName());
		Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
		String url = context.getString(R.string.help_url);
		assertEquals(url, shadowOf((WebView) help.findViewById(R.id.wv_help)).getLastLoadedUrl());
		// Removing the asset URL prefix gives the path inside the app's assets, so the page that
		// was loaded is also opened and its text checked.
		String asset = url.substring("file:///android_asset/".length());
		assertTrue(new String(context.getAssets().open(asset).readAllBytes(), "UTF-8").contains("OCR language"));
	}

	@Test
	public void aboutShowsVersionAndTrialState() {
		Intent intent = click(start(), Settings.KEY_ABOUT_BZCARD);
		assertEquals(About.class.getName(), intent.getComponent().getClassName());
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		// The version text combines the about_version string with the package's versionName.
		assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.textview_version)).getText().toString());
		assertEquals(context.getString(R.string.remainingtimes, "10"),
				((TextView) about.findViewById(R.id.textview_reginfo)).getText().toString());

		// Writing "0" before building a new About switches its text to out-of-date, through
		// About's checkuse branch.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("purchased", "0").commit();
		about = Robolectric.buildActivity(About.class, intent).setup().get();
		assertEquals(context.getString(R.string.outoffdate),
				((TextView) about.findViewById(R.id.textview_reginfo)).getText().toString());
	}

	@Test
	public void feedbackOpensCommentScreen() {
		Intent intent = click(start(), Settings.KEY_FEEDBACK_BZCARD);
		// Here the feedback screen is the plain stub activity, so only the intent's target class
		// is checked.
		assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void purchaseOpensRegisterAndCloses() {
		Settings settings = start();
		Intent intent = click(settings, Settings.KEY_PURCHASING);
		assertEquals(Register.class.getName(), intent.getComponent().getClassName());
		// Settings finishes itself after starting Register, so it does not stay on the back stack.
		assertTrue(settings.isFinishing());
	}
}
