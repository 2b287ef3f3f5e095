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
 * Validation warning is logged for all bundles that specify a "Bundle-Vendor"
 * not containing 'vmware' string (case insensitive) and:
 * 	- whose bundle symbolic name starts with "com.vmware"
 *  - export packages starting with "com.vmware"
 * Since the Bundle-Vendor check is case insensitive, a Bundle-Vendor such as
 * "VMWARE, Inc" is also treated as VMware, but it may cause some false-positives.  
 * 
 * */
public class VmwareNameMisuseCheck extends OsgiUsageValidationCheckBase {

	private static final String VMWARE_COMPANY_NAME = "vmware";
	private static final String VMWARE_REVERSE_COMPANY_NAME = "com.vmware";
	private static final String DESCRIPTION = 
			"Don't use 'com.vmware' prefix for bundle symbolic names and packages";
	
	@Override
	public void validate(final PluginPackageId pluginRef,
			final PluginMetadataLookup metadataLookup,
			final PluginValidationListener listener) {
		// Bundles with no id or no vendor are skipped, as are bundles whose vendor contains
		// "vmware" in any case. Each remaining bundle can produce up to two warnings.
		List<BundleInfo> bundlesInfo = metadataLookup.getBundles(pluginRef);
		for (BundleInfo bundleInfo : bundlesInfo) {
			String bundleId = bundleInfo.getId();
			if (bundleId != null) {
				String reverseCompName = OsgiValidationUtils.companyPrefix(bundleId);
				String vendor = bundleInfo.getBundleVendor();
				
				if (vendor == null || vendor.toLowerCase().contains(VMWARE_COMPANY_NAME)) {
					continue;
				}
				
				// Compares the first two segments exactly, so "com.vmwarex.a" does not match here.
				if (reverseCompName.equals(VMWARE_REVERSE_COMPANY_NAME)) {
					ValidationWarningInfo warningInfo = new ValidationWarningInfo(pluginRef,
							DESCRIPTION, ObjectType.BUNDLE,
							bundleId, ObjectType.BUNDLE, vendor
							);
					logWarning(warningInfo, "Bundle vendor", listener);
				}
				
				//check if there are any exported packages starting with 'com.vmware'
				List<String> exportPackages = 
						metadataLookup.exportedPackagesByBundle(bundleInfo, false);
				List<String> problematicPackages = new ArrayList<String>();
				for (String p : exportPackages) {
					// This is a raw prefix match, so "com.vmwarex" packages are flagged, unlike
					// the symbolic-name test above.
					if (p.startsWith(VMWARE_REVERSE_COMPANY_NAME)) {
						problematicPackages.add(p);
					}
				}
				
				if (!problematicPackages.isEmpty()) {
					ValidationWarningInfo warningInfo = new ValidationWarningInfo(pluginRef,
							DESCRIPTION, ObjectType.BUNDLE,
							bundleId, ObjectType.PACKAGE,
							OsgiValidationUtils.formatList(problematicPackages)
							);
					logWarning(warningInfo, "Misnamed exported packages", listener);
				}
			}
		}
	}
}
