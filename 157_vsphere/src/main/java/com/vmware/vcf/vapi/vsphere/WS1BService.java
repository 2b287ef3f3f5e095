/*
 * Contract for reading broker directories with an admin-client token and a REST client.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.BrokerDirectories;

public interface WS1BService {
    BrokerDirectories getBrokerDirectories(String adminClientToken, WS1BRestClient ws1BRestClient, String vcenterFQDN);
}
