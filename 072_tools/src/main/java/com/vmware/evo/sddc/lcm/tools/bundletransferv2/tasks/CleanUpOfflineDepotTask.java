/*
 * Removes binaries from an offline depot. The filter arguments select a product version catalog
 * from the depot root, and the binaries it lists are then deleted from that same root. buildInput
 * copies the CLI arguments into the input object that execute consumes.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.CleanUpOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class CleanUpOfflineDepotTask implements ParamTask<CleanUpOfflineDepotArguments,
        CleanUpOfflineDepotTask.CleanUpOfflineDepotInput> {

    @Autowired
    private DownloadUtil downloadUtil;

    @Autowired
    private BinariesFilterUtil binariesFilterUtil;

    /**
     * Copies only the depot root and the filter arguments with no checks, so a null root reaches
     * execute unchanged.
     */
    @Override
    public CleanUpOfflineDepotInput buildInput(CleanUpOfflineDepotArguments cliArguments) {
        return CleanUpOfflineDepotInput.builder()
                .offlineDepotRoot(cliArguments.getOfflineDepotRoot())
                .filterArguments(cliArguments.getFilterArguments())
                .build();
    }

    @Override
    public void execute(CleanUpOfflineDepotInput input) throws Exception {
        // Selection must run before deletion, because the returned catalog is what tells
        // deleteVcfBinariesByPvc which binaries to remove.
        ProductVersionCatalog productVersionCatalog = binariesFilterUtil.getBinaries(input.offlineDepotRoot,
                input.getFilterArguments());
        downloadUtil.deleteVcfBinariesByPvc(input.offlineDepotRoot, productVersionCatalog);
    }

    @Data
    @Builder
    public static class CleanUpOfflineDepotInput {
        private String offlineDepotRoot;
        private FilterArguments filterArguments;
    }
}
