/*
 * Defines the binaries "export" command, which reads from a local store rather than contacting a
 * depot. picocli fills the store directory, archive path, bundle filter and CEIP option, running
 * each path through its converter. parseArguments packs the store, archive name and filter into an
 * ExportDepotArguments. getTasks returns a list holding only the injected export task, so there is
 * no credential or proxy step. Prototype scope gives each run its own instance.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ExportDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.ArchivedFileNameConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.DirectoryPathConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ExportDepotTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@Slf4j
@Component
@Data
@Scope(scopeName = SCOPE_PROTOTYPE)
@CommandLine.Command(
        name = "export",
        description = "Archives locally downloaded binaries and metadata into a tar file, facilitating content transfer between systems.",
        customSynopsis = {
                "@|bold vcf-download-tool binaries export|@ " +
                        "[@|fg(yellow) -h|@] " +
                        "[@|fg(yellow) --ceip|@=<ceip>] " +
                        "@|fg(yellow) -d|@=<depotStore> " +
                        "@|fg(yellow) --depot-file|@=<depotFile> " +
                        "([@|fg(yellow) VCF VERSION|@] | " +
                        "[@|fg(yellow) BUNDLE ID|@] | " +
                        "[@|fg(yellow) DOWNLOAD SPEC|@])"
        },
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Export locally downloaded binaries and metadata into a tar file for specific VCF version:" +
                        "%n  vcf-download-tool binaries export --depot-store=<binaries_dir> --depot-file=<depot_export_file_path> --vcf-version=<VCF_version>"
        }
)
@RequiredArgsConstructor
public class ExportCommand implements LeafCommand<ExportDepotArguments> {
    // Required. DirectoryPathConverter transforms the raw argument before it is stored here, so
    // this field holds the converted string, not the exact text typed.
    @CommandLine.Option(
            names = {"--depot-store", "-d"},
            required = true,
            converter = DirectoryPathConverter.class,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored."
    )
    private String depotStore;

    // Required. ArchivedFileNameConverter processes the raw value first, and the result becomes
    // depotFileName in the argument object.
    @CommandLine.Option(
            names = "--depot-file",
            required = true,
            converter = ArchivedFileNameConverter.class,
            description = "Absolute path to the depot archive in tar format."
    )
    private String depotFilePath;

    // Exactly one filter choice is required, the same rule as the binaries download command.
    @ArgGroup(multiplicity = "1")
    private BundleFilter bundleFilter;

    // Defaults to NOT_PROVIDED when --ceip is absent. CeipPreprocessor handles the raw input
    // before it is converted to CeipOptions.
    @Option(names = "--ceip",
            paramLabel = "<ENABLE|DISABLE>",
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
            defaultValue = "NOT_PROVIDED",
            preprocessor = CeipPreprocessor.class
    )
    private CeipOptions ceip;

    // The single task this command ever returns.
    private final ExportDepotTask exportDepotTask;

    @Override
    public ExportDepotArguments parseArguments() {
        // The store directory is passed as inputDir, the counterpart of the outputDir set by the
        // download commands.
        return ExportDepotArguments.builder()
                .inputDir(depotStore)
                .depotFileName(depotFilePath)
                .filterArguments(FilterArguments.createFrom(bundleFilter))
                .build();
    }

    @Override
    public List<ParamTask<ExportDepotArguments, ?>> getTasks(
            final ExportDepotArguments cliArgument) {
        // Example: any valid command line yields a list of size one containing exportDepotTask.
        var tasks = new ArrayList<ParamTask<ExportDepotArguments, ?>>();
        tasks.add(exportDepotTask);

        return tasks;
    }
}
