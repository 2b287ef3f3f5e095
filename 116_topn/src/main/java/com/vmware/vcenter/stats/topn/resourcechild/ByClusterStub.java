/*
 * Client-side proxy for the resource-child-by-cluster get operation. Every call copies its
 * arguments into a StructValueBuilder keyed by the names in ByClusterDefinitions.__getInput, then
 * passes it to the inherited invokeMethod or invokeMethodAsync with the input type, the output
 * type and a MethodIdentifier built from the constructor's interface identifier. Overloads lacking
 * an InvocationConfig delegate with null, so only the two full overloads build requests.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Calendar;

/**
 * Stub class for com.vmware.vcenter.stats.topn.resourcechild.by_cluster.
 */
public class ByClusterStub extends Stub implements
                                                  com.vmware.vcenter.stats.topn.resourcechild.ByCluster {

    /**
     * Creates a new client stub for the specified API provider. The stub
     * instance is configured with the specified invocation configuration.
     * 
     * @param apiProvider API provider to make requests.
     */
    public ByClusterStub(ApiProvider apiProvider,
                             TypeConverter typeConverter,
                             StubConfigurationBase config) {
        // Sets this.ifaceId, later combined with "get" to name the remote method; the text matches
        // _VAPI_SERVICE_ID in ByClusterTypes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.stats.topn.resourcechild.by_cluster"), config);
    }

    /**
     * Creates a new client stub for the specified API provider. The stub
     * instance is configured with the specified invocation configuration.
     * 
     * @param apiProvider API provider to make requests.
     */
    public ByClusterStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Chains to the three-argument constructor, supplying null for the TypeConverter.
        this(apiProvider, null,  config);
    }

    @Override
    public com.vmware.vcenter.stats.topn.TopResult get(
                String counter,
                long top,
                String cluster,
                long interval,
                Calendar start,
                Calendar end,
                String verbosity) {
        // Casting null to InvocationConfig picks the synchronous overload; an uncast null would
        // also fit the AsyncCallback overload and be ambiguous.
        return get(counter, top, cluster, interval, start, end, verbosity, (InvocationConfig) null);
    }

    @Override
    public com.vmware.vcenter.stats.topn.TopResult get(
            String counter,
            long top,
            String cluster,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationConfig ctx) {
        // The builder is given the input struct type and the converter inherited from Stub; names
        // added below must match fields declared there.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ByClusterDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        // The Java long top is stored under a field the definitions declare as IntegerType;
        // interval below is handled the same way.
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        // end and verbosity are the only inputs declared optional, so they are the ones that may
        // be null.
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        com.vmware.vcenter.stats.topn.TopResult result = null;
        // Blocks on the synchronous invocation and casts the returned object to TopResult, guided
        // by __getOutput.
        result = (com.vmware.vcenter.stats.topn.TopResult) invokeMethod(
                new MethodIdentifier(this.ifaceId, "get"),
                strBuilder, ByClusterDefinitions.__getInput,
                ByClusterDefinitions.__getOutput, null, ctx);
        return result;
    }

    /**
     * Delegates with a null InvocationConfig; the caller receives the result through
     * asyncCallback.
     */
    @Override
    public void get(
            String counter,
            long top,
            String cluster,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback) {
        get(counter, top, cluster, interval, start, end, verbosity, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(
            String counter,
            long top,
            String cluster,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ByClusterDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        // Sends the same request as the synchronous overload; no value is returned, and the
        // TopResult goes to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"),
                strBuilder, ByClusterDefinitions.__getInput,
                ByClusterDefinitions.__getOutput, null, ctx, asyncCallback);
    }
}
