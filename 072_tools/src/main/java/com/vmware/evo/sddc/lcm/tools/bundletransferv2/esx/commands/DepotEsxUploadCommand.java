/*
 * Defines the ESX depot upload leaf command. picocli fills the annotated option and group fields
 * from the command line, parseArguments copies them into one DepotEsxUploadArguments value, and
 * getTasks hands that value to a single upload task. Only the two final fields, the password
 * helper and the task, are set by the Lombok-generated constructor; every other field keeps its
 * Java default until picocli parses the input. Prototype scope gives each lookup its own instance,
 * so parsed values are held per instance.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups.EsxUploadOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.DepotEsxUploadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.DepotEsxUploadTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Depot Esx upload Command class.
 */
@Component
@picocli.CommandLine.Command (
        name = "upload",
        description = "Uploads the ESX metadata and binaries in the Software depot.",
        customSynopsis = {
                "@|bold vcf-download-tool depot esx upload |@ "
                        + "[@|fg(yellow) -h|@] "
                        + "[@|fg(yellow) --ceip|@=<ceip>] "
                        + "(@|fg(yellow) --depot-file|@=<depotFile> | @|fg(yellow) -D|@=<depotStore>) "
                        + "(@|fg(yellow) SOFTWARE DEPOT|@)"
                        + " (@|fg(yellow) OPS AUTH|@)"
                        + " ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])"
        },
        footerHeading = "%nExamples:%n", footer = {
        "1. Uploads the ESX metadata and binaries to the Software depot:%n" +
                "  vcf-download-tool depot esx upload " +
                "--depot-file=<Tar file containing depot contents> " +
                "--depot-fqdn=<depot fqdn> " +
                "--ops-fqdn=<ops fqdn> " +
                "--ops-auth-source=<ops authSource> " +
                "--ops-user=<ops user> " +
                "--ops-user-password-file=<ops password file>",
        "2. Uploads the ESX metadata and binaries to the Software depot:%n" +
                "  vcf-download-tool depot esx upload " +
                "--depot-store=<binaries_dir> " +
                "--depot-fqdn=<depot fqdn> " +
                "--ops-fqdn=<ops fqdn> " +
                "--ops-auth-source=<ops authSource> " +
                "--ops-user=<ops user> " +
                "--ops-user-password-file=<ops password file>",
        "3. Uploads the ESX metadata and binaries to the Software depot using API token authentication:%n" +
                "  vcf-download-tool depot esx upload " +
                "--depot-file=<Tar file containing depot contents> " +
                "--depot-fqdn=<depot fqdn> " +
                "--ops-fqdn=<ops fqdn> " +
                "--api-token-endpoint-url=<token endpoint url> " +
                "--api-token-file=<api token file>",
        "4. Uploads the ESX metadata and binaries to the Software depot using API token authentication:%n" +
                "  vcf-download-tool depot esx upload " +
                "--depot-store=<binaries_dir> " +
                "--depot-fqdn=<depot fqdn> " +
                "--ops-fqdn=<ops fqdn> " +
                "--api-token-endpoint-url=<token endpoint url> " +
                "--api-token-file=<api token file>"
})
@Scope("prototype")
@RequiredArgsConstructor
public class DepotEsxUploadCommand implements LeafCommand<DepotEsxUploadArguments> {

    // Final, so the Lombok constructor injects it; it is used here only to build the
    // OpsAuthConfigurationArguments.
    private final PasswordUtil passwordUtil;

    // Takes NOT_PROVIDED when the flag is absent, and CeipPreprocessor is handed the arguments
    // before picocli stores the converted CeipOptions value.
    @picocli.CommandLine.Option(
            names = { "--ceip"},
            paramLabel = "<ENABLE|DISABLE>",
            description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF "
                + "Download Tool. When the tool is used for the first time, if not provided, the user will be "
                + "prompted to make a choice about whether to participate in CEIP. After the initial selection, "
                + "the value will be stored, making the parameter optional in future runs. To change the persisted"
                + " value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
            defaultValue = "NOT_PROVIDED",
            preprocessor = CeipPreprocessor.class
    )
    private CeipOptions ceip;

    // Exclusive with multiplicity one, so picocli rejects the command unless exactly one of the
    // depot file or depot store options is given. Non-final, so picocli sets it, not the
    // constructor.
    @picocli.CommandLine.ArgGroup(
            exclusive = true,
            multiplicity = "1")
    EsxUploadOptions esxUploadOptions;

    // Non-exclusive with multiplicity one: the software depot options form one required group that
    // picocli populates before parseArguments reads it.
    @picocli.CommandLine.ArgGroup(
            exclusive = false,
            multiplicity = "1",
            heading = "%n[SOFTWARE DEPOT] Software depot Configuration:%n")
    private FdsConfiguration fdsConfiguration;

    // The same required, non-exclusive rule for the ops authentication options, which per the
    // synopsis hold either username with password or an API token.
    @picocli.CommandLine.ArgGroup(
            exclusive = false,
            multiplicity = "1")
    private OpsAuthConfiguration opsAuthConfiguration;

    // Plain boolean, so it stays false unless --force or -f is passed, and is copied unchanged
    // into the arguments.
    @picocli.CommandLine.Option(
            names = { "--force", "-f" },
            description = "Force restart upload from the beginning, discarding any existing progress")
    private boolean force;

    // Final and injected; every getTasks call returns this same task instance.
    private final DepotEsxUploadTask fdsDepotEsxUploadTask;


    @Override
    public DepotEsxUploadArguments parseArguments() {
        // Must run after picocli has parsed the input: before that esxUploadOptions is null and
        // the getter calls throw NullPointerException. Both depot getters are copied
        // unconditionally, so with --depot-file=a.tar depotFile is a.tar and depotStore carries
        // whatever the group holds for an option not given.
        return DepotEsxUploadArguments
                .builder()
                .fdsConfiguration(fdsConfiguration)
                .opsAuthConfigurationArguments(new OpsAuthConfigurationArguments(opsAuthConfiguration, passwordUtil))
                .depotFile(esxUploadOptions.getDepotFile())
                .depotStore(esxUploadOptions.getDepotStore())
                .force(force)
                .build();
    }

    @Override
    public List<ParamTask<DepotEsxUploadArguments, ?>> getTasks(DepotEsxUploadArguments cliArgument) {
        // A new mutable list per call holding only the upload task; the parsed arguments are not
        // inspected when choosing tasks.
        List<ParamTask<DepotEsxUploadArguments, ?>> tasks = new ArrayList<>();
        tasks.add(fdsDepotEsxUploadTask);
        return tasks;
    }

}
