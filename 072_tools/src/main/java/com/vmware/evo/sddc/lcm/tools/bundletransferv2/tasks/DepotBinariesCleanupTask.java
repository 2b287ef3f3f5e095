/*
 * Lists the binaries in a download service depot that match a filter, prints them as a table, and
 * then deletes them, either after the user confirms or at once when force delete is set.
 * buildInput runs first and turns the command arguments into a DepotBundlesCleanupInput. When a
 * planner file is given, it replaces the filter with one built from that file's bundle ids.
 * execute then queries the depot once, and the ids passed to removeBinaries come from that same
 * query result, so the user confirms against exactly the set that is removed.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotBinariesCleanupArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.PlannerFileService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTable;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.model.UserChoice;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryResultElement;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class DepotBinariesCleanupTask implements ParamTask<DepotBinariesCleanupArguments,
        DepotBinariesCleanupTask.DepotBundlesCleanupInput> {
    private final CliTableService cliTableService;
    private final DownloadServiceApiAdapter downloadServiceApiAdapter;
    private final ConsoleUtil consoleUtil;
    private final PlannerFileService plannerFileService;

    @Override
    public DepotBundlesCleanupInput buildInput(DepotBinariesCleanupArguments cliArguments) {
        FilterArguments filter = cliArguments.getFilterArguments();

        // When a planner file is named, the new filter holds only the bundle ids read from it, and
        // any other criteria in the original filter are dropped.
        if (Objects.nonNull(filter.getPlannerFile())) {
            Set<String> bundleIds = plannerFileService.getBundleIdsFromPlannerFile(filter.getPlannerFile());
            filter = FilterArguments.builder()
                    .bundleIds(bundleIds)
                    .build();
        }

        return DepotBundlesCleanupInput.builder()
                .depotFqdn(cliArguments.getFdsConfiguration().getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .filter(filter)
                .forceDelete(cliArguments.isForceDelete())
                .build();
    }

    @Override
    public void execute(DepotBundlesCleanupInput input) throws Exception {
        log.debug("Starting DepotBundlesCleanupTask.......");

        List<BinaryQueryResultElement> binaryQueryResultElements = downloadServiceApiAdapter.queryBinaries(
                input.getDepotFqdn(),
                input.getFilter(),
                input.getOpsAuthConfiguration()
        );
        // The table is printed before the empty check, so a query with no matches still prints the
        // table and then returns without prompting.
        printTable(binaryQueryResultElements);

        Set<String> bundleIds = getBundleIds(binaryQueryResultElements);
        log.debug("Remove binaries from depot {}", bundleIds);
        if (bundleIds.isEmpty()) {
            return;
        }

        // Without force delete the user is asked first, and a refusal only prints a message and
        // deletes nothing. Force delete skips the prompt entirely.
        if (!input.isForceDelete()) {
            if (getUserConsent()) {
                downloadServiceApiAdapter.removeBinaries(
                        input.depotFqdn,
                        bundleIds,
                        input.getOpsAuthConfiguration()
                );
            } else {
                ConsoleUtil.writeToSystemOutput("\n No binaries are deleted.");
            }
        } else {
            downloadServiceApiAdapter.removeBinaries(
                    input.depotFqdn,
                    bundleIds,
                    input.getOpsAuthConfiguration()
            );
        }
    }

    private boolean getUserConsent() {
        log.debug("Get user consent for binaries deletion");
        UserChoice userChoice = consoleUtil.readUserChoiceFromConsole("Please confirm the binaries deletion from " +
                "depot (Y/N)?:");

        // Only an explicit YES counts as consent; NO and every other choice value return false.
        switch (userChoice) {
            case YES:
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }

    private Set<String> getBundleIds(List<BinaryQueryResultElement> elements) {
        Set<String> bundleIds = new HashSet<>();
        // A null or empty query result gives an empty set, which makes execute return before any
        // prompt. Duplicate ids collapse into one entry.
        if (CollectionUtils.isNotEmpty(elements)) {
            for (BinaryQueryResultElement element : elements) {
                bundleIds.add(element.getId());
            }
        }
        return bundleIds;
    }

    private void printTable(List<BinaryQueryResultElement> elements) {
        CliTable table = cliTableService.populateDepotBinaryTable(elements);
        ConsoleUtil.writeToSystemOutput(table.render());
    }

    /**
     * Carries the resolved depot address, auth settings, filter and force flag from buildInput to
     * execute.
     */
    @Builder
    @Data
    public static class DepotBundlesCleanupInput {
        private String depotFqdn;
        private OpsAuthConfigurationArguments opsAuthConfiguration;
        private FilterArguments filter;
        private boolean forceDelete;
    }
}
