/*
 * Packages a local metadata store into a tar archive as the "export" leaf of the metadata command
 * group. Picocli fills the depot store and archive path options, and each one passes through its
 * own converter first. parseArguments copies the two paths into an ExportDepotArguments, and
 * getTasks answers with the single ExportMetadataTask that Spring injects. Prototype scope gives
 * each lookup a fresh instance, so option values parsed for one run are not held in a shared bean.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ExportDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.ArchivedFileNameConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.DirectoryPathConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ExportMetadataTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Slf4j
@Component
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties({"exportMetadataTask"}))
@CommandLine.Command(name = "export", description = "Archives locally downloaded metadata into a tar file, facilitating content transfer between systems.", customSynopsis = {
        "@|bold vcf-download-tool metadata export|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] @|fg(yellow) -d|@="
                + "<depotStore> "
                + "@|fg(yellow) --depot-file|@=<depotFile>"}, footerHeading = "%nExamples:%n", footer = {
        "1. Export locally downloaded metadata into a tar file:%n  vcf-download-tool metadata export --depot-store=<metadata_dir> --depot-file=<depot_export_file_path>"})
@Scope("prototype")
public class ExportMetadataCommand implements LeafCommand<ExportDepotArguments> {
    // Required option: the raw value goes through DirectoryPathConverter before it is stored, and
    // the result becomes the inputDir of the export arguments.
    @CommandLine.Option(names = {"--depot-store",
            "-d"}, required = true, converter = DirectoryPathConverter.class, description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.")
    String depotStore;

    // Required option: the value returned by ArchivedFileNameConverter becomes depotFileName in
    // the export arguments.
    @CommandLine.Option(names = {"--depot-file"}, required = true, converter = ArchivedFileNameConverter.class, description = "Absolute path to the depot metadata archive in tar format.")
    String depotFilePath;

    // Defaults to NOT_PROVIDED rather than null, so an omitted option still yields a CeipOptions
    // value. CeipPreprocessor sees the raw argument before picocli converts it.
    @CommandLine.Option(names = "--ceip", paramLabel = "<ENABLE|DISABLE>", description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}", defaultValue = "NOT_PROVIDED", preprocessor = CeipPreprocessor.class)
    CeipOptions ceip;

    // This is the only final field, so it is the only parameter of the Lombok constructor, and the
    // name in ConstructorProperties must match it.
    private final ExportMetadataTask exportMetadataTask;

    @Override
    public ExportDepotArguments parseArguments() {
        // depotStore maps to inputDir and depotFilePath maps to depotFileName. Both are required
        // options, so neither is null after a successful parse.
        return ExportDepotArguments.builder()
                .inputDir(depotStore)
                .depotFileName(depotFilePath)
                .build();
    }

    @Override
    public List<ParamTask<ExportDepotArguments, ?>> getTasks(ExportDepotArguments cliArgument) {

        // Each call builds a new mutable list that holds exactly one task, whatever argument is
        // passed in.
        List<ParamTask<ExportDepotArguments, ?>> tasks = new ArrayList<>();
        tasks.add(exportMetadataTask);
        return tasks;
    }
}
