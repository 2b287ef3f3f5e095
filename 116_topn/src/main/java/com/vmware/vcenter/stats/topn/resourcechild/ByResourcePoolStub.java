/*
 * Client-side proxy for the resource-child-by-resource-pool get operation. Each call fills a
 * StructValueBuilder with its seven arguments under the names in
 * ByResourcePoolDefinitions.__getInput, then passes it to the inherited invokeMethod or
 * invokeMethodAsync with the input type, the output type and a MethodIdentifier formed from the
 * constructor's interface identifier. The overloads without an InvocationConfig forward to the
 * full ones with null, so request building lives in just the two full overloads.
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
 * Stub class for
 * com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool.
 */
public class ByResourcePoolStub extends Stub implements
                                                        com.vmware.vcenter.stats.topn.resourcechild.ByResourcePool {

    /**
     * Creates a new client stub for the specified API provider. The stub
     * instance is configured with the specified invocation configuration.
     * 
     * @param apiProvider API provider to make requests.
     */
    public ByResourcePoolStub(ApiProvider apiProvider,
                                  TypeConverter typeConverter,
                                  StubConfigurationBase config) {
        // Sets this.ifaceId, which every get joins with "get" in a MethodIdentifier; its text
        // matches _VAPI_SERVICE_ID in ByResourcePoolTypes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool"), config);
    }

    /**
     * Creates a new client stub for the specified API provider. The stub
     * instance is configured with the specified invocation configuration.
     * 
     * @param apiProvider API provider to make requests.
     */
    public ByResourcePoolStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Chains to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null,  config);
    }

    @Override
    public com.vmware.vcenter.stats.topn.TopResult get(
                String counter,
                long top,
                String resourcepool,
                long interval,
                Calendar start,
                Calendar end,
                String verbosity) {
        // The cast to InvocationConfig selects the synchronous overload; an uncast null would also
        // fit the AsyncCallback overload and be rejected as ambiguous.
        return get(counter, top, resourcepool, interval, start, end, verbosity, (InvocationConfig) null);
    }

    @Override
    public com.vmware.vcenter.stats.topn.TopResult get(
            String counter,
            long top,
            String resourcepool,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationConfig ctx) {
        // The builder gets the input struct type and the converter inherited from Stub; each name
        // added below must be a field declared there.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ByResourcePoolDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        // The key is resourcepool, matching the field declared in ByResourcePoolDefinitions; a
        // different spelling would not line up with the input type.
        strBuilder.addStructField("resourcepool", resourcepool);
        // interval is a Java long stored under a field declared as IntegerType, as is top above.
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        // end and verbosity are the only optional fields, so they are the ones that may be passed
        // as null.
        strBuilder.addStructField("verbosity", verbosity);
        com.vmware.vcenter.stats.topn.TopResult result = null;
        // Performs the blocking invocation and casts the returned object to TopResult, with
        // __getOutput naming the expected reply struct.
        result = (com.vmware.vcenter.stats.topn.TopResult) invokeMethod(
                new MethodIdentifier(this.ifaceId, "get"),
                strBuilder, ByResourcePoolDefinitions.__getInput,
                ByResourcePoolDefinitions.__getOutput, null, ctx);
        return result;
    }

    /**
     * Forwards with a null InvocationConfig; the outcome is delivered through asyncCallback.
     */
    @Override
    public void get(
            String counter,
            long top,
            String resourcepool,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback) {
        get(counter, top, resourcepool, interval, start, end, verbosity, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(
            String counter,
            long top,
            String resourcepool,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ByResourcePoolDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("resourcepool", resourcepool);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        // Builds the same request as the synchronous overload but returns nothing; the TopResult
        // is passed to asyncCallback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"),
                strBuilder, ByResourcePoolDefinitions.__getInput,
                ByResourcePoolDefinitions.__getOutput, null, ctx, asyncCallback);
    }
}
