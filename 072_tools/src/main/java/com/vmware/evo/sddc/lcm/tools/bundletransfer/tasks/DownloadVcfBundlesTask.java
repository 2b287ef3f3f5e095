/*
 * Turns the offline-depot setup CLI arguments into a DownloadVcfBundlesInput and uses
 * BundleTransferUtilityHelper to download bundles into the depot. execute runs three steps in
 * order: the bundle download, a manifest adjustment that runs only when asyncPatches is set, and
 * creation of a custom index file with the depot credentials. The download goes down one of two
 * helper calls, chosen by downloadPartnerBundle.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.BundleTransferUtilityHelper;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model.SetupOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class DownloadVcfBundlesTask implements ParamTask<SetupOfflineDepotArguments, DownloadVcfBundlesTask.DownloadVcfBundlesInput> {

    private final BundleTransferUtilityHelper utilHelper;

    /**
     * Copies each CLI field one-to-one with no checks or defaults, so a null sourceVersion reaches
     * downloadBundles unchanged and is defaulted there.
     */
    @Override
    public DownloadVcfBundlesInput buildInput(SetupOfflineDepotArguments cliArguments) {
        return DownloadVcfBundlesInput.builder()
                .downloadPartnerBundle(cliArguments.isDownloadPartnerBundle())
                .offlineDepotUrl(cliArguments.getOfflineDepotUrl())
                .depotUser(cliArguments.getDepotUser())
                .depotUserPassword(cliArguments.getDepotUserPassword())
                .sourceVersion(cliArguments.getSourceVersion())
                .skipAriaBundles(cliArguments.isSkipAriaBundles())
                .asyncPatches(cliArguments.isAsyncPatches())
                .partnerDepotUser(cliArguments.getPartnerDepotUser())
                .partnerDepotUserPassword(cliArguments.getPartnerDepotUserPassword())
                .build();
    }

    @Override
    public void execute(DownloadVcfBundlesInput input) throws Exception {

        // The manifest adjustment and index file creation run only after the download returns; an
        // exception from the download skips both.
        downloadBundles(input);

        if (input.isAsyncPatches()) {
            // The offline depot URL is the only argument passed to this step.
            utilHelper.adjustLcmManifestForOfflineDepot(input.getOfflineDepotUrl());
        }

        // Runs whether or not asyncPatches is set, using the main depot credentials, not the
        // partner ones.
        utilHelper.createCustomIndexFile(input.getDepotUser(), input.getDepotUserPassword());
    }

    private void downloadBundles(DownloadVcfBundlesInput input) throws Exception {

        // Without a source version, bundles are downloaded starting from 4.1.0.0
        if (input.isDownloadPartnerBundle()) {
            // The partner path passes the partner depot credentials and the offline depot URL. The
            // Aria argument is the negation of skipAriaBundles, so leaving skipAriaBundles false
            // passes true.
            utilHelper.downloadPartnerBundleFiles(
                    null,
                    null,
                    input.getDepotUser(),
                    input.getDepotUserPassword(),
                    input.getPartnerDepotUser(),
                    input.getPartnerDepotUserPassword(),
                    null,
                    null,
                    (input.getSourceVersion() == null) ? "4.1.0.0" : input.getSourceVersion(),
                    null,
                    true,
                    !input.isSkipAriaBundles(),
                    null,
                    input.getOfflineDepotUrl(),
                    input.isAsyncPatches(),
                    null
            );
        } else {
            // The standard path passes neither partner credentials nor the offline depot URL.
            utilHelper.downloadBundleFiles(
                    null,
                    null,
                    input.getDepotUser(),
                    input.getDepotUserPassword(),
                    null,
                    (input.getSourceVersion() == null) ? "4.1.0.0" : input.getSourceVersion(),
                    null,
                    null,
                    true,
                    !input.isSkipAriaBundles(),
                    null,
                    input.isAsyncPatches()
            );
        }
    }

    /**
     * Lombok builds the builder used by buildInput and the getters; boolean fields get is-prefixed
     * getters such as isAsyncPatches.
     */
    @Data
    @Builder
    public static class DownloadVcfBundlesInput {

        private boolean downloadPartnerBundle;
        private String offlineDepotUrl;
        private String depotUser;
        private String depotUserPassword;
        private String sourceVersion;
        private boolean skipAriaBundles;
        private boolean asyncPatches;
        private String partnerDepotUser;
        private String partnerDepotUserPassword;

    }

}
