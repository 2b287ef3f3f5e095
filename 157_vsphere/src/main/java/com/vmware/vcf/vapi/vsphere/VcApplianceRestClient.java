/*
 * Reads the update status and the version of a vCenter appliance from its REST interface on port
 * 5480, using the basic-auth exchange inherited from VapiRestClient. Each read wraps one GET in a
 * RetriableCallable that is given a delay in seconds, an attempt count and the shared abort
 * predicate. The no-argument version read supplies ten attempts, ten seconds apart. URLs are built
 * by getFullUrl from the inherited vcFqdn.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.vapi.vsphere.model.response.UpdateInfo;
import com.vmware.vcf.vapi.vsphere.model.response.VersionInfo;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;

@Slf4j
public class VcApplianceRestClient extends VapiRestClient {
    private static final String VC_APPLIANCE_UPDATE_STATUS_API = "/appliance/update";
    private static final String VC_APPLIANCE_VERSION_API = "/appliance/system/version";
    private static final int APPLIANCE_PORT = 5480;
    private static final int API_REST_MAX_ATTEMPTS = 10;
    private static final int API_REST_RETRY_DELAY_SECONDS = 10;

    /**
     * Returns true for every exception except ResourceAccessException (an I/O-level failure such
     * as a refused connection) and HTTP 503 ServiceUnavailable. Both reads hand it to
     * RetriableCallable as their abort condition.
     */
    private final Predicate<Exception> abortConditionForApplianceStatus =
            (Exception e) -> !(e instanceof ResourceAccessException)
                    && !(e instanceof HttpServerErrorException.ServiceUnavailable);

    public VcApplianceRestClient(final String vcAddress,
                                 final String username, final String password,
                                 final HttpClientFactory httpClientFactory) {
        super(vcAddress, username, password, false, httpClientFactory, null);
    }

    /**
     * Unlike getVersionInfo, this method does not check the status code; it returns the body as
     * received, which may be null.
     */
    public UpdateInfo getApplianceUpdateStatus(final int retryDelay, final int retryAttempts) {
        final ResponseEntity<UpdateInfo> responseEntity =
                new RetriableCallable<>(() -> exchangeUsingBasicAuth(
                                getFullUrl(APPLIANCE_PORT, VC_APPLIANCE_UPDATE_STATUS_API), HttpMethod.GET, UpdateInfo.class),
                        "Execute REST request for update status to VC appliance.",
                        TimeUnit.SECONDS,
                        retryDelay,
                        retryAttempts,
                        abortConditionForApplianceStatus)
                        .call();
        log.info("Appliance update status API response : {}", responseEntity);
        return responseEntity.getBody();
    }

    /**
     * Convenience overload that makes up to 10 attempts with 10 seconds between them.
     */
    public VersionInfo getVersionInfo() {
        return getVersionInfo(
                API_REST_RETRY_DELAY_SECONDS,
                API_REST_MAX_ATTEMPTS);
    }

    public VersionInfo getVersionInfo(final int retryDelay, final int retryAttempts) {
        final ResponseEntity<VersionInfo> responseEntity =
                new RetriableCallable<>(() -> exchangeUsingBasicAuth(
                        getFullUrl(APPLIANCE_PORT, VC_APPLIANCE_VERSION_API), HttpMethod.GET, VersionInfo.class),
                        "Execute REST request for getting version information about the appliance",
                        TimeUnit.SECONDS,
                        retryDelay,
                        retryAttempts,
                        abortConditionForApplianceStatus)
                        .call();

        // Only 200 counts as success; any other status that comes back without an exception, such
        // as 204, is logged and raised as a RuntimeException carrying the whole response.
        if (!responseEntity.getStatusCode().equals(HttpStatus.OK)) {
            String errorMsg = String.format("Unexpected status code received: %s. Response: %s",
                    responseEntity.getStatusCode(), responseEntity);
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }
        log.info("Appliance Version API response : {}", responseEntity);
        return responseEntity.getBody();
    }

    private String getFullUrl(int port, String url) {
        return String.format("https://%s:%d/rest%s", vcFqdn, port, url);
    }
}
