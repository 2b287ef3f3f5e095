/*
 * Supplies the package capabilities that fully isolated sandbox manifests import.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import java.util.Collection;

public interface OsgiAllowedCapabilitiesProvider {
   static final String PACKAGE_ATTRIBUTE = "osgi.wiring.package";

   static final String VERSION_ATTRIBUTE = "version";

   Collection<OsgiCapability> getAllowedCapabilities();
}
