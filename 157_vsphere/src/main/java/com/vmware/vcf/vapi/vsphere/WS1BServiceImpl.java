/*
 * Reads the broker's directory list from a vCenter host with a GET that carries a directory-list
 * media type, and returns the parsed body. HTTP status errors become
 * FederatedBrokerIdentityException, with an error code chosen from the status. Every other
 * failure, including the non-OK or empty-body check, is rethrown as InternalServerErrorException.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.FederatedBrokerIdentityErrorCode;
import com.vmware.evo.sddc.common.core.error.FederatedBrokerIdentityException;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.BrokerDirectories;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpStatusCodeException;

@Slf4j
@Component
public class WS1BServiceImpl implements WS1BService {

    /**
     * Absolute URL; %s is the vCenter FQDN, so the request goes straight to that host's
     * directories endpoint.
     */
    private static final String DIRECTORY_URI = "https://%s/usergroup/broker/directories";

    @Override
    public BrokerDirectories getBrokerDirectories(String adminClientToken, WS1BRestClient ws1BRestClient, String vcenterFQDN) {
        try {
            log.info("Going to get the directory info from WS1B");
            String mediaType = "vnd.vmware.vidm.usergroup.broker.directory.list+json";
            ResponseEntity<BrokerDirectories> response = ws1BRestClient.exchange(String.format(DIRECTORY_URI, vcenterFQDN),
                    HttpMethod.GET,
                    BrokerDirectories.class,
                    adminClientToken, mediaType);
            log.info("Response from WS1B is {}", response.getStatusCode());

            // A success other than 200 (e.g. 204) is rejected just like a missing body. The
            // exception thrown here is caught by the generic catch below and wrapped once more.
            if (response.getStatusCode() != HttpStatus.OK || !response.hasBody()) {
                throw new InternalServerErrorException(
                        "Response from WS1B for getting the directories is null");
            }

            log.info("Response from WS1B is {}", response.getBody());
            return response.getBody();
        } catch (HttpStatusCodeException e) {
            log.error("Caught exception while getting the list of directories in WS1B {} ", e.getMessage(), e);
            FederatedBrokerIdentityErrorCode errorCode = createErrorCodeFromHttpStatus((HttpStatus) e.getStatusCode());
            throw new FederatedBrokerIdentityException(e.getStatusCode().value(),
                                                              errorCode.withArgs(e.getMessage()),
                                                              e.getMessage());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new InternalServerErrorException(e.getMessage(), e);
        }
    }

    /**
     * Maps 401 to the unauthorized code and 403 to the forbidden code; any other status, e.g. 404
     * or 500, falls to the internal server error code.
     */
    private FederatedBrokerIdentityErrorCode createErrorCodeFromHttpStatus(HttpStatus statusCode) {
        switch (statusCode) {
            case UNAUTHORIZED:
                return FederatedBrokerIdentityErrorCode.WS1B_GET_DIRECTORY_UNAUTHORIZED;
            case FORBIDDEN:
                return FederatedBrokerIdentityErrorCode.WS1B_GET_DIRECTORY_FORBIDDEN;
            default:
                return FederatedBrokerIdentityErrorCode.WS1B_GET_DIRECTORY_INTERNAL_SERVER_ERROR;
        }
    }
}
