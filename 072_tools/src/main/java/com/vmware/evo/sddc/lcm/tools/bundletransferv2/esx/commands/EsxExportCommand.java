/*
 * Defines the ESX export subcommand. Picocli fills the depot store and depot file options,
 * parseArguments packs them into an EsxExportArguments, and getTasks returns the injected
 * EsxExportTask to act on that value. Prototype scope gives every lookup a fresh instance, so
 * option values do not carry over between runs, and the task is the only dependency Spring
 * supplies.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxExportArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxExportTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@CommandLine.Command(name = "export",
        description = "Exports the downloaded files.",
        customSynopsis = "@|bold " + "vcf-download-tool" + " " + "esx" + " " + "export" + "|@"
                + " [@|fg(yellow) -h|@]"
                + " [@|fg(yellow) --ceip|@=<ceip>]"
                + " (@|fg(yellow) -D|@=DEPOT_STORE)"
                + " (@|fg(yellow) --depot-file|@=<depotFile>)",
        footerHeading = "%nExamples:%n", footer = {
        "1. Export ESX content:%n"
                + "  vcf-download-tool esx export"
                + " --depot-store=<binaries_dir>"
                + " --depot-file=<depot_export_file_path>"
})
@Scope("prototype")
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"esxExportTask"})))
public class EsxExportCommand implements LeafCommand<EsxExportArguments> {
    // Defaults to NOT_PROVIDED when omitted. The raw value passes through CeipPreprocessor before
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

    // Required, so a missing value stops parsing and parseArguments does not receive it as null.
    @CommandLine.Option(names = {"--depot-store", "-D"},
            required = true,
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.")
    private String depotStore;

    // Also required; its description calls for an absolute path to a tar archive, and the value is
    // passed to the builder unchanged.
    @CommandLine.Option(names = "--depot-file",
            required = true,
            description = "Absolute path to the depot contents archived in tar format.")
    private String depotFile;

    // Injected through the Lombok-generated constructor. It is the only final field, so the single
    // name in ConstructorProperties must stay matched to it.
    private final EsxExportTask esxExportTask;

    // Copies the two required paths into a new EsxExportArguments on every call, with no checks or
    // transformation of its own.
    @Override
    public EsxExportArguments parseArguments() {
        return EsxExportArguments.builder()
                .depotStore(depotStore)
                .depotFile(depotFile)
                .build();
    }

    // Returns a fresh one-element list containing esxExportTask; cliArgument is not consulted when
    // choosing the task.
    @Override
    public List<ParamTask<EsxExportArguments, ?>> getTasks(EsxExportArguments cliArgument) {
        List<ParamTask<EsxExportArguments, ?>> tasks = new ArrayList<>();
        tasks.add(esxExportTask);
        return tasks;
    }
}
