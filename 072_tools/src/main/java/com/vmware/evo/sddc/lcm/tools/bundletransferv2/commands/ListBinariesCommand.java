/*
 * Lists the depot's binaries that match one chosen filter, using depot authentication and optional
 * proxy settings. Picocli fills three argument groups. parseArguments wraps them into a
 * ListBinariesArguments and hands PasswordUtil to ProxyConfigurationArguments. getTasks then
 * builds a task list from that object; its content depends on whether a proxy is configured and on
 * the skip-authentication property, and the listing task always comes last. Prototype scope gives
 * each lookup its own instance, which keeps parsed option values out of a shared bean.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfigurationLegacy;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ListBinariesProxyConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ListBinariesTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ListBinariesValidateDepotCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ListBinariesValidateProxyCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

/**
 * Lombok builds the constructor from the final fields in declaration order. If fields are added or
 * moved, the ConstructorProperties names must be kept in that same order.
 */
@Component
@FieldDefaults(level = AccessLevel.PRIVATE)
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties(
        { "passwordUtil", "listBinariesTask", "listBinariesProxyConfigurationTask", "listBinariesValidateProxyCredsTask",
                "listBinariesValidateDepotCredsTask" }))
@CommandLine.Command(name = "list", description = "Provides a comprehensive view of all available binaries. Similar to the download binaries command, it supports filtering options to help you narrow down the list based on your specific needs. At least one filter is "
        + "required. When executed, the command will display detailed information for each binary, including key details such as the component name, version number, release date, size"
        + " and type. This allows you to quickly assess the contents of the Software depot, making it easier to identify which binaries are relevant to your requirements before "
        + "downloading.", customSynopsis = {
        "@|bold vcf-download-tool binaries list|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] ("
                + "@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] ("
                + "[@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | "
                + "[@|fg(yellow) DOWNLOAD SPEC|@])" }, footerHeading = "%nExamples:%n", footer = {
        "1. List install binaries needed by VCF Installer for deploying VCF instance for a specific VCF version using activation code:%n  vcf-download-tool binaries list --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL",
        "2. List upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF version using activation code:%n  vcf-download-tool binaries list --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE",
        "3. List binaries based on download specification file using activation code through proxy:%n  vcf-download-tool binaries list --depot-download-activation-code-file=<activation_code_file_path> --download-spec-file=<download_spec_file_path> --proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>" })
@Scope("prototype")
public class ListBinariesCommand implements LeafCommand<ListBinariesArguments> {

    private final PasswordUtil passwordUtil;

    // Spring property with a default of false, so authentication is skipped only when the property
    // is explicitly set to true.
    @Value("${binaries.download.skip.authentication:false}")
    private boolean skipAuthentication;

    // Exclusive with multiplicity 1: picocli rejects the command unless exactly one depot
    // authentication option from this group is supplied.
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1", heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfigurationLegacy depotConfiguration;

    // Non-exclusive and optional, so its options may be combined. The field stays null when no
    // proxy option is given, and that null is passed on to ProxyConfigurationArguments unchanged.
    @CommandLine.ArgGroup(exclusive = false, heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    // Required group, and exclusive by picocli's default. Exactly one of the filter alternatives
    // shown in the synopsis (VCF version, bundle ID or download spec) must be present.
    @CommandLine.ArgGroup(multiplicity = "1")
    private BundleFilter bundleFilter;

    // The NOT_PROVIDED default means an omitted option never leaves this field null.
    @CommandLine.Option(names = "--ceip", paramLabel = "<ENABLE|DISABLE>", description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}", defaultValue = "NOT_PROVIDED", preprocessor = CeipPreprocessor.class)
    CeipOptions ceip;

    private final ListBinariesTask listBinariesTask;

    private final ListBinariesProxyConfigurationTask listBinariesProxyConfigurationTask;

    private final ListBinariesValidateProxyCredsTask listBinariesValidateProxyCredsTask;

    private final ListBinariesValidateDepotCredsTask listBinariesValidateDepotCredsTask;

    @Override
    public ListBinariesArguments parseArguments() {

        // FilterArguments.createFrom converts the single chosen filter group. The
        // DepotCredentialsArguments built here is the object that getTasks may later modify.
        return ListBinariesArguments.builder()
                .depotCredentials(new DepotCredentialsArguments(depotConfiguration))
                .proxyConfiguration(new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
                .filterArguments(FilterArguments.createFrom(bundleFilter))
                .build();
    }

    @Override
    public List<ParamTask<ListBinariesArguments, ?>> getTasks(ListBinariesArguments cliArgument) {
        List<ParamTask<ListBinariesArguments, ?>> tasks = new ArrayList<>();
        // Proxy tasks are added only when the proxy arguments report themselves as configured,
        // with credential validation placed ahead of proxy configuration in the list.
        if (cliArgument.getProxyConfiguration().isConfigured()) {
            tasks.add(listBinariesValidateProxyCredsTask);
            tasks.add(listBinariesProxyConfigurationTask);
        }
        // This branch changes the argument object passed in, so getTasks also affects the depot
        // credentials, not only the returned list.
        if (skipAuthentication) {
            // Skipping authentication: use a placeholder depot user instead of validating credentials
            cliArgument.getDepotCredentials().setDepotUser("bypass_authorization_user");
        } else {
            tasks.add(listBinariesValidateDepotCredsTask);
        }
        // Example: with a proxy configured and skip false, the list has four tasks (proxy
        // validation, proxy configuration, depot validation, listing). With no proxy and skip
        // true, it holds only the listing task.
        tasks.add(listBinariesTask);
        return tasks;
    }
}
