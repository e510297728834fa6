/*
 * Lets the user unlock the app by entering a code: the screen shows the device ID, and a code that
 * equals MD5.Encrypt's output for that ID marks the app registered through Settings.setreg.
 */
package com.gardanex.ocr.bizcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Register extends Activity implements View.OnClickListener {
	Button btn_reg,btn_cancel;
	TextView tv_ime;
	EditText edit_key;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		
		btn_reg = (Button)findViewById(R.id.Button_Register);
		btn_cancel = (Button)findViewById(R.id.Button_Cancel);
		tv_ime = (TextView) findViewById(R.id.TextView_ime);
	
		// checkregister reads the ID again through GetIMEI, so the value shown here and the value
		// the code is checked against come from the same call.
		String strimei = GetIMEI();
		tv_ime.setText(strimei);
		edit_key = (EditText)findViewById(R.id.EditText_RegisterCode);
			
		btn_reg.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.Button_Register: 
			if(checkregister())
			{
				// Storing -1 makes Settings.checkreg return true and Settings.checkuse pass from
				// now on, and Settings.subtimes never lowers it.
				Settings.setreg(this);
				finish();
				Toast.makeText(this, R.string.reg_success, Toast.LENGTH_LONG).show();
			}
			else
				Toast.makeText(this, R.string.reg_fail, Toast.LENGTH_LONG).show();
			break;
		case R.id.Button_Cancel:
			finish(); 
			break;
		}
	}
	
	public boolean checkregister()
	{
		boolean result = false;
		// Spaces are trimmed before the case-sensitive comparison; an empty entry returns false
		// without reading the device ID.
		String key = edit_key.getText().toString().trim();
		
		if(!key.equals("")){
			String imestr = GetIMEI();
			String strmd5 = MD5.Encrypt(imestr);
			
			if(strmd5.equals(key))
				result = true;
		}
		return result;
	}
	
	public String GetIMEI()
	{
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// The device ID is both the text displayed and the input to the digest check.
		return tm.getDeviceId();
	}
}
