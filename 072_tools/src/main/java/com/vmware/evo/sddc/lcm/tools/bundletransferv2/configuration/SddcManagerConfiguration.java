/*
 * Wires the beans that call the management REST service. It scans the REST client package and
 * imports the generated API classes for tokens, managers, tasks and services. Alongside them it
 * imports the tool's adapters over those APIs, the token-dependent base, a refresh-token cache,
 * password option helpers, the inventory client and the async patch configuration properties. All
 * of it is pulled into this context as one group.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration;

import com.vmware.cloud.foundation.rest.commonsvcs.service.TokensApi;
import com.vmware.evo.sddc.lcm.tools.asyncpatch.AsyncPatchConfigProperties;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.impl.InventoryClientImpl;
import com.vmware.evo.sddc.lcm.tools.common.PasswordOptionsUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.BundleApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.TaskApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VcfServicesApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VsanHclApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.util.RefreshTokenCache;
import com.vmware.vcf.rest.api.service.SddcManagersApi;
import com.vmware.vcf.rest.api.service.TasksApi;
import com.vmware.vcf.rest.api.service.VcfServicesApi;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@ComponentScan(basePackages = {
                "com.vmware.evo.sddc.lcm.rest.client",
})
@Import({
                // Spring resolves the dependencies among these imported beans at startup, whatever
                // their order in this list.
                VsanHclApiAdapterImpl.class,
                LcmToolsApiAdapterConfig.class,
                AsyncPatchConfigProperties.class,
                TokenDependent.class,
                TokensApi.class,
                SddcManagersApi.class,
                BundleApiAdapterImpl.class,
                PasswordOptionsUtil.class,
                TaskApiAdapterImpl.class,
                TasksApi.class,
                InventoryClientImpl.class,
                VcfServicesApi.class,
                VcfServicesApiAdapterImpl.class,
                RefreshTokenCache.class
})
public class SddcManagerConfiguration {
}
