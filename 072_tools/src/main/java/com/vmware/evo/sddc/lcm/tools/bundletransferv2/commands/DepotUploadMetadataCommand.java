/*
 * Defines the picocli "upload" subcommand for depot metadata as a Spring prototype bean, whose
 * non-final fields picocli fills and whose final fields are constructor-injected. parseArguments
 * copies the parsed groups into one DepotUploadMetadataArguments. getTasks always returns just the
 * metadata upload task, so unlike the binaries upload no export step is queued, and a depot store
 * directory is handed straight to the task.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.DepotInput;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DepotUploadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.DepotUploadMetadataTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Prototype scope keeps each parsed command line in its own instance instead of sharing the
 * mutable option fields.
 */
@Component
@Command(
    name = "upload",
    description = "Upload the metadata to the Software depot.",
    customSynopsis = {
        "@|bold vcf-download-tool depot metadata upload|@ [@|fg(yellow) -h|@] (@|fg(yellow) DEPOT INPUT|@) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])"
    },
    footerHeading = "%nExamples:%n",
    footer = {
        "1. Upload metadata from depot store:%n" +
            "  vcf-download-tool depot metadata upload --depot-store=<metadata_dir> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn>",
        "2. Upload metadata from exported metadata tar file:%n" +
            "  vcf-download-tool depot metadata upload --depot-file=<depot_export_file_path> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn>",
        "3. Upload metadata from depot store using API token authentication:%n" +
            "  vcf-download-tool depot metadata upload --depot-store=<metadata_dir> --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn>",
        "4. Upload metadata from exported metadata tar file using API token authentication:%n" +
            "  vcf-download-tool depot metadata upload --depot-file=<depot_export_file_path> --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn>"
    }
)
@Scope("prototype")
@RequiredArgsConstructor
public class DepotUploadMetadataCommand implements LeafCommand<DepotUploadMetadataArguments> {

    // Used only to build OpsAuthConfigurationArguments from the parsed auth group.
    private final PasswordUtil passwordUtil;

    // Exclusive and required once, so a single input option is chosen and picocli sets this field
    // whenever parsing succeeds.
    @ArgGroup(multiplicity = "1", exclusive = true, heading = "%n[DEPOT INPUT] Downloaded depot data input:%n")
    private DepotInput depotInput;

    // Required, non-exclusive group whose options may be combined; it is passed unchanged into the
    // arguments.
    @ArgGroup(multiplicity = "1", exclusive = false, heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;

    // Required, non-exclusive group; parseArguments wraps it together with PasswordUtil.
    @ArgGroup(multiplicity = "1", exclusive = false)
    private OpsAuthConfiguration opsAuthConfiguration;


    // Takes the NOT_PROVIDED constant when absent; any given value passes through CeipPreprocessor
    // first.
    @Option(names = {"--ceip"}, paramLabel = "<ENABLE|DISABLE>", defaultValue = "NOT_PROVIDED",
        description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, " +
            "if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, " +
            "making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
        preprocessor = CeipPreprocessor.class)
    private CeipOptions ceip;

    // False unless the flag is given; copied straight into the arguments.
    @Option(names = {"--force", "-f"}, description = "Force restart upload from the beginning, discarding any existing progress")
    private boolean force;

    private final DepotUploadMetadataTask depotUploadMetadataTask;

    // Reads depotInput without a null check, relying on the group's multiplicity of 1. Both the
    // store directory getter and the file path getter are copied, so the task receives whichever
    // input the user chose.
    @Override
    public DepotUploadMetadataArguments parseArguments() {
        return DepotUploadMetadataArguments
            .builder()
            .fdsConfiguration(fdsConfiguration)
            .opsAuthConfigurationArguments(
                new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
            .inputDir(depotInput.getDepotStore())
            .depotFilePath(depotInput.getDepotFile())
            .force(force)
            .build();
    }

    // Builds a fresh single-element list on every call regardless of the argument contents. The
    // chosen input mode and --force therefore reach the task only through cliArgument.
    @Override
    public List<ParamTask<DepotUploadMetadataArguments, ?>> getTasks(DepotUploadMetadataArguments cliArgument) {
        List<ParamTask<DepotUploadMetadataArguments, ?>> tasks = new ArrayList<>();
        tasks.add(depotUploadMetadataTask);
        return tasks;
    }
}
