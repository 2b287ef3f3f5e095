/*
 * Queries a download service depot for binaries that match a filter and prints the result as a
 * table. buildInput resolves the filter first. execute then makes a single queryBinaries call with
 * the depot address, the filter and the auth settings, and renders the returned list. A planner
 * file, when given, replaces the filter with one built from that file's bundle ids, the same way
 * as in the cleanup task.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.PlannerFileService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTable;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryResultElement;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class DepotListBinariesTask implements ParamTask<DepotListBinariesArguments,
        DepotListBinariesTask.DepotListBinariesInput> {
    private final CliTableService cliTableService;
    private final DownloadServiceApiAdapter downloadServiceApiAdapter;
    private final PlannerFileService plannerFileService;

    @Override
    public void execute(DepotListBinariesInput input) throws Exception {
        List<BinaryQueryResultElement> binaryQueryResultElements = downloadServiceApiAdapter.queryBinaries(
                input.getDepotFqdn(), input.getFilter(), input.getOpsAuthConfiguration());
        populateTable(binaryQueryResultElements);
    }

    /**
     * All rendering is left to CliTableService, which receives the raw query list.
     */
    private void populateTable(List<BinaryQueryResultElement> elements) {
        CliTable table = cliTableService.populateDepotBinaryTable(elements);
        ConsoleUtil.writeToSystemOutput(table.render());
    }

    @Override
    public DepotListBinariesInput buildInput(DepotListBinariesArguments cliArguments) {
        FilterArguments filter = cliArguments.getFilterArguments();

        // A planner file replaces the given filter with one that carries only its bundle ids, so
        // other filter criteria supplied alongside the planner file are not applied.
        if (Objects.nonNull(filter.getPlannerFile())) {
            Set<String> bundleIds = plannerFileService.getBundleIdsFromPlannerFile(filter.getPlannerFile());
            filter = FilterArguments.builder()
                    .bundleIds(bundleIds)
                    .build();
        }

        // The depot address is read directly from the arguments here, rather than from an FDS
        // configuration section as the cleanup task does.
        return DepotListBinariesInput.builder()
                .filter(filter)
                .depotFqdn(cliArguments.getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .build();
    }

    /**
     * Holds the resolved filter, depot address and auth settings passed from buildInput to
     * execute.
     */
    @Builder
    @Data
    public static class DepotListBinariesInput {
        private FilterArguments filter;
        private String depotFqdn;
        private OpsAuthConfigurationArguments opsAuthConfiguration;
    }
}
