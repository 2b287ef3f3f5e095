/*
 * Builds the top-level depot command, whose subcommands are binaries, metadata and ESX, with
 * artifacts added only when a named feature toggle is on. getCommands asks FeatureRepository about
 * the toggle each time it runs, so the subcommand tree matches the toggle's state at that call.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.DepotArtifactsCommand;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.DepotEsxCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;
import picocli.CommandLine.Option;
import picocli.CommandLine.ScopeType;

@CommandLine.Command(name = "depot",
        description = "Software depot management commands"
)
@Component
@Scope(SCOPE_PROTOTYPE)
@RequiredArgsConstructor
public class DepotCommand implements Command {

    /**
     * Hidden from help and, through INHERIT scope, accepted on every subcommand below depot as
     * well as on depot itself.
     */
    @Option(names = {"--skip-cert-consent"}, hidden = true, scope = ScopeType.INHERIT)
    private boolean skipCertImportConsent;

    /**
     * Also hidden and inherited, so it can be passed alongside any depot subcommand.
     */
    @Option(names = {"--no-cert-check"}, hidden = true, scope = ScopeType.INHERIT)
    private boolean skipCertificateCheck;

    private final FeatureRepository featureRepository;
    private final DepotBinariesCommand depotBinariesCommand;
    private final DepotEsxCommand depotEsxCommand;
    private final DepotMetadataCommand depotMetadataCommand;
    private final DepotArtifactsCommand depotArtifactsCommand;

    @Override
    public List<Command> getCommands() {
        // A mutable list because artifacts may be appended; insertion order is the order returned.
        List<Command> commandList = new ArrayList<>();

        commandList.add(depotBinariesCommand);
        commandList.add(depotMetadataCommand);
        commandList.add(depotEsxCommand);

        boolean isArtifactsDownloadServiceFeatureToggleOn =
                featureRepository.isOn("feature.vcf.vgl-31839.artifacts.download.service");
        // When the toggle is off, the artifacts subcommand is omitted entirely, so it cannot be
        // invoked at all.
        if (isArtifactsDownloadServiceFeatureToggleOn) {
            commandList.add(depotArtifactsCommand);
        }
        return commandList;
    }
}
