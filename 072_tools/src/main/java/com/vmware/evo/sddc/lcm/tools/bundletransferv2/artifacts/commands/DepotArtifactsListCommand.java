/*
 * Depot "list" leaf command for the metadata and artifact binaries held in a remote software
 * depot. picocli binds the depot, ops authentication and filter groups. parseArguments condenses
 * them into DepotArtifactsListArguments, and getTasks returns the single list task that runs on
 * them. Only the final task and PasswordUtil fields go through the Lombok constructor, so the
 * picocli-bound fields stay null until parsing has finished.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsListArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DepotArtifactsListTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Mixin;

@Component
@RequiredArgsConstructor
@Scope("prototype")
@picocli.CommandLine.Command(name = "list",
        description = "List the metadata and artifacts binaries in the Software depot.",
        customSynopsis = "@|bold vcf-download-tool depot artifacts list|@ [@|fg(yellow) -h|@] "
                + "@|fg(yellow) --depot-fqdn|@=<depotFqdn> ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@]) "
                + "(@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])",
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Lists the metadata and artifacts binaries in the Software depot:%n  vcf-download-tool depot artifacts list --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --vcf-version=<VCF_version>",
                "2. Lists the metadata and artifacts binaries in the Software depot using API token authentication:%n  vcf-download-tool depot artifacts list --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --vcf-version=<VCF_version>",
        }
)
public class DepotArtifactsListCommand implements LeafCommand<DepotArtifactsListArguments> {

    // Required as a whole and non-exclusive, so its options are given together; only its depot
    // FQDN is read later.
    @ArgGroup(exclusive = false, multiplicity = "1", heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;
    @ArgGroup(exclusive = false, multiplicity = "1")
    private OpsAuthConfiguration opsAuthConfiguration;
    // Exactly one filter alternative must be supplied, which per the synopsis is a version or
    // bundle IDs, and it is converted by ArtifactsFilterArguments.createFrom.
    @ArgGroup(multiplicity = "1")
    private ArtifactsFilter artifactsFilter;
    @Mixin
    private CommonOptions commonOptions;

    private final DepotArtifactsListTask fdsDepotArtifactsListTask;
    private final PasswordUtil passwordUtil;

    @Override
    public DepotArtifactsListArguments parseArguments() {
        // Only getDepotFqdn is taken from the depot group, unlike the cleanup command, which
        // passes the whole group. Calling this before picocli has parsed the command line would
        // fail on the null group. The ops authentication arguments are rebuilt from the parsed
        // group and PasswordUtil on each call.
        return DepotArtifactsListArguments.builder()
                .artifactsFilterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                .depotFqdn(fdsConfiguration.getDepotFqdn())
                .opsAuthConfigurationArguments(
                        new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
                .build();
    }

    @Override
    public List<ParamTask<DepotArtifactsListArguments, ?>> getTasks(DepotArtifactsListArguments cliArgument) {
        // The argument is not used; each call returns a fresh mutable list holding only the
        // injected list task.
        final List<ParamTask<DepotArtifactsListArguments, ?>> tasks = new ArrayList<>();
        tasks.add(fdsDepotArtifactsListTask);
        return tasks;
    }
}
