/*
 * Defines the binaries cleanup leaf command. picocli fills the filter group, depot directory and
 * CEIP option from the command line. parseArguments packs the filter and the depot path into a
 * CleanUpOfflineDepotArguments value, and getTasks hands that value to a single cleanup task.
 * Because the fields are written during parsing, parseArguments only yields meaningful values
 * after picocli has processed the arguments. Prototype scope means each time Spring supplies this
 * bean it is a fresh instance, so parsed field values stay with that instance.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.CleanUpOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.CleanUpOfflineDepotTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@picocli.CommandLine.Command(name = "cleanup",
        description = "This command helps you efficiently manage disk space by removing unwanted or obsolete binaries, while retaining the ones you still need. " +
                "It ensures that only the selected binaries are deleted, giving you full control over what remains on your system. It is designed to be run on a system " +
                "where binaries have already been downloaded.",
        customSynopsis = "@|bold vcf-download-tool binaries cleanup|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] @|fg(yellow) -d|@=<depotStore> " +
                "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@])",
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Cleanup install binaries needed by VCF Installer for deploying VCF instance for a specific VCF version from local depot store:%n" +
                        "  sh vcf-download-tool binaries cleanup --depot-store=<binaries_dir> --vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL",
                "2. Cleanup upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF version from local depot store:%n" +
                        "  vcf-download-tool binaries cleanup --depot-store=<binaries_dir> --vcf-version=<VCF_version> --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE",
                "3. Cleanup binaries based on download specification file from local depot store:%n" +
                        "  vcf-download-tool binaries cleanup --depot-store=<binaries_dir> --download-spec-file=<download_spec_file_path>"
        })
@Scope("prototype")
@RequiredArgsConstructor
public class CleanUpOfflineDepotCommand implements LeafCommand<CleanUpOfflineDepotArguments> {
    // The one task that getTasks returns. It is injected by the Lombok required-args constructor
    // because it is final.
    private final CleanUpOfflineDepotTask cleanUpOfflineDepotTask;

    // Multiplicity 1 makes picocli reject a command line that omits this group. The synopsis lists
    // VCF version, bundle ID or download spec as the alternatives it accepts.
    @CommandLine.ArgGroup(multiplicity = "1")
    private BundleFilter bundleFilter;

    // Because the option is required, picocli fails parsing before parseArguments runs when it is
    // missing. Either the long or the short name sets it.
    @CommandLine.Option(names = {"--depot-store", "-d"},
            required = true,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored."
    )
    private String depotStore;

    // When the option is absent the field takes NOT_PROVIDED. CeipPreprocessor runs on the raw
    // option text before picocli converts it to a CeipOptions value. The help text expands
    // COMPLETION-CANDIDATES to the enum's constants.
    @CommandLine.Option(names = "--ceip",
            paramLabel = "<ENABLE|DISABLE>",
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. " +
                    "When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. " +
                    "After the initial selection, the value will be stored, making the parameter optional in future runs. " +
                    "To change the persisted value pass the parameter with the new value. " +
                    "Valid values: ${COMPLETION-CANDIDATES}",
            defaultValue = "NOT_PROVIDED",
            preprocessor = CeipPreprocessor.class)
    private CeipOptions ceip;

    // FilterArguments.createFrom converts the parsed filter group. The depot path is passed
    // through as typed, with no checks made here.
    @Override
    public CleanUpOfflineDepotArguments parseArguments() {
        return CleanUpOfflineDepotArguments.builder()
                .filterArguments(FilterArguments.createFrom(bundleFilter))
                .offlineDepotRoot(depotStore)
                .build();
    }

    // The argument is not consulted, so every invocation yields the same single-task immutable
    // list.
    @Override
    public List<ParamTask<CleanUpOfflineDepotArguments, ?>> getTasks(CleanUpOfflineDepotArguments cliArgument) {
        return List.of(cleanUpOfflineDepotTask);
    }
}
