package com.vmware.evo.sddc.lcm.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.services.spi.LcmUpgradeService;
import com.vmware.evo.sddc.rest.api.model.v1.common.ValidationResponse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.test.util.ReflectionTestUtils;

class BundleRepositorySyncServiceAsyncHandlerTest {

    @Test
    void malformedManifestIsReportedAndServiceModeRestored(@TempDir Path repo) throws Exception {
        Path bundleDir = repo.resolve("0f3b2c1a-1111-4222-8333-444455556666");
        Files.createDirectories(bundleDir.resolve("bundle/manifests"));
        Files.writeString(bundleDir.resolve("bundle.manifest"), "{\"bundleId\": }");
        Files.writeString(bundleDir.resolve("bundle/manifests/bundle.MF"), "{}");
        LcmUpgradeService lcmUpgradeService = mock(LcmUpgradeService.class);
        when(lcmUpgradeService.putServiceInMaintenanceMode()).thenReturn(true);
        when(lcmUpgradeService.putServiceInServiceMode()).thenReturn(true);
        BundleClient bundleClient = mock(BundleClient.class);
        when(bundleClient.getBundles()).thenReturn(List.of(new Bundle()));
        BundleRepositorySyncServiceAsyncHandler handler = new BundleRepositorySyncServiceAsyncHandler();
        ReflectionTestUtils.setField(handler, "repoDir", repo.toString());
        ReflectionTestUtils.setField(handler, "lcmUpgradeService", lcmUpgradeService);
        ReflectionTestUtils.setField(handler, "bundleClient", bundleClient);

        ValidationResponse response = handler.validate();

        assertEquals("LCM validation error: BUNDLE_MANIFEST_PARSE_FAILED", response.getErrors().get(0).getMessage());
        verify(lcmUpgradeService).putServiceInServiceMode();
    }
}
