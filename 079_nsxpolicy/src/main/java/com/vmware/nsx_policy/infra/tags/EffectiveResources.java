package com.vmware.nsx_policy.infra.tags;

import com.vmware.vapi.bindings.Service;

/**
 * The EffectiveResources interface provides methods to find the effective
resources that has specific tags.It includes the resources that are
effective (i.e) groups of which the given tags are part of and direct
resource of which the given tags are part of.
<p>
The <tt>EffectiveResources</tt> interface interface provides methods to Retrieve the list
of effective resources that has specific tags.Supports pagination also. Use
"tag" query parameter to apply filtering on tags.
Use "enforcement_point_path" query parameter to get the list of resources
matching some particular enforcement point path.
 */
public interface EffectiveResources extends Service, EffectiveResourcesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * This interface defines the inovcation interface for the
     * {@link EffectiveResources#list()} method.
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> {
        /**
         * Set the <tt>cursor</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#cursor(String)}
         */
        ListInvocation cursor(String cursor);

        /**
         * Set the <tt>enforcementPointPath</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#enforcementPointPath(String)}
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Set the <tt>filterBy</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#filterBy(String)}
         */
        ListInvocation filterBy(String filterBy);

        /**
         * Set the <tt>filterText</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#filterText(String)}
         */
        ListInvocation filterText(String filterText);

        /**
         * Set the <tt>includeMarkForDeleteObjects</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#includeMarkForDeleteObjects(Boolean)}
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the <tt>includedFields</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#includedFields(String)}
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Set the <tt>pageSize</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#pageSize(Long)}
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Set the <tt>scope</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#scope(String)}
         */
        ListInvocation scope(String scope);

        /**
         * Set the <tt>sortAscending</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#sortAscending(Boolean)}
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the <tt>sortBy</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#sortBy(String)}
         */
        ListInvocation sortBy(String sortBy);

        /**
         * Set the <tt>tag</tt> parameter defines this method. See {@link EffectiveResourcesStub.ListInvocationImpl#tag(String)}
         */
        ListInvocation tag(String tag);
    }

    /**
     * This method gets the list of effective resources that has specific
     * tags.
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link EffectiveResources.ListInvocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the:<ul>
     * <li> {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * EffectiveResources.ListInvocation} instance, Or</li>
     * <li> {@link EffectiveResources.ListInvocation#cursor(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>cursor</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#enforcementPointPath(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>enforcement_point_path</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#filterBy(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>filter_by</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#filterText(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>filter_text</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#includeMarkForDeleteObjects(Boolean)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>include_mark_for_delete_objects</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#includedFields(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>included_fields</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#pageSize(Long)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>page_size</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#scope(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>scope</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#sortAscending(Boolean)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>sort_ascending</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#sortBy(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>sort_by</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#tag(String)} </li>(optional)
     * <p>
     * passes the parameter
     * <i>tag</i> which is part of the operation input definition encapsulated by this
     * object.
     * <li> {@link EffectiveResources.ListInvocation#invoke(InvocationConfig)} method on the
     * {@link EffectiveResources.ListInvocation} instance, which allows to set configuration
     * attributes for the invocation through {@link InvocationConfig} argument.</li>
     * <br> Invoking a method returns an instance of the method output.
     *
     * @return {@link EffectiveResources.ListInvocation} instance that defines the method that will be
     *         invoked.
     */
    ListInvocation list();
}
