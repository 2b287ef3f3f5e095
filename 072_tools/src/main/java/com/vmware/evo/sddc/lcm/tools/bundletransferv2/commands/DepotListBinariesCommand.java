/*
 * Defines the leaf command that lists depot binaries matching a filter. Picocli fills the
 * annotated option and group fields. parseArguments condenses them into a
 * DepotListBinariesArguments holding the filter, the depot FQDN and the ops credentials, and
 * getTasks returns the single injected DepotListBinariesTask to run with that value. Unlike the
 * cleanup command, it has no force flag and forwards only the depot FQDN instead of the whole
 * depot configuration.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DepotListBinariesTask;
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
 * The synopsis and examples are help text only; which options are required or mutually exclusive
 * is decided by the ArgGroup declarations below.
 */
@CommandLine.Command(name = "list",
        description = "Provides a comprehensive view of all available binaries. Similar to the download binaries command, it supports filtering options to help you narrow down the list based on your specific needs. At least one filter is required. When executed, the command will display detailed information for each binary, including key details such as the component name, version number, release date, size and type. This allows you to quickly assess the contents of the Software depot, making it easier to identify which binaries are relevant to your requirements before downloading.",
        customSynopsis = "@|bold vcf-download-tool depot binaries list|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@]) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])",
        footerHeading = "%nExamples:%n",
        footer = {"1. List install binaries needed by VCF Installer for deploying VCF instance for a specific version:%n vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL",
                "2. List upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF  version:%n vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version>  --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE",
                "3. List binaries based on download specification file:%n vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn>--download-spec-file=<download_spec_file_path> ",
                "4. List binaries using API token authentication:%n  vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE",
                "5. List binaries using bundle IDs with API token authentication:%n  vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2"}
)
@Component
@Scope(SCOPE_PROTOTYPE)
@RequiredArgsConstructor
public class DepotListBinariesCommand implements LeafCommand<DepotListBinariesArguments> {
    // Final, so it arrives through the Lombok constructor; its only use is building
    // OpsAuthConfigurationArguments.
    private final PasswordUtil passwordUtil;

    // Falls back to NOT_PROVIDED when omitted, and its raw value passes through CeipPreprocessor
    // before becoming a CeipOptions constant.
    @Option(names = "--ceip", paramLabel = "<ENABLE|DISABLE>", defaultValue = "NOT_PROVIDED", preprocessor = CeipPreprocessor.class,
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. " +
                    "When the tool is used for the first time, if not provided, the user will be prompted to make a choice " +
                    "about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter " +
                    "optional in future runs. To change the persisted value pass the parameter with the new value. " +
                    "Valid values: ${COMPLETION-CANDIDATES}")
    private CeipOptions ceip;

    // Multiplicity 1 makes the depot group mandatory, which keeps the getDepotFqdn call in
    // parseArguments from running against a null group after a successful parse.
    @ArgGroup(exclusive = false, multiplicity = "1", heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;

    // Exclusive by default, so picocli rejects the command unless exactly one filter form is
    // supplied, which enforces the description's rule that at least one filter is required.
    @ArgGroup(multiplicity = "1")
    private BundleFilter bundleFilter;

    // Mandatory and non-exclusive, so the ops options inside it can be given together and the
    // group is always present when arguments are built.
    @ArgGroup(exclusive = false, multiplicity = "1")
    private OpsAuthConfiguration opsAuthConfiguration;

    // Injected by Spring as a constructor argument rather than parsed.
    private final DepotListBinariesTask listBinariesTask;

    @Override
    public DepotListBinariesArguments parseArguments() {
        // Reads only parsed fields, so it is valid only after picocli has populated them; the
        // depot group is reduced to its FQDN here, so other settings in that group do not reach
        // the list task.
        return DepotListBinariesArguments.builder()
                .filterArguments(FilterArguments.createFrom(bundleFilter))
                .depotFqdn(fdsConfiguration.getDepotFqdn())
                .opsAuthConfigurationArguments(new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
                .build();
    }

    @Override
    public List<ParamTask<DepotListBinariesArguments, ?>> getTasks(DepotListBinariesArguments cliArgument) {
        // Returns a new mutable single-element list on each call; cliArgument does not influence
        // which task runs.
        List<ParamTask<DepotListBinariesArguments, ?>> tasks = new ArrayList<>();
        tasks.add(listBinariesTask);
        return tasks;
    }
}
