/*
 * Exposes the ESX download, export, import, metadata and configuration subcommands under an esx
 * command, but only while a feature flag is on; otherwise the command has no subcommands.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Root command for esx operations
 */
@Component
@picocli.CommandLine.Command (
        name = "esx",
        description = "Management of ESX binaries and depots."
)
@Scope("prototype")
@AllArgsConstructor
public class EsxCommand implements Command {

    private final EsxDownloadCommand esxDownloadCommand;

    private final EsxExportCommand esxExportCommand;

    private final EsxImportCommand esxImportCommand;

    private final EsxMetadataCommand esxMetadataCommand;

    private final EsxConfigurationCommand esxConfigurationCommand;

    // Queried on each getCommands call, so the flag state at that moment decides which subcommands
    // exist.
    private final FeatureRepository featureRepository;

    /**
     * Register the subcommands of esx command if feature flag "feature.vcf.vgl-42218.esx.download.service" is enabled.
     */
    @Override
    public List<Command> getCommands() {

        if(featureRepository.isOn("feature.vcf.vgl-42218.esx.download.service")) {
            return List.of(esxDownloadCommand, esxExportCommand, esxImportCommand, esxMetadataCommand,
                    esxConfigurationCommand);
        }

        // Immutable empty list when the flag is off; the five subcommand beans are still injected
        // but not exposed.
        return List.of();
    }
}
