/*
 * Converts a version string such as a.b.c.build into one BigInteger. It zero-pads each numeric
 * part to a fixed width and concatenates them, so versions compare as numbers. Dashes count as
 * dots, and only 4 to 6 parts are accepted.
 */
package com.vmware.evo.sddc.lcm.dal.model.productversioncatalog;

import com.google.common.annotations.VisibleForTesting;

import java.math.BigInteger;

public class ProductVersionNormalizer {

	public static BigInteger getNormalizedProductVersion(final String productVersion) {
		final String[] productVersionComponents = productVersion.replace('-', '.').split("\\.");
		// A part that is not numeric passes this check but throws NumberFormatException later,
		// from parseInt.
		if (productVersionComponents.length > 6 || productVersionComponents.length < 4) {
			throw new IllegalArgumentException(
				"Invalid productVersion string " + productVersion);
		}
		final StringBuilder normalizedBuilder = getStringBuilder(productVersionComponents);
		return new BigInteger(normalizedBuilder.toString());
	}

	/**
	 * Normalized String buffer is as follows:
	 * a.b.c[.d[.e]].build => aaabbbcccdddddeeebbbbbbbbbb
	 */
	@VisibleForTesting
	public static StringBuilder getStringBuilder(final String[] productVersionComponents) {
		final StringBuilder normalizedBuilder = new StringBuilder();
		// Major, minor & revision version
		for (int i = 0; i < 3; i++) {
			addZeroPadding(normalizedBuilder, 3, Integer.parseInt(productVersionComponents[i]));
		}
		// Maintenance version - Add zero if not present
		int j = productVersionComponents.length == 4 ? 0 : Integer.parseInt(productVersionComponents[3]);
		// With 4 parts this field is 0 and parts[3] is the build; with 5 parts, parts[3] fills it
		// and parts[4] is the build.
		addZeroPadding(normalizedBuilder, 5, j);
		// Additional digit version - Add zero if not present
		j = productVersionComponents.length > 5 ? Integer.parseInt(productVersionComponents[4]) : 0;
		// Only a 6-part version fills this field. Example: "1.2.3-456" becomes the groups 001 002
		// 003 00000 000 0000000456.
		addZeroPadding(normalizedBuilder, 3, j);
		// Build Number
		addZeroPadding(normalizedBuilder, 10, Integer.parseInt(productVersionComponents[productVersionComponents.length - 1]));
		return normalizedBuilder;
	}

	@VisibleForTesting
	public static void addZeroPadding(final StringBuilder stringBuilder, final int maxLength, final int number) {
		// Pads to maxLength digits; a wider number is not cut, so the output grows longer.
		stringBuilder.append(String.format("%0" + maxLength + "d", number));
	}
}
