package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs;

import com.vmware.nsx.model.DvpgListRequestParameters;
import com.vmware.nsx.model.DvpgListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Search distributed virtual portgroups.
 */
public interface Search extends Service, SearchTypes, CompletionStageService {


    /**
     * Search distributed virtual portgroups
     *
     * @param vcenterId The vCenter ID used to search a DVPG.(required)
     * @param dvpgListRequestParameters dvpgListRequestParameters(required)
     * @return CreateInvocation which implements the invoke method that can be used to invoke
     *         the operation.
     */
    CreateInvocation create(String vcenterId, DvpgListRequestParameters dvpgListRequestParameters);


    /**
     * The interface contains methods that configure options for the method and provide input values
     * to the controller. The inherited invoke method uses the configured options and input values
     * to create the request to the controller.
     */
    interface CreateInvocation extends Invocable<DvpgListResult> {


        /**
         * Set the optional parameter
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         *          current result page)
         * @return CreateInvocation instance with cursor set
         */
        CreateInvocation cursor(String cursor);


        /**
         * Set the optional parameter
         *
         * @param includedFields Comma separated list of fields that should be included in query
         *          result
         * @return CreateInvocation instance with included_fields set
         */
        CreateInvocation includedFields(String includedFields);


        /**
         * Set the optional parameter
         *
         * @param pageSize Maximum number of results to return in this page (server may return
         *          fewer)
         * @return CreateInvocation instance with page_size set
         */
        CreateInvocation pageSize(Long pageSize);


        /**
         * Set the optional parameter
         *
         * @param sortAscending (Optional) Sort in ascending order
         * @return CreateInvocation instance with sort_ascending set
         */
        CreateInvocation sortAscending(Boolean sortAscending);


        /**
         * Set the optional parameter
         *
         * @param sortBy (Optional) Field by which records are sorted
         * @return CreateInvocation instance with sort_by set
         */
        CreateInvocation sortBy(String sortBy);

    }

}
