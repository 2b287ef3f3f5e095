/*
 * Serves the same by_cluster identifier and get operation as ByClusterApiInterface, but for a
 * ByClusterSyncProvider whose get returns a TopResult directly. GetApiMethod unpacks the input
 * struct, calls the provider, converts the returned value against ByClusterDefinitions.__getOutput
 * and sets it on asyncHandle inside doInvoke.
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
 * The stats.topn.resource-child.by_cluster interface provides methods that operate on the top N
 * descendants of the given cluster.
 */
public class ByClusterSyncApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Set once by the last constructor and called on every get request.
     */
    private ByClusterSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Reuses the input and output types from ByClusterDefinitions, so both skeletons
            // accept the same request shape.
            super(ByClusterSyncApiInterface.this.getIdentifier(), "get", ByClusterDefinitions.__getInput, ByClusterDefinitions.__getOutput, ByClusterSyncApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByClusterDefinitions.__getInput, ByClusterSyncApiInterface.this.getTypeConverter());
            java.lang.String counter = (java.lang.String)extr.valueForField("counter");
            // top and interval are required fields unboxed to long; end and verbosity are optional
            // and may arrive unset.
            long topVal = (java.lang.Long)extr.valueForField("top");
            java.lang.String clusterVal = (java.lang.String)extr.valueForField("cluster");
            long intervalVal = (java.lang.Long)extr.valueForField("interval");
            java.util.Calendar startVal = (java.util.Calendar)extr.valueForField("start");
            java.util.Calendar endVal = (java.util.Calendar)extr.valueForField("end");
            java.lang.String verbosityVal = (java.lang.String)extr.valueForField("verbosity");
            // Only RuntimeException is caught, and only from the provider call and conversion; a
            // failure while extracting fields above is outside this block.
            try {
            	// convertToVapi turns the returned TopResult into the data value described by
            	// __getOutput before it is wrapped as a method result.
            	asyncHandle.setResult(MethodResult.newResult(ByClusterSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(counter, topVal, clusterVal, intervalVal, startVal, endVal, verbosityVal, invocationContext), ByClusterDefinitions.__getOutput)));
            } catch(RuntimeException e) {
                // toErrorValue turns the exception into an error value, so the caller receives an
                // error result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }
    
    
    /**
     * Creates skeleton instance for using the appropriate implementation class
     */
    public ByClusterSyncApiInterface() {
        // The cast chooses the Class overload; a bare null would be ambiguous between the two
        // single-argument constructors.
        this((java.lang.Class<? extends ByClusterSyncProvider>)null);
    }

    /**
     * Creates skeleton instance with the provided implementation class
     * 
     * @param implClass
     *     implementation class
     */
    public ByClusterSyncApiInterface(java.lang.Class<? extends ByClusterSyncProvider> implClass) {
        // Names the same fallback class as ByClusterApiInterface, with ByClusterSyncProvider as
        // the interface passed along.
        this((ByClusterSyncProvider)createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.resourcechild.impl.ByClusterImpl",
                com.vmware.vcenter.stats.topn.resourcechild.ByClusterSyncProvider.class));
    }

    /**
     * Create skeleton instance with implementation class instance
     * 
     * @param impl
     *     instance of implementation class
     */
    public ByClusterSyncApiInterface(ByClusterSyncProvider impl) {
        super("com.vmware.vcenter.stats.topn.resourcechild.by_cluster");
        // A null provider raises IllegalArgumentException here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
