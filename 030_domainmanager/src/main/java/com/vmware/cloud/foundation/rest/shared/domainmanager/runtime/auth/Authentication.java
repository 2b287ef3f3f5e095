package com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.auth;

import com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.Pair;

import java.util.List;
import java.util.Map;

/**
 * An interface for API authentications
 *
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams  List of query parameters
     * @param headerParams Map of header parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
