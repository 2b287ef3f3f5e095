/*
 * Warns about every bundle of a plugin package that declares a Require-Bundle header. It checks
 * the bundles one at a time and reports each offending bundle separately through the base class's
 * warning path.
 */
package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.extensionfw.ValidationWarningInfo;
import com.vmware.vise.extensionfw.ValidationWarningInfo.ObjectType;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A check that looks for uses of {@code Require-Bundle} imports in the given
 * plugin package.
 * Requiring bundles should be avoided in the benefit of package imports.
 * */
public class RequireBundleUsageCheck extends OsgiUsageValidationCheckBase {

	private static final String DESCRIPTION = "Require-Bundle usage in place of Import-Package is discouraged";

	@Override
	public void validate(final PluginPackageId pluginRef,
			final PluginMetadataLookup metadataLookup,
			final PluginValidationListener listener) {
		List<BundleInfo> bundlesInfo = metadataLookup.getBundles(pluginRef);
		for (BundleInfo bundleInfo : bundlesInfo) {
			String requiredBundles = bundleInfo.getRequireBundle();
			// A bundle whose Require-Bundle header is null or empty is skipped; isNotEmpty treats
			// both cases the same.
			if (StringUtils.isNotEmpty(requiredBundles)) {
				ValidationWarningInfo warningInfo = new ValidationWarningInfo(pluginRef,
						DESCRIPTION, ObjectType.BUNDLE,
						bundleInfo.getId(), ObjectType.BUNDLE, requiredBundles
						);
				// The bundle is logged as a warning, not an error, and the raw header value
				// becomes the target refs, e.g. "[Bundle: id; Required bundles: a,b]".
				logWarning(warningInfo, "Required bundles", listener);
			}
		}
	}

}
