/*
 * Serves the by_resource_pool identifier and get operation for a ByResourcePoolSyncProvider whose
 * get returns a TopResult. GetApiMethod extracts the request fields, calls the provider with the
 * invocation context, converts the returned value against ByResourcePoolDefinitions.__getOutput
 * and sets it on asyncHandle. A RuntimeException from that call becomes an error result instead.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import org.apache.commons.lang.Validate;

/**
 * The stats.topn.resource-child.by_resource_pool interface provides methods that operate on the
 * top N descendants of the given resource pool.
 */
public class ByResourcePoolSyncApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Set once in the last constructor and called for every request.
     */
    private ByResourcePoolSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Shares its input and output types with ByResourcePoolApiInterface, so both skeletons
            // accept the same request shape.
            super(ByResourcePoolSyncApiInterface.this.getIdentifier(), "get", ByResourcePoolDefinitions.__getInput, ByResourcePoolDefinitions.__getOutput, ByResourcePoolSyncApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByResourcePoolDefinitions.__getInput, ByResourcePoolSyncApiInterface.this.getTypeConverter());
            java.lang.String counter = (java.lang.String)extr.valueForField("counter");
            // top and interval are required and unboxed to long; end and verbosity are optional
            // and may be unset.
            long topVal = (java.lang.Long)extr.valueForField("top");
            java.lang.String resourcepoolVal = (java.lang.String)extr.valueForField("resourcepool");
            long intervalVal = (java.lang.Long)extr.valueForField("interval");
            java.util.Calendar startVal = (java.util.Calendar)extr.valueForField("start");
            java.util.Calendar endVal = (java.util.Calendar)extr.valueForField("end");
            java.lang.String verbosityVal = (java.lang.String)extr.valueForField("verbosity");
            // Only the provider call and conversion are guarded; an exception while extracting the
            // fields above is not caught here.
            try {
            	// The provider's TopResult is converted to the data value of __getOutput before
            	// being wrapped as a successful result.
            	asyncHandle.setResult(MethodResult.newResult(ByResourcePoolSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(counter, topVal, resourcepoolVal, intervalVal, startVal, endVal, verbosityVal, invocationContext), ByResourcePoolDefinitions.__getOutput)));
            } catch(RuntimeException e) {
                // toErrorValue turns the RuntimeException into an error value for the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }
    
    
    /**
     * Creates skeleton instance for using the appropriate implementation class
     */
    public ByResourcePoolSyncApiInterface() {
        // The cast resolves the overload to the Class constructor; a plain null would be
        // ambiguous.
        this((java.lang.Class<? extends ByResourcePoolSyncProvider>)null);
    }

    /**
     * Creates skeleton instance with the provided implementation class
     * 
     * @param implClass
     *     implementation class
     */
    public ByResourcePoolSyncApiInterface(java.lang.Class<? extends ByResourcePoolSyncProvider> implClass) {
        // Uses the same fallback class name as ByResourcePoolApiInterface, with
        // ByResourcePoolSyncProvider as the interface passed along.
        this((ByResourcePoolSyncProvider)createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.resourcechild.impl.ByResourcePoolImpl",
                com.vmware.vcenter.stats.topn.resourcechild.ByResourcePoolSyncProvider.class));
    }

    /**
     * Create skeleton instance with implementation class instance
     * 
     * @param impl
     *     instance of implementation class
     */
    public ByResourcePoolSyncApiInterface(ByResourcePoolSyncProvider impl) {
        super("com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool");
        // Rejects a null provider with IllegalArgumentException before registration.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
