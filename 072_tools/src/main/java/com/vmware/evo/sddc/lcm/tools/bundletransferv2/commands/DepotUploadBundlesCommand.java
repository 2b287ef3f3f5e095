/*
 * Defines the picocli "upload" subcommand for depot binaries as a Spring prototype bean. Picocli
 * fills the option and group fields, parseArguments turns them into one
 * DepotUploadBundlesArguments, and getTasks picks the tasks to run for it. Input comes either as a
 * ready tar depot file, or as a depot store directory plus a bundle filter. In the second case an
 * export task that builds a temporary depot file is queued ahead of the upload task.
 * Constructor-injected collaborators are the final fields, while user input lands in the non-final
 * ones.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotUploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ExportDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.ArchivedFileConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.DirectoryPathConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DepotUploadBundlesExportDepotTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DepotUploadBundlesTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.ExportUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Prototype scope gives each lookup a fresh instance, so fields filled from one command line are
 * not carried into another; Lombok's required-args constructor injects only the final fields.
 */
@Component
@Command(
    name = "upload",
    description = "Upload the metadata and binaries to the Software depot. " +
        "Either provide a depot file containing archived binaries, or provide a depot store path where binaries and metadata are present and bundle filters to create and upload the necessary binaries.",
    customSynopsis = {
        "@|bold vcf-download-tool depot binaries upload|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] (@|fg(yellow) --depot-file|@=<depotFile> | (@|fg(yellow) -d|@, @|fg(yellow) --depot-store|@=<depotStore> ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@]))) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])"
    },
    footerHeading = "%nExamples:%n",
    footer = {
        "1. Upload binaries from a depot file:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --depot-file=<tar file containing depot contents>",
        "2. Upload binaries from depot store with filters:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --depot-store=<depot store dir> --sku VCF --vcf-version=<vcf version>",
        "3. Upload binaries from a depot file using API token authentication:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --depot-file=<tar file containing depot contents>",
        "4. Upload binaries from depot store with filters using API token authentication:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --depot-store=<depot store dir> --sku VCF --vcf-version=<vcf version>"
    }
)
@Scope("prototype")
@RequiredArgsConstructor
@Slf4j
public class DepotUploadBundlesCommand implements LeafCommand<DepotUploadBundlesArguments> {

    // Handed, together with the parsed auth group, to OpsAuthConfigurationArguments when
    // parseArguments builds the result.
    private final PasswordUtil passwordUtil;

    // When --ceip is absent the field takes the NOT_PROVIDED constant, and any given value passes
    // through CeipPreprocessor before conversion.
    @Option(names = {"--ceip"}, paramLabel = "<ENABLE|DISABLE>", defaultValue = "NOT_PROVIDED",
        description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, " +
            "if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, " +
            "making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
        preprocessor = CeipPreprocessor.class)
    private CeipOptions ceip;

