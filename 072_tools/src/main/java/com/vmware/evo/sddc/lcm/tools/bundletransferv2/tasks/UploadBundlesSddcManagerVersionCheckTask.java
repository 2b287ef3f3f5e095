/*
 * Prepares the input for the inherited SddcManagerVersionCheckTaskBase when the upload-bundles
 * command runs. It combines a fixed minimum version with the SDDC Manager FQDN, username and
 * password taken from the command line.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.UploadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.SddcManagerVersionCheckTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor
public class UploadBundlesSddcManagerVersionCheckTask extends SddcManagerVersionCheckTaskBase
        implements ParamTask<UploadBundlesArguments, SddcManagerVersionCheckTaskBase.SddcManagerVersionCheckInput> {

    @Override
    public SddcManagerVersionCheckInput buildInput(UploadBundlesArguments cliArguments) {
        return SddcManagerVersionCheckInput.builder().minRequiredVersion("9.0.0.0").sddcManagerFqdn(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerFqdn()).sddcManagerUser(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerUsername()).sddcManagerPassword(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerPassword()).build();
    }
}
