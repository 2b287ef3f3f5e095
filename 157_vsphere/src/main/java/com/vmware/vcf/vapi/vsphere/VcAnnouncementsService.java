/*
 * Posts a vCenter system announcement through a stub built from the given ApiClient and returns
 * the identifier the server assigns.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vapi.client.ApiClient;
import com.vmware.vcenter.system.Announcements;
import com.vmware.vcenter.system.AnnouncementsTypes;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class VcAnnouncementsService {
    private ApiClient apiClient;

    public VcAnnouncementsService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public String postAnnouncement(AnnouncementsTypes.Spec spec) {
        // A new stub is created for each post; nothing is kept between calls.
        Announcements announcements = (Announcements) apiClient.createStub(Announcements.class);

        String id = VcenterVapiHelper.invoke(announcements.create(spec));
        log.debug("Posted announcement {} with id {}", spec, id);

        return id;
    }
}
