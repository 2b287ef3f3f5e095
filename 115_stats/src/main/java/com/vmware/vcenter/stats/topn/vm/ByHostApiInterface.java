/*
 * Serves per-host virtual machine top queries as the asynchronous vAPI service
 * com.vmware.vcenter.stats.topn.vm.by_host. Each constructor ends by storing a provider and
 * registering the single get operation. On a call, doInvoke unpacks the input struct with
 * ByHostDefinitions.__getInput. It then passes the arguments to the provider together with an
 * AsyncContextImpl that wraps the handle, the type converter and the output type. The provider,
 * not this class, completes the call and may do so after doInvoke returns.
 */
package com.vmware.vcenter.stats.topn.vm;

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

import java.util.Calendar;

import org.apache.commons.lang.Validate;

/**
 * Get top virtual machine data
 * 
 * <vapi.service.identifier>
 * com.vmware.vcenter.stats.topn.vm.by_host
 * </vapi.service.identifier> <p>
 * 
 * <vapi.service.description>
 * Get top virtual machine data
 * </vapi.service.description>
 */
public class ByHostApiInterface extends ApiInterfaceSkeleton {

    private ByHostProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByHostApiInterface.this.getIdentifier(),
                     "get",
                     ByHostDefinitions.__getInput,
                     ByHostDefinitions.__getOutput,
                     ByHostApiInterface.this.getTypeConverter(),
                     null,
                      MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Nothing is set on the handle here and no exception is caught, so the provider must
         * report its result or error through the context it receives.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, ByHostDefinitions.__getInput, ByHostApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            // top and interval are unboxed from Long, so a null value throws NullPointerException
            // out of doInvoke before the provider runs.
            long top = (Long) extr.valueForField("top");
            String host = (String) extr.valueForField("host");
            long interval = (Long) extr.valueForField("interval");
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");
            // The raw AsyncContextImpl is cast to the typed context the provider expects. The
            // context converts whatever the provider returns using __getOutput, which resolves to
            // the TopResult struct.
            ByHostApiInterface.this.impl.get(counter, top, host, interval, start, end, verbosity, (AsyncContext<com.vmware.vcenter.stats.topn.TopResult>) new AsyncContextImpl(
                        ByHostApiInterface.this.getTypeConverter(), ByHostDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class, which leaves createImplInstance with only the default class name given
     * below.
     */
    public ByHostApiInterface() {
        this((Class<? extends ByHostProvider>) null);
    }

    public ByHostApiInterface(Class<? extends ByHostProvider> implClass) {
        this((ByHostProvider) createImplInstance(implClass, "com.vmware.vcenter.stats.topn.vm.impl.ByHostImpl", ByHostProvider.class));
    }

    public ByHostApiInterface(ByHostProvider impl) {
        super("com.vmware.vcenter.stats.topn.vm.by_host");
        // A null provider raises IllegalArgumentException here, before GetApiMethod is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }

}
