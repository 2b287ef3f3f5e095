/*
 * Turns the optional stored vCenter bundle metadata row into the service model by parsing its two
 * JSON-text columns back into string lists with Gson. It is the read-side counterpart of
 * VCenterBundleMetadataDissemblers, which writes those columns. An empty Optional in gives an
 * empty Optional out.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade.vcenter;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class VCenterBundleMetadataAssembler {

    /**
     * Pretty printing only changes output, and this instance is used here only for parsing, so it
     * has no effect on the result.
     */
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public Optional<com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadata> fromVCenterBundleMetadataDbModel(final @NotNull Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> vCenterBundleMetadata)
    {
        if (vCenterBundleMetadata.isPresent()) {
            final com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata vCenterBundleMetadataObj = vCenterBundleMetadata.get();
            Collection<String> quickPatchSources = Lists.newArrayList();
            // StringUtils.isEmpty is true for both null and "", so a column that was never filled
            // keeps the empty list and never reaches Gson.
            if (!StringUtils.isEmpty(vCenterBundleMetadataObj.getQuickPatchSourceVersions())) {
                // The TypeToken makes Gson build an ArrayList of strings from text such as
                // ["a","b"], which is why the cast to List further down succeeds.
                quickPatchSources = gson.fromJson(vCenterBundleMetadataObj.getQuickPatchSourceVersions(), new TypeToken<ArrayList<String>>() {
                }.getType());
            }
            Collection<String> workloadManagementImpact = Lists.newArrayList();
            if (!StringUtils.isEmpty(vCenterBundleMetadataObj.getWorkloadManagementImpact())) {
                workloadManagementImpact = gson.fromJson(vCenterBundleMetadataObj.getWorkloadManagementImpact(), new TypeToken<ArrayList<String>>() {
                }.getType());
            }
            // Both casts hold because each collection is either the Lists.newArrayList() default
            // or the ArrayList Gson produced.
            return Optional.of(com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadata.builder().vcenterTargetVersion(vCenterBundleMetadataObj.getVcenterTargetVersion())
                    .quickPatchSourceVersions((List<String>) quickPatchSources)
                    .workloadManagementImpact((List<String>) workloadManagementImpact).build());
        }
        return Optional.empty();
    }
}
