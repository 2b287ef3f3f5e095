/*
 * Spring component that checks the ApiClient with PluginUtils.checkNullParam and wraps it in a new
 * VcAnnouncementsService.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vapi.client.ApiClient;

import org.springframework.stereotype.Component;

@Component
public class VcAnnouncementsServiceFactory {
    public VcAnnouncementsService createVcAnnouncementsService(ApiClient apiClient) {
        PluginUtils.checkNullParam(apiClient, "Api client cannot be blank");
        return new VcAnnouncementsService(apiClient);
    }
}
