package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.nsx_policy.model.IdsSiteVersionMapping;
import com.vmware.nsx_policy.model.IdsSiteVersionMappingListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Contains API's to get site version mappings.
 */

public interface SiteVersionMappings extends com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.SiteVersionMappingsTypes, Service, CompletionStageService {

    /**
     * Provides a client side handler to declare parameters and invoke get
     * ((GET)) operation on SiteVersionMappings.
     */
    public static interface GetInvocation extends Invocable < IdsSiteVersionMapping > {
    }

    /**
     * Get IDS Security version mapping.
     *
     * @param mappingId Id of the site version mapping. (required)
     * @return com.vmware.nsx_policy.model.IdsSiteVersionMapping
     */
    public GetInvocation get(String mappingId);

    /**
     * Provides a client side handler to declare parameters and invoke list
     * ((GET)) operation on SiteVersionMappings.
     */
    public static interface ListInvocation extends Invocable < IdsSiteVersionMappingListResult > {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         *               (supplied by current result page)
         * @return ListInvocation stub object with parameter added.
         */
        public ListInvocation cursor(String cursor);
        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in result
         * (optional).
         * @return ListInvocation stub object with parameter added.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * @param includedFields Comma separated list of fields that should be included in query result
         *  (optional).
         * @return ListInvocation stub object with parameter added.
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * @param pageSize Maximum number of results to return in this page (server
         *                 may return fewer) (optional).
         * @return ListInvocation stub object with parameter added.
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * @param sortAscending  (optional).
         * @return ListInvocation stub object with parameter added.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional).
         * @return ListInvocation stub object with parameter added.
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Get sorted, filtered list of site version mappings.
     *
     * @return com.vmware.nsx_policy.model.IdsSiteVersionMappingListResult
     */
    public ListInvocation list();

}
