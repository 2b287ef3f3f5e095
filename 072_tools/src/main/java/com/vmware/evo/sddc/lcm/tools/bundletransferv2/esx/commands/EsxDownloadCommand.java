/*
 * Defines the ESX download subcommand. Picocli fills the annotated option fields from the command
 * line, parseArguments copies them into one EsxDownloadArguments value, and getTasks hands back
 * the injected EsxDownloadTask to run against that value. The two final fields come from Spring
 * through the generated constructor, while picocli writes the option fields. So parseArguments
 * only gives a complete result after parsing has filled them. Prototype scope gives each lookup a
 * new instance, so parsed values from one run do not carry into the next.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxDownloadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxDownloadTask;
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
 * Lombok builds the constructor parameters in the declaration order of the final fields,
 * passwordUtil then esxDownloadTask. The ConstructorProperties names must follow that same order,
 * so reordering the fields without updating this list breaks the name-to-parameter mapping.
 */
@Component
@CommandLine.Command(name = "download",
        description = "Downloads the ESX binaries and metadata from the specified sources.",
        customSynopsis = "@|bold " + "vcf-download-tool" + " " + "esx" + " " + "download" + "|@"
                + " [@|fg(yellow) -h|@]"
                + " [@|fg(yellow) --ceip|@=<ceip>]"
                + " -(@|fg(yellow) d|@=<depotStore>)"
                + " (@|fg(yellow) DEPOT|@)"
                + " [@|fg(yellow) PROXY|@]"
                + " (@|fg(yellow) --force|@)",
        footerHeading = "%nExamples:%n", footer = {
        "1. Downloads the ESX binaries and metadata from the specified sources using activation code:%n"
                + "  vcf-download-tool esx download"
                + " --depot-store=<binaries_dir>"
                + " --depot-download-activation-code-file=<activation_code_file_path> ",
        "2. Download the ESX binaries and metadata from the specified sources using activation code through proxy:%n"
                + "  vcf-download-tool esx download"
                + " --depot-store=<binaries_dir>"
                + " --depot-download-activation-code-file=<activation_code_file_path>"
                + " --proxy-server=<FQDN:Port>"
                + " --proxy-https"
                + " --proxy-user=<username>"
                + " --proxy-user-password-file=<password_file_path>",
        "3. Download the ESX binaries and metadata from the specified sources using depot activation code and cleans "
                + "up existing content:%n"
                + "  vcf-download-tool esx download"
                + " --depot-store=<binaries_dir>"
                + " --depot-download-activation-code-file=<activation_code_file_path>"
                + " --force"})
@Scope("prototype")
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"passwordUtil", "esxDownloadTask"})))
public class EsxDownloadCommand implements LeafCommand<EsxDownloadArguments> {

    // Needed only when parseArguments builds ProxyConfigurationArguments, where it is passed in
    // alongside the proxy group.
    private final PasswordUtil passwordUtil;

    // Exclusive with multiplicity 1, so picocli rejects the command unless exactly one depot
    // authentication option is given. This group is therefore set whenever parsing succeeds.
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1",
            heading = "%n[DEPOT] Depot authentication settings:%n")
    private DepotConfiguration depotConfiguration;

    // Non-exclusive and optional, so proxy options may be combined. If none is given, picocli
    // leaves this field null, and parseArguments still passes that null to
    // ProxyConfigurationArguments.
    @CommandLine.ArgGroup(exclusive = false,
            heading = "%n[PROXY] Proxy configuration settings:%n")
    private ProxyConfiguration proxyConfiguration;

    // Holds NOT_PROVIDED when the flag is absent. CeipPreprocessor sees the raw argument before
    // picocli converts it to a CeipOptions value.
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

    // Required, so parsing fails before parseArguments runs if it is missing, and the value
    // reaching the builder is not null.
    @CommandLine.Option(names = {"--depot-store", "-D"},
            required = true,
            description = "Directory where all binaries and metadata downloaded "
                    + "by the VCF Download Tool will be stored. This directory serves as the local "
                    + "repository for all downloaded artifacts, maintaining the necessary structure "
                    + "for easy access and management.")
    private String depotStore;

    // A plain flag: false unless --force or -f appears on the command line, then true.
    @CommandLine.Option(names = {"--force", "-f"},
            required = false,
            description = "Option to clean up existing content "
                    + "and then download from the specified sources.")
    private boolean forceCleanup;

    private final EsxDownloadTask esxDownloadTask;

    // Builds the argument object from the parsed fields in one pass. A new
    // ProxyConfigurationArguments is created on each call, wrapping the proxy group together with
    // passwordUtil.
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

    // Ignores cliArgument and returns a new mutable list holding only esxDownloadTask, so this
    // command runs exactly one task per invocation.
    @Override
    public List<ParamTask<EsxDownloadArguments, ?>> getTasks(EsxDownloadArguments cliArgument) {
        final List<ParamTask<EsxDownloadArguments, ?>> tasks = new ArrayList<>();
        tasks.add(esxDownloadTask);
        return tasks;
    }
}
