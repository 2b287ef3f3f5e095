package com.vmware.vcenter.internal.tagging.plugin;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``com.vmware.vcenter.internal.tagging.plugin.associations`` interface
 * provides the ``query`` operation.
 */


public interface Associations extends
    Service,
    AssociationsTypes,
        CompletionStageService
{

    /**
     * Method template for the ``query`` operation. The following example shows
     * how to build an invocation:
     * 
     * <pre>{@code
     * foo.query()
     *    .spec(FooTypes.QuerySpec)
     *    .iterate(FooTypes.IterationSpec)
     *    .invoke(InvocationConfig);
     * }</pre>
     * 
     * @return A new invocation builder for the ``query`` operation
     * 
     */
    public QueryInvocation query();

    /**
     * Method template interface for the ``query`` operation.
     */
    static public interface QueryInvocation extends Invocable<Result> {

        /**
         * Set the value for query parameter spec
         * @param spec Search parameters (optional)
         * @return This method returns the object itself that can be used to
         * build future invocations.
         * 
         */
        public QueryInvocation spec(com.vmware.vcenter.internal.tagging.plugin.AssociationsTypes.QuerySpec spec);


        /**
         * Set the value for query parameter iterate
         * @param iterate Paging expectations (optional)
         * @return This method returns the object itself that can be used to
         * build future invocations.
         * 
         */
        public QueryInvocation iterate(com.vmware.vcenter.internal.tagging.plugin.AssociationsTypes.IterationSpec iterate);

    }
}
