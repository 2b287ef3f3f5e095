/*
 * Static string helpers for validation messages: sorted, comma-joined lists and the first two
 * segments of a dotted identifier.
 */
package com.vmware.vise.extensionfw.impl.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OsgiValidationUtils {
	private static final String SEQUENCE_DELIMITER = ", ";
	
	private OsgiValidationUtils() { }
	
	public static String listDelimiter() {
		return SEQUENCE_DELIMITER;
	}
	
	/**
	 * Sorts the elements' toString forms and joins them with ", ", so [b, a] gives "a, b"; an
	 * empty input gives "".
	 */
	public static String formatList(final Iterable<?> list) {
		List<String> l = new ArrayList<String>();
		for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
			l.add(it.next().toString());
		}
		Collections.sort(l);
		
		StringBuilder sb = new StringBuilder();
		for (String s : l) {
			if (sb.length() > 0) {
				sb.append(OsgiValidationUtils.listDelimiter());
			}
			sb.append(s);
		}
		
		return sb.toString();
	}
	
	/**
	 * Keeps the first two dot-separated segments: "com.vmware.foo" gives "com.vmware", and "acme"
	 * stays "acme".
	 */
	public static String companyPrefix(final String id) {
		String[] idParts = id.split("\\.");
		return idParts.length < 2 ? idParts[0] : idParts[0] + "." + idParts[1];
	}
}
