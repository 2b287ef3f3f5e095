/*
 * Client stub for the vm by_host "get" call, layered on the generic Stub. The two full overloads
 * copy the seven arguments into a StructValueBuilder built from ByHostDefinitions.__getInput. They
 * pass it, with the input and output types, to invokeMethod, whose result is cast to TopResult, or
 * to invokeMethodAsync, which reports through the callback. The overloads without an
 * InvocationConfig delegate with null, so both paths share one body per call style.
 */
package com.vmware.vcenter.stats.topn.vm;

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

public class ByHostStub extends Stub implements ByHost {
    public ByHostStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Uses the same identifier string as ByHostTypes._VAPI_SERVICE_ID.
        super(apiProvider,
                converter,
                new InterfaceIdentifier("com.vmware.vcenter.stats.topn.vm.by_host"),
                config);
    }

    public ByHostStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider,
                null,
                config);
    }

    public TopResult get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity) {
        // Without the InvocationConfig cast, null would fit both eight-parameter overloads, the
        // one taking InvocationConfig and the one taking AsyncCallback, and compilation would fail
        // as ambiguous.
        return get(counter, top, host, interval, start, end, verbosity, (InvocationConfig)null);
    }

    public TopResult get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(ByHostDefinitions.__getInput, converter);
        // These names must match the keys of ByHostDefinitions.__getInput; the long values top and
        // interval fill fields typed as IntegerType.
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("host", host);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        TopResult result = null;
        // The "get" name here matches the operation name in ByHostDefinitions.__getDef; the object
        // returned is cast to TopResult.
        result = (TopResult) invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                ByHostDefinitions.__getInput,
                ByHostDefinitions.__getOutput,
                null,
                invocationConfig);

        return result;
    }

    public void get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<TopResult> asyncCallback) {
        get(counter, top, host, interval, start, end, verbosity, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Builds the same request as the synchronous version, but returns void and leaves the outcome
     * to asyncCallback.
     */
    public void get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<TopResult> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(ByHostDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("host", host);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                          strBuilder,
                          ByHostDefinitions.__getInput,
                          ByHostDefinitions.__getOutput,
                          null,
                          invocationConfig,
                          asyncCallback);
    }
}
