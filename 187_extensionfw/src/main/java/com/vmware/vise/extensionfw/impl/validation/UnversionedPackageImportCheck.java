package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.extensionfw.ValidationWarningInfo;
import com.vmware.vise.extensionfw.ValidationWarningInfo.ObjectType;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * A check that detects unversioned packages imported in the specified plugin package.
 * Importing unversioned packages could lead to unexpected behavior and hidden
 * bugs when a concrete version form the already resolved packages is used, 
 * while versioned import forces the resolver to find match version exactly.
 */
public class UnversionedPackageImportCheck extends OsgiUsageValidationCheckBase {
	private static final String PREFIX_VERSION_DIRECTIVE = ";version";
	private static final String PREFIX_PLATFORM_PACKAGE = "com.vmware.vise.";
	private static final String DESCRIPTION = "Import of packages with no version specified";
	
	@Override
	public void validate(final PluginPackageId pluginRef,
			final PluginMetadataLookup metadataLookup,
			final PluginValidationListener listener) {
		List<BundleInfo> bundlesInfo = metadataLookup.getBundles(pluginRef);
		for (BundleInfo bundleInfo : bundlesInfo) {
			List<String> importPackages =
				metadataLookup.importedPackagesByBundle(bundleInfo, false);
			List<String> unversionedPackages = new ArrayList<String>();
			// Platform packages are exempt. Any entry containing ";version" counts as versioned,
			// which also matches the text of ";version-like" attributes.
			for (String p : importPackages) {
				//omit platform packages and package with version defined
				if (!p.startsWith(PREFIX_PLATFORM_PACKAGE)
						&& !p.contains(PREFIX_VERSION_DIRECTIVE)) {
					unversionedPackages.add(p);
				}
			}
			
			// At most one warning per bundle, listing all of its unversioned packages in sorted
			// order.
			if (!unversionedPackages.isEmpty()) {
				ValidationWarningInfo warningInfo = new ValidationWarningInfo(pluginRef,
						DESCRIPTION, ObjectType.BUNDLE,
						bundleInfo.getId(), ObjectType.PACKAGE,
						OsgiValidationUtils.formatList(unversionedPackages)
						);
				logWarning(warningInfo, "Unversioned packages", listener);
			}
		}
	}
}
