/*
 * Fetches host summaries from the vCenter REST API, optionally narrowed to given connection
 * states. getHostsSummary turns the filter list into a query string, sends a GET through the
 * injected VapiRestClient and converts the array body into a list. Any status other than 200
 * raises InternalServerErrorException, and a null body becomes an empty list.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.HostSummary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@Slf4j
public class VcHostsManagementServiceImpl implements VcHostsManagementService {
    private static final String GET_HOSTS_URI = "/api/vcenter/host";
    public static final String CONNECTION_STATES = "connection_states=";
    
    private final VapiRestClient vapiRestClient;
    
    public VcHostsManagementServiceImpl(final VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }
    
    @Override
    public List<HostSummary> getHostsSummary(final List<String> connectionStatusFilters) {
        // Each filter gets its own repeated parameter, e.g. ["CONNECTED", "DISCONNECTED"] gives
        // "connection_states=CONNECTED&connection_states=DISCONNECTED"; a null list fails here
        // with NullPointerException.
        final String queryParams =
                connectionStatusFilters.stream().map(s -> CONNECTION_STATES + s).collect(Collectors.joining("&"));
        final String url;
        
        // An empty list joins to an empty string, so the bare path is used rather than one ending
        // in a stray "?".
        if (connectionStatusFilters.isEmpty()) {
            url = GET_HOSTS_URI;
        } else {
            url = String.format("%s?%s", GET_HOSTS_URI, queryParams);
        }
        
        log.debug("Getting all hosts from using URL {}", url);
        
        final ResponseEntity<HostSummary[]> responseEntity =
                this.vapiRestClient.exchange(url, HttpMethod.GET, HostSummary[].class);
        
        // Only exactly 200 passes; another 2xx such as 204 is also treated as a failure.
        if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to get all Hosts. Status code: {} {}",
                    responseEntity.getStatusCode().value(), responseEntity.getBody());
        }
        
        final HostSummary[] summaries = responseEntity.getBody();
        
        if (summaries != null) {
            // Arrays.asList returns a fixed-size view over the array, so callers cannot add to or
            // remove from the result.
            return Arrays.asList(summaries);
        }
        
        return Collections.emptyList();
    }
}
