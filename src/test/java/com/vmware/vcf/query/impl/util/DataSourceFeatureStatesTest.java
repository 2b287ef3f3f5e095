package com.vmware.vcf.query.impl.util;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.query.impl.provider.DataProviderFactory;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class DataSourceFeatureStatesTest {

    @Test
    void failedLookupIsQueriedAgainOnTheSameSession() {
        DataSourceInfo dataSourceInfo = DataSourceInfo.builder().id("vc-1").build();
        VapiClient client = mock(VapiClient.class);
        when(client.getSession()).thenReturn(new SessionPool.Session(new SessionPool.SessionKey(null, "user")));
        VcAuthenticatedClientFactory clientFactory = mock(VcAuthenticatedClientFactory.class);
        when(clientFactory.createVapiClient(dataSourceInfo)).thenReturn(CompletableFuture.completedFuture(client));
        DataProvider provider = mock(DataProvider.class);
        when(provider.executeQuery(any())).thenReturn(CompletableFuture.failedFuture(new IllegalStateException("down")));
        DataProviderFactory providerFactory = mock(DataProviderFactory.class);
        when(providerFactory.createFeatureStateProvider(any(), any())).thenReturn(provider);
        DataSourceFeatureStates featureStates = new DataSourceFeatureStates(providerFactory, clientFactory);

        assertSame(DataSourceFeatureStates.DISABLED_VC_FEATURES, featureStates.getVcenterFeatures(dataSourceInfo).join());
        featureStates.getVcenterFeatures(dataSourceInfo).join();

        verify(provider, times(2)).executeQuery(any());
    }
}
