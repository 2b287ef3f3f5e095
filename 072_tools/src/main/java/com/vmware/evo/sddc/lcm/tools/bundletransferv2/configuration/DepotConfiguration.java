/*
 * Registers the tool's proxy configuration, depot configuration client and services configuration
 * client through a direct import, with no component scanning.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.impl.ServicesConfigClientImpl;
import com.vmware.evo.sddc.lcm.tools.common.LcmToolsProxyConfigurationImpl;
import com.vmware.evo.sddc.lcm.tools.common.client.DepotConfigClientImpl;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({ LcmToolsProxyConfigurationImpl.class, DepotConfigClientImpl.class, ServicesConfigClientImpl.class })
public class DepotConfiguration {
}
