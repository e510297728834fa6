/*
 * Keeps a small XML file, RegisterInfo.xml, holding one AppInfo element whose attributes store a
 * start time in epoch milliseconds and a paid flag. The singleton constructor writes the file with
 * paymentstate false only when it is absent. Readers parse the file again on each call and fall
 * back to a default when reading fails.
 */
package com.gardanex;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xmlpull.v1.XmlSerializer;

public class RegisterInfo {
	private static RegisterInfo uniqueInstance;
	private static String FILENAME = "RegisterInfo.xml";
	private String path;
	private RegisterInfo(String filespath) {
		path = filespath;
//generate RegisterInfo.xml if it does not exist yet
		File xmlfile = new File(path + "/" + FILENAME);
		// An existing file is left as is, so stored values survive a restart.
		if(!xmlfile.exists()){
        XmlSerializer serializer = Xml.newSerializer();
		try {
			FileWriter writer;
			writer = new FileWriter(xmlfile);
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
	        serializer.startTag("", "AppInfo");
	        // Date.getTime gives milliseconds since the epoch, which GetStartTime reads back with
	        // Long.parseLong.
	        serializer.attribute("", "starttime", String.valueOf((new Date()).getTime()));
	        serializer.attribute("", "paymentstate", String.valueOf(false));
	        serializer.endTag("", "AppInfo");
	        serializer.endDocument();
	        writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		}
	}
	
	/**
	 * Only the first call creates the instance; a filespath passed on later calls is not used.
	 */
	public static RegisterInfo GetUniqueInstance(String filespath){
		if(uniqueInstance == null){
			uniqueInstance = new RegisterInfo(filespath);
		}
		return uniqueInstance;
	}
	
	public boolean GetPayMentState(){
		boolean ret = false;
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			InputStream is = new FileInputStream(new File(path + "/" + FILENAME));
			Document mDocument = docBuilder.parse(is);
			// Any case of "true" counts, so "TRUE" gives true; a missing attribute yields an empty
			// string and so false, as does any error caught below.
			ret = mDocument.getDocumentElement().getAttribute("paymentstate").equalsIgnoreCase("true") ? true: false;
		} catch (Exception e) {

		}
		return ret;
	}
	
	public long GetStartTime(){
		// The current time is returned whenever the file can't be read or starttime isn't a valid
		// long.
		long ret = (new Date()).getTime();
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			InputStream is = new FileInputStream(new File(path + "/" + FILENAME));
			Document mDocument = docBuilder.parse(is);
			ret = Long.parseLong(mDocument.getDocumentElement().getAttribute("starttime"));
		} catch (Exception e) {
			
		}
		return ret;
	}
	/**
	 * Writes the constructor's AppInfo layout with paymentstate true and starttime taken from
	 * GetStartTime.
	 */
	public void SetPayMentState(){
		File xmlfile = new File(path + "/" + FILENAME);
        XmlSerializer serializer = Xml.newSerializer();
		try {
			FileWriter writer;
			writer = new FileWriter(xmlfile);
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
	        serializer.startTag("", "AppInfo");
	        serializer.attribute("", "starttime", String.valueOf(GetStartTime()));
	        serializer.attribute("", "paymentstate", String.valueOf(true));
	        serializer.endTag("", "AppInfo");
	        serializer.endDocument();
	        writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
}
