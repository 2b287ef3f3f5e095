// Stand-in for the discovery engine's model API: ModelUtil, access to element backings and the model's date format.
package com.fennerix.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class ModelUtil {

	private ModelUtil() {
	}

	public static IElementBacking getBacking(ElementClass element) {
		return element.backing;
	}

	public static void setBacking(ElementClass element, IElementBacking backing) {
		element.backing = backing;
	}

	public static void setBacking(AssociationClass association, IAssociationBacking backing) {
		association.backing = backing;
	}

	/**
	 * The model's date-time text: 14 digits of UTC time, then the fraction and Z
	 * (e.g. 20240131235959.123000Z). A new format each call, as formats are not thread-safe.
	 */
	public static DateFormat getDateFormat() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss.SSS'000Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}
}
