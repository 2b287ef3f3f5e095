package com.vmware.nsx.fabric;

import com.vmware.nsx.model.BareMetalServerListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for listing bare metal servers.
 */


public interface BaremetalServers extends Service, BaremetalServersTypes, CompletionStageService {


    /**
     * Inner class used to hold fluent struct style method invocation.
     *
     * @see Invocable
     */
    public interface ListInvocation extends Invocable<BareMetalServerListResult>{

        /**
         * @param cursor (optional) Opaque cursor to be used for getting next page of records
         * @return The fluent syntax object.
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param displayName (optional) Display name filter
         * @return The fluent syntax object.
         */
        public ListInvocation displayName(String displayName);

        /**
         * @param externalId (optional) External id filter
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
     * Lists the bare metal servers.
     */
    public ListInvocation list();

}
