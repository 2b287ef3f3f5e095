/*
 * Sets up the metadata side of the tool. It scans three packages for components. It imports the
 * product version catalog services, the manifest service, the upgrade-info API, the metadata
 * validators and their API adapters. It also defines the ObjectMapper that beans in the context
 * receive when they ask for one by type.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogHelper;
import com.vmware.evo.sddc.lcm.services.impl.MetadataBundleServiceImpl;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.VCenterBundleMetadataValidator;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.LcmManifestApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.ProductVersionCatalogsApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VCenterUpgradeInfoApiAdapterImpl;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.rest.api.service.ProductVersionCatalogsApi;
import com.vmware.vcf.rest.api.service.VCenterUpgradeInfoApi;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@ComponentScan(
        basePackages = {
                "com.vmware.evo.sddc.lcm.vsanhcl.download",
                "com.vmware.vcf.vsan.hclclient",
                "com.vmware.vcf.metadata"
        })
@Import({ MetadataBundleServiceImpl.class,
          ProductVersionCatalogHelper.class,
          ProductVersionCatalogValidator.class,
          LcmProductVersionCatalogFileUtil.class,
          ProductVersionCatalogDissembler.class,
          ProductVersionCatalogsApiAdapterImpl.class,
          ProductVersionCatalogsApi.class,
          LcmManifestApiAdapterImpl.class,
          ManifestService.class,
          VCenterBundleMetadataValidator.class,
          VCenterUpgradeInfoApi.class,
          VCenterUpgradeInfoApiAdapterImpl.class
        })
public class MetadataConfiguration {

    // Bean name is objectMapper. If another ObjectMapper bean exists in the context without a
    // primary marker, injection by type becomes ambiguous.
    @Bean
    public ObjectMapper objectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // JavaTimeModule adds serializers and deserializers for java.time types such as Instant
        // and LocalDateTime, which Jackson rejects without a registered module.
        JavaTimeModule module = new JavaTimeModule();
        mapper.registerModule(module);
        // Date-times are written as numbers instead of ISO strings. With the module's defaults, an
        // Instant becomes a decimal count of epoch seconds with the nanoseconds as the fraction.
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
        // Unknown JSON fields are skipped when reading, so a payload carrying extra properties
        // still maps onto the target class instead of throwing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }
}
