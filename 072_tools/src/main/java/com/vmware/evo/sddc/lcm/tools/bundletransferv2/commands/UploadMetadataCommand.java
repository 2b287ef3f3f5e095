/*
 * Implements `metadata upload`, a leaf command. Picocli fills the depot directory and a required
 * SDDC Manager option group. parseArguments wraps the group, with PasswordUtil, in
 * SddcManagerConfigurationArguments and builds an UploadMetadataArguments value that uses the
 * depot directory as its source. getTasks returns three injected tasks in a fixed order:
 * credential validation, SDDC Manager version check, then the metadata upload. Unlike the bundle
 * upload command, it has no binary upload step.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.SddcManagerConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.SddcManagerConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadMetadataSddcManagerVersionCheckTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadMetadataTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadMetadataValidateSddcMCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@CommandLine.Command(name = "upload",
        description = {
                "The command is executed from within the SDDC Manager appliance and facilitates the uploading of " +
                        "all downloaded metadata required by SDDC Manager in a single operation. Before running the " +
                        "command, the downloaded metadata files first must be transfered to the SDDC Manager " +
                        "virtual machine. Once the metadata is in place, the command automatically uploads all " +
                        "necessary files, without requiring the user to manually specify which files are needed."
        },
        customSynopsis = {
                "@|bold vcf-download-tool metadata upload|@ [@|fg(yellow) -h|@] @|fg(yellow) -d|@=<depotStore> " +
                        "(@|fg(yellow) SDDC MANAGER|@)"
        },
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Upload metadata to SDDC Manager:%n  vcf-download-tool metadata upload --depot-store=<metadata_dir> " +
                        "--sddc-manager-fqdn=<FQDN> --sddc-manager-user=<username> " +
                        "--sddc-manager-user-password-file=<password_file_path>"
        }
)
@Scope("prototype")
@RequiredArgsConstructor
public class UploadMetadataCommand implements LeafCommand<UploadMetadataArguments> {

    // Injected rather than parsed; its only use is being handed to
    // SddcManagerConfigurationArguments.
    private final PasswordUtil passwordUtil;

    // Picocli requires this non-exclusive group exactly once, and its options are supplied
    // together. The heading label matches the SDDC MANAGER placeholder in the synopsis.
    @CommandLine.ArgGroup(exclusive = false, multiplicity = "1", heading = "%n[SDDC MANAGER] SDDC Manager Configuration:%n")
    private SddcManagerConfiguration sddcManagerConfiguration;

    // Because the option is required, picocli fails the parse when -d is missing. The path itself
    // is not validated here.
    @CommandLine.Option(names = {"--depot-store", "-d"},
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.",
            required = true)
    private String depotStore;

    // These final task fields come in through the Lombok constructor. The option fields are left
    // to picocli because they are not final.
    private final UploadMetadataSddcManagerVersionCheckTask uploadMetadataSddcManagerVersionCheckTask;

    private final UploadMetadataTask uploadMetadataTask;

    private final UploadMetadataValidateSddcMCredsTask uploadMetadataValidateSddcMCredsTask;

    @Override
    public UploadMetadataArguments parseArguments() {
        return UploadMetadataArguments.builder()
                .sddcManagerConfigurationArguments(new SddcManagerConfigurationArguments(
                        sddcManagerConfiguration,
                        passwordUtil))
                .sourceDirectory(depotStore)
                .build();
    }

    @Override
    public List<ParamTask<UploadMetadataArguments, ?>> getTasks(UploadMetadataArguments cliArgument) {
        List<ParamTask<UploadMetadataArguments, ?>> tasks = new ArrayList<>();

        // The credential check is placed first, ahead of the version check and the upload.
        tasks.add(uploadMetadataValidateSddcMCredsTask);

        tasks.add(uploadMetadataSddcManagerVersionCheckTask);

        // The metadata upload is placed last, after both checks.
        tasks.add(uploadMetadataTask);

        return tasks;
    }

}
