package com.vmware.vcf.common.hcx.sdk.service;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClientFactory;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxCertificateCsrRequest;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxCertificateCsrResponse;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;

class HcxCertificateServiceImplTest {

    @Test
    void csrGoesToTheManagerThisCallerInitialized() throws Exception {
        RemoteEndpoint managerA = new RemoteEndpoint("hcx-a.example.test", "admin", "secret");
        RemoteEndpoint managerB = new RemoteEndpoint("hcx-b.example.test", "admin", "secret");
        HcxCertificateCsrResponse responseA = new HcxCertificateCsrResponse();
        HcxRestClientFactory factory = mock(HcxRestClientFactory.class);
        HcxRestClient clientA = client(managerA, responseA);
        HcxRestClient clientB = client(managerB, new HcxCertificateCsrResponse());
        when(factory.getHcxRestClientWithTrustOnFirstUse(managerA)).thenReturn(clientA);
        when(factory.getHcxRestClientWithTrustOnFirstUse(managerB)).thenReturn(clientB);
        HcxCertificateServiceImpl service = new HcxCertificateServiceImpl();
        ReflectionTestUtils.setField(service, "hcxRestClientFactory", factory);

        service.initializeHcxRestClient(managerA);
        Thread other = new Thread(() -> service.initializeHcxRestClient(managerB));
        other.start();
        other.join();
        HcxCertificateCsrRequest csr = service.buildCsr("hcx-a.example.test", List.of("10.0.0.1"), List.of("hcx-a.example.test"));

        assertSame(responseA, service.generateCSR(csr));
    }

    private static HcxRestClient client(RemoteEndpoint manager, HcxCertificateCsrResponse response) {
        HcxRestClient client = mock(HcxRestClient.class);
        when(client.getHcxRemoteEndpoint()).thenReturn(manager);
        when(client.exchange(anyString(), eq(HttpMethod.POST), eq(HcxCertificateCsrResponse.class), any()))
                .thenReturn(new ResponseEntity<>(response, HttpStatus.CREATED));
        return client;
    }
}
