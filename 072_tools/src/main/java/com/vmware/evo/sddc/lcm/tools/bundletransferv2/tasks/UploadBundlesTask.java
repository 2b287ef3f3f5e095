/*
 * Uploads bundle binaries to an SDDC Manager for the upload-bundles command. buildInput copies the
 * connection credentials and source directory from the parsed arguments into an
 * UploadBundlesInput. execute hands those four values to the injected UploadUtil. Apart from that
 * collaborator the task keeps no state.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.UploadUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class UploadBundlesTask implements ParamTask<UploadBundlesArguments, UploadBundlesTask.UploadBundlesInput> {
    private final UploadUtil uploadUtil;

    @Override
    public UploadBundlesInput buildInput(UploadBundlesArguments cliArguments) {
        return UploadBundlesInput.builder()
                .sddcManagerFqdn(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerFqdn())
                .sddcManagerUser(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerUsername())
                .sddcManagerPassword(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerPassword())
                .sourceDirectory(cliArguments.getSourceDirectory())
                .build();
    }

    @Override
    public void execute(final UploadBundlesInput input) throws Exception {
        // The upload call takes the source directory first, then FQDN, user and password, so
        // reordering these getters would swap values silently; any exception from the upload
        // propagates out of execute.
        uploadUtil.uploadBinaries(input.getSourceDirectory(), input.getSddcManagerFqdn(), input.getSddcManagerUser(), input.getSddcManagerPassword());
    }

    @Data
    @Builder
    public static class UploadBundlesInput {
        private String sddcManagerFqdn;
        private String sddcManagerUser;
        private String sddcManagerPassword;
        private String sourceDirectory;
    }
}
