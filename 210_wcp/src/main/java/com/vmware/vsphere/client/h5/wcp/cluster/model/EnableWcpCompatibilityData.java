/*
 * Carries compatibility results: a DHCP network-mode flag, plus NSX-T and VDS flags, each paired
 * with its own list of localizable error messages.
 */
package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class EnableWcpCompatibilityData {
   public Boolean wcpDhcpNetworkModeSupportedKey;
   public Boolean wcpNsxtCompatible;
	public List<LocalizableMessage> nsxtIncompatibilityErrors;
	public Boolean wcpVdsCompatible;
	public List<LocalizableMessage> vdsIncompatibilityErrors;
}
