/*
 * Defines the ESX metadata subcommand, which parses the same options as the download command and
 * builds the same EsxDownloadArguments, but runs EsxMetadataDownloadTask instead. Picocli fills
 * the option fields. parseArguments gathers them together with a new ProxyConfigurationArguments
 * built from the proxy group and passwordUtil, and getTasks returns the single metadata task.
 * Spring injects the two final fields, and prototype scope keeps each run's parsed options on its
 * own instance.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxDownloadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxMetadataDownloadTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

/**
 * Lombok orders constructor parameters by the declaration of the final fields, passwordUtil then
 * esxMetadataDownloadTask. The ConstructorProperties names must keep that same order.
 */
@Component
@CommandLine.Command(name = "metadata",
        description = "Downloads ESX metadata (including VVS bundle)",
        customSynopsis = "@|bold " + "vcf-download-tool" + " " + "esx" + " " + "metadata" + "|@"
                + " [@|fg(yellow) -h|@]"
                + " [@|fg(yellow) --ceip|@=<ceip>]"
                + " (@|fg(yellow)-d|@=<depotStore>)"
                + " (@|fg(yellow) DEPOT|@)"
                + " [@|fg(yellow) PROXY|@]",
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Downloads the ESX metadata from the specified sources using activation code:%n"
                        + "  vcf-download-tool esx metadata"
                        + " --depot-store=<binaries_dir>"
                        + " --depot-download-activation-code-file=<activation_code_file_path>",
                "2. Download the ESX metadata from the specified sources using depot token through proxy:%n"
                        + "  vcf-download-tool esx metadata"
                        + " --depot-store=<binaries_dir>"
                        + " --depot-download-activation-code-file=<activation_code_file_path>"
                        + " --proxy-server=<FQDN:Port>"
                        + " --proxy-https"
                        + " --proxy-user=<username>"
                        + " --proxy-user-password-file=<password_file_path>",
                "3. Download the ESX metadata from the specified sources using depot token and cleans up existing content:%n"
                        + "  vcf-download-tool esx metadata"
                        + " --depot-store=<binaries_dir>"
                        + " --depot-download-activation-code-file=<activation_code_file_path>"
                        + " --force"})
@Scope("prototype")
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"passwordUtil", "esxMetadataDownloadTask"})))
public class EsxMetadataCommand implements LeafCommand<EsxDownloadArguments> {

    // Used only in parseArguments, where it is wrapped with the proxy group in
    // ProxyConfigurationArguments.
    private final PasswordUtil passwordUtil;

    // Defaults to NOT_PROVIDED when absent. The raw value goes through CeipPreprocessor before
    // picocli converts it to CeipOptions.
    @CommandLine.Option(names = "--ceip", paramLabel = "<ENABLE|DISABLE>",
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) "
                    + "within the VCF Download Tool. "
                    + "When the tool is used for the first time, if not provided, the user will "
                    + "be prompted to make a choice about whether to participate in CEIP. After "
                    + "the initial selection, the value will be stored, making the parameter "
                    + "optional in future runs. To change the persisted value pass the parameter "
                    + "with the new value. Valid values: ${COMPLETION-CANDIDATES}",
            defaultValue = "NOT_PROVIDED", preprocessor = CeipPreprocessor.class)
    private CeipOptions ceip;

    // Exactly one depot authentication option must be supplied, because the group is exclusive
    // with multiplicity 1. On a successful parse this field is therefore set.
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1",
            heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfiguration depotConfiguration;

    // Optional and non-exclusive, so several proxy options may appear together. With none given,
    // the field stays null and is still handed to ProxyConfigurationArguments.
    @CommandLine.ArgGroup(exclusive = false,
            heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    // Required, so a missing value ends parsing before any arguments are built.
    @CommandLine.Option(names = {"--depot-store", "-D"},
            required = true,
            description = "Directory where all binaries and metadata downloaded "
                    + "by the VCF Download Tool will be stored. This directory serves as the local "
                    + "repository for all downloaded artifacts, maintaining the necessary structure "
                    + "for easy access and management.")
    private String depotStore;

    // False unless --force or -f is present. It feeds the forceCleanup field of
    // EsxDownloadArguments, the same field the download command sets.
    @CommandLine.Option(names = {"--force", "-f"},
            required = false,
            description = "Option to clean up existing content "
                    + "and then download from the specified sources.")
    private boolean forceCleanup;

    // Declared as EsxMetadataDownloadTask but returned as a ParamTask over EsxDownloadArguments,
    // so it must accept the argument type built here.
    private final EsxMetadataDownloadTask esxMetadataDownloadTask;

    // Builds the same fields, in the same way, as the download command's parseArguments. Because
    // both commands share EsxDownloadArguments, changes to one build usually need to be made in
    // the other.
    @Override
    public EsxDownloadArguments parseArguments() {
        return EsxDownloadArguments.builder()
                .depotConfiguration(depotConfiguration)
                .proxyConfigurationArguments(
                        new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
                .depotStore(depotStore)
                .forceCleanup(forceCleanup)
                .build();
    }

    // Ignores cliArgument and returns a new list whose only element is esxMetadataDownloadTask.
    @Override
    public List<ParamTask<EsxDownloadArguments, ?>> getTasks(EsxDownloadArguments cliArgument) {
        final List<ParamTask<EsxDownloadArguments, ?>> tasks = new ArrayList<>();
        tasks.add(esxMetadataDownloadTask);
        return tasks;
    }
}
