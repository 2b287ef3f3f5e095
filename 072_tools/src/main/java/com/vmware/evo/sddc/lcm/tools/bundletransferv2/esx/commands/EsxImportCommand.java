/*
 * Defines the ESX import subcommand, which brings content into the depot store from either an
 * offline bundle or an import store. Picocli fills the exclusive option group and the depot store
 * option. parseArguments reads both choices out of the group into an EsxImportArguments, and
 * getTasks returns the injected EsxImportTask to consume it. Because parseArguments dereferences
 * the group, it must only run after a successful parse.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups.EsxImportOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxImportArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxImportTask;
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
 * The single name in ConstructorProperties matches the only final field, esxImportTask, which
 * Lombok turns into the sole constructor parameter.
 */
@Component
@CommandLine.Command(name = "import",
        description = "Imports the ESX binaries and depots.",
        customSynopsis = "@|bold " + "vcf-download-tool" + " " + "esx" + " " + "import" + "|@"
                + " [@|fg(yellow) -h|@]"
                + " [@|fg(yellow) --ceip|@=<ceip>]"
                + " (@|fg(yellow) -d|@=<depotStore>)"
                + " (@|fg(yellow) --offline-bundle|@=OFFLINE_BUNDLE)"
                + " (@|fg(yellow) --import-store|@=IMPORT_STORE) ",
        footerHeading = "%nExamples:%n", footer = {
        "1. Import ESX content:%n"
                + "  vcf-download-tool esx import"
                + " --depot-store=<binaries_dir>"
                + " --offline-bundle=<OFFLINE_BUNDLE_ZIP>",

        "2. Import ESX content:%n"
                + "  vcf-download-tool esx import"
                + " --depot-store=<binaries_dir>"
                + " --import-store=<IMPORT_STORE>"
})
@Scope("prototype")
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"esxImportTask"})))
public class EsxImportCommand implements LeafCommand<EsxImportArguments> {

    // Exclusive with multiplicity 1, so exactly one of the group's options must be given, and
    // picocli creates this object whenever parsing succeeds.
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1",
            heading = "ESX depot configuration:%n")
    EsxImportOptions esxImportOptions;

    // Defaults to NOT_PROVIDED when omitted. CeipPreprocessor handles the raw argument before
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

    // Required, so parsing fails if it is missing, and the value reaching the builder is set.
    @CommandLine.Option(names = {"--depot-store", "-D"},
            required = true,
            description = "Directory where all binaries and metadata downloaded "
                    + "by the VCF Download Tool will be stored. This directory serves as the local "
                    + "repository for all downloaded artifacts, maintaining the necessary structure "
                    + "for easy access and management.")
    private String depotStore;

    // Supplied by Spring through the generated constructor rather than by picocli.
    private final EsxImportTask esxImportTask;

    // Reads both getters even though the user chose only one option. The builder gets the chosen
    // source in one field and whatever the group holds for the other, so the task decides which
    // source applies. If esxImportOptions were still null, as before parsing, this call would
    // throw a NullPointerException.
    @Override
    public EsxImportArguments parseArguments() {
        return EsxImportArguments.builder()
                .importStore(esxImportOptions.getImportStore())
                .offlineBundle(esxImportOptions.getOfflineBundle())
                .depotStore(depotStore)
                .build();
    }

    // Returns a new list with esxImportTask as its only entry and does not look at cliArgument.
    @Override
    public List<ParamTask<EsxImportArguments, ?>> getTasks(EsxImportArguments cliArgument) {
        List<ParamTask<EsxImportArguments, ?>> tasks = new ArrayList<>();
        tasks.add(esxImportTask);
        return tasks;
    }
}
