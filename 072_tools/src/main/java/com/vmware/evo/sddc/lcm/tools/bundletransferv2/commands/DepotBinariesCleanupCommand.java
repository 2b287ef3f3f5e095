/*
 * Defines the leaf command that removes selected binaries from a Software depot. Picocli fills the
 * annotated option and group fields from the command line. parseArguments then folds the depot
 * configuration, the bundle filter, the force flag and the ops credentials into one
 * DepotBinariesCleanupArguments value. getTasks hands the work to the single injected
 * DepotBinariesCleanupTask. Final fields come from Spring through the Lombok constructor, while
 * the parsed fields are mutable and set per parse, which is why the bean is prototype-scoped: each
 * command instance carries its own parsed state.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotBinariesCleanupArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DepotBinariesCleanupTask;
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
 * The custom synopsis and footer only shape the help output; picocli enforces the option groups
 * declared below, so a new option must be added there and not just to this text.
 */
@CommandLine.Command(name = "cleanup",
        description = "This command helps you efficiently manage disk space by removing unwanted or obsolete binaries, while retaining the ones you still need. It ensures that only the selected binaries are deleted, giving you full control over what remains on your system. It is designed to be run on a system where binaries have already been downloaded.",
        customSynopsis = "@|bold vcf-download-tool depot binaries cleanup |@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@]) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])",
        footerHeading = "%nExamples:%n",
        footer =
                {"1. Cleanup depot binaries using bundle IDs:%n  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3",
                        "2. Cleanup install binaries needed by VCF Installer for a specific VCF version from the Software depot:%n  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL",
                        "3. Cleanup binaries based on download specification file from the Software depot:%n  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --download-spec-file=<download_spec_file_path>",
                        "4. Force cleanup depot binaries without asking for consent using using bundle IDs:%n  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3 --force",
                        "5. Cleanup depot binaries using API token authentication:%n  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL",
                        "6. Cleanup depot binaries using bundle IDs with API token authentication:%n  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3"})
@Component
@Scope(SCOPE_PROTOTYPE)
@RequiredArgsConstructor
public class DepotBinariesCleanupCommand implements LeafCommand<DepotBinariesCleanupArguments> {

    // Final, so Spring supplies it through the generated constructor; it is used only when
    // building OpsAuthConfigurationArguments.
    private final PasswordUtil passwordUtil;

    // Defaults to NOT_PROVIDED when absent, so it is not null after a successful parse; the raw
    // token goes through CeipPreprocessor before it is converted to CeipOptions.
    @Option(names = "--ceip", paramLabel = "<ENABLE|DISABLE>", defaultValue = "NOT_PROVIDED", preprocessor = CeipPreprocessor.class,
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. " +
                    "When the tool is used for the first time, if not provided, the user will be prompted to make a choice " +
                    "about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter " +
                    "optional in future runs. To change the persisted value pass the parameter with the new value. " +
                    "Valid values: ${COMPLETION-CANDIDATES}")
    private CeipOptions ceip;

    // A non-exclusive group with multiplicity 1 must appear exactly once and its options may be
    // combined, so after parsing this field is non-null.
    @ArgGroup(exclusive = false, multiplicity = "1", heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;

    // Left exclusive by default, so exactly one filter style (VCF version, bundle IDs or download
    // spec, per the synopsis) must be given; supplying two of them fails parsing.
    @ArgGroup(multiplicity = "1")
    private BundleFilter bundleFilter;

    // False unless --force is present; it is copied into the arguments so that the deletion can
    // proceed without the consent prompt described here.
    @Option(names = {"--force"}, defaultValue = "false",
            description = "Delete all selected binaries without asking for consent")
    private boolean forceDelete;

    // Required exactly once like the depot group, with its options allowed together, so the
    // credentials can never be missing from parseArguments.
    @ArgGroup(exclusive = false, multiplicity = "1")
    private OpsAuthConfiguration opsAuthConfiguration;


    // Final, so Spring injects it as a constructor argument; picocli never sets it.
    private final DepotBinariesCleanupTask depotBinariesCleanupTask;

    @Override
    public DepotBinariesCleanupArguments parseArguments() {
        // Must run after picocli has populated the fields, because every builder input is read
        // from them and the group fields are null before parsing.
        return DepotBinariesCleanupArguments.builder()
                        .fdsConfiguration(fdsConfiguration)
                        .filterArguments(FilterArguments.createFrom(bundleFilter))
                        .forceDelete(forceDelete)
                        .opsAuthConfigurationArguments(new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
                        .build();
    }

    @Override
    public List<ParamTask<DepotBinariesCleanupArguments, ?>> getTasks(DepotBinariesCleanupArguments cliArgument) {
        // Builds a fresh mutable list on each call holding only the cleanup task; cliArgument is
        // not used when choosing tasks.
        List<ParamTask<DepotBinariesCleanupArguments, ?>> tasks = new ArrayList<>();
        tasks.add(depotBinariesCleanupTask);
        return tasks;
    }
}
