/*
 * Defines the binaries "download" command. picocli fills the option and argument-group fields from
 * the command line, and parseArguments packs them into a DownloadBundlesArguments. getTasks then
 * turns that object, plus two Spring properties, into an ordered list of injected task beans. The
 * proxy tasks are included only when the proxy settings report themselves configured, the depot
 * credential check is dropped when authentication skipping is on, and the metadata task is dropped
 * when metadata skipping is on. The binaries download task is always last. Prototype scope gives
 * each lookup a fresh instance, so parsed option values do not carry over between runs.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfigurationLegacy;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadBinariesProxyConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadBinariesTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadBinariesValidateDepotCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadBinariesValidateProxyCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadBundlesMetadataTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@Component
@Scope(scopeName = SCOPE_PROTOTYPE)
@CommandLine.Command(
        name = "download",
        description = "Download all the necessary files. The command supports filtering to narrow down the selection of binaries based on the customer intent. At least one filter is required. In addition to the binaries, it also downloads all of the needed metadata. However, UMDS binaries are excluded from the download. When executed multiple times with the same output directory, the command’s behavior is cumulative, adding to previously downloaded binaries without overwriting them.",
        customSynopsis = {
                "@|bold vcf-download-tool binaries download|@ " +
                        "[@|fg(yellow) -h|@] " +
                        "[@|fg(yellow) --ceip|@=<ceip>] " +
                        "@|fg(yellow) -d|@=<depotStore> " +
                        "(@|fg(yellow) DEPOT|@) " +
                        "[@|fg(yellow) PROXY|@] " +
                        "([@|fg(yellow) VCF VERSION|@] | " +
                        "[@|fg(yellow) BUNDLE ID|@] | " +
                        "[@|fg(yellow) DOWNLOAD SPEC|@])"
        },
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Download install binaries needed by VCF Installer for deploying VCF instance for a specific VCF version using activation code:" +
                        "%n  vcf-download-tool binaries download --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> --sku=VCF --automated-install --type=INSTALL",
                "2. Download upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF version using activation code:" +
                        "%n  vcf-download-tool binaries download --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE",
                "3. Download binaries based on download specification file using activation code through proxy:" +
                        "%n  vcf-download-tool binaries download --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> --download-spec-file=<download_spec_file_path> --proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>"
        }
)
@RequiredArgsConstructor
public class DownloadBundlesCommand implements LeafCommand<DownloadBundlesArguments> {
    // Used only in parseArguments, where it is handed to ProxyConfigurationArguments together with
    // the parsed proxy group.
    private final PasswordUtil passwordUtil;

    // Defaults to false when the property is absent. When true, getTasks leaves out the metadata
    // task, so only the binaries task runs after the credential steps.
    @Value("${binaries.download.skip.metadata.download:false}")
    private boolean skipMetadataDownload;

    // Defaults to false. When true, getTasks skips the depot credential validation task and
    // instead writes a fixed placeholder user name into the depot credentials.
    @Value("${binaries.download.skip.authentication:false}")
    private boolean skipAuthentication;

    // An exclusive group with multiplicity 1 makes exactly one depot option mandatory. picocli
    // rejects a command line that gives none of them or gives two.
    @ArgGroup(exclusive = true, multiplicity = "1", heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfigurationLegacy depotConfiguration;

    // A non-exclusive, optional group: its proxy options may be combined. When none is given,
    // picocli leaves this field null, and that value is passed to ProxyConfigurationArguments
    // unchanged.
    @ArgGroup(exclusive = false, heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    // Required exactly once. picocli's default exclusive mode allows only one member of the filter
    // group, which matches the VCF VERSION | BUNDLE ID | DOWNLOAD SPEC choice in the synopsis.
    @ArgGroup(multiplicity = "1")
    private BundleFilter bundleFilter;

    // Passed unchanged as outputDir. Unlike the export command, no converter is applied to this
    // path.
    @CommandLine.Option(
            names = {"--depot-store", "-d"},
            required = true,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool will be stored. This directory serves as the local repository for all downloaded artifacts, maintaining the necessary structure for easy access and management."
    )
    private String depotStore;

    // When --ceip is absent, the value NOT_PROVIDED is used. CeipPreprocessor runs on the raw
    // arguments before picocli converts the value to CeipOptions.
    @Option(names = "--ceip",
            paramLabel = "<ENABLE|DISABLE>",
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
            defaultValue = "NOT_PROVIDED",
            preprocessor = CeipPreprocessor.class
    )
    private CeipOptions ceip;

    // Constructor-injected task beans. getTasks selects from these five and adds each one at most
    // once.
    private final DownloadBundlesMetadataTask downloadBundlesMetadataTask;
    private final DownloadBinariesTask downloadBinariesTask;
    private final DownloadBinariesProxyConfigurationTask downloadBinariesProxyConfigurationTask;
    private final DownloadBinariesValidateProxyCredsTask downloadBinariesValidateProxyCredsTask;
    private final DownloadBinariesValidateDepotCredsTask downloadBinariesValidateDepotCredsTask;

    @Override
    public DownloadBundlesArguments parseArguments() {
        // FilterArguments.createFrom converts the single chosen filter, and depotStore becomes the
        // output directory.
        return DownloadBundlesArguments.builder()
                .depotCredentials(new DepotCredentialsArguments(depotConfiguration))
                .proxyConfiguration(new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
                .filterArguments(FilterArguments.createFrom(bundleFilter))
                .outputDir(depotStore)
                .build();
    }

    @Override
    public List<ParamTask<DownloadBundlesArguments, ?>> getTasks(
            final DownloadBundlesArguments cliArgument) {
        var tasks = new ArrayList<ParamTask<DownloadBundlesArguments, ?>>();

        // Proxy validation is queued before proxy configuration, and both come before any depot
        // task. With a proxy configured, the list therefore begins with these two.
        if (cliArgument.getProxyConfiguration().isConfigured()) {
            tasks.add(downloadBinariesValidateProxyCredsTask);
            tasks.add(downloadBinariesProxyConfigurationTask);
        }

        if (skipAuthentication) {
            // This changes the depot credentials object inside cliArgument in place. Any later
            // task that reads it sees the placeholder user rather than the parsed value.
            cliArgument.getDepotCredentials().setDepotUser("bypass_authorization_user");
        } else {
            tasks.add(downloadBinariesValidateDepotCredsTask);
        }

        // When included, the metadata task is placed before the binaries task.
        if (!skipMetadataDownload) {
            tasks.add(downloadBundlesMetadataTask);
        }

        // Example: with a proxy configured and both skip properties false, the list holds five
        // tasks: validate proxy, configure proxy, validate depot, metadata, binaries. With no
        // proxy and both properties true, it holds only this one task.
        tasks.add(downloadBinariesTask);

        return tasks;
    }
}
