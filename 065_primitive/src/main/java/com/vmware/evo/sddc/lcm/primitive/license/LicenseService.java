/*
 * Contract for looking up license details of a domain's resource, chosen by resource type and
 * name.
 */
package com.vmware.evo.sddc.lcm.primitive.license;

import com.vmware.evo.sddc.lcm.model.license.LicenseInfo;

import java.util.List;

public interface LicenseService {
    List<LicenseInfo> getLicenseInformation(String domainId, String resourceType, String resourceName) throws Exception;
}
