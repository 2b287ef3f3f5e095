/*
 * Client-side proxy for the by-storage-pod top-N query. Each get overload packs its seven
 * arguments into a struct shaped by ByStoragePodDefinitions.__getInput and hands it, together with
 * the output type, to the inherited invokeMethod or invokeMethodAsync. The overloads without an
 * InvocationConfig forward null to the full overloads. The synchronous path returns the decoded
 * TopResult, while the asynchronous path passes it to the caller's AsyncCallback.
 */
package com.vmware.vcenter.stats.topn.datastore;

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

/**
 * Retrive top list of entries.
 */
public class ByStoragePodStub extends Stub implements ByStoragePod {



    public ByStoragePodStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase _stubConfiguration) {
        // This identifier string equals ByStoragePodTypes._VAPI_SERVICE_ID, and the inherited
        // ifaceId used in each call is built from it.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.stats.topn.datastore.by_storage_pod"), _stubConfiguration);
    }

    public ByStoragePodStub(ApiProvider apiProvider, StubConfigurationBase _stubConfiguration) {
        // Behaves like the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, _stubConfiguration)
;    }



    public TopResult get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity) {
        // The cast selects the InvocationConfig overload, because a bare null would match both it
        // and the AsyncCallback overload and the call would not compile.
        return get(counter, top, storagepod, interval, start, end, verbosity, (InvocationConfig) null);
    }

    public TopResult get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, InvocationConfig ctx) {

        // Make a map of the input
        StructValueBuilder structValueBuilder = new StructValueBuilder(ByStoragePodDefinitions.__getInput, converter);
        // Each key must equal a field name in __getInput; top and interval are boxed from long to
        // fill IntegerType fields.
        structValueBuilder.addStructField("counter", counter);
        structValueBuilder.addStructField("top", top);
        structValueBuilder.addStructField("storagepod", storagepod);
        structValueBuilder.addStructField("interval", interval);
        structValueBuilder.addStructField("start", start);
        // Null is accepted for end and verbosity because their input types are optional.
        structValueBuilder.addStructField("end", end);
        structValueBuilder.addStructField("verbosity", verbosity);


        TopResult _result_model = null;

        // The method name "get" matches the name in __getDef, and the cast holds because
        // __getOutput resolves to the top-result struct.
        _result_model = (TopResult) invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                structValueBuilder,
                ByStoragePodDefinitions.__getInput,
                ByStoragePodDefinitions.__getOutput,
                null,
                ctx);

        return _result_model;
    }

    /**
     * Forwards to the nine-argument overload with no invocation config.
     */
    public void get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, AsyncCallback<TopResult> callback) {
        get(counter, top, storagepod, interval, start, end, verbosity, callback, (InvocationConfig) null);
    }

    public void get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, AsyncCallback<TopResult> callback, InvocationConfig ctx) {

        // Make a map of the input
        StructValueBuilder structValueBuilder = new StructValueBuilder(ByStoragePodDefinitions.__getInput, converter);
        // The input struct is built exactly as in the synchronous get.
        structValueBuilder.addStructField("counter", counter);
        structValueBuilder.addStructField("top", top);
        structValueBuilder.addStructField("storagepod", storagepod);
        structValueBuilder.addStructField("interval", interval);
        structValueBuilder.addStructField("start", start);
        structValueBuilder.addStructField("end", end);
        structValueBuilder.addStructField("verbosity", verbosity);


       
        // Nothing is returned here; the decoded TopResult reaches the caller through callback
        // instead.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "get"),
                structValueBuilder,
                ByStoragePodDefinitions.__getInput,
                ByStoragePodDefinitions.__getOutput,
                null,
                ctx,
                callback);
    }
}
