package com.vmware.nsx_policy.infra.tags;

import com.vmware.vapi.bindings.Service;

/**
 * The TagOperations interface provides methods to retrieve list of resources
 * that are identified by the given tag and to delete or add tags to
 * list of objects in bulk.
 */
public interface TagOperations extends Service, TagOperationsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * This interface defines the inovcation interface for the
     * {@link TagOperations#get(String)} method.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.TagBulkOperation> {
        /**
         * Set the <tt>cursor</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#cursor(String)}
         */
        GetInvocation cursor(String cursor);

        /**
         * Set the <tt>enforcementPointPath</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#enforcementPointPath(String)}
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Set the <tt>includeMarkForDeleteObjects</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#includeMarkForDeleteObjects(Boolean)}
         */
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the <tt>includedFields</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#includedFields(String)}
         */
        GetInvocation includedFields(String includedFields);

        /**
         * Set the <tt>pageSize</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#pageSize(Long)}
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * Set the <tt>sortAscending</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#sortAscending(Boolean)}
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the <tt>sortBy</tt> parameter defines this method. See {@link TagOperationsStub.GetInvocationImpl#sortBy(String)}
         */
        GetInvocation sortBy(String sortBy);
    }

    /**
     * This method gets the list of all resources for the requested tag.
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link TagOperations.GetInvocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the:<ul>
     * <li> {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * TagOperations.GetInvocation} instance, Or</li>
     * <li> {@link TagOperations.GetInvocation#cursor(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>cursor</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#enforcementPointPath(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>enforcement_point_path</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#includeMarkForDeleteObjects(Boolean)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>include_mark_for_delete_objects</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#includedFields(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>included_fields</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#pageSize(Long)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>page_size</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#sortAscending(Boolean)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>sort_ascending</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#sortBy(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>sort_by</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.GetInvocation#invoke(InvocationConfig)} method on the
     * {@link TagOperations.GetInvocation} instance, which allows to set configuration
     * attributes for the invocation through {@link InvocationConfig} argument.</li>
     * <br> Invoking a method returns an instance of the method output.
     *
     * @param tag tag
     * @return {@link TagOperations.GetInvocation} instance that defines the method that will be
     *         invoked.
     */
    GetInvocation get(
            String tag
    );

    /**
     * This interface defines the inovcation interface for the
     * {@link TagOperations#update(String, com.vmware.nsx_policy.model.TagBulkOperation)} method.
     */
    interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.TagBulkOperation> {
        /**
         * Set the <tt>cursor</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#cursor(String)}
         */
        UpdateInvocation cursor(String cursor);

        /**
         * Set the <tt>enforcementPointPath</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#enforcementPointPath(String)}
         */
        UpdateInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Set the <tt>includeMarkForDeleteObjects</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#includeMarkForDeleteObjects(Boolean)}
         */
        UpdateInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the <tt>includedFields</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#includedFields(String)}
         */
        UpdateInvocation includedFields(String includedFields);

        /**
         * Set the <tt>pageSize</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#pageSize(Long)}
         */
        UpdateInvocation pageSize(Long pageSize);

        /**
         * Set the <tt>sortAscending</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#sortAscending(Boolean)}
         */
        UpdateInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the <tt>sortBy</tt> parameter defines this method. See {@link TagOperationsStub.UpdateInvocationImpl#sortBy(String)}
         */
        UpdateInvocation sortBy(String sortBy);
    }

    /**
     * This method performs either a add or delete of a tag for the list of
     * resources provided in the request.
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link TagOperations.UpdateInvocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the:<ul>
     * <li> {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * TagOperations.UpdateInvocation} instance, Or</li>
     * <li> {@link TagOperations.UpdateInvocation#cursor(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>cursor</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#enforcementPointPath(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>enforcement_point_path</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#includeMarkForDeleteObjects(Boolean)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>include_mark_for_delete_objects</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#includedFields(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>included_fields</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#pageSize(Long)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>page_size</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#sortAscending(Boolean)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>sort_ascending</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#sortBy(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>sort_by</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link TagOperations.UpdateInvocation#invoke(InvocationConfig)} method on the
     * {@link TagOperations.UpdateInvocation} instance, which allows to set configuration
     * attributes for the invocation through {@link InvocationConfig} argument.</li>
     * <br> Invoking a method returns an instance of the method output.
     *
     * @param tag tag
     * @param tagBulkOperation TagBulkOperation Request Object
     * @return {@link TagOperations.UpdateInvocation} instance that defines the method that will be
     *         invoked.
     */
    UpdateInvocation update(
            String tag, 
            com.vmware.nsx_policy.model.TagBulkOperation tagBulkOperation
    );
}
