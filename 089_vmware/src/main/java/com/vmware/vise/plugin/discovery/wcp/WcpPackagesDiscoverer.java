/*
 * Contract for finding WCP plugin packages: across all vCenters, for every object of one vCenter,
 * or for one given object.
 */
package com.vmware.vise.plugin.discovery.wcp;

import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.model.DiscoveredWcpPackages;

import java.util.List;

public interface WcpPackagesDiscoverer {

   List<DiscoveredWcpPackages> discoverAll();

   List<DiscoveredWcpPackages> discover(final VcInfo vcInfo);

   DiscoveredWcpPackages discover(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo);

}