    // Required once; exclusive = false lets its options be given together rather than as
    // alternatives.
    @ArgGroup(multiplicity = "1", exclusive = false, heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;

    // Required once and exclusive by picocli's default, so exactly one branch is accepted:
    // --depot-file, or the depot store with its filter.
    @ArgGroup(multiplicity = "1")
    private DepotStoreOrDepotFile depotStoreOrDepotFile;

    // Required, non-exclusive group; parseArguments wraps its parsed form in
    // OpsAuthConfigurationArguments.
    @ArgGroup(multiplicity = "1", exclusive = false)
    private OpsAuthConfiguration opsAuthConfiguration;

    // False when the flag is absent; copied unchanged into the built arguments.
    @Option(names = {"--force", "-f"}, description = "Force restart upload from the beginning, discarding any existing progress")
    private boolean force;

    // getTasks returns both task beans, the export task only when an export was planned.
    private final DepotUploadBundlesTask fdsUploadBundlesTask;
    private final DepotUploadBundlesExportDepotTask exportDepotBundlesTask;
    private final ExportUtil exportUtil;

    // Flattens the nested groups into locals that stay null for the branch not chosen, then builds
    // arguments for exactly one input mode. A depot file sets depotFile and leaves
    // exportDepotArguments null. A depot store leaves depotFile null and sets
    // exportDepotArguments. For example, --depot-store=/d --vcf-version=X yields depotFile null,
    // depotStore "/d", and export arguments reading from /d into the temp path.
    @Override
    public DepotUploadBundlesArguments parseArguments() {
        Path depotFile = null;
        String depotStore = null;
        BundleFilter bundleFilter = null;
        // The null checks cover both the outer group and its nested store group, since picocli
        // leaves the branch that was not matched unset.
        if (depotStoreOrDepotFile != null) {
            depotFile = depotStoreOrDepotFile.getDepotFile();
            if (depotStoreOrDepotFile.getDepotStoreWithFilter() != null) {
                depotStore = depotStoreOrDepotFile.getDepotStoreWithFilter().getDepotStore();
                bundleFilter = depotStoreOrDepotFile.getDepotStoreWithFilter().getBundleFilter();
            }
        }
        // Without a depot file, the filtered binaries are first exported from the depot store into a temporary file
        ExportDepotArguments exportDepotArguments = null;
        // The temp path is derived from the store directory and the BINARIES file type and becomes
        // the export's output name; the filter chosen on the command line is converted into
        // FilterArguments.
        if (depotFile == null && depotStore != null) {
            final Path filePath = exportUtil.calculateTempExportFilePath(depotStore, ExportUtil.ExportFileType.BINARIES);
            exportDepotArguments = ExportDepotArguments.builder()
                .inputDir(depotStore)
                .depotFileName(filePath.toString())
                .filterArguments(FilterArguments.createFrom(bundleFilter))
                .build();
        }
        // Passes the SOFTWARE DEPOT group through as it is, but wraps the auth group together with
        // the injected PasswordUtil.
        return DepotUploadBundlesArguments
            .builder()
            .fdsConfiguration(fdsConfiguration)
            .opsAuthConfigurationArguments(
                new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
            .depotFile(depotFile)
            .exportDepotArguments(exportDepotArguments)
            .force(force)
            .build();
    }

    // Returns a new list on each call, ordered with the export task, when present, before the
    // upload task. Only the export input directory decides which tasks are included: with
    // --depot-file the list is [upload], and with --depot-store it is [export, upload].
    @Override
    public List<ParamTask<DepotUploadBundlesArguments, ?>> getTasks(DepotUploadBundlesArguments cliArgument) {
        List<ParamTask<DepotUploadBundlesArguments, ?>> tasks = new ArrayList<>();
        if (cliArgument.getExportDepotArguments() != null && cliArgument.getExportDepotArguments().getInputDir() != null) {
            tasks.add(exportDepotBundlesTask);
        }
        tasks.add(fdsUploadBundlesTask);
        return tasks;
    }

    // Exclusive holder for the two input modes; the Lombok no-arg constructor lets picocli
    // instantiate it, and the getters are what parseArguments reads.
    @NoArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    static class DepotStoreOrDepotFile {
        /**
         * ArchivedFileConverter turns the option text into the stored Path.
         */
        @Option(names = {"--depot-file"}, converter = ArchivedFileConverter.class, description = "Depot contents archived in tar format")
        private Path depotFile;

        /**
         * Optional inside this group, but once any of its options appears, its own required rules
         * apply.
         */
        @ArgGroup(exclusive = false)
        private DepotStoreWithFilter depotStoreWithFilter;

    }

    // Pairs the store directory with its bundle filter; the enclosing reference is non-exclusive,
    // so both appear together.
    @NoArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    static class DepotStoreWithFilter {
        /**
         * Required inside its group, so a filter given without --depot-store is rejected; the
         * value is kept as a String after DirectoryPathConverter has processed it.
         */
        @Option(names = {"--depot-store", "-d"}, required = true, converter = DirectoryPathConverter.class,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.")
        private String depotStore;

        /**
         * Exactly one filter choice must accompany the store; parseArguments later passes it to
         * FilterArguments.createFrom.
         */
        @ArgGroup(multiplicity = "1")
        private BundleFilter bundleFilter;
    }
}
