package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.lcm.service.BundleServiceApi;
import com.vmware.cloud.foundation.rest.lcm.service.BundleUploadServiceApi;
import com.vmware.cloud.foundation.rest.lcm.service.LcmInfoServiceApi;
import com.vmware.evo.sddc.lcm.tools.asyncpatch.AsyncPatchConfigProperties;
import com.vmware.vcf.rest.api.service.BundlesApi;
import com.vmware.vcf.rest.api.service.ManifestsApi;
import com.vmware.vcf.rest.api.service.ProductVersionCatalogApi;
import com.vmware.vcf.rest.api.service.UpgradablesApi;
import com.vmware.vcf.rest.api.service.UpgradesApi;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(value = {LcmInfoServiceApi.class,
        BundlesApi.class,
        BundleUploadServiceApi.class,
        InventoryServiceApi.class,
        ManifestsApi.class,
        UpgradablesApi.class,
        UpgradesApi.class,
        ProductVersionCatalogApi.class,
        BundleServiceApi.class})
public class LcmToolsApiAdapterConfig {
    @Autowired
    private AsyncPatchConfigProperties asyncPatchConfigProperties;

    @Autowired
    private TokenDependent tokenDependent;

    public String getBasePath() throws URISyntaxException {
        return new URIBuilder().setScheme(asyncPatchConfigProperties.getLcmApiProtocol())
                .setHost(asyncPatchConfigProperties.getLcmApiHost())
                .build()
                .toString();
    }

    // Builds a new map on each call, so the token is read at call time; a null token yields
    // "Bearer null" through string concatenation.
    public Map<String, String> getAuthHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer "+tokenDependent.getToken());
        return headers;
    }
}
