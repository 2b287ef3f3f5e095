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
 * A check that looks for the use of OSGi {@code DynamicImport-Package} in the
 * provided plugin.
 * <pre>
 * {@code Dynamic-Import} imports packages at runtime if the package is
 * requested; cost of resolving and checking this is not spread at deployment
 * but at runtime. 
 * Dynamic imports should be avoided in favor of {@code Import-Package} which 
 * is checked at installation.
 * </pre>
 * */
public class DynamicImportUsageCheck extends OsgiUsageValidationCheckBase {

	private static final String DESCRIPTION = "DynamicImport-Package should be avoided";

	/**
	 * Warns once per bundle that declares any DynamicImport-Package; the whole header value is
	 * reported as the target.
	 */
	@Override
	public void validate(final PluginPackageId packageRef,
			final PluginMetadataLookup metadataLookup,
			final PluginValidationListener listener) {
		// An empty bundle list produces no warnings; a null list would throw here.
		List<BundleInfo> bundlesInfo = metadataLookup.getBundles(packageRef);
		for (BundleInfo bundleInfo : bundlesInfo) {
			String dynamicImports = bundleInfo.getDynamicImportPackage();
			if (StringUtils.isNotEmpty(dynamicImports)) {
				ValidationWarningInfo warningInfo = new ValidationWarningInfo(
						packageRef, DESCRIPTION, ObjectType.BUNDLE,
						bundleInfo.getId(), ObjectType.BUNDLE, dynamicImports);
				logWarning(warningInfo, "Dynamic imports", listener);
			}
		}
	}

}
