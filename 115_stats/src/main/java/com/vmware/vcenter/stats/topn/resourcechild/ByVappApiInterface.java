/*
 * Exposes the by_vapp "get" operation to a vAPI server and passes each call to a ByVappProvider
 * that completes it asynchronously. A constructor obtains the provider, directly or through
 * createImplInstance, rejects null and registers one GetApiMethod. GetApiMethod pulls the request
 * fields out using ByVappDefinitions.__getInput and calls impl.get with an AsyncContextImpl that
 * wraps the caller's asyncHandle.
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
 * The stats.topn.resource-child.by_vapp interface provides methods that operate on the top N
 * descendants of the given vApp.
 */
public class ByVappApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Assigned once in the last constructor; every doInvoke call uses it.
     */
    private ByVappProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Reads the outer identifier and type converter, so it is only built after the outer
            // super(...) call.
            super(ByVappApiInterface.this.getIdentifier(), "get", com.vmware.vcenter.stats.topn.resourcechild.ByVappDefinitions.__getInput, com.vmware.vcenter.stats.topn.resourcechild.ByVappDefinitions.__getOutput, ByVappApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, com.vmware.vcenter.stats.topn.resourcechild.ByVappDefinitions.__getInput, ByVappApiInterface.this.getTypeConverter());
            java.lang.String counter = (java.lang.String)extr.valueForField("counter");
            long topVal = (java.lang.Long)extr.valueForField("top");
            // The wire field is "v_app" and must match the key in ByVappDefinitions.__getInput;
            // only the local variable is named vapp.
            java.lang.String vapp = (java.lang.String)extr.valueForField("v_app");
            long intervalVal = (java.lang.Long)extr.valueForField("interval");
            java.util.Calendar startVal = (java.util.Calendar)extr.valueForField("start");
            // end and verbosity are optional in the input struct and may arrive unset; top and
            // interval above are required and unboxed to long.
            java.util.Calendar endVal = (java.util.Calendar)extr.valueForField("end");
            java.lang.String verbosityVal = (java.lang.String)extr.valueForField("verbosity");
            // No result is set here; the provider finishes the call through the context, which
            // holds asyncHandle, the output type and this method.
            impl.get(counter, topVal, vapp, intervalVal, startVal, endVal, verbosityVal, (AsyncContext<com.vmware.vcenter.stats.topn.TopResult>)new AsyncContextImpl(ByVappApiInterface.this.getTypeConverter(), com.vmware.vcenter.stats.topn.resourcechild.ByVappDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }
    
    /**
     * Creates skeleton instance for using the appropriate implementation class
     */
    public ByVappApiInterface() {
        // The cast makes the call resolve to the Class constructor; a bare null would match both.
        this((java.lang.Class<? extends ByVappProvider>)null);
    }

    /**
     * Creates skeleton instance with the provided implementation class
     * 
     * @param implClass
     *     implementation class
     */
    public ByVappApiInterface(java.lang.Class<? extends ByVappProvider> implClass) {
        // createImplInstance receives the optional class, a fallback class name and the provider
        // interface.
        this((ByVappProvider)createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.resourcechild.impl.ByVappImpl",
                com.vmware.vcenter.stats.topn.resourcechild.ByVappProvider.class));
    }

    /**
     * Create skeleton instance with implementation class instance
     * 
     * @param impl
     *     instance of implementation class
     */
    public ByVappApiInterface(ByVappProvider impl) {
        super("com.vmware.vcenter.stats.topn.resourcechild.by_vapp");
        // Throws IllegalArgumentException on null, so impl is non-null once constructed.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after impl is set because GetApiMethod calls impl.
        registerMethod(new GetApiMethod());
    }
}
