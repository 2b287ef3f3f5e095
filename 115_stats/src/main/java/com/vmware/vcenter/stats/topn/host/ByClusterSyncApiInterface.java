/*
 * Exposes the by-cluster top-N "get" operation as a vAPI interface backed by a blocking
 * ByClusterSyncProvider. The constructor registers one GetApiMethod. Its doInvoke unpacks the
 * input struct described by ByClusterDefinitions.__getInput and calls the provider on the invoking
 * thread. It converts the returned TopResult with __getOutput and completes the async handle
 * before returning.
 */
package com.vmware.vcenter.stats.topn.host;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Calendar;

import org.apache.commons.lang.Validate;

public class ByClusterSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    private com.vmware.vcenter.stats.topn.host.ByClusterSyncProvider impl;

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            // Uses the same input and output types as the asynchronous interface, so both expose
            // an identical operation signature.
            super(ByClusterSyncApiInterface.this.getIdentifier(), "get", com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getInput, com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getOutput, ByClusterSyncApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getInput, ByClusterSyncApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            long top = (Long) extr.valueForField("top");
            String cluster = (String) extr.valueForField("cluster");
            long interval = (Long) extr.valueForField("interval");
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");
            try {
                // On success the provider's TopResult is converted to a vAPI value against
                // __getOutput and set as the result within this same call.
                asyncHandle.setResult(MethodResult.newResult(ByClusterSyncApiInterface.this.getTypeConverter().convertToVapi(ByClusterSyncApiInterface.this.impl.get(counter, top, cluster, interval, start, end, verbosity, invocationContext), com.vmware.vcenter.stats.topn.host.ByClusterDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult( MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public ByClusterSyncApiInterface() {
        this((Class<? extends ByClusterSyncProvider>) null);
    }

    public ByClusterSyncApiInterface(Class<? extends com.vmware.vcenter.stats.topn.host.ByClusterSyncProvider> implClass) {
        // Uses the same default implementation class name as the asynchronous interface; the
        // created instance is cast to ByClusterSyncProvider.
        this((com.vmware.vcenter.stats.topn.host.ByClusterSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.stats.topn.host.impl.ByClusterImpl", com.vmware.vcenter.stats.topn.host.ByClusterSyncProvider.class));
    }

    public ByClusterSyncApiInterface(com.vmware.vcenter.stats.topn.host.ByClusterSyncProvider impl) {
        super("com.vmware.vcenter.stats.topn.host.by_cluster");
        // Rejects a null provider with IllegalArgumentException before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
