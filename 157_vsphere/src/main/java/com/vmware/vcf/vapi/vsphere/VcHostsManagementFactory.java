/*
 * Creates a hosts management service bound to the given vApi client, after
 * PluginUtils.checkNullParam has checked the client and been given the error message.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VcHostsManagementFactory {

    @Autowired private VapiClientFactory vapiClientFactory;

    public VcHostsManagementService createVcHostsManagementService(VapiRestClient vapiRestClient) {
        PluginUtils.checkNullParam(vapiRestClient, "vApi rest client cannot be blank");
        return new VcHostsManagementServiceImpl(vapiRestClient);
    }
}
