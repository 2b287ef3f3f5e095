package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.ServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each operation returns a builder; nothing is sent until invoke is called on it.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {

    /**
     * This API deletes the Service for the given service-id.
     *
     * @param serviceId Service ID (required)
     * @return Delete invocation builder for the operation.
     */
    DeleteInvocation delete(String serviceId);

    /**
     * This API retrieves Service for a given Service Id
     *
     * @param serviceId Service ID (required)
     * @return Get invocation builder for the operation.
     */
    GetInvocation get(String serviceId);

    /**
     * Paginated list of all Services.
     *
     * @return List invocation builder for the operation.
     */
    ListInvocation list();

    /**
     * Patches the Service for the given service-id.
     *
     * @param serviceId Service ID (required)
     * @param service service definition (required)
     * @return Patch invocation builder for the operation.
     */
    PatchInvocation patch(String serviceId,com.vmware.nsx_policy.model.Service service);

    /**
     * Replaces the Service for the given service-id.
     *
     * @param serviceId Service ID (required)
     * @param service service definition (required)
     * @return Update invocation builder for the operation.
     */
    UpdateInvocation update(String serviceId,com.vmware.nsx_policy.model.Service service);


    /**
     * Invocation builder for <code>delete</code> operation.
     */
    interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * Invocation builder for <code>get</code> operation.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Service> {

    }

    /**
     * Invocation builder for <code>list</code> operation.
     */
    interface ListInvocation extends Invocable<ServiceListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation cursor(String cursor);

        /**
         * @param defaultService Fetch all default services (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation defaultService(Boolean defaultService);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return This invocation builder for setting other optional parameters.
         */
        ListInvocation sortBy(String sortBy);

    }

    /**
     * Invocation builder for <code>patch</code> operation.
     */
    interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Invocation builder for <code>update</code> operation.
     */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Service> {

    }

}
