/*
 * Holds the app's settings screen plus static helpers that share one string stored under
 * "purchased" in the default shared preferences: -1 means registered, a positive number is the
 * remaining uses, and 0 means used up. checkuse seeds that string from the manifest meta-data
 * "times" on first use, subtimes lowers it once per use, and setreg (called from Register) writes
 * -1. onResume turns the stored value into the summary text and enables the purchase item unless
 * registered. Choosing purchase opens Register and closes this screen, so the next visit builds a
 * new instance that reads the updated value.
 */
package com.gardanex.ocr.bizcard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.gfan.sdk.statistics.CommentActivity;

public class Settings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	public final static int PAYMENTSACTIVITYRESULT = 1001;
	public final static int GFANCURRENCY = 350;
    public static final String KEY_ABOUT_BZCARD = "about_bzcard";
    public static final String KEY_HELP_BZCARD = "help_bzcard";
    public static final String KEY_BZCARDLANGUAGE = "bzcardlanguage";
    public static final String KEY_FEEDBACK_BZCARD = "userfeedback";
    /**
     * The same key backs the EditTextPreference in mRegisterInfo, so the screen and the static
     * helpers read and write one value.
     */
    public static final String KEY_REGISTERINFO = "purchased";
    public static final String KEY_PURCHASING = "purchasing";

    private Preference mPurchase;
    private EditTextPreference mRegisterInfo;
    private ListPreference mLanguageListPreference = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the meta-data lookup throws, it is swallowed and marketname stays empty, so the
		// general settings XML is loaded.
		String marketname="";
		
		try{
			ApplicationInfo ai = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			marketname = ai.metaData.getString("marketname");
		}catch(Exception e){

		}
		
		// The manifest meta-data "marketname" chooses between two preference layouts; any other or
		// missing value uses R.xml.settings.
		if(marketname.equals("gfan"))
		   addPreferencesFromResource(R.xml.settings_gfan);
		else
		   addPreferencesFromResource(R.xml.settings);
		
		mLanguageListPreference = (ListPreference) findPreference(KEY_BZCARDLANGUAGE);
		// getEntry gives the label of the stored language value; onSharedPreferenceChanged keeps
		// this summary current after later choices.
		mLanguageListPreference.setSummary(mLanguageListPreference.getEntry());
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// This registration is what makes onSharedPreferenceChanged run when the language list
		// saves a new value.
		prefs.registerOnSharedPreferenceChangeListener(this);

		
		mPurchase = findPreference(KEY_PURCHASING);
		mRegisterInfo = (EditTextPreference) findPreference(KEY_REGISTERINFO);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		int timesnumber = 0;
		if(mRegisterInfo.getText() == null || mRegisterInfo.getText().equalsIgnoreCase("")) //"purchased"以前没有值，需要读取设置里面的默认设置
		{
			try{
				ApplicationInfo ai = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
				timesnumber = ai.metaData.getInt("times");
			}catch(Exception e){

			}
			// The count is stored as text because an EditTextPreference holds it; a failed lookup
			// stores "0".
			mRegisterInfo.setText(String.valueOf(timesnumber));
		}
		
		// For example, "-1" disables purchase and shows the registered text, "5" shows
		// remainingtimes formatted with 5, and "0" shows outoffdate.
		timesnumber = Integer.valueOf(mRegisterInfo.getText());
		if(timesnumber == -1)
		{
			mPurchase.setEnabled(false);
			mRegisterInfo.setSummary(this.getResources().getString(R.string.registered));
		}
		else{
			mPurchase.setEnabled(true);
			if(timesnumber > 0)
			{
				String tmpstr = String.format(this.getResources().getString(R.string.remainingtimes), String.valueOf(timesnumber));
				mRegisterInfo.setSummary(tmpstr);
			}
			else
			{
				mRegisterInfo.setSummary(this.getResources().getString(R.string.outoffdate));
			}
		}	
	}
	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference)
	{
			String key = preference.getKey();
			Intent intent = null;
			
			if (KEY_HELP_BZCARD.equals(key)) {
				intent = new Intent(this, Help.class);
		        startActivity(intent);
			}
		
			if (KEY_ABOUT_BZCARD.equals(key)){
				intent = new Intent(this,About.class);
				startActivity(intent);
			}
		
			if (KEY_FEEDBACK_BZCARD.equals(key)) {
				intent = new Intent(this, CommentActivity.class);
		        startActivity(intent);
			}
		
			// This screen finishes after starting Register, so no stale instance is left showing
			// the old count when the user comes back.
			if(KEY_PURCHASING.equals(key))
			{
				intent = new Intent(this,Register.class);
				startActivity(intent);
				finish();
			}
			// The superclass call runs for every key, including those that already started an
			// activity.
			return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
		// Other keys are ignored; only the language summary depends on a stored value while this
		// screen is open.
		if(key.equals(KEY_BZCARDLANGUAGE)){
            	mLanguageListPreference.setSummary(mLanguageListPreference.getEntry());
            }
	}
	

	public static void subtimes(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		String strtimes = settings.getString(KEY_REGISTERINFO, "");
		int times = Integer.parseInt(strtimes);
		// Only positive counts drop: "3" becomes "2", "0" stays "0", and the registered "-1" is
		// left unchanged.
		if (times > 0){
			SharedPreferences.Editor edit = settings.edit();
			edit.putString(KEY_REGISTERINFO, String.valueOf(times -1));
			edit.commit();
		}
	}
	
	public static void setreg(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(KEY_REGISTERINFO, String.valueOf(-1));
		edit.commit();
	}
	
	public static boolean checkuse(Context context)
	{
		boolean result = false;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		int times = 0;
		String strtimes = settings.getString(KEY_REGISTERINFO, "");
		// An empty value means first use: the count is seeded from meta-data "times" (0 if the
		// lookup fails) and true is returned even when the seed is 0.
		if(strtimes.equals(""))
		{
			try{
				ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				times = ai.metaData.getInt("times");
			}catch(Exception e){

			}
			
			SharedPreferences.Editor edit = settings.edit();
			edit.putString(KEY_REGISTERINFO, String.valueOf(times));
			edit.commit();
			
			result = true;
		}
		else
		{
			// Any nonzero count passes, so both remaining uses and the registered -1 allow use;
			// only "0" blocks.
			if(Integer.parseInt(strtimes) != 0)
				result = true;
		}
		return result;
	}
	
	public static boolean checkreg(Context context)
	{
		boolean result = false;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		String strtimes = settings.getString(KEY_REGISTERINFO, "");
		// True only for the exact value -1 written by setreg.
		if(Integer.parseInt(strtimes) == -1)
			result = true;
		return result;
	}

}
