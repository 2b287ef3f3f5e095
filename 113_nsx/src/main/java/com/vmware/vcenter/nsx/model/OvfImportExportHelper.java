/*
 * mapNetworksFromOvf derives a string map from an OVF descriptor and VM; setupNetworkingFromOvf
 * takes such a mapping.
 */
package com.vmware.vcenter.nsx.model;

import java.util.Map;

public interface OvfImportExportHelper
{

    Map<String, String> mapNetworksFromOvf(String ovfDescriptor, String vm);

    void setupNetworkingFromOvf(String ovfDescriptor, String vm, Map<String, String> networkMapping);

}
