/*
 * Flags a plugin that runs with OSGi isolation disabled. It asks the metadata lookup whether the
 * plugin's scope is global, and if so reports it once as an error through the base class.
 */
package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.extensionfw.ValidationWarningInfo;
import com.vmware.vise.extensionfw.ValidationWarningInfo.ObjectType;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;

/**
 * A check that looks at whether a plugin has requested no OSGi isolation by
 * specifying "global" as a its scope in the plugin-package.xml.
 * 
 * */
public class PluginPackageGlobalScopeCheck extends OsgiUsageValidationCheckBase {

	private static final String DESCRIPTION = 
			"The plugin is deployed with OSGi isolation disabled ('scope=\"global\"' is specified " +
					"in \"plugin-package.xml\").";

	@Override
	public void validate(final PluginPackageId pluginRef,
			final PluginMetadataLookup metadataLookup,
			final PluginValidationListener listener) {
		// Only a global-scope plugin produces an error; both the source ref and the target ref are
		// the plugin id itself.
		if (metadataLookup.isPluginScopeGlobal(pluginRef)) {		
			ValidationWarningInfo warningInfo = new ValidationWarningInfo(pluginRef,
					DESCRIPTION, ObjectType.PLUGIN_PACKAGE,
					pluginRef.toString(), ObjectType.PLUGIN_PACKAGE,
					pluginRef.toString()
					);
			logError(warningInfo, "The plugin's scope is set to \"global\"", listener);
		}
	}

}
