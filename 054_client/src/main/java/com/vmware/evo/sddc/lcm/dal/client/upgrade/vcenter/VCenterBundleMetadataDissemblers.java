/*
 * Converts the service-model vCenter bundle metadata into the database entity, serializing both
 * string lists to JSON text, which VCenterBundleMetadataAssembler parses back. Pretty printing
 * adds line breaks and indentation, but each element is still written as a quoted string, and the
 * client's Containing searches depend on that.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade.vcenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata;

import org.springframework.stereotype.Component;

@Component
public class VCenterBundleMetadataDissemblers {

    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata toVCenterBundleMetadataDbModel(
            final com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadata vCenterBundleMetadata)
    {
        return VCenterBundleMetadata.builder()
                .vcenterTargetVersion(vCenterBundleMetadata.getVcenterTargetVersion())
                .quickPatchSourceVersions(gson.toJson(vCenterBundleMetadata.getQuickPatchSourceVersions()))
                .workloadManagementImpact(gson.toJson(vCenterBundleMetadata.getWorkloadManagementImpact()))
                .build();
    }
}
