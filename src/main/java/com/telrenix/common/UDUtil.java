package com.telrenix.common;

import java.util.StringTokenizer;

/**
 * Parsing and text helpers shared by the model and the widgets. Text that is null or doesn't
 * parse gives the caller's default.
 */
public class UDUtil {

	public static int parseInteger(String text, int def) {
		return parseInteger(10, text, def);
	}

	public static int parseInteger(int radix, String text, int def) {
		try {
			return Integer.parseInt(text.trim(), radix);
		} catch (Exception e) {
			return def;
		}
	}

	/**
	 * Splits text at any of the delim characters; "4.16.1" gives {4,16,1}. A part that doesn't
	 * parse gives def, and null text gives null.
	 */
	public static int[] getInts(String text, String delim, int radix, int def) {
		if (text == null) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(text, delim);
		int[] ints = new int[st.countTokens()];
		for (int i = 0; i < ints.length; i++) {
			ints[i] = parseInteger(radix, st.nextToken(), def);
		}
		return ints;
	}

	/**
	 * Escapes & < > " and ' so the text can sit in markup.
	 */
	public static String toXmlText(String text) {
		if (text == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c); break;
			}
		}
		return sb.toString();
	}
}
