package com.vmware.evo.sddc.lcm.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DownloadProgressMonitor;
import com.vmware.vcf.rest.api.model.v1.bundles.BundleDownloadStatusInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.util.ReflectionTestUtils;

class BundleDownloadStatusServiceImplTest {

    @Test
    void lastPartialPageHoldsTheRemainingBundles() {
        List<Bundle> bundles = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            BundleElement element = BundleElement.builder().bundleSoftwareType(BundleSoftwareType.ESX_HOST)
                    .bundleElementVersion("9.0.0.0-100").bundleElementPreviousVersion("8.0.3-24022510").build();
            bundles.add(Bundle.builder().bundleId("bundle-" + i).downloadStatus(DownloadStatus.PENDING)
                    .bundleElements(List.of(element)).build());
        }
        BundleService bundleService = mock(BundleService.class);
        when(bundleService.getBundles()).thenReturn(bundles);
        BundleDownloadStatusServiceImpl service = new BundleDownloadStatusServiceImpl();
        ReflectionTestUtils.setField(service, "bundleService", bundleService);
        ReflectionTestUtils.setField(service, "bundleDownloadService", mock(BundleDownloadService.class));
        ReflectionTestUtils.setField(service, "downloadProgressMonitor", mock(DownloadProgressMonitor.class));

        List<BundleDownloadStatusInfo> page =
                service.getBundleDownloadStatus(PageRequest.of(3, 10), null, null, null).getElements();

        assertEquals(5, page.stream().filter(Objects::nonNull).count());
        assertEquals(5, page.size());
    }
}
