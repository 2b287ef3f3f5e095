package com.vmware.vcf.vsan.services.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.security.token.service.TokenService;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class VsanHclCommonServiceTest {

    @Test
    void contentIsEmptyWhenEveryRefreshAttemptFails() {
        HttpClientFactory httpClientFactory = mock(HttpClientFactory.class);
        when(httpClientFactory.createRestTemplate()).thenThrow(new IllegalStateException("server down"));
        VsanHclCommonService service =
                new VsanHclCommonService(httpClientFactory, mock(TokenService.class), mock(SleepService.class));
        ReflectionTestUtils.setField(service, "serverProtocol", "http");
        ReflectionTestUtils.setField(service, "serverHost", "localhost");
        ReflectionTestUtils.setField(service, "serverPort", "80");
        ReflectionTestUtils.setField(service, "hclConcurrentQuery", 1);
        service.init();

        assertEquals("", service.getVsanHclContent());
    }
}
