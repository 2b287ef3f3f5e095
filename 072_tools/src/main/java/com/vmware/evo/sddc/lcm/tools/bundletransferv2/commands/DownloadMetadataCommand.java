/*
 * Defines the metadata "download" command. picocli populates the depot, proxy, output-directory
 * and CEIP fields, and parseArguments builds a DownloadMetadataArguments from them. getTasks
 * returns the injected tasks in order: proxy credential validation and proxy configuration when
 * the proxy settings are configured, then depot credential validation, then the metadata download.
 * Unlike the binaries download, it takes no bundle filter and reads no skip properties, so depot
 * validation is always in the list. Prototype scope means each lookup yields a new instance with
 * its own parsed values.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfigurationLegacy;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadMetadataProxyConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadMetadataTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadMetadataValidateDepotCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DownloadMetadataValidateProxyCredsTask;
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
import picocli.CommandLine.Option;

/**
 * Lombok's constructor covers only the final fields, which are the password helper and the four
 * tasks. The picocli-bound fields are set after construction.
 */
@Component
@Scope(scopeName = SCOPE_PROTOTYPE)
@CommandLine.Command(
        name = "download",
        description = "Simplifies the process of downloading all the metadata required by SDDC Manager in a single operation. It automatically retrieves all relevant metadata files, without requiring the user to manually specify which files are needed. However, it does not download UMDS metadata as part of this operation.",
        customSynopsis = {
                "@|bold vcf-download-tool metadata download|@ " +
                        "[@|fg(yellow) -h|@] " +
                        "[@|fg(yellow) --ceip|@=<ceip>] " +
                        "@|fg(yellow) -d|@=<depotStore> " +
                        "(@|fg(yellow) DEPOT|@) " +
                        "[@|fg(yellow) PROXY|@]"
        },
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Download metadata using activation code:" +
                        "%n  vcf-download-tool metadata download --depot-store=<metadata_dir> --depot-download-activation-code-file=<activation_code_file_path>",
                "2. Download metadata using activation code through proxy:" +
                        "%n  vcf-download-tool metadata download --depot-store=<metadata_dir> --depot-download-activation-code-file=<activation_code_file_path> --proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>"
        }
)
@RequiredArgsConstructor
public class DownloadMetadataCommand implements LeafCommand<DownloadMetadataArguments> {
    // Used only to build ProxyConfigurationArguments in parseArguments.
    private final PasswordUtil passwordUtil;

    // Exactly one depot option must be supplied. picocli fails the parse if none is given or if
    // several are combined.
    @ArgGroup(exclusive = true, multiplicity = "1", heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfigurationLegacy depotConfiguration;

    // An optional, non-exclusive group: its proxy options may be combined. The field stays null
    // when no proxy option is given.
    @ArgGroup(exclusive = false, heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    // Stored as outputDir with no converter applied.
    @CommandLine.Option(
            names = {"--depot-store", "-d"},
            required = true,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool will be stored. This directory serves as the local repository for all downloaded artifacts, maintaining the necessary structure for easy access and management."
    )
    private String depotStore;

    // Falls back to NOT_PROVIDED when --ceip is omitted. CeipPreprocessor sees the raw arguments
    // before the value is converted to CeipOptions.
    @Option(names = "--ceip",
            paramLabel = "<ENABLE|DISABLE>",
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
            defaultValue = "NOT_PROVIDED",
            preprocessor = CeipPreprocessor.class
    )
    private CeipOptions ceip;

    // Constructor-injected tasks. getTasks returns either two or four of them, depending on the
    // proxy settings.
    private final DownloadMetadataTask downloadMetadataTask;
    private final DownloadMetadataProxyConfigurationTask downloadMetadataProxyConfigurationTask;
    private final DownloadMetadataValidateProxyCredsTask downloadMetadataValidateProxyCredsTask;
    private final DownloadMetadataValidateDepotCredsTask downloadMetadataValidateDepotCredsTask;

    @Override
    public DownloadMetadataArguments parseArguments() {
        // Uses the same depot and proxy wrapping as the binaries download but sets no filter
        // arguments.
        return DownloadMetadataArguments.builder()
                .depotCredentials(new DepotCredentialsArguments(depotConfiguration))
                .proxyConfiguration(new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
                .outputDir(depotStore)
                .build();
    }

    @Override
    public List<ParamTask<DownloadMetadataArguments, ?>> getTasks(
            final DownloadMetadataArguments cliArgument) {
        var tasks = new ArrayList<ParamTask<DownloadMetadataArguments, ?>>();

        // Both proxy tasks are added or neither is, with validation ahead of configuration.
        if (cliArgument.getProxyConfiguration().isConfigured()) {
            tasks.add(downloadMetadataValidateProxyCredsTask);
            tasks.add(downloadMetadataProxyConfigurationTask);
        }
        // Example: with no proxy the list is validate depot, then download metadata. With a proxy
        // it holds four tasks, starting with the two proxy steps.
        tasks.add(downloadMetadataValidateDepotCredsTask);
        tasks.add(downloadMetadataTask);

        return tasks;
    }
}
