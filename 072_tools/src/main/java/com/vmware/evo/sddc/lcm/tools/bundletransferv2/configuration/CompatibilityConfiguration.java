/*
 * Gathers the beans used for compatibility checks into one Spring configuration that relies only
 * on an explicit import list and does no component scanning. It brings in the compatibility
 * download and upload adapters, the upgrade compatibility service, several client implementations,
 * the inventory service pieces with their REST API and adapter, the compatibility matrix API and a
 * data helper. Only the listed classes are registered here.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration;

import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.lcm.services.impl.UpgradeCompatibilityServiceImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.CompatibilityDataUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.CompatibilityDownloadAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.CompatibilityUploadApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.InventoryApiAdapterImpl;
import com.vmware.vcf.compatibility.client.service.impl.CompatibilityValidatorClientImpl;
import com.vmware.vcf.compatibility.client.service.impl.InventoryClientImpl;
import com.vmware.vcf.compatibility.client.service.impl.InventoryServiceImpl;
import com.vmware.vcf.compatibility.client.service.impl.LcmServiceClientImpl;
import com.vmware.vcf.rest.api.service.CompatibilityMatrixApi;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({
                // Order in this list does not set creation order. Spring resolves the dependencies
                // among these beans, and any they need from other configurations, when the context
                // starts.
                CompatibilityDownloadAdapterImpl.class,
                CompatibilityUploadApiAdapterImpl.class,
                UpgradeCompatibilityServiceImpl.class,
                CompatibilityValidatorClientImpl.class,
                LcmServiceClientImpl.class,
                InventoryServiceImpl.class,
                InventoryClientImpl.class,
                InventoryApiAdapterImpl.class,
                InventoryServiceApi.class,
                CompatibilityMatrixApi.class,
                CompatibilityDataUtil.class })
public class CompatibilityConfiguration {
}
