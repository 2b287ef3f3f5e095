package com.vmware.vcf.query.impl.provider;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.DataSourceFeatureStates;
import com.vmware.vcf.query.impl.util.DataSourceVersion;

import io.micrometer.tracing.Tracer;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class VcenterDataProviderTest {

    @Test
    void featureStatesAreLookedUpOnTheQueriedVcenter() {
        DataSourceInfo dataSourceInfo = DataSourceInfo.builder().id("vc-1").build();
        DataSourceVersion dataSourceVersion = mock(DataSourceVersion.class);
        when(dataSourceVersion.getVcenterVersion(dataSourceInfo)).thenReturn(CompletableFuture.completedFuture(
                new DataSourceVersion.VcenterVersion("7.0.3", "1", null, "uuid-1")));
        DataSourceFeatureStates featureStates = mock(DataSourceFeatureStates.class);
        when(featureStates.getVcenterFeatures(dataSourceInfo))
                .thenReturn(CompletableFuture.completedFuture(new DataSourceFeatureStates.VcenterFeatures()));
        ResultSet result = ResultSet.emptyResult(false);
        DataProvider legacyVim = mock(DataProvider.class);
        when(legacyVim.executeQuery(any())).thenReturn(CompletableFuture.completedFuture(result));
        DataProviderFactory providerFactory = mock(DataProviderFactory.class);
        when(providerFactory.withNulls(any(), anyString(), anyString(), anyString())).thenReturn(legacyVim);
        VcenterDataProvider provider = new VcenterDataProvider(dataSourceInfo, dataSourceVersion, featureStates,
                providerFactory, mock(QueryServiceConfig.class), mock(VcAuthenticatedClientFactory.class),
                mock(Tracer.class));

        assertSame(result, provider.executeQuery(
                QuerySpec.builder().resourceType("HostSystem").properties(List.of("name")).build()).join());
        verify(featureStates).getVcenterFeatures(eq(dataSourceInfo));
    }
}
