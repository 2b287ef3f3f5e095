/*
 * Spring task that fetches the metadata sets into one root directory through MetadataService, one
 * download after another in a fixed order. Depot user and activation code go only to the manifest,
 * product version catalog and vCenter upgrade info downloads. The compatibility downloads take
 * only the directory. An exception from any download skips the remaining ones and propagates out
 * of execute.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DownloadMetadataTaskBase implements Task<DownloadMetadataTaskBase.DownloadMetadataInput> {

    @Autowired
    private MetadataService metadataService;

    @Builder @Data
    public static class DownloadMetadataInput {

        private String depotUser;
        private String depotActivationCode;
        private String rootDir;
    }

    @Override
    public void execute(DownloadMetadataInput input) throws Exception {
        log.info("Downloading metadata to root directory {}", input.getRootDir());

        metadataService.downloadUnifiedLcmManifest(input.getRootDir(), input.getDepotUser(),
                input.getDepotActivationCode());
        metadataService.downloadProductVersionCatalog(input.getRootDir(), input.getDepotUser(),
                input.getDepotActivationCode());
        // These three downloads take no depot credentials, only the root directory.
        metadataService.downloadVsanHardwareCompatibility(input.getRootDir());
        metadataService.downloadCompatibilityData(input.getRootDir());
        metadataService.downloadUnifiedCompatibilityDataFromOnlineDepot(input.getRootDir());
        metadataService.downloadVCenterUpgradeInfo(input.getRootDir(), input.getDepotUser(),
                input.getDepotActivationCode());
    }
}
