/*
 * Local "cleanup" leaf command. picocli fills the option fields, parseArguments turns the depot
 * directory and the chosen artifact filter into a CleanUpArtifactsArguments object, and getTasks
 * hands the framework a single cleanup task to run with it. Only the final task field goes through
 * the Lombok constructor. The annotated fields are set by picocli after construction, so
 * parseArguments must run after parsing.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.CleanUpArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.CleanUpArtifactsTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Component
@RequiredArgsConstructor
@Scope("prototype")
@picocli.CommandLine.Command(name = "cleanup",
        description = "This command helps you efficiently manage disk space by removing unwanted or obsolete "
                + "workload component artifacts files, while retaining the ones you still need. "
                + "It ensures that only the selected artifacts files are deleted, giving you full control "
                + "over what remains on your system. It is designed to be run on a system where artifacts "
                + "have already been downloaded.",
        customSynopsis = "@|bold vcf-download-tool artifacts cleanup|@ [@|fg(yellow) -h|@] "
                + "[@|fg(yellow) --ceip|@=<ceip>] @|fg(yellow) -d|@=<depotStore> "
                + "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@])",
        footerHeading = "%nExamples:%n",
        footer = {"1. Cleanup metadata and artifacts binaries needed for managing the lifecycle "
                + "of workload component versions that are released under the specified VCF version: "
                + "%n vcf-download-tool artifacts cleanup --depot-store=<artifacts_dir> --vcf-version=<VCF_version>"}
)
public class CleanUpArtifactsCommand implements LeafCommand<CleanUpArtifactsArguments> {
    private final CleanUpArtifactsTask cleanUpArtifactsTask;

    // Multiplicity 1 makes the filter group mandatory: the command is rejected unless exactly one
    // of its alternatives is given, which per the synopsis is a version or bundle IDs.
    @ArgGroup(multiplicity = "1")
    private ArtifactsFilter artifactsFilter;

    // Required, so parsing fails before parseArguments is reached when no directory is supplied;
    // the string is then passed on unchanged as the offline depot root.
    @Option(names = {"--depot-store", "-d"}, required = true,
            description = "Directory where all artifacts and metadata downloaded by the VCF Download Tool is stored.")
    private String depotStore;

    @Mixin
    private CommonOptions commonOptions;

    @Override
    public CleanUpArtifactsArguments parseArguments() {
        return CleanUpArtifactsArguments.builder()
                .offlineDepotRoot(depotStore)
                .artifactsFilterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                .build();
    }

    @Override
    public List<ParamTask<CleanUpArtifactsArguments, ?>> getTasks(CleanUpArtifactsArguments cliArgument) {
        // The argument object is not consulted: the task list is always just the one injected
        // cleanup task, in a fresh mutable list.
        final List<ParamTask<CleanUpArtifactsArguments, ?>> tasks = new ArrayList<>();
        tasks.add(cleanUpArtifactsTask);
        return tasks;
    }
}
