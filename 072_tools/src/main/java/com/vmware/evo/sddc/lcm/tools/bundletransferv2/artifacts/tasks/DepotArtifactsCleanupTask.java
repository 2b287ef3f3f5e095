/*
 * Removes artifacts from a remote depot through the download service API after showing them to the
 * user. execute queries the depot with the filter and auth settings and renders the results as a
 * table. It then collects the result ids and, unless force delete is set, asks for a yes/no
 * confirmation before making a single bulk removal call. The three collaborators are
 * field-injected by Spring, and the input object carries everything a run needs.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsCleanupArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTable;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.model.UserChoice;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;

import java.beans.ConstructorProperties;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class DepotArtifactsCleanupTask implements ParamTask<DepotArtifactsCleanupArguments, DepotArtifactsCleanupTask.DepotArtifactsCleanupInput> {

    @Autowired
    private DownloadServiceApiAdapter downloadServiceApiAdapter;

    @Autowired
    private CliTableService cliTableService;

    @Autowired
    private ConsoleUtil consoleUtil;

    /**
     * Flattens the nested depot configuration into the input, taking only its FQDN.
     */
    @Override
    public DepotArtifactsCleanupInput buildInput(final DepotArtifactsCleanupArguments cliArguments) {
        return DepotArtifactsCleanupInput.builder()
            .depotFqdn(cliArguments.getFdsConfiguration().getDepotFqdn())
            .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
            .filter(cliArguments.getFilterArguments())
            .forceDelete(cliArguments.isForceDelete())
            .build();
    }

    @Override
    public void execute(final DepotArtifactsCleanupInput input) throws Exception {
        log.debug("\n[ArtifactsExtension] -- Starting DepotArtifactsCleanupTask.......");

        List<ArtifactQueryResultElement> artifactsQueryResultElements = downloadServiceApiAdapter
                .queryArtifacts(input.getDepotFqdn(), input.getFilter(), input.getOpsAuthConfiguration());
        // The table is rendered before the emptiness check, so the user sees the query result even
        // when nothing matched.
        printTable(artifactsQueryResultElements);
        Set<String> bundleIds = getBundleIds(artifactsQueryResultElements);
        log.debug("\n[ArtifactsExtension] -- Remove artifacts from depot {}", bundleIds);

        // An empty id set ends the run without prompting and without calling the removal API.
        if (bundleIds.isEmpty()) {
            return;
        }

        // forceDelete skips the prompt; otherwise removal happens only on a YES answer, and any
        // other answer prints a notice and removes nothing.
        if (!input.isForceDelete()) {
            if (getUserConsent()) {
                downloadServiceApiAdapter.removeArtifacts(input.depotFqdn, bundleIds, input.getOpsAuthConfiguration());
            } else {
                ConsoleUtil.writeToSystemOutput("\n No artifacts are deleted.");
            }
        } else {
            downloadServiceApiAdapter.removeArtifacts(input.depotFqdn, bundleIds, input.getOpsAuthConfiguration());
        }
    }

    private boolean getUserConsent() {
        log.debug("\n[ArtifactsExtension] -- Get user consent for artifacts deletion");
        UserChoice userChoice = consoleUtil.readUserChoiceFromConsole(
                "Please confirm the artifacts deletion from depot (Y/N)?:");
        // Every choice other than YES counts as a refusal, so an unrecognized answer never deletes
        // anything.
        switch (userChoice) {
            case YES -> {
                return Boolean.TRUE;
            }
            default -> {
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Ids are gathered into a HashSet, so duplicate ids collapse into one and order is lost; a
     * null or empty list yields an empty set.
     */
    private Set<String> getBundleIds(List<ArtifactQueryResultElement> elements) {
        Set<String> bundleIds = new HashSet<>();
        if (CollectionUtils.isNotEmpty(elements)) {
            for (ArtifactQueryResultElement element : elements) {
                bundleIds.add(element.getId());
            }
        }
        return bundleIds;
    }

    private void printTable(List<ArtifactQueryResultElement> elements) {
        CliTable table = cliTableService.populateDepotArtifactsTable(elements);
        ConsoleUtil.writeToSystemOutput(table.render());
    }

    /**
     * The package-private all-args constructor with ConstructorProperties lets bean tooling build
     * the input by property name, while callers outside the package use the builder.
     */
    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"depotFqdn", "opsAuthConfiguration", "filter", "forceDelete"})))
    public static class DepotArtifactsCleanupInput {
        private String depotFqdn;
        private OpsAuthConfigurationArguments opsAuthConfiguration;
        private ArtifactsFilterArguments filter;
        // When true, matching artifacts are removed without asking for confirmation.
        private boolean forceDelete;
    }
}
