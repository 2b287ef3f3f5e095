package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.CategoryListResult;
import com.vmware.nsx_policy.model.TagCategory;
import com.vmware.vapi.bindings.Invocable;

/**
 * Default service client wrapper
 */
public interface Categories extends com.vmware.vapi.bindings.Service, CategoriesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Gives a request for one category; nothing is sent until invoke() is called.
     */
    GetInvocation get(String categoryId);

    /**
     * All filters are optional and are set on the returned builder before invoke().
     */
    ListInvocation list();


    /**
     * This is the invocation helper for get operation
     */
    public interface GetInvocation extends Invocable<TagCategory> { }

    /**
     * This is the invocation helper for list operation
     */
    public interface ListInvocation extends Invocable<CategoryListResult> {

        /**
         * Paging token, passed through as the cursor query parameter.
         */
        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        /**
         * Sent in the page_size field, which the definitions declare as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

}
