/*
 * Defines the artifacts export subcommand, a prototype-scoped Spring bean whose fields picocli
 * fills from the command line. parseArguments copies the required depot store directory, the
 * required depot file path and the single chosen filter group into an ExportArtifactsArguments.
 * getTasks then hands back the injected export task as the only step to run with those arguments.
 * The option fields hold the state of one parse, so parseArguments gives meaningful values only
 * after picocli has populated them.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ExportArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.ExportArtifactsTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Slf4j
@Component
@CommandLine.Command(
        name = "export",
        description = "Archives locally downloaded workload component artifacts files into a .tar file, facilitating content transfer between systems.",
        customSynopsis = "@|bold vcf-download-tool artifacts export|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>]" +
                " @|fg(yellow) -d|@=<depotStore>" +
                " @|fg(yellow) --depot-file|@=<depotFile>" +
                " ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@])",
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Export locally downloaded workload component artifacts files into a .tar file for specific VCF version :%n  vcf-download-tool artifacts export --depot-store=<artifacts_dir> --depot-file=<depot_export_file_name> --vcf-version=<VCF_version>",
                "2. Export locally downloaded workload component artifacts files into a .tar file under the specified VCF version by category :%n  vcf-download-tool artifacts export --depot-store=<artifacts_dir> --depot-file=<depot_export_file_name> --vcf-version=<VCF_version> --category=<category_name>"
        }
)
@RequiredArgsConstructor
@Scope("prototype")
public class ExportArtifactsCommand implements LeafCommand<ExportArtifactsArguments> {

    // Multiplicity 1 makes picocli reject a command line with no filter group, so after a
    // successful parse this field is set when parseArguments reads it.
    @ArgGroup(multiplicity = "1")
    private ArtifactsFilter artifactsFilter;

    @Option(names = {"--depot-store", "-d"}, required = true,
            description = "Directory where all artifacts binaries and metadata downloaded by the VCF Download Tool is stored.")
    private String depotStore;

    @Option(names = "--depot-file", required = true, description = "Absolute path to the depot archive in .tar format.")
    private String depotFilePath;

    @Mixin
    private CommonOptions commonOptions;

    // Only final fields become parameters of the Lombok-generated constructor, so Spring injects
    // this task at creation while the picocli option fields above are filled later.
    private final ExportArtifactsTask exportArtifactsTask;

    // Maps the store directory to inputDir and the --depot-file value to depotFileName, and
    // converts the picocli filter group into plain filter arguments through
    // ArtifactsFilterArguments.createFrom.
    @Override
    public ExportArtifactsArguments parseArguments() {
        return ExportArtifactsArguments.builder()
                .inputDir(depotStore)
                .depotFileName(depotFilePath)
                .filterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                .build();
    }

    // The argument is not consulted, because every export runs the same single task: each call
    // returns a new mutable list holding only the injected ExportArtifactsTask.
    @Override
    public List<ParamTask<ExportArtifactsArguments,?>> getTasks(final ExportArtifactsArguments cliArgument) {
        final List<ParamTask<ExportArtifactsArguments,?>> tasks = new ArrayList<>();
        tasks.add(exportArtifactsTask);
        return tasks;
    }
}
