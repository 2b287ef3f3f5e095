/*
 * Reads and writes vCenter bundle metadata rows through the repository, keyed by vCenter target
 * version. Writes convert each service model with VCenterBundleMetadataDissemblers, which turns
 * its lists into JSON text, and then save it. The read by target version goes from the repository
 * through VCenterBundleMetadataAssembler. The source-version lookup first reduces the version with
 * removeHotPatchSuffix, then searches both JSON columns for it and returns the matching rows'
 * target versions. A single save skips a target version that is already stored, while a list save
 * overwrites it by reusing the stored id.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade.vcenter;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.VCenterBundleMetadataClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.VCenterBundleMetadataRepository;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadata;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadataBySource;

import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Component
@AllArgsConstructor
public class VCenterBundleMetadataClientImpl implements VCenterBundleMetadataClient {

    private final VCenterBundleMetadataRepository vCenterBundleMetadataRepository;
    private final VCenterBundleMetadataDissemblers vCenterBundleMetadataDissemblers;
    private final VCenterBundleMetadataAssembler vCenterBundleMetadataAssembler;

    @Transactional
    @Override
    public void saveVCenterBundleMetadataInDb(final @NotNull VCenterBundleMetadata vCenterBundleMetadata) {
        log.info("Saving 'VCenter Bundle Metadata' in the database");
        // When a row for this target version already exists, its lists are not updated and only a
        // debug line is logged, so changed metadata for a known version is dropped here.
        final Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> existingVCenterBundleMetadataEntry = getVCenterBundleMetadata(vCenterBundleMetadata.getVcenterTargetVersion());

        //Store the new Bundle Metadata
        if (existingVCenterBundleMetadataEntry.isPresent()) {
            log.debug("VCenter Bundle Metadata already exists in the database for vCenter target version {}", existingVCenterBundleMetadataEntry.get().getVcenterTargetVersion());
        } else {
            final com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata newVCenterBundleMetadataEntry = vCenterBundleMetadataDissemblers.toVCenterBundleMetadataDbModel(vCenterBundleMetadata);
            vCenterBundleMetadataRepository.save(newVCenterBundleMetadataEntry);
            log.debug("VCenter Bundle Metadata added successfully to database");
        }
    }

    @Override
    public Optional<VCenterBundleMetadata> getVCenterBundleMetadataByVcenterTargetVersion(String vcenterTargetVersion) {
        // Gives empty when no row has this target version; otherwise the assembler turns the JSON
        // columns back into lists.
        return vCenterBundleMetadataAssembler.fromVCenterBundleMetadataDbModel(vCenterBundleMetadataRepository.findByVcenterTargetVersion(vcenterTargetVersion));
    }

    @Override
    public void saveVCenterBundleMetadataListInDb(final @NotNull List<VCenterBundleMetadata> vCenterBundleMetadataList) {
        final List<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> dbVcenterBundleMetadataList = new ArrayList<>();
        for (VCenterBundleMetadata vCenterBundleMetadata : vCenterBundleMetadataList) {
            dbVcenterBundleMetadataList.add(vCenterBundleMetadataDissemblers.toVCenterBundleMetadataDbModel(vCenterBundleMetadata));
        }
        //Check if the update is to modify an existing entity and get the ID of the entity to be modified
        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata vCenterBundleMetadata : dbVcenterBundleMetadataList) {
            // Copying the stored id onto the new entity ties it to the row that already holds this
            // target version, so saveAll writes over that row instead of adding a second one for
            // the same version.
            Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> existing = vCenterBundleMetadataRepository.findByVcenterTargetVersion(vCenterBundleMetadata.getVcenterTargetVersion());
            existing.ifPresent(centerBundleMetadata -> vCenterBundleMetadata.setId(centerBundleMetadata.getId()));
        }
        final List<String> vcenterTargetVersions = dbVcenterBundleMetadataList.stream().map(item -> item.getVcenterTargetVersion()).toList();
        log.info("Following target versions will be updated in the database: {}", vcenterTargetVersions);
        vCenterBundleMetadataRepository.saveAll(dbVcenterBundleMetadataList);
        log.debug("All product versions are updated in VCenter Bundle Metadata database.");
    }

    /**
     * Returns the raw database entity, not a service model, and it is the existence check used by
     * saveVCenterBundleMetadataInDb.
     */
    public Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> getVCenterBundleMetadata(final String vcenterTargetVersion) {
        return vCenterBundleMetadataRepository.findByVcenterTargetVersion(vcenterTargetVersion);
    }

    @Override
    public Optional<VCenterBundleMetadataBySource> getVCenterBundleMetadataByVcenterSourceVersion(String vcenterSourceVersion) {
        // A null version gives empty. Any other input gives a present Optional, whose lists are
        // empty when nothing matches.
        if(vcenterSourceVersion==null){
            return Optional.empty();
        }
        final String vcenterTrimmedSourceVersion = removeHotPatchSuffix(vcenterSourceVersion);
        // The "Containing" queries match text inside the stored JSON, so the trimmed version must
        // appear there as a whole quoted JSON string to match.
        final String quotedTrimmedSourceVersion = "\"" + vcenterTrimmedSourceVersion + "\"";
        // The same quoted, trimmed version is searched in both columns, and each matching row
        // contributes its target version, so one row can appear in both result lists.
        final List<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> quickPatchTargets = vCenterBundleMetadataRepository.findVCenterBundleMetadataByQuickPatchSourceVersionsContaining(quotedTrimmedSourceVersion);
        final List<com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata> workloadManagementImpacts = vCenterBundleMetadataRepository.findVCenterBundleMetadataByWorkloadManagementImpactContaining(quotedTrimmedSourceVersion);

        // The result holds the trimmed source version, not the caller's input. Stream.toList
        // returns an unmodifiable list, so the ArrayList copies give callers lists they can
        // change.
        final Optional<VCenterBundleMetadataBySource> vCenterBundleMetadataBySource = Optional.of(VCenterBundleMetadataBySource.builder()
                .vcenterSourceVersion(vcenterTrimmedSourceVersion)
                .quickPatchTargetVersions(new ArrayList<>(quickPatchTargets.stream().map(item -> item.getVcenterTargetVersion()).toList()))
                .workloadManagementImpact(new ArrayList<>(workloadManagementImpacts.stream().map(item -> item.getVcenterTargetVersion()).toList()))
                .build());
        log.info("VCenterBundleMetadata being returned: {}", vCenterBundleMetadataBySource);
        return vCenterBundleMetadataBySource;
    }


    /**
     * Keeps the major, minor and maintenance parts and rounds the patch number down to a whole
     * hundred. For example, patch 5123 becomes 5123/100*100 = 5100, written as "5100"; patch 120
     * becomes 100, padded to "0100"; any patch below 100 becomes 0 and is written as "0". A patch
     * part that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    public String removeHotPatchSuffix(String vcenterVersion){
        VMwareProductVersion vcenterProductVersion = new VMwareProductVersion(vcenterVersion);
        final String vcenterTrimmedVersion = String.join(".",vcenterProductVersion.getMajorVersion(), vcenterProductVersion.getMinorVersion(), vcenterProductVersion.getMaintenanceVersion(), (Integer.parseInt(vcenterProductVersion.getPatchVersion())/100)*100 == 0 ? "0" : String.format("%04d", (Integer.parseInt(vcenterProductVersion.getPatchVersion())/100)*100));
        log.info("vCenter version without Hot patch versioning: {}", vcenterTrimmedVersion);
        return vcenterTrimmedVersion;
    }
}
