package com.vmware.nsx.fabric;

import com.vmware.nsx.model.BareMetalServerInterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for listing bare metal server interfaces.
 */


public interface BaremetalServerInterfaces extends Service, BaremetalServerInterfacesTypes, CompletionStageService {


    /**
     * Inner class used to hold fluent struct style method invocation.
     *
     * @see Invocable
     */
    public interface ListInvocation extends Invocable<BareMetalServerInterfaceListResult>{

        /**
         * @param bmsExternalId (optional) 
         * @return The fluent syntax object.
         */
        public ListInvocation bmsExternalId(String bmsExternalId);

        /**
         * @param cursor (optional) Opaque cursor to be used for getting next page of records
         * @return The fluent syntax object.
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param displayName (optional) Interface display name filter
         * @return The fluent syntax object.
         */
        public ListInvocation displayName(String displayName);

        /**
         * @param externalId (optional) Interface external id filter
         * @return The fluent syntax object.
         */
        public ListInvocation externalId(String externalId);

        /**
         * @param includedFields (optional) Comma separated list of fields that should be included in query result
         * @return The fluent syntax object.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize (optional) Maximum number of results to return in this page
         * @return The fluent syntax object.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional) 
         * @return The fluent syntax object.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy (optional) Field by which records are sorted
         * @return The fluent syntax object.
         */
        public ListInvocation sortBy(String sortBy);

        /**
         * @param sourceId (optional) 
         * @return The fluent syntax object.
         */
        public ListInvocation sourceId(String sourceId);
    }

    /**
     * Lists the bare metal server interfaces.
     */
    public ListInvocation list();

}
