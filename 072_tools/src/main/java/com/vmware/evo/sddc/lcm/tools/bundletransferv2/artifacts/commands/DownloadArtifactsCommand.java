/*
 * Defines the `artifacts download` command, which fetches artifacts and metadata into a local
 * depot store directory. Picocli fills the option fields, and Spring injects the password utility
 * and task beans through the constructor. `parseArguments` wraps the depot credentials, proxy
 * settings, filter and output directory into a `DownloadArtifactsArguments`. `getTasks` then
 * orders the work: proxy setup and proxy credential checks when a proxy is configured, followed by
 * depot credential validation, the download, and a content library update.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DownloadArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.CommonOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DownloadArtifactsProxyConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DownloadArtifactsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DownloadArtifactsValidateDepotCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.DownloadArtifactsValidateProxyCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.UpdateContentLibraryDownloadTask;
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

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Component
@RequiredArgsConstructor
@Scope(value = "prototype")
@Command(name = "download", footerHeading = "%nExamples:%n",
        description = "Download all the workload component artifacts files. The command supports filtering to narrow "
                + "down the selection of artifacts based on the customer intent." +
                " At least one filter is required. In addition to the artifacts, it also downloads all of the needed " +
                "metadata.",

        customSynopsis = {"@|bold vcf-download-tool artifacts download|@ [@|fg(yellow) -h|@]"
                + " [@|fg(yellow) --ceip|@=<ceip>]"
                + " @|fg(yellow) -d|@=<depotStore> "
                + "(@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] "
                + "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@])"
        },
        footer = {
                "1. Download metadata and artifacts binaries needed for managing the lifecycle of workload "
                        + "component versions that are released under the specified VCF version using activation code "
                        + ":%n "
                        + " vcf-download-tool artifacts download --depot-store=<artifacts_dir> "
                        + "--depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version>",
                "2. Download metadata and artifacts binaries needed for managing the lifecycle of workload "
                        + "component versions that are released under the specified VCF version by category "
                        + "using activation code:%n "
                        + " vcf-download-tool artifacts download --depot-store=<artifacts_dir> "
                        + "--depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> "
                        + "--category=<category_name>",
                "3. Download metadata and artifacts binaries needed for managing the lifecycle of workload "
                        + "component versions that are released under the specified VCF version by component through "
                        + "proxy:%n"
                        + "  vcf-download-tool artifacts download --depot-store=<artifacts_dir> "
                        + "--vcf-version=<VCF_version> --depot-download-activation-code-file=<activation_code_file_path> "
                        + "--component=<component_name> --proxy-server=<FQDN:Port> --proxy-https "
                        + "--proxy-user=<username> --proxy-user-password-file=<password_file_path>"
        }
)
public class DownloadArtifactsCommand implements LeafCommand<DownloadArtifactsArguments> {

    // Handed to `ProxyConfigurationArguments` along with the raw proxy group.
    private final PasswordUtil passwordUtil;

    // The task beans are constructor-injected final fields, and `getTasks` decides which of them
    // run and in what order.
    private final DownloadArtifactsTask downloadArtifactsTask;
    private final UpdateContentLibraryDownloadTask updateContentLibraryDownloadTask;
    private final DownloadArtifactsProxyConfigurationTask downloadArtifactsProxyConfigurationTask;
    private final DownloadArtifactsValidateProxyCredsTask downloadArtifactsValidateProxyCredsTask;
    private final DownloadArtifactsValidateDepotCredsTask downloadArtifactsValidateDepotCredsTask;

    // Exclusive with multiplicity 1, so exactly one depot authentication option must be given.
    @ArgGroup(exclusive = true, multiplicity = "1", heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfiguration depotConfiguration;

    // No multiplicity is set, so the proxy group is optional and the field stays null when no
    // proxy option is used.
    @ArgGroup(exclusive = false, heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    // Exactly one filter alternative is required, matching the description's rule that at least
    // one filter must be given.
    @ArgGroup(multiplicity = "1")
    private ArtifactsFilter artifactsFilter;

    // Becomes `outputDir` in the arguments.
    @Option(names = {"--depot-store", "-d"}, required = true,
            description = "Directory where all artifacts and metadata downloaded by the VCF Download Tool "
                    + "will be stored. This directory serves as the local repository for all downloaded "
                    + "artifacts, maintaining the necessary structure for easy access and management.")
    private String depotStore;

    @Mixin
    private CommonOptions commonOptions;

    // Converts each option group into its argument type, and the proxy configuration is wrapped
    // even when the proxy group was not given.
    @Override
    public DownloadArtifactsArguments parseArguments() {
        return DownloadArtifactsArguments.builder()
                .depotCredentials(new DepotCredentialsArguments(depotConfiguration))
                .proxyConfiguration(new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
                .artifactsFilterArguments(ArtifactsFilterArguments.createFrom(artifactsFilter))
                .outputDir(depotStore)
                .build();
    }

    // Without a proxy, the list is: validate depot credentials, download, update content library.
    // With a proxy, the proxy configuration and proxy credential tasks are added first, making
    // five tasks.
    @Override
    public List<ParamTask<DownloadArtifactsArguments, ?>> getTasks(DownloadArtifactsArguments cliArgument) {
        List<ParamTask<DownloadArtifactsArguments, ?>> tasks = new ArrayList<>();

        // The proxy configuration and proxy credential checks are queued only when the wrapped
        // proxy arguments report being configured.
        if (cliArgument.getProxyConfiguration().isConfigured()) {
            tasks.add(downloadArtifactsProxyConfigurationTask);
            tasks.add(downloadArtifactsValidateProxyCredsTask);
        }

        // Depot credentials are checked before the download task is queued.
        tasks.add(downloadArtifactsValidateDepotCredsTask);
        tasks.add(downloadArtifactsTask);
        // The content library update is queued after the download.
        tasks.add(updateContentLibraryDownloadTask);

        return tasks;
    }
}
