/*
 * Defines the artifacts list subcommand, which reads depot authentication, optional proxy settings
 * and one artifacts filter from the command line and turns them into a ListArtifactsArguments.
 * parseArguments wraps each picocli group in its argument object and passes PasswordUtil into the
 * proxy one. getTasks builds the ordered task chain from that result. Proxy setup and proxy
 * credential validation are added only when the proxy arguments report being configured, and they
 * come before depot credential validation and the listing itself. Because the bean is
 * prototype-scoped, each instance holds the options of one parse.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ListArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.ListArtifactsProxyConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.ListArtifactsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.ListArtifactsValidateDepotCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.ListArtifactsValidateProxyCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Mixin;

@Component
@CommandLine.Command(
        name = "list",
        description = "Provides a comprehensive view of all available artifacts. Similar to the download artifacts command, it supports filtering options to help you narrow down the list based on your specific needs. " +
                "At least one filter is required. " +
                "When executed, the command will display detailed information for each artifacts, " +
                "including key details such as the component name, version number, size and type. This allows you to quickly assess the contents of the depot, " +
                "making it easier to identify which artifacts are relevant to your requirements before downloading.",
        customSynopsis = "@|bold vcf-download-tool artifacts list|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>]" +
                " (@|fg(yellow) DEPOT|@)" +
                " [@|fg(yellow) PROXY|@]" +
                " ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@])",
        footerHeading = "%nExamples:%n",
        footer = {
                "1. List metadata and artifacts binaries needed for managing the lifecycle of workload component versions that are released under the specified VCF version using activation code :%n  vcf-download-tool artifacts list --depot-store=<artifacts_dir> --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version>",
                "2. List metadata and artifacts binaries needed for managing the lifecycle of workload component versions that are released under the specified VCF version by category using activation code :%n  vcf-download-tool artifacts list --depot-store=<artifacts_dir> --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> --category=<category_name>"
        }
)
@Scope("prototype")
@RequiredArgsConstructor
public class ListArtifactsCommand implements LeafCommand<ListArtifactsArguments> {

    // These final fields are the constructor parameters generated by @RequiredArgsConstructor, so
    // the collaborators are fixed when Spring creates the bean, while the picocli group fields
    // below are filled during parsing.
    private final PasswordUtil passwordUtil;
    private final ListArtifactsTask listArtifactsTask;
    private final ListArtifactsProxyConfigurationTask listArtifactsProxyConfigurationTask;
    private final ListArtifactsValidateProxyCredsTask listArtifactsValidateProxyCredsTask;
    private final ListArtifactsValidateDepotCredsTask listArtifactsValidateDepotCredsTask;

    // Exclusive with multiplicity 1: exactly one depot authentication option must be given,
    // otherwise picocli rejects the command line.
    @ArgGroup(exclusive = true, multiplicity = "1", heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfiguration depotConfiguration;

    // This group is optional and non-exclusive, so its options may be combined. When no proxy
    // option appears, picocli leaves this field null, and it is passed on as is to
    // ProxyConfigurationArguments.
    @ArgGroup(exclusive = false, heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    @ArgGroup(multiplicity = "1")
    private ArtifactsFilter artifactsFilter;

    @Mixin
    private CommonOptions commonOptions;

    @Override
    public ListArtifactsArguments parseArguments() {
        return ListArtifactsArguments.builder()
                .depotCredentials(new DepotCredentialsArguments(depotConfiguration))
                .proxyConfiguration(new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
                .artifactsFilterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                .build();
    }

    // Example: with no proxy options the chain is depot credential validation followed by listing.
    // With a configured proxy it grows to four tasks: proxy configuration, proxy credential
    // validation, depot credential validation, then listing. Placing the proxy tasks first puts
    // them ahead of every depot task in the chain.
    @Override
    public List<ParamTask<ListArtifactsArguments,?>> getTasks(final ListArtifactsArguments cliArgument) {
        final List<ParamTask<ListArtifactsArguments,?>> tasks = new ArrayList<>();
        if(cliArgument.getProxyConfiguration().isConfigured()) {
            tasks.add(listArtifactsProxyConfigurationTask);
            tasks.add(listArtifactsValidateProxyCredsTask);
        }
        // Depot credential validation is added in every case and always sits directly before the
        // listing task.
        tasks.add(listArtifactsValidateDepotCredsTask);
        tasks.add(listArtifactsTask);
        return tasks;
    }
}
