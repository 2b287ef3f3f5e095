package com.vmware.vise.extensionfw.impl.sandboxing;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.wiring.BundleCapability;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Implementation of {@code OsgiAllowedCapabilitiesProvider} interface which
 * relies on the system bundle for providing allowed capabilities - i.e.
 * retrieves the list of exported capabilities from the system bundle
 * */
public class SystemBundleCapabilitiesProvider implements
		OsgiAllowedCapabilitiesProvider {

	private final BundleContext _bundleContext;
	private Collection<OsgiCapability> _systemExportedCapabilities;
	
	/**
	 * Create instance of {@code SystemBundleCapabilitiesProvider}
	 * @param context the parent bundle context
	 * @throws IllegalArgumentException  if the provided parameter is {@code null}
	 * */
	public SystemBundleCapabilitiesProvider(final BundleContext context) {
		Validate.notNull(context);
		
		_bundleContext = context;
	}
	
	/**
	 * Initializes the list of system bundle exported capabilities.
	 * */
	public void init() {
		// Must run before getAllowedCapabilities, which returns null until then; each call
		// rebuilds the set from the current wiring.
		_systemExportedCapabilities = extractSystemBundleExportedCapabilities();
	}
	
	@Override
	public Collection<OsgiCapability> getAllowedCapabilities() {
		return _systemExportedCapabilities;
	}

	/**
	 * Extracts the list of exported packages from the system bundle (framework
	 * bundle)
	 * */
	private Collection<OsgiCapability> extractSystemBundleExportedCapabilities() {
            // Returns an empty set when there is no context; otherwise the set removes duplicate
            // capabilities.
            Collection<OsgiCapability> result = new HashSet<OsgiCapability>();
            
            if (_bundleContext == null) {
                return result;
            }

            // Bundle id 0 is the OSGi system (framework) bundle.
            Bundle systemBundle = _bundleContext.getBundle(0);
            BundleWiring systemBundleWiring = systemBundle.adapt(BundleWiring.class);
            List<BundleCapability> systemBundleCapabilities = 
                systemBundleWiring.getCapabilities("osgi.wiring.package");
            
            String systemBundleVersion = systemBundle.getVersion().toString();
            
            for (BundleCapability bundleCapability : systemBundleCapabilities) {
                String packageName = (String) bundleCapability.getAttributes().get("osgi.wiring.package");
                // Assumes every package capability has a version attribute; a missing one throws
                // NullPointerException here.
                String packageVersion = bundleCapability.getAttributes().get("version").toString();
                
                // skip blank package names and the Virgo web DM package
                if (!StringUtils.isBlank(packageName) && !packageName.equals("org.eclipse.virgo.web.dm")) {
                    // Each capability records the package plus the system bundle's name and
                    // version as its provider.
                    result.add(new OsgiCapability(
                        packageName, 
                        packageVersion, 
                        systemBundle.getSymbolicName(), 
                        systemBundleVersion));
                }
            }
            
            return result;
        }
}
