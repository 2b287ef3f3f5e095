package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.extensionfw.BundleInfo;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.lang3.StringUtils;

/**
 * {@code BundleManifestPreprocessor} for 'com.springsource.org.apache.log4j'
 * bundle - it removes the dependency on 'com.springsource.org.apache.log4j'
 * bundle and generates 'Import-Package' statements to the log4j packages
 * resolved from this bundle
 * */
public class SpringSourceLog4jBundlepreprocessor extends
		BundleManifestPreprocessor {

	/**
	 * Known symbolic name of bundle.
	 * */
	static final String SPRINGSOURCE_LOG4J_BSN = "com.springsource.org.apache.log4j";

	/**
	 * Name of the Require-Bundle OSGi header.
	 * */
	static final String REQUIRE_BUNDLE_HEADER = "Require-Bundle";

	/**
	 * Name of the Import-Package OSGi header.
	 * */
	static final String IMPORT_PACKAGE_HEADER = "Import-Package";

	/**
	 * List of log4j packages that are added to the Import-Package header.
	 * */
	static final String LOG4J_PACKAGES = "org.apache.log4j,org.apache.log4j.xml,"
			+ "org.apache.log4j.spi,org.apache.log4j.helpers";

	/**
	 * Applies only when the bundle's Require-Bundle text contains the log4j symbolic name
	 * anywhere; a plain substring match, so a longer name that contains it also matches.
	 */
	@Override
	public boolean isApplicable(BundleInfo bundleInfo) {
		if (bundleInfo == null) {
			return false;
		}
		if (StringUtils.isEmpty(bundleInfo.getRequireBundle())) {
			return false;
		}
		return bundleInfo.getRequireBundle().contains(SPRINGSOURCE_LOG4J_BSN);
	}

	/**
	 * Rewrites the manifest in place: drops the log4j clause from Require-Bundle and appends the
	 * log4j packages to Import-Package. Returns early, changing nothing, when Require-Bundle is
	 * absent or empty.
	 */
	@Override
	public void processBundleManifest(Manifest manifest) {
		Attributes attributes = manifest.getMainAttributes();
		String requireBundleHeader = attributes.getValue(REQUIRE_BUNDLE_HEADER);
		if (StringUtils.isEmpty(requireBundleHeader)) {
			return;
		}
		// remove springsource log4j clause from Require-Bundle header
		String processedRequireBundleHeader = removeBundleFromRequireBundle(requireBundleHeader);
		// If log4j was the only required bundle, the header would be left empty, so it is removed
		// entirely.
		if (processedRequireBundleHeader.isEmpty()) {
			attributes.remove(new Attributes.Name(REQUIRE_BUNDLE_HEADER));
		} else {
			attributes.putValue(REQUIRE_BUNDLE_HEADER,
					processedRequireBundleHeader);
		}
		// add springsource log4j packages to Import-Package header
		String importPackageHeader = attributes.getValue(IMPORT_PACKAGE_HEADER);
		// Appends with a comma only when Import-Package already exists. For example "a.b" becomes
		// "a.b,org.apache.log4j,...", while a missing header becomes just the package list.
		if (importPackageHeader == null) {
			importPackageHeader = "";
		} else {
			importPackageHeader = importPackageHeader.concat(",");
		}
		attributes.putValue(IMPORT_PACKAGE_HEADER,
				importPackageHeader.concat(LOG4J_PACKAGES));
	}

	/**
	 * Cuts from the first occurrence of the name up to and including the next comma outside
	 * quotes, so any attributes on that clause go with it. For
	 * "x,com.springsource.org.apache.log4j;bundle-version=1,y" the result is "x,y". If the name is
	 * last, the comma before it is removed instead.
	 */
	private String removeBundleFromRequireBundle(final String requireBundleClause) {
		StringBuilder builder = new StringBuilder(requireBundleClause);
		int startOfSpringLog4j = builder.indexOf(SPRINGSOURCE_LOG4J_BSN);
		// remove the clause up to and including the following comma
		int endOfSpringLog4j = -1;
		boolean inQuotes = false;
		for (int i = startOfSpringLog4j; i < builder.length(); i++) {
			char c = builder.charAt(i);
			if (c == '"') {
				inQuotes = !inQuotes;
			} else if (c == ',' && !inQuotes) {
				endOfSpringLog4j = i;
				break;
			}
		}
		if (endOfSpringLog4j == -1) {
			endOfSpringLog4j = builder.length();
			// last clause: also drop the comma that precedes it
			int previousComma = builder.lastIndexOf(",", startOfSpringLog4j);
			if (previousComma != -1) {
				startOfSpringLog4j = previousComma;
			}
		} else {
			// found comma, +1 to include it
			endOfSpringLog4j++;
		}
		builder.replace(startOfSpringLog4j, endOfSpringLog4j, "");
		return builder.toString();
	}
}
