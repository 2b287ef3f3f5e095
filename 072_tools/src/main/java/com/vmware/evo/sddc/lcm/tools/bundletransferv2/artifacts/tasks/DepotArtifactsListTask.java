/*
 * Lists the artifacts held in a depot and prints them as a console table. buildInput copies the
 * filter, depot FQDN and auth settings from the CLI arguments into a DepotArtifactsListInput.
 * execute passes those three values to DownloadServiceApiAdapter.queryArtifacts, then hands the
 * returned elements to CliTableService, which builds the table that is rendered to standard
 * output. Both collaborators are final fields filled through the Lombok-generated constructor.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsListArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTable;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
@Slf4j
/**
 * Class used to query artifacts depot
 */
public class DepotArtifactsListTask implements ParamTask<DepotArtifactsListArguments,
        DepotArtifactsListTask.DepotArtifactsListInput> {
    /**
     * Builds the depot artifacts table from query results; this class only renders what it
     * returns.
     */
    private final CliTableService cliTableService;
    /**
     * Performs the remote artifact query against the depot named in the input.
     */
    private final DownloadServiceApiAdapter downloadServiceApiAdapter;

    /** @inheritDoc */
    @Override
    public void execute(DepotArtifactsListInput input) throws Exception {
        // One call returns the whole result list; this method does no paging or filtering of its
        // own.
        List<ArtifactQueryResultElement> artifactsQueryResultElements
                = downloadServiceApiAdapter.queryArtifacts(input.getDepotFqdn(), input.getFilter(),
                    input.getOpsAuthConfiguration());

        populateTable(artifactsQueryResultElements);
    }

    /**
     * Populate Cli Table with artifacts query result elements
     *
     * @param elementPage List of artifact query result elements
     */
    private void populateTable(List<ArtifactQueryResultElement> elementPage) {
        // Column layout and row formatting are decided by the table service, not here.
        CliTable table = cliTableService.populateDepotArtifactsTable(elementPage);
        // Output goes to standard output rather than the log, so it is the command's visible
        // result.
        ConsoleUtil.writeToSystemOutput(table.render());
    }

    /**
     * @inheritDoc
     */
    @Override
    public DepotArtifactsListInput buildInput(DepotArtifactsListArguments cliArguments) {
        // No null checks are made, so any argument the user omitted stays null in the input.
        return DepotArtifactsListInput.builder()
                .filter(cliArguments.getArtifactsFilterArguments())
                .depotFqdn(cliArguments.getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .build();
    }

    @ToString
    @Builder
    @Getter
    @Setter
    @EqualsAndHashCode
    public static class DepotArtifactsListInput {
        /**
         * Passed unchanged to the query to narrow which artifacts are returned.
         */
        private ArtifactsFilterArguments filter;
        private String depotFqdn;
        /**
         * Authentication settings forwarded with the query.
         */
        private OpsAuthConfigurationArguments opsAuthConfiguration;
    }
}
