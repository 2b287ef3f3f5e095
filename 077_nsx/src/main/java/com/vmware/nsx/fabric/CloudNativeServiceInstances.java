package com.vmware.nsx.fabric;

import com.vmware.nsx.model.CloudNativeServiceInstance;
import com.vmware.nsx.model.CloudNativeServiceInstanceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of cloud native service instances. get needs an external id, while every list filter
 * is optional.
 */
public interface CloudNativeServiceInstances extends Service, CloudNativeServiceInstancesTypes, CompletionStageService {

    /**
     * interface to implement invocation of <code>get</code> operation
     */
    public interface GetInvocation extends Invocable<CloudNativeServiceInstance> {
    }
    /**
     * get method
     *
     * @param externalId (required)
     * @return invocation object
     */
    GetInvocation get(String externalId);
    /**
     * interface to implement invocation of <code>list</code> operation
     */
    public interface ListInvocation extends Invocable<CloudNativeServiceInstanceListResult> {
        /**
         * cursor
         *
         * @param cursor (optional)
         * @return invocation object
         */
        ListInvocation cursor(String cursor);
        /**
         * display_name
         *
         * @param displayName (optional)
         * @return invocation object
         */
        ListInvocation displayName(String displayName);
        /**
         * included_fields
         *
         * @param includedFields (optional)
         * @return invocation object
         */
        ListInvocation includedFields(String includedFields);
        /**
         * page_size
         *
         * @param pageSize (optional)
         * @return invocation object
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * service_type
         *
         * @param serviceType (optional)
         * @return invocation object
         */
        ListInvocation serviceType(String serviceType);
        /**
         * sort_ascending
         *
         * @param sortAscending (optional)
         * @return invocation object
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * sort_by
         *
         * @param sortBy (optional)
         * @return invocation object
         */
        ListInvocation sortBy(String sortBy);
        /**
         * source
         *
         * @param source (optional)
         * @return invocation object
         */
        ListInvocation source(String source);
    }
    /**
     * list method
     *
     * @return invocation object
     */
    ListInvocation list();
}
