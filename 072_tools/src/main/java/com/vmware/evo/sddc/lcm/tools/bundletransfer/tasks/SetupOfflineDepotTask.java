/*
 * Prepares an offline depot from command-line arguments in three calls made on one task:
 * buildInput copies the arguments into a SetupOfflineDepotInput, preValidate checks the tool
 * version and the depot credentials, and execute downloads the depot data in a fixed order. The
 * partner flag adds partner steps throughout, and the async patch flag adds the manifest and spec
 * downloads at the end. Spring fills the @Value fields from properties, and Lombok's constructor
 * sets only the final helper fields.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.tasks;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.BundleTransferUtilityHelper;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model.SetupOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.VersionValidationUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.rest.api.model.v1.manifest.AsyncPatch;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class SetupOfflineDepotTask
        implements ParamTask<SetupOfflineDepotArguments, SetupOfflineDepotTask.SetupOfflineDepotInput> {
    /**
     * Boxed flag, read only by preValidate to decide whether the tool version check runs.
     */
    @Value("${lcm.depot.adapter.enableLatestToolVersionCheck}") private Boolean versionCheckEnabled;
    /**
     * Replaces vmwareHost in async patch spec URLs; of the depot properties here only this one has
     * a default after the colon.
     */
    @Value("${lcm.depot.adapter.host:dl.elberen.com}") private String depotHost;
    @Value("${lcm.depot.adapter.vmwarehost}") private String vmwareHost;
    /**
     * The vmwareHostRootDir/rootDir and vmwareHostRepoDir/repoDir pairs are substitution pairs for
     * the same URL rewrite as the host pair.
     */
    @Value("${lcm.depot.adapter.vmwarehost.rootDir}") private String vmwareHostRootDir;
    @Value("${lcm.depot.adapter.vmwarehost.repoDir}") private String vmwareHostRepoDir;
    @Value("${lcm.depot.adapter.remote.v2.rootDir}") private String rootDir;
    @Value("${lcm.depot.adapter.remote.repoDir}") private String repoDir;
    private final BundleTransferUtilityHelper                utilHelper;
    private final VersionValidationUtil                      versionValidationUtil;
    private final LcmProxyConfiguration                      lcmProxyConfiguration;

    /**
     * Copies all eight argument fields with no checks, so null strings and false flags pass
     * through unchanged.
     */
    @Override
    public SetupOfflineDepotInput buildInput(SetupOfflineDepotArguments cliArguments) {
        return SetupOfflineDepotInput.builder()
                                     .downloadPartnerBundle(cliArguments.isDownloadPartnerBundle())
                                     .offlineDepotRootDir(cliArguments.getOfflineDepotRootDir())
                                     .offlineDepotUrl(cliArguments.getOfflineDepotUrl())
                                     .depotUser(cliArguments.getDepotUser())
                                     .depotUserPassword(cliArguments.getDepotUserPassword())
                                     .asyncPatches(cliArguments.isAsyncPatches())
                                     .partnerDepotUser(cliArguments.getPartnerDepotUser())
                                     .partnerDepotUserPassword(cliArguments.getPartnerDepotUserPassword())
                                     .build();
    }

    @Override
    public void preValidate(SetupOfflineDepotInput input) {
        // Runs first, with the main depot credentials, before any credential validation.
        if (versionCheckEnabled) {
            log.debug("Tool version check enabled");
            versionValidationUtil.isRunningLatestToolVersion(input.getDepotUser(), input.getDepotUserPassword());
        }

        log.info("Validate the password for VMware depot");
        utilHelper.validateDepotUser(input.getDepotUser(), input.getDepotUserPassword(), DepotType.VCF_DEPOT);

        // Partner credentials are checked only with the partner flag; without it they are never
        // read in preValidate, and execute passes them on only to the partner-only matrix
        // download.
        if (input.isDownloadPartnerBundle()) {
            log.info("Validate the password for Dell depot");
            utilHelper.validateDepotUser(input.getPartnerDepotUser(), input.getPartnerDepotUserPassword(),
                                         DepotType.VXRAIL_DEPOT);
        }
    }

    @Override
    public void execute(SetupOfflineDepotInput input) throws Exception {
        log.info("Setting up the offline depot");
        // Called before any download step in this method.
        utilHelper.setOfflineDepotDefaultDownloadDir(input.getOfflineDepotRootDir());
        if (input.isDownloadPartnerBundle()) {
            log.info("Download compatibility set");
            // Uses the main depot credentials, not the partner ones, and passes null as the third
            // argument.
            utilHelper.downloadCompatibilitySetFile(input.getDepotUser(), input.getDepotUserPassword(), null);
        }
        downloadAndUpdateHclFile(input.getOfflineDepotRootDir());
        downloadCompatibilityMatrices(input.isDownloadPartnerBundle(),
                                      input.getPartnerDepotUser(),
                                      input.getPartnerDepotUserPassword());
        // Runs after downloadCompatibilityMatrices, so the partner compatibility data has been
        // fetched before it is adjusted with the offline depot URL.
        if (input.isDownloadPartnerBundle()) {
            utilHelper.adjustVxRailCompatibilityPayloadsForOfflineDepot(input.getOfflineDepotUrl());
        }
        if (input.isAsyncPatches()) {
            downloadAsyncPatchesData(input.getDepotUser(), input.getDepotUserPassword());
        }
    }

    /**
     * Decides by timestamps: the time read before the attribute download is the local one, and the
     * time read after it reflects the fresh attributes. With local 100 and fresh 150 the file is
     * downloaded; with 100 and 100, or 100 and 90, only the up-to-date message is logged.
     */
    private void downloadAndUpdateHclFile(String offlineDepotRootDir) throws Exception {
        log.info("Download HCL file");
        utilHelper.setOfflineDepotHclDefaultDownloadDir(offlineDepotRootDir);
        long localLastUpdatedTime = utilHelper.getVsanHclLastUpdatedTime();
        utilHelper.downloadVsanHclAttributes();
        long remoteLastUpdatedTime = utilHelper.getVsanHclLastUpdatedTime();
        if (remoteLastUpdatedTime > localLastUpdatedTime) {
            try {
                utilHelper.downloadVsanHclFile(null);
            } catch (Exception e) {
                // The attributes already hold the new time: remove them so the next run downloads again
                utilHelper.deleteVsanHclAttributes();
                // Rethrows after cleanup so execute stops and the later steps are skipped.
                throw e;
            }
        } else {
            log.info("vSAN HCL data is up to date");
        }
    }

    private void downloadCompatibilityMatrices(boolean isDownloadPartnerBundle, String partnerDepotUser,
                                               String partnerDepotUserPassword) throws Exception {
        log.info("Download VVS data");
        // The main compatibility data passes the proxy configuration and null credentials.
        utilHelper.downloadCompatibilityData(CompatibilityMatrixSource.VMWARE_COMPAT, null, null, null,
                                             lcmProxyConfiguration.getProxyConfiguration());
        if (isDownloadPartnerBundle) {
            // The partner data uses the four-argument overload with the partner credentials and no
            // proxy configuration.
            utilHelper.downloadCompatibilityData(CompatibilityMatrixSource.VXRAIL_COMPAT, null, partnerDepotUser,
                                                 partnerDepotUserPassword);
        }
    }

    private void downloadAsyncPatchesData(String depotUser, String depotUserPassword) throws Exception {
        // The manifest must be downloaded here, because downloadAsyncPatchInputSpecs later parses
        // it from the local copy.
        utilHelper.downloadLcmManifestFile("", depotUser, depotUserPassword);
        utilHelper.downloadK1LcmManifestFile(depotUser, depotUserPassword);

        log.info("Refreshing offline index file");
        utilHelper.downloadOfflineIndexFile(depotUser, depotUserPassword);

        log.info("Fetching async patch specs from manifest and downloading them.");
        // Runs after the index refresh and before the catalog refresh.
        downloadAsyncPatchInputSpecs(depotUser, depotUserPassword);
        log.info("Refresh productVersionCatalog.json file.");
        utilHelper.downloadProductVersionCatalog(depotUser, depotUserPassword, null);
    }

    private void downloadAsyncPatchInputSpecs(String depotUser, String depotUserPassword) {
        Manifest lcmManifest = utilHelper.parseLcmManifestFile();
        // Flattens every patch list in the manifest's async patch map into one list of input spec
        // URLs; an empty map gives an empty list.
        List<String> asyncPatchInputSpecUrls = lcmManifest.getAsyncPatches()
                                                          .values()
                                                          .stream()
                                                          .flatMap(Collection::stream)
                                                          .map(AsyncPatch::getInputSpecUrl)
                                                          .collect(Collectors.toList());

        //Changing depot url to the configured depot if depot is vmwarehost
        asyncPatchInputSpecUrls = asyncPatchInputSpecUrls.stream()
                                                         .map(url -> url.replace(this.vmwareHost, this.depotHost))
                                                         .map(url -> url.replace(this.vmwareHostRootDir, this.rootDir))
                                                         .map(url -> url.replace(this.vmwareHostRepoDir, this.repoDir))
                                                         .toList();

        // Receives the list built by toList(), which cannot be modified.
        utilHelper.downloadAsyncPatchInputSpecsFromDepot(asyncPatchInputSpecUrls, depotUser, depotUserPassword);
    }

    /**
     * Lombok gives getters, setters and a builder; flags left out of the builder are false and
     * strings are null.
     */
    @Data
    @Builder
    public static class SetupOfflineDepotInput {
        private boolean downloadPartnerBundle;
        private String  offlineDepotRootDir;
        private String  offlineDepotUrl;
        private String  depotUser;
        private String  depotUserPassword;
        private boolean asyncPatches;
        private String  partnerDepotUser;
        private String  partnerDepotUserPassword;
    }
}
