/*
 * Adapts the download-artifacts command to the shared proxy credential check. It passes only the
 * proxy configuration group to the validation inherited from ValidateProxyCredentialsTaskBase.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DownloadArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base.ValidateProxyCredentialsTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
public class DownloadArtifactsValidateProxyCredsTask
        extends ValidateProxyCredentialsTaskBase
        implements ParamTask<DownloadArtifactsArguments, ProxyConfigurationArguments> {

    @Override
    public ProxyConfigurationArguments buildInput(DownloadArtifactsArguments cliArguments) {
        // Hands over the nested proxy group unchanged, so a null or partial group is judged by the
        // inherited validation.
        return cliArguments.getProxyConfiguration();
    }
}
