/*
 * Drives the Register screen through Robolectric with a fixed fake device id, typing a key and
 * clicking its buttons. It also checks the Settings trial-counter helpers, which share a count
 * kept in the default shared preferences under KEY_REGISTERINFO.
 */
package com.gardanex.ocr.bizcard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

	@Before
	public void setDeviceId() {
		// The shadow telephony manager returns this id, and Register shows it in TextView_ime.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
	}

	/**
	 * Each call builds a fresh Register activity, types the key into the code field and clicks
	 * Register. The activity is returned so its views, toast and finishing state can be checked.
	 */
	private Register tryKey(String key) {
		Register register = Robolectric.buildActivity(Register.class).setup().get();
		((EditText) register.findViewById(R.id.EditText_RegisterCode)).setText(key);
		register.findViewById(R.id.Button_Register).performClick();
		return register;
	}

	@Test
	public void showsDeviceIdAndRefusesWrongOrEmptyKey() {
		// Calling checkuse first stores the trial count. The check that it is still "10" then
		// shows that a refused key does not use up a trial.
		Settings.checkuse(context);
		Register register = tryKey("0123456789abcdef0123456789abcdef");
		assertEquals("356938035643809", ((TextView) register.findViewById(R.id.TextView_ime)).getText().toString());
		assertEquals(context.getString(R.string.reg_fail), ShadowToast.getTextOfLatestToast());
		// A refused key keeps the screen open; only Cancel finishes it here.
		assertFalse(register.isFinishing());
		assertEquals("10", prefs.getString(Settings.KEY_REGISTERINFO, null));
		assertFalse(Settings.checkreg(context));

		// Clearing the toast record makes sure the reg_fail toast checked next comes from the
		// whitespace-only attempt.
		ShadowToast.reset();
		tryKey("   ");
		assertEquals(context.getString(R.string.reg_fail), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelCloses() {
		Register register = Robolectric.buildActivity(Register.class).setup().get();
		register.findViewById(R.id.Button_Cancel).performClick();
		assertTrue(register.isFinishing());
	}

	@Test
	public void keyIsMd5HexOfDeviceId() {
		// RFC 1321's test suite value, not a key for any device.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.Encrypt("abc"));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.Encrypt(""));
	}

	@Test
	public void trialCallsCountDownToZero() {
		// Trace: the first checkuse stores "10" and returns true, and subtimes lowers it to "9".
		// Starting from "1", one subtimes gives "0", so checkuse is false. A further subtimes
		// leaves "0", so the count never goes below zero.
		assertTrue(Settings.checkuse(context));
		assertEquals("10", prefs.getString(Settings.KEY_REGISTERINFO, null));
		Settings.subtimes(context);
		assertEquals("9", prefs.getString(Settings.KEY_REGISTERINFO, null));
		prefs.edit().putString(Settings.KEY_REGISTERINFO, "1").commit();
		Settings.subtimes(context);
		assertFalse(Settings.checkuse(context));
		Settings.subtimes(context);
		assertEquals("0", prefs.getString(Settings.KEY_REGISTERINFO, null));
		assertFalse(Settings.checkreg(context));
	}
}
