/*
 * Supplies the proxy settings for an artifacts download by passing the command's proxy
 * configuration on unchanged. Only buildInput is declared here; all proxy handling comes from
 * ProxyConfigurationTaskBase.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.DownloadArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base.ProxyConfigurationTaskBase;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import org.springframework.stereotype.Component;

@Component
/**
 * Used to extract proxy configuration for artifacts download operation
 */
public class DownloadArtifactsProxyConfigurationTask extends ProxyConfigurationTaskBase
        implements ParamTask<DownloadArtifactsArguments, ProxyConfigurationArguments> {
    /**
     * @inheritDoc
     */
    @Override
    public ProxyConfigurationArguments buildInput(DownloadArtifactsArguments cliArguments) {
        // No defaults or validation are applied; whatever the arguments hold is returned,
        // including null.
        return cliArguments.getProxyConfiguration();
    }
}
