package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpg.virtual_machines;

import com.vmware.nsx.model.VmEntityListByDvpgRequestParameters;
import com.vmware.nsx.model.VmEntityListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * <p>APIs to get virtual machine inventory data related to an existing or new Distributed Virtual Port Group (DV PG) </p>
 */


public interface Search extends Service, SearchTypes, CompletionStageService {
    /**
     * <p>Search virtual machines related to an existing or new DV PG using the specified request parameters. If the VM is part of the DV PG's scope this will be taken into account. </p>
     * @param vcenterId vCenter Server ID (required)
     * @param vmEntityListByDvpgRequestParameters Properties used to filter the list of virtual machines (required)
     * <p>The parameter must contain all the fields defined in the
     * {@link com.vmware.nsx.model.VmEntityListByDvpgRequestParameters} class.</p>
     */
    public CreateInvocation create(
            String vcenterId,
            com.vmware.nsx.model.VmEntityListByDvpgRequestParameters vmEntityListByDvpgRequestParameters
    );


    /**
     * Interface that supports the request parameters / body for create request.
     * The same instance of this class can be used only for one method invocation.
     * @see #create(String, VmEntityListByDvpgRequestParameters)
     */
    interface CreateInvocation extends Invocable<com.vmware.nsx.model.VmEntityListResult> {
        /**
         * Set the cursor string returned from previous search result. (optional)
         * @param cursor The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        CreateInvocation cursor(
                String cursor
        );
        /**
         * Set paths for which the fields are required, relative to the root type. 
         * If null or empty, all fields will be returned. (optional)
         * @param includedFields The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        CreateInvocation includedFields(
                String includedFields
        );
        /**
         * Maximum number of results to return in this page. (optional)
         * @param pageSize The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        CreateInvocation pageSize(
                Long pageSize
        );
        /**
         * (optional)
         * @param sortAscending The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        CreateInvocation sortAscending(
                Boolean sortAscending
        );
        /**
         * Field by which records are sorted. (optional)
         * @param sortBy The parameter must conform to the {@link com.vmware.vapi.bindings.type.Type} defined in {@link SearchDefinitions#__createInput}
         * @throws com.vmware.vapi.bindings.BindingsPayloadTypeException if the parameter's runtime type does not conform to the required type.
         * @return The CreateInvocation instance
         */
        CreateInvocation sortBy(
                String sortBy
        );
    }
}
