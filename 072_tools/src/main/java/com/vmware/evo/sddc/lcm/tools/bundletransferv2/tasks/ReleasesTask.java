/*
 * Runs the releases command. buildInput turns the CLI arguments into a ReleasesInput with an
 * optional VCF version. execute downloads the manifest into tempRootDir, populates the component
 * name cache and has ManifestService parse the local copy. With a version, it prints that
 * release's component table; without one, it prints every release version in descending order.
 * Failures surface as BundleTransferUtilityException, and the local manifest is deleted in
 * finally.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.RELEASES_COMMAND_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.RELEASES_COMMAND_PRINT_COMPONENTS_TABLE_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.RELEASES_COMMAND_PRINT_VERSIONS_FAILED;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ReleasesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.vcf.metadata.impl.ManifestService;

import java.nio.file.Paths;
import java.util.Optional;
import java.util.TreeSet;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ReleasesTask implements ParamTask<ReleasesArguments, ReleasesTask.ReleasesInput> {
    private final ManifestService manifestService;
    private final MetadataService metadataService;
    private final LocalPathUtil localPathUtil;
    private final CliTableService cliTableService;
    private final ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;

    /**
     * Base directory from lcm.depot.adapter.local.baseDir that receives the downloaded manifest;
     * it can be replaced after construction through the setter.
     */
    @Value("${lcm.depot.adapter.local.baseDir}")
    @Setter
    private String tempRootDir;

    @Override
    public ReleasesInput buildInput(ReleasesArguments cliArguments) {
        DepotCredentialsArguments depotCredentials = cliArguments.getDepotCredentials();

        return ReleasesInput.builder()
                .depotUser(depotCredentials.getDepotUser())
                .vcfVersion(Optional.ofNullable(cliArguments.getVcfVersion()))
                .depotActivationCode(depotCredentials.getDepotActivationCode())
                .build();
    }

    @Override
    public void execute(ReleasesInput input) throws BundleTransferUtilityException {
        log.debug("Executing releases command.");
        // Stays null until the download returns; if the download throws, the cleanup receives
        // null, fails in Paths.get and only logs a warning.
        String manifestFilePath = null;

        try {
            log.debug("Downloading VCF Manifest json file to temporary directory: {}", tempRootDir);
            metadataService.downloadUnifiedLcmManifest(tempRootDir, input.getDepotUser(), input.getDepotActivationCode());
            // Resolved after the download and used twice: as the parse source and as the file
            // deleted in finally.
            manifestFilePath = localPathUtil.getLocalUrmPath(tempRootDir);
            // Runs before printing, while the manifest is still in tempRootDir.
            componentPublicNamesCachePopulator.populateCache(tempRootDir);
            printReleasesInfo(input, manifestFilePath);
        } catch (Exception e) {
            // Also catches the unchecked BundleTransferUtilityException from printReleasesInfo, so
            // a missing release ends as RELEASES_COMMAND_FAILED with
            // RELEASES_COMMAND_PRINT_COMPONENTS_TABLE_FAILED as its cause.
            throw new BundleTransferUtilityException(RELEASES_COMMAND_FAILED, e);
        } finally {
            cleanUpManifestSafe(manifestFilePath);
        }
    }

    private void cleanUpManifestSafe(String manifestFilePath) {
        try {
            log.debug("Deleting temporary VCF Manifest json file: {}", manifestFilePath);
            FileUtils.delete(Paths.get(manifestFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("Failed to clean up temporary VCF Manifest json file %s.", manifestFilePath), e);
        }
    }

    private void printReleasesInfo(ReleasesInput input, String manifestSource) {
        log.debug("Parsing VCF Manifest json file.");
        // Called outside both inner try blocks, so a parse failure is wrapped only once, as
        // RELEASES_COMMAND_FAILED, by execute.
        manifestService.initialize(manifestSource, null, null);
        if (input.getVcfVersion().isPresent()) {
            try {
                log.debug("Release version is provided. Printing component details table for {} release.", input.getVcfVersion().get());
                // orElseThrow raises NoSuchElementException when the manifest holds no release
                // with that version; the catch below wraps it under
                // RELEASES_COMMAND_PRINT_COMPONENTS_TABLE_FAILED.
                printReleaseComponentsTable(
                        manifestService.getRelease(new VMwareProductVersion(input.getVcfVersion().get())).orElseThrow());
            } catch (Exception e) {
                throw new BundleTransferUtilityException(RELEASES_COMMAND_PRINT_COMPONENTS_TABLE_FAILED, e);
            }
        } else {
            try {
                log.debug("Release version is not provided. Printing list of available release versions.");
                // TreeSet sorts by Release's natural ordering and keeps only one of any releases
                // that compare equal; descendingSet reverses that order, so if compareTo puts A
                // before B, B prints first.
                TreeSet<Release> sortedReleases = new TreeSet<>(manifestService.getReleases());
                for (Release release : sortedReleases.descendingSet()) {
                    // Writes straight to standard output rather than the logger, so the list
                    // appears whatever the log level.
                    System.out.println(release.getVersion());
                }
            } catch (Exception e) {
                throw new BundleTransferUtilityException(RELEASES_COMMAND_PRINT_VERSIONS_FAILED, e);
            }
        }
    }

    /**
     * %n ends the heading with the platform line separator, and CliTableService then prints the
     * table below it.
     */
    private void printReleaseComponentsTable(Release release) {
        System.out.printf("Components of VMWare Cloud Foundation Version: %s%n", release.getVersion());
        cliTableService.printReleaseTable(release);
    }

    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    public static class ReleasesInput {
        /**
         * Empty when no version was given; when built through buildInput it is never null.
         */
        private Optional<String> vcfVersion;
        private String depotUser;
        private String depotActivationCode;
    }
}
