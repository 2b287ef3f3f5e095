package com.fennerix.discovery.probe.vmware;

import java.util.HashMap;
import java.util.Map;

public class EscapeUtil {
	
	private static Map<Character, String> escapeXmlMap = new HashMap<Character, String>();
	static{
		escapeXmlMap.put('\'', "&apos;");
		escapeXmlMap.put('\"', "&quot;");
		escapeXmlMap.put('&', "&amp;");
		escapeXmlMap.put('<', "&lt;");
		escapeXmlMap.put('>', "&gt;");
	}
	/**
	 * Replaces XML special characters with their named entities.
	 */
	public static String escapeXml(String s){
		StringBuffer escaped = new StringBuffer();

		// A null argument throws NullPointerException; characters outside the map are copied
		// unchanged, for example a<b becomes a&lt;b.
		for(char c : s.toCharArray()){
			String replacement = escapeXmlMap.get(c);
			if(replacement != null){
				escaped.append(replacement);
			}else{
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
