/*
 * Picocli subcommand that copies the depot root directory, source version and two flags into a
 * CleanupOfflineDepotArguments value and hands it to one injected cleanup task. The framework must
 * call parseArguments after picocli has filled the option fields, or the builder receives nulls
 * and defaults. It then calls getTasks with the result. The argument object is not used to pick
 * tasks, so every run gets the same single task.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model.CleanupOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.tasks.CleanupOfflineDepotTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Slf4j
@Component
@RequiredArgsConstructor
@Command(name = "--cleanUpOfflineDepot",
         aliases = {"-cod"},
         description = "A command to clean up an offline depot.")
public class CleanupOfflineDepotCommand implements LeafCommand<CleanupOfflineDepotArguments> {

    // Both this and the source version are required, so picocli rejects the command line before
    // parseArguments runs if either is missing.
    @Option(names = {"-odrd", "--offlineDepotRootDir"}, required = true, description = "A root directory for offline depot.")
    private String offlineDepotRootDir;

    @Option(names = {"-sv", "--sourceVersion"}, required = true, description = "Defines the source version until which the bundles will be deleted.")
    private String sourceVersion;

    @Option(names = {"--ceip"}, description = ("A flag to enable CEIP."))
    private boolean ceip;

    @Option(names = {"-ap", "--asyncPatches"}, description = ("Used to delete the async patch bundles from the offline depot."))
    private boolean asyncPatches;

    // Injected by Spring through the Lombok-generated constructor over this final field; it is the
    // only task getTasks ever returns.
    private final CleanupOfflineDepotTask cleanupOfflineDepotTask;

    @Override
    public CleanupOfflineDepotArguments parseArguments() {
        return CleanupOfflineDepotArguments.builder()
                .offlineDepotRootDir(offlineDepotRootDir)
                .sourceVersion(sourceVersion)
                .ceip(ceip)
                .asyncPatches(asyncPatches)
                .build();
    }

    @Override
    public List<ParamTask<CleanupOfflineDepotArguments, ?>> getTasks(final CleanupOfflineDepotArguments cliArgument) {
        return List.of(cleanupOfflineDepotTask);
    }

}
