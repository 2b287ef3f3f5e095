/*
 * Defines the root `vcf-download-tool` command, which groups the tool's subcommand beans under one
 * picocli command. Lombok's constructor takes only the final fields, so Spring injects the feature
 * repository and every subcommand bean. The two non-final option flags are left to picocli to
 * fill. getCommands hands back the subcommands in a fixed order. It appends the artifacts command
 * only while a feature flag is on, so which subcommands appear depends on the flag state at the
 * time of the call.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.ArtifactsCommand;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.providers.VersionProvider;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.EsxCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

/**
 * Prototype scope makes Spring build a new instance, with new option state, for each lookup. The
 * rootCommand qualifier lets an injection point pick this bean as the root. The required-option
 * marker makes usage output flag required options with an asterisk.
 */
@Scope("prototype")
@Component
@Qualifier("rootCommand")
@CommandLine.Command(name = "vcf-download-tool", description = {
        "The VCF Download Tool is a command-line interface (CLI) utility designed to simplify the management " +
                "of binaries and metadata for VMware Cloud Foundation (VCF) environments. It provides a suite of " +
                "commands for downloading, uploading, listing, and cleaning up binaries, enabling efficient " +
                "management of software components for VCF releases. With its comprehensive features, the VCF " +
                "Download Tool helps streamline the process of preparing, managing, and maintaining VCF-related " +
                "artifacts in your environment."
},
        usageHelpAutoWidth = true,
        versionProvider = VersionProvider.class,
        scope = CommandLine.ScopeType.INHERIT,
        requiredOptionMarker = '*',
        commandListHeading = "%nCommands:%n",
        descriptionHeading = "%nDescription:%n",
        optionListHeading = "%n",
        synopsisHeading = "Usage:%n"
)
@RequiredArgsConstructor
public class ObtuCommand implements Command {
    // Because versionHelp is set, picocli treats -v as a request for the VersionProvider text
    // rather than a command to run.
    @CommandLine.Option(names = {"-v", "--version"}, description = "Displays the version information of the VCF Download Tool and then exits the tool.", versionHelp = true)
    private boolean versionHelp;

    // INHERIT scope copies -h onto every subcommand, so each level of the tree accepts it.
    @CommandLine.Option(names = {"-h", "--help"}, usageHelp = true, description = "Displays a help message that provides information about the command and its available options, and then exits the tool.", scope = CommandLine.ScopeType.INHERIT)
    private boolean usageHelp;

    private final FeatureRepository featureRepository;

    private final BinariesCommand binariesCommand;

    private final ConfigurationCommand configurationCommand;

    private final MetadataCommand metadataCommand;

    private final ReleasesCommand releasesCommand;

    private final UmdsCommand umdsCommand;

    private final EsxCommand esxCommand;

    private final DepotCommand depotCommand;

    private final ArtifactsCommand artifactsCommand;

    @Override
    public List<Command> getCommands() {
        // A mutable list is used because one entry is added only conditionally after the fixed
        // ones.
        List<Command> commandList = new ArrayList<>();
        commandList.add(this.binariesCommand);
        commandList.add(this.configurationCommand);
        commandList.add(this.metadataCommand);
        commandList.add(this.releasesCommand);
        commandList.add(this.umdsCommand);
        commandList.add(this.esxCommand);
        commandList.add(this.depotCommand);

        // The flag is read on every call rather than cached. When it is off, the artifacts command
        // is still injected but is not exposed as a subcommand.
        if (this.featureRepository.isOn("feature.vcf.vgl-31839.artifacts.download.service")) {
            commandList.add(this.artifactsCommand);
        }

        return commandList;
    }

}
