package com.vmware.vcf.query.vsphere;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageMetadata;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfCredential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.clients.CommonsServicesSdkClient;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.util.CommonInfra;

import java.util.List;

import org.junit.jupiter.api.Test;

class InventoryDataSourceBuilderTest {

    @Test
    void vcenterWithoutPscIsFoundAgainFromTheCache() throws Exception {
        Vcenter vcenter = new Vcenter();
        vcenter.setId("vc-1");
        vcenter.setHostName("vc-1.local");
        InventoryServiceAdapter inventory = mock(InventoryServiceAdapter.class);
        when(inventory.queryVcentersByIds(any())).thenReturn(List.of(vcenter));
        Credential credential = new Credential();
        credential.setEntityId("vc-1");
        credential.setUsername("admin");
        SecureCredentialServiceApi cssApi = mock(SecureCredentialServiceApi.class);
        when(cssApi.queryPostSystemCredentials(any(), any(), any(), any(), any()))
                .thenReturn(new PageOfCredential(List.of(credential), new PageMetadata(0, 250, 1, 1)));
        CommonsServicesSdkClient sdkClient = mock(CommonsServicesSdkClient.class);
        when(sdkClient.getSecureCredentialServiceApi()).thenReturn(cssApi);
        InventoryDataSourceBuilder builder = new InventoryDataSourceBuilder(inventory, sdkClient,
                mock(CommonInfra.class), new CommonInfraConfig());

        assertEquals(1, builder.getLatest(List.of("vc-1")).size());
        assertEquals(1, builder.getLatest(List.of("vc-1")).size());
    }
}
