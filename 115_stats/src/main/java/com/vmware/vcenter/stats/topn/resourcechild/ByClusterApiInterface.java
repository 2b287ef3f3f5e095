/*
 * Exposes the by_cluster "get" operation to a vAPI server and passes each call to a
 * ByClusterProvider that completes it asynchronously. A constructor obtains the provider, either
 * given directly or created through createImplInstance, checks that it is non-null and registers
 * one GetApiMethod. GetApiMethod unpacks the incoming StructValue against
 * ByClusterDefinitions.__getInput and calls impl.get with an AsyncContextImpl that wraps the
 * caller's asyncHandle.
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
 * The stats.topn.resource-child.by_cluster interface provides methods that operate on the top N
 * descendants of the given cluster.
 */
public class ByClusterApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Set once by the last constructor and read by every GetApiMethod.doInvoke call.
     */
    private ByClusterProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Reads the outer skeleton's identifier and type converter, so it can only be built
            // after the outer super(...) call has run.
            super(ByClusterApiInterface.this.getIdentifier(), "get", com.vmware.vcenter.stats.topn.resourcechild.ByClusterDefinitions.__getInput, com.vmware.vcenter.stats.topn.resourcechild.ByClusterDefinitions.__getOutput, ByClusterApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, com.vmware.vcenter.stats.topn.resourcechild.ByClusterDefinitions.__getInput, ByClusterApiInterface.this.getTypeConverter());
            java.lang.String counter = (java.lang.String)extr.valueForField("counter");
            // top and interval are required integer fields in __getInput and are unboxed to long,
            // while end and verbosity are optional fields kept as references that may be unset.
            long topVal = (java.lang.Long)extr.valueForField("top");
            java.lang.String clusterVal = (java.lang.String)extr.valueForField("cluster");
            long intervalVal = (java.lang.Long)extr.valueForField("interval");
            java.util.Calendar startVal = (java.util.Calendar)extr.valueForField("start");
            java.util.Calendar endVal = (java.util.Calendar)extr.valueForField("end");
            java.lang.String verbosityVal = (java.lang.String)extr.valueForField("verbosity");
            // No result is set here; the context holds the converter, output type, invocation
            // context, asyncHandle and this method, so the provider finishes the call through ctx.
            impl.get(counter, topVal, clusterVal, intervalVal, startVal, endVal, verbosityVal, (AsyncContext<com.vmware.vcenter.stats.topn.TopResult>)new AsyncContextImpl(ByClusterApiInterface.this.getTypeConverter(), com.vmware.vcenter.stats.topn.resourcechild.ByClusterDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }
    
    /**
     * Creates skeleton instance for using the appropriate implementation class
     */
    public ByClusterApiInterface() {
        // The cast selects the Class constructor, since a bare null would match both
        // single-argument constructors and fail to compile.
        this((java.lang.Class<? extends ByClusterProvider>)null);
    }

    /**
     * Creates skeleton instance with the provided implementation class
     * 
     * @param implClass
     *     implementation class
     */
    public ByClusterApiInterface(java.lang.Class<? extends ByClusterProvider> implClass) {
        // Hands createImplInstance the optional class, a fallback class name and the provider
        // interface.
        this((ByClusterProvider)createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.resourcechild.impl.ByClusterImpl",
                com.vmware.vcenter.stats.topn.resourcechild.ByClusterProvider.class));
    }

    /**
     * Create skeleton instance with implementation class instance
     * 
     * @param impl
     *     instance of implementation class
     */
    public ByClusterApiInterface(ByClusterProvider impl) {
        super("com.vmware.vcenter.stats.topn.resourcechild.by_cluster");
        // Throws IllegalArgumentException for a null provider, so impl is never null after
        // construction.
        Validate.notNull(impl);
        this.impl = impl;
        // Comes after impl is assigned because GetApiMethod dispatches to impl.
        registerMethod(new GetApiMethod());
    }
}
