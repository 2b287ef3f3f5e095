/*
 * Prepares the input for the inherited SddcManagerVersionCheckTaskBase when the upload-metadata
 * command runs. It pairs a fixed minimum version with the SDDC Manager FQDN, username and password
 * taken from the command line.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadMetadataArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.SddcManagerVersionCheckTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor
public class UploadMetadataSddcManagerVersionCheckTask extends SddcManagerVersionCheckTaskBase
        implements ParamTask<UploadMetadataArguments, SddcManagerVersionCheckTaskBase.SddcManagerVersionCheckInput> {

    @Override
    public SddcManagerVersionCheckInput buildInput(UploadMetadataArguments cliArguments) {
        return SddcManagerVersionCheckInput.builder().minRequiredVersion("9.0.0.0").sddcManagerFqdn(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerFqdn()).sddcManagerUser(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerUsername()).sddcManagerPassword(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerPassword()).build();
    }
}
