/*
 * Depot "cleanup" leaf command that removes metadata and artifact binaries from a remote software
 * depot. picocli fills the depot, ops authentication and filter groups plus the --force flag.
 * parseArguments packs them into DepotArtifactsCleanupArguments, and getTasks returns the single
 * cleanup task that consumes them. Lombok's constructor takes only the two final fields, the task
 * and PasswordUtil, so the picocli-bound fields are null until the command line has been parsed.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DepotArtifactsCleanupArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DepotArtifactsCleanupTask;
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
import picocli.CommandLine.Option;

@Component
@RequiredArgsConstructor
@Scope("prototype")
@picocli.CommandLine.Command(name = "cleanup",
        description = "Cleanup the metadata and artifacts binaries in the Software depot.",
        customSynopsis = "@|bold vcf-download-tool depot artifacts cleanup|@ [@|fg(yellow) -h|@] "
                + "@|fg(yellow) --depot-fqdn|@=<depotFqdn> ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@]) "
                + "(@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])",
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Cleanup depot artifacts present in Software depot using bundle IDs:%n  vcf-download-tool depot artifacts cleanup --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3 --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file>",
                "2. Cleanup depot artifacts for a specific VCF version from Software depot:%n  vcf-download-tool depot artifacts cleanup --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file>",
                "3. Force cleanup depot artifacts present in Software depot using bundle IDs:%n  vcf-download-tool depot artifacts cleanup --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3 --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file>  --force",
                "4. Cleanup depot artifacts for a specific VCF version from Software depot using API token authentication:%n  vcf-download-tool depot artifacts cleanup --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file>",
                "5. Cleanup depot artifacts using bundle IDs with API token authentication:%n  vcf-download-tool depot artifacts cleanup --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3 --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file>",
        }
)
public class DepotArtifactsCleanupCommand implements LeafCommand<DepotArtifactsCleanupArguments> {

    // Non-exclusive with multiplicity 1: the group must appear, and its options combine rather
    // than exclude one another, so its own required options must all be given together.
    @ArgGroup(exclusive = false, multiplicity = "1", heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;
    // Per the synopsis this group carries the ops endpoint and either a user and password or an
    // API token. picocli enforces its presence before any code in this class runs.
    @ArgGroup(exclusive = false, multiplicity = "1")
    private OpsAuthConfiguration opsAuthConfiguration;
    @ArgGroup(multiplicity = "1")
    private ArtifactsFilter artifactsFilter;
    @Mixin
    private CommonOptions commonOptions;
    // Defaults to false. The flag is only carried into the arguments; what it changes is decided
    // by the cleanup task.
    @Option(names = "--force", defaultValue = "false",
            description = "Delete all selected artifacts without asking for consent")
    private boolean forceDelete;


    private final DepotArtifactsCleanupTask fdsDepotArtifactsCleanupTask;
    private final PasswordUtil passwordUtil;

    @Override
    public DepotArtifactsCleanupArguments parseArguments() {
        // Unlike the list command, the whole FdsConfiguration group is passed on rather than just
        // its FQDN. The ops authentication arguments are built at this point from the parsed group
        // and the PasswordUtil bean, once per call.
        return DepotArtifactsCleanupArguments.builder()
                .fdsConfiguration(fdsConfiguration)
                .opsAuthConfigurationArguments(
                        new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
                .filterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                .forceDelete(forceDelete)
                .build();
    }

    @Override
    public List<ParamTask<DepotArtifactsCleanupArguments, ?>> getTasks(DepotArtifactsCleanupArguments cliArgument) {
        // The cliArgument parameter is ignored; the result is always a new list holding only the
        // injected cleanup task.
        final List<ParamTask<DepotArtifactsCleanupArguments, ?>> tasks = new ArrayList<>();
        tasks.add(fdsDepotArtifactsCleanupTask);
        return tasks;
    }
}
