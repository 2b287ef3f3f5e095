package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.ServiceReference;
import com.vmware.nsx_policy.model.ServiceReferenceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides management of Service References.
 */
public interface ServiceReferences extends Service, ServiceReferencesTypes, CompletionStageService {
    /**
     * This is used to create a DeleteInvocation instance.
     * @param serviceReferenceId
     * @return DeleteInvocation instance.
     */
    DeleteInvocation delete(String serviceReferenceId);

    /**
     * Cascade is optional on the wire, so a delete invocation without a call to cascade(...) sends
     * no cascade value.
     */
    interface DeleteInvocation extends Invocable<Void> {
        //optional boolean type parameters

        /**
         * Add the cascade parameter.
         * @param cascade true for the cascade delete.
         * @return Invocable instance.
         */
        DeleteInvocation cascade(Boolean cascade);
    };

    /**
     * This is used to create a GetInvocation instance.
     * @param serviceReferenceId
     * @return GetInvocation instance.
     */
    GetInvocation get(String serviceReferenceId);

    interface GetInvocation extends Invocable<ServiceReference> {
    };

    /**
     * This is used to create a ListInvocation instance.
     * @return ListInvocation instance.
     */
    ListInvocation list();

    /**
     * Every setter here is optional. Each writes an input field that is sent as a query parameter
     * of the same name.
     */
    interface ListInvocation extends Invocable<ServiceReferenceListResult> {
        //optional int64 type parameters
        /**
         * Add the pageSize parameter.
         * @param pageSize Maximum number of results to return in this page (optional).
         * @return Invocable instance.
         */
        ListInvocation pageSize(Long pageSize);

        //optional boolean type parameters
        /**
         * Add the includeMarkForDeleteObjects parameter.
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional).
         * @return Invocable instance.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Add the sortAscending parameter.
         * @param sortAscending (optional).
         * @return Invocable instance.
         */
        ListInvocation sortAscending(Boolean sortAscending);

        //Primitive String type parameters
        /**
         * Add the cursor parameter.
         * @param cursor Opaque cursor to be used for getting next page of records (optional).
         * @return Invocable instance.
         */
        ListInvocation cursor(String cursor);
        /**
         * Add the includedFields parameter.
         * @param includedFields Fields that should be included in query result (optional).
         * @return Invocable instance.
         */
        ListInvocation includedFields(String includedFields);
        /**
         * Add the sortBy parameter.
         * @param sortBy Field by which records are sorted (optional).
         * @return Invocable instance.
         */
        ListInvocation sortBy(String sortBy);
    };

    /**
     * This is used to create a PatchInvocation instance.
     * @param serviceReferenceId
     * @param serviceReference
     * @return PatchInvocation instance.
     */
    PatchInvocation patch(String serviceReferenceId, ServiceReference serviceReference);

    /**
     * Patch completes with no value, while update returns the stored ServiceReference.
     */
    interface PatchInvocation extends Invocable<Void> {
    };

    /**
     * This is used to create a UpdateInvocation instance.
     * @param serviceReferenceId
     * @param serviceReference
     * @return UpdateInvocation instance.
     */
    UpdateInvocation update(String serviceReferenceId, ServiceReference serviceReference);

    /**
     * Update maps to PUT and yields the ServiceReference type as its result.
     */
    interface UpdateInvocation extends Invocable<ServiceReference> {
    };
}
