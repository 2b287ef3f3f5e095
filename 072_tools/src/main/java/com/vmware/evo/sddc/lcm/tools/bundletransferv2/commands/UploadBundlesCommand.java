/*
 * Implements `binaries upload`, a leaf command. Picocli fills the depot directory and the SDDC
 * Manager option group. parseArguments packs both, along with PasswordUtil, into an
 * UploadBundlesArguments value. getTasks returns four injected tasks in a fixed order: credential
 * validation, SDDC Manager version check, metadata upload, then bundle upload. The checks come
 * before any upload, and metadata comes before binaries.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.SddcManagerConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.SddcManagerConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadBundlesMetadataTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadBundlesSddcManagerVersionCheckTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadBundlesTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.UploadBundlesValidateSddcMCredsTask;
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
@CommandLine.Command(name = "upload", description = {
        "Uploads the downloaded binaries into the SDDC Manager. " +
                "In addition to the binaries, it will also upload the necessary metadata, " +
                "ensuring that all relevant information is properly integrated into the SDDC Manager system. " +
                "As a prerequisite, the downloaded binaries need to be transferred to the SDDC Manager appliance " +
                "and the command must be executed from within the SDDC Manager appliance."
},
        customSynopsis = {
                "@|bold vcf-download-tool binaries upload|@ [@|fg(yellow) -h|@] @|fg(yellow) -d|@=<depotStore> " +
                        "(@|fg(yellow) SDDC MANAGER|@)"
        },
        footerHeading = "%nExamples:%n",
        footer = {
                "1. Upload binaries:%n  vcf-download-tool binaries upload --depot-store=<binaries_dir> " +
                        "--sddc-manager-fqdn=<FQDN> --sddc-manager-user=<username> " +
                        "--sddc-manager-user-password-file=<password_file_path>"
        }
)
@Scope("prototype")
@RequiredArgsConstructor
public class UploadBundlesCommand implements LeafCommand<UploadBundlesArguments> {
    // Not an option; it is injected and passed on to SddcManagerConfigurationArguments in
    // parseArguments.
    private final PasswordUtil passwordUtil;

    // Multiplicity 1 makes picocli require this group exactly once. Because it is non-exclusive,
    // its options are given together. The heading matches the SDDC MANAGER label in the custom
    // synopsis.
    @CommandLine.ArgGroup(exclusive = false, multiplicity = "1", heading = "%n[SDDC MANAGER] SDDC Manager Configuration:%n")
    private SddcManagerConfiguration sddcManagerConfiguration;

    // Since the option is required, picocli rejects a call that omits -d, so parseArguments sees a
    // value. Nothing here checks that the directory exists.
    @CommandLine.Option(names = {"--depot-store", "-d"},
            description = "Directory where all binaries and metadata downloaded by the VCF Download Tool is stored.",
            required = true)
    private String depotStore;

    // Spring injects the four final task fields through the Lombok constructor. The
    // picocli-managed fields are left out because they are not final.
    private final UploadBundlesSddcManagerVersionCheckTask uploadBundlesSddcManagerVersionCheckTask;

    private final UploadBundlesTask uploadBundlesTask;

    private final UploadBundlesMetadataTask uploadBundlesMetadataTask;

    private final UploadBundlesValidateSddcMCredsTask uploadBundlesValidateSddcMCredsTask;

    @Override
    public UploadBundlesArguments parseArguments() {
        return UploadBundlesArguments.builder()
                .sddcManagerConfigurationArguments(new SddcManagerConfigurationArguments(sddcManagerConfiguration, passwordUtil))
                .sourceDirectory(depotStore)
                .build();
    }

    @Override
    public List<ParamTask<UploadBundlesArguments, ?>> getTasks(UploadBundlesArguments cliArgument) {
        List<ParamTask<UploadBundlesArguments, ?>> tasks = new ArrayList<>();

        // Credential validation comes first, so the later steps run only with credentials that
        // have already been checked.
        tasks.add(uploadBundlesValidateSddcMCredsTask);

        // The version check comes next and stays ahead of both upload tasks.
        tasks.add(uploadBundlesSddcManagerVersionCheckTask);

        // Metadata is placed before the bundle upload task in the list.
        tasks.add(uploadBundlesMetadataTask);

        tasks.add(uploadBundlesTask);

        return tasks;
    }
}
