/*
 * Client stub that turns a by_vapp "get" call into a generic API invocation. Each full overload
 * packs its seven arguments into a StructValueBuilder shaped by ByVappDefinitions.__getInput. It
 * then hands the builder, with the input and output types, to Stub's invokeMethod or
 * invokeMethodAsync. The shorter overloads only add a null InvocationConfig. The synchronous path
 * casts what comes back to TopResult, while the asynchronous path returns nothing and leaves the
 * outcome to the callback.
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
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

public class ByVappStub extends Stub implements ByVapp {
    public ByVappStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This interface identifier string is the same as ByVappTypes._VAPI_SERVICE_ID.
        super(apiProvider,
                converter,
                new InterfaceIdentifier("com.vmware.vcenter.stats.topn.resourcechild.by_vapp"),
                config);
    }

    public ByVappStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider,
                null,
                config);
    }

    public TopResult get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity) {
        // The cast is required: a bare null would match both eight-parameter overloads, the one
        // taking InvocationConfig and the one taking AsyncCallback, and the call would not
        // compile.
        return get(counter, top, vApp, interval, start, end, verbosity, (InvocationConfig)null);
    }

    public TopResult get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(ByVappDefinitions.__getInput, converter);
        // Each name must equal a key in ByVappDefinitions.__getInput; top and interval are Java
        // longs placed into IntegerType fields.
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("v_app", vApp);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        TopResult result = null;
        // The method name "get" matches the operation name in ByVappDefinitions.__getDef; the
        // output type passed here resolves to topn.StructDefinitions.topResult, and the returned
        // object is cast to TopResult.
        result = (TopResult) invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                ByVappDefinitions.__getInput,
                ByVappDefinitions.__getOutput,
                null,
                invocationConfig);

        return result;
    }

    public void get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<TopResult> asyncCallback) {
        get(counter, top, vApp, interval, start, end, verbosity, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Builds the same input struct as the synchronous overload, but returns nothing; the outcome
     * reaches asyncCallback through invokeMethodAsync.
     */
    public void get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<TopResult> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(ByVappDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("v_app", vApp);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                          strBuilder,
                          ByVappDefinitions.__getInput,
                          ByVappDefinitions.__getOutput,
                          null,
                          invocationConfig,
                          asyncCallback);
    }
}
