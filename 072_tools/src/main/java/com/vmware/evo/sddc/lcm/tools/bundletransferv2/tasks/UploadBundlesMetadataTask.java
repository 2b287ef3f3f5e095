/*
 * Feeds the upload-bundles command into the inherited UploadMetadataTaskBase behaviour by mapping
 * its parsed arguments onto an UploadMetadataInput. Only the SDDC Manager connection fields and
 * the source directory are set by this class.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.UploadMetadataTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor
public class UploadBundlesMetadataTask extends UploadMetadataTaskBase
        implements ParamTask<UploadBundlesArguments, UploadMetadataTaskBase.UploadMetadataInput> {

    @Override
    public UploadMetadataInput buildInput(UploadBundlesArguments cliArguments) {
        // Reads the nested SDDC Manager configuration group three times, so a null group throws
        // NullPointerException before build runs; the mapping matches UploadMetadataTask, and the
        // two must change together to keep both commands consistent.
        return UploadMetadataInput.builder().sddcManagerFqdn(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerFqdn()).sddcManagerUser(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerUsername()).sddcManagerPassword(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerPassword()).sourceDirectory(cliArguments.getSourceDirectory()).build();
    }
}
