/*
 * Exposes the by_resource_pool "get" operation to a vAPI server and passes each call to a
 * ByResourcePoolProvider that completes it asynchronously. A constructor obtains the provider,
 * either given or created through createImplInstance, rejects null and registers one GetApiMethod.
 * On each request GetApiMethod extracts seven fields using ByResourcePoolDefinitions.__getInput
 * and calls impl.get with an AsyncContextImpl built around the caller's asyncHandle.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

/**
 * The stats.topn.resource-child.by_resource_pool interface provides methods that operate on the
 * top N descendants of the given resource pool.
 */
public class ByResourcePoolApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Assigned once in the last constructor; doInvoke dispatches every request to it.
     */
    private ByResourcePoolProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Uses the outer identifier and type converter, so it must be created after the outer
            // super(...) call.
            super(ByResourcePoolApiInterface.this.getIdentifier(), "get", com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolDefinitions.__getInput, com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolDefinitions.__getOutput, ByResourcePoolApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolDefinitions.__getInput, ByResourcePoolApiInterface.this.getTypeConverter());
            java.lang.String counter = (java.lang.String)extr.valueForField("counter");
            long topVal = (java.lang.Long)extr.valueForField("top");
            // The key "resourcepool" must match the field name in
            // ByResourcePoolDefinitions.__getInput.
            java.lang.String resourcepoolVal = (java.lang.String)extr.valueForField("resourcepool");
            long intervalVal = (java.lang.Long)extr.valueForField("interval");
            // start is required; end and verbosity below are optional in the input struct and may
            // arrive unset.
            java.util.Calendar startVal = (java.util.Calendar)extr.valueForField("start");
            java.util.Calendar endVal = (java.util.Calendar)extr.valueForField("end");
            java.lang.String verbosityVal = (java.lang.String)extr.valueForField("verbosity");
            // doInvoke returns without a result; the provider completes the call through the
            // context, which carries asyncHandle, the output type and this method.
            impl.get(counter, topVal, resourcepoolVal, intervalVal, startVal, endVal, verbosityVal, (AsyncContext<com.vmware.vcenter.stats.topn.TopResult>)new AsyncContextImpl(ByResourcePoolApiInterface.this.getTypeConverter(), com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }
    
    /**
     * Creates skeleton instance for using the appropriate implementation class
     */
    public ByResourcePoolApiInterface() {
        // Casting null to Class picks that constructor instead of the provider one; without it the
        // call is ambiguous.
        this((java.lang.Class<? extends ByResourcePoolProvider>)null);
    }

    /**
     * Creates skeleton instance with the provided implementation class
     * 
     * @param implClass
     *     implementation class
     */
    public ByResourcePoolApiInterface(java.lang.Class<? extends ByResourcePoolProvider> implClass) {
        // Passes the optional class, a fallback class name and the provider interface to
        // createImplInstance.
        this((ByResourcePoolProvider)createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.resourcechild.impl.ByResourcePoolImpl",
                com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolProvider.class));
    }

    /**
     * Create skeleton instance with implementation class instance
     * 
     * @param impl
     *     instance of implementation class
     */
    public ByResourcePoolApiInterface(ByResourcePoolProvider impl) {
        super("com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool");
        // Validate.notNull throws IllegalArgumentException on null, so impl is never null once
        // constructed.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered last, after impl is set, because GetApiMethod calls impl.
        registerMethod(new GetApiMethod());
    }
}
