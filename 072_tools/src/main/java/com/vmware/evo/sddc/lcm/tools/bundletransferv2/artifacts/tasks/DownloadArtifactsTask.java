/*
 * Downloads artifact metadata and binaries from a depot into a local directory. buildInput gathers
 * the depot user, activation code, output directory and filter from the CLI arguments into a
 * DownloadArtifactsInput, which execute then uses. execute runs strictly in order. It fetches the
 * unified LCM manifest and the product version catalog into the root directory, asks ArtifactsUtil
 * for a catalog of binaries matching the filter, and prints that catalog as a table. Last, it
 * downloads the binaries listed in that same catalog. Spring supplies the four collaborators
 * through the Lombok-generated constructor.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DownloadArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class DownloadArtifactsTask implements ParamTask<DownloadArtifactsArguments, DownloadArtifactsTask.DownloadArtifactsInput> {

    private final ArtifactsUtil artifactsUtil;

    private final CliTableService cliTableService;
    private final ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;
    private final MetadataService metadataService;


    @Override
    public DownloadArtifactsInput buildInput(DownloadArtifactsArguments cliArguments) {
        // Both the user and the activation code come from this credentials group. If the group is
        // null, reading the user in the builder throws a NullPointerException before any input is
        // built.
        DepotCredentialsArguments depotCredentials = cliArguments.getDepotCredentials();
        return DownloadArtifactsInput.builder()
                .rootDir(cliArguments.getOutputDir())
                .depotUser(cliArguments.getDepotCredentials().getDepotUser())
                .depotActivationCode(depotCredentials.getDepotActivationCode())
                .filter(cliArguments.getArtifactsFilterArguments())
                .build();
    }

    @Override
    public void execute(DownloadArtifactsInput input) throws Exception {
        log.info("\n[ArtifactsExtension] -- Downloading artifacts to root directory {}", input.getRootDir());
        // Both metadata files are written under the root directory before the binaries lookup
        // below, which receives only that directory and the filter.
        metadataService.downloadUnifiedLcmManifest(input.getRootDir(), input.getDepotUser(), input.getDepotActivationCode());
        metadataService.downloadProductVersionCatalog(input.getRootDir(), input.getDepotUser(), input.getDepotActivationCode());

        log.info("\n[ArtifactsExtension] -- Downloading artifacts binaries to output directory {}", input.getRootDir());
        // The returned catalog is the one object that is logged, shown and downloaded, so the user
        // sees exactly what the final step will fetch.
        ProductVersionCatalog productVersionCatalog = artifactsUtil.getArtifactsBinaries(input.getRootDir(), input.getFilter());

        log.debug("\n[ArtifactsExtension] -- Downloading artifacts binaries {}", productVersionCatalog);
        ConsoleUtil.writeToSystemOutput("Binaries to be downloaded:");
        // The name cache is filled from the same root directory immediately before the table is
        // printed.
        componentPublicNamesCachePopulator.populateCache(input.getRootDir());
        cliTableService.printPvcTable(productVersionCatalog);

        // Download is the last step and reuses the credentials from the input, so an exception
        // from the earlier metadata or lookup steps stops execution before any binary is fetched.
        artifactsUtil.downloadArtifactsBinaries(productVersionCatalog, input.getDepotUser(), input.getDepotActivationCode(), input.getRootDir());
    }

    /**
     * A mutable holder, built only through its Lombok builder in buildInput. Fields the builder
     * does not set stay null.
     */
    @Data
    @Builder
    public static class DownloadArtifactsInput {
        private String depotUser;
        private String depotActivationCode;
        private String rootDir;
        private ArtifactsFilterArguments filter;
    }
}
