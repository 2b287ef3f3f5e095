/*
 * Exposes the asynchronous by-cluster top-N "get" operation as a vAPI interface. The constructor
 * stores a ByClusterProvider and registers one GetApiMethod. Its doInvoke unpacks the input struct
 * described by ByClusterDefinitions.__getInput and hands the values to the provider. The provider
 * reports its TopResult or error later through the AsyncContextImpl it receives, which converts
 * results against __getOutput and completes the async handle.
 */
package com.vmware.vcenter.stats.topn.host;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Calendar;

import org.apache.commons.lang.Validate;

public class ByClusterApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    private com.vmware.vcenter.stats.topn.host.ByClusterProvider impl;

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            // The identifier and type converter are read from the enclosing instance, so this
            // object can only be built after the outer super(...) call has set them; the
            // constructor below registers it last for that reason.
            super(ByClusterApiInterface.this.getIdentifier(), "get", com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getInput, com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getOutput, ByClusterApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getInput, ByClusterApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            // The integer fields arrive boxed as Long and are unboxed here into the long
            // parameters the provider expects; the optional end and verbosity stay as references.
            long top = (Long) extr.valueForField("top");
            String cluster = (String) extr.valueForField("cluster");
            long interval = (Long) extr.valueForField("interval");
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");
            // The context bundles the output type, the caller's invocation context and the async
            // handle, so completing it later is what answers the request.
            ByClusterApiInterface.this.impl.get(counter, top, cluster, interval, start, end, verbosity, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.vcenter.stats.topn.TopResult>(ByClusterApiInterface.this.getTypeConverter(), com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    public ByClusterApiInterface() {
        // Chains with a null implementation class; createImplInstance receives it together with
        // the default implementation class name.
        this((Class<? extends ByClusterProvider>) null);
    }

    public ByClusterApiInterface(Class<? extends com.vmware.vcenter.stats.topn.host.ByClusterProvider> implClass) {
        this((com.vmware.vcenter.stats.topn.host.ByClusterProvider) createImplInstance(implClass, "com.vmware.vcenter.stats.topn.host.impl.ByClusterImpl", com.vmware.vcenter.stats.topn.host.ByClusterProvider.class));
    }

    public ByClusterApiInterface(com.vmware.vcenter.stats.topn.host.ByClusterProvider impl) {
        super("com.vmware.vcenter.stats.topn.host.by_cluster");
        // Commons Lang throws IllegalArgumentException here if no provider was supplied, so impl
        // is non-null once construction succeeds.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
