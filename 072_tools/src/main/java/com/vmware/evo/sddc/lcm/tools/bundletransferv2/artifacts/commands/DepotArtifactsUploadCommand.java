/*
 * Defines the `depot artifacts upload` command, which uploads artifacts either from a ready tar
 * archive or from a depot store directory that is first exported to a temporary archive. Picocli
 * fills the annotated fields, and Spring injects the final task and utility fields through the
 * constructor. `parseArguments` reads the fields into a `DepotArtifactsUploadArguments`, and
 * export arguments are built only when a depot store is given instead of a file. `getTasks` then
 * uses the presence of the depot file to choose between an upload-only task list and an
 * export-then-upload list.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsUploadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ExportArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DepotArtifactsExportTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DepotArtifactsUploadTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.ArchivedFileConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.DirectoryPathConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.ExportUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Slf4j
@Component
@RequiredArgsConstructor
@Scope(value = "prototype")
@Command(name = "upload", footerHeading = "%nExamples:%n",
        description = "Uploads the metadata and artifacts binaries in the Software depot.",
        customSynopsis = {"@|bold vcf-download-tool depot artifacts upload|@ [@|fg(yellow) -h|@]"
                + " @|fg(yellow) --depot-fqdn|@=<depotFqdn>"
                + " (@|fg(yellow) --depot-file|@=<depotFile> | (@|fg(yellow) -d|@, @|fg(yellow) --depot-store|@=<depotStore> "
                + "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@]))) (@|fg(yellow) OPS AUTH|@) "
                + "([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])"
        },
        footer = {
                "1. Uploads the metadata and artifacts binaries to the Software depot:%n"
                        + "  vcf-download-tool depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                        + "--ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops "
                        + "password file> --depot-file=<tar file containing depot contents>",
                "2. Upload the metadata and artifacts binaries to the Software depot with filters:%n"
                        + "  vcf-download-tool depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                        + "--ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops "
                        + "password file> --depot-store=<depot_store_dir> --vcf-version=<VCF_version> "
                        + "--category=<category_name>",
                "3. Upload the metadata and artifacts binaries to the Software depot using API token authentication:%n"
                        + "  vcf-download-tool depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                        + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> "
                        + "--depot-file=<tar file containing depot contents>",
                "4. Upload the metadata and artifacts binaries to the Software depot with filters using API token authentication:%n"
                        + "  vcf-download-tool depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                        + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> "
                        + "--depot-store=<depot_store_dir> --vcf-version=<VCF_version> --category=<category_name>"
        }
)
public class DepotArtifactsUploadCommand implements LeafCommand<DepotArtifactsUploadArguments> {

    // Picocli requires exactly one of `--depot-file` or the depot-store group, which is exclusive
    // by default. The field is static, so its value is held by the class rather than by each
    // prototype instance.
    @ArgGroup(multiplicity = "1")
    private static DepotArtifactsUploadOptions depotArtifactsUploadOptions;

    // Non-exclusive, so the software depot options are given together, and multiplicity 1 makes
    // the group mandatory.
    @ArgGroup(exclusive = false, multiplicity = "1",
            heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;

    // The ops authentication group is mandatory; it is wrapped together with `passwordUtil` in
    // `parseArguments`.
    @ArgGroup(exclusive = false, multiplicity = "1")
    private OpsAuthConfiguration opsAuthConfiguration;

    @Mixin
    private CommonOptions commonOptions;

    // Copied unchanged into the arguments; this command does not act on it itself.
    @Option(names = {"--force", "-f"},
            description = "Force restart upload from the beginning, discarding any existing progress")
    private boolean force;

    private final DepotArtifactsUploadTask fdsDepotArtifactsUploadTask;
    // Runs only when no depot file was given; see `getTasks`.
    private final DepotArtifactsExportTask fdsDeportArtifactsExportTask;
    // Supplies the temporary archive path that the depot store is exported to.
    private final ExportUtil exportUtil;
    // Passed to `OpsAuthConfigurationArguments` together with the raw ops authentication group.
    private final PasswordUtil passwordUtil;

    // Reads whichever upload source was chosen and leaves the unused one null. With
    // `--depot-file=a.tar`, it returns a result with `depotFile` set and
    // `exportArtifactsArguments` null. With `-d /store --vcf-version=X`, `depotFile` is null and
    // export arguments point from `/store` to a temporary archive.
    @Override
    public DepotArtifactsUploadArguments parseArguments() {
        // Get depot file or depot store if present
        Path depotFile = null;
        String depotStore = null;
        ArtifactsFilter artifactsFilter = null;
        // Guards against the options group being unset, so both sources stay null instead of
        // throwing.
        if (depotArtifactsUploadOptions != null) {
            depotFile = depotArtifactsUploadOptions.getDepotFile();

            // The store group is optional inside the options group, so the store and its filter
            // are read only when it was matched.
            if (depotArtifactsUploadOptions.getDepotStoreWithFilter() != null) {
                depotStore =
                        depotArtifactsUploadOptions.getDepotStoreWithFilter().getDepotStore();
                artifactsFilter = depotArtifactsUploadOptions.getDepotStoreWithFilter().getArtifactsFilter();
            }
        }

        // Build export arguments if option chosen
        ExportArtifactsArguments exportArtifactsArguments = null;
        // The options group is exclusive, so at most one source is set. Export arguments are built
        // only for the store case, and with neither source they stay null.
        if (depotFile == null && depotStore != null) {
            // Temporary archive the depot store gets exported to before upload
            Path filePath = exportUtil.calculateTempExportFilePath(depotStore, ExportUtil.ExportFileType.ARTIFACTS);

            // The filter group is converted into filter arguments so the export limits the archive
            // to the chosen VCF version or bundle.
            exportArtifactsArguments = ExportArtifactsArguments.builder()
                    .inputDir(depotStore)
                    .depotFileName(filePath.toString())
                    .filterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                    .build();
        }

        // Both the file and the export arguments are carried forward, and `getTasks` uses
        // `depotFile` to decide whether an export is needed.
        return DepotArtifactsUploadArguments.builder()
                .fdsConfiguration(fdsConfiguration)
                .opsAuthConfigurationArguments(new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
                .depotFile(depotFile)
                .exportArtifactsArguments(exportArtifactsArguments)
                .force(force)
                .build();
    }

    // Builds the ordered task list: a depot file yields only the upload task, and a depot store
    // yields the export task followed by the upload task.
    @Override
    public List<ParamTask<DepotArtifactsUploadArguments, ?>> getTasks(DepotArtifactsUploadArguments cliArgument) {
        List<ParamTask<DepotArtifactsUploadArguments, ?>> tasks = new ArrayList<>();

        // A null `depotFile` means the store path was chosen in `parseArguments`.
        if (cliArgument.getDepotFile() == null) {
            tasks.add(fdsDeportArtifactsExportTask);
        }

        // Upload is added last in both cases, so it follows the export whenever one is present.
        tasks.add(fdsDepotArtifactsUploadTask);

        return tasks;
    }

    // Picocli group for the two upload sources, which are mutually exclusive because the enclosing
    // group does not set `exclusive`.
    @Data
    static class DepotArtifactsUploadOptions {

        /**
         * The converter turns the argument into a `Path`, with the archive handling done by
         * `ArchivedFileConverter`.
         */
        @Option(names = "--depot-file", converter = ArchivedFileConverter.class,
                description = "Depot contents archived in tar format")
        private Path depotFile;

        /**
         * Non-exclusive, so the store directory and its filter are given together as one
         * alternative to `--depot-file`.
         */
        @ArgGroup(exclusive = false)
        private DepotStoreWithFilter depotStoreWithFilter;
    }

    @Data
    static class DepotStoreWithFilter {

        /**
         * Required inside its group, so the filter options cannot appear without a store
         * directory.
         */
        @Option(names = {"--depot-store", "-d"}, converter = DirectoryPathConverter.class, required = true,
                description = "Directory where all artifacts binaries and metadata downloaded by the "
                        + "VCF Download Tool is stored.")
        private String depotStore;

        /**
         * Exactly one filter alternative must accompany the store directory.
         */
        @ArgGroup(multiplicity = "1")
        private ArtifactsFilter artifactsFilter;
    }

}
