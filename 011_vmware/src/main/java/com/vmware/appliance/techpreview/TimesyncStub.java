/*
 * Client-side implementation of the Timesync interface that turns each call into a vAPI method
 * invocation on the interface id com.vmware.appliance.techpreview.timesync. Each operation has a
 * blocking form and a callback form, and the short overloads pass a null InvocationConfig to the
 * full ones. Every full overload builds an input struct from TimesyncDefinitions and fills in the
 * arguments by field name. It then hands that struct to the inherited invokeMethod or
 * invokeMethodAsync, together with the input type, the output type and a one-entry error list.
 */
package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

public class TimesyncStub extends Stub implements Timesync{

    public TimesyncStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The base class keeps this id as ifaceId, which each method below joins with "set" or
        // "get" to name the call.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.techpreview.timesync"), config);
    }

    public TimesyncStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the main constructor without a TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public void set( TimesyncTypes.TimeSyncConfig config) {
        set(config, (InvocationConfig)null);
    }

    @Override
    public void set( TimesyncTypes.TimeSyncConfig config, InvocationConfig invocationConfig) {
        // The field name "config" matches the single field declared in __setInput, and the
        // converter turns the binding object into a data value.
        StructValueBuilder strBuilder = new StructValueBuilder(TimesyncDefinitions.__setInput, converter);
        strBuilder.addStructField("config", config);
        // The error list has one entry, the standard error struct, resolved lazily; the output
        // type is VoidType, so the invocation's return value is discarded.
        invokeMethod(new MethodIdentifier(this.ifaceId, "set"), strBuilder, TimesyncDefinitions.__setInput, TimesyncDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    @Override
    public void set( TimesyncTypes.TimeSyncConfig config, AsyncCallback<Void> asyncCallback) {
        set(config, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void set( TimesyncTypes.TimeSyncConfig config, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TimesyncDefinitions.__setInput, converter);
        strBuilder.addStructField("config", config);
        // Sends the same request as the blocking set, but the outcome goes to asyncCallback
        // instead of being returned.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "set"), strBuilder, TimesyncDefinitions.__setInput, TimesyncDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

    @Override
    public TimesyncTypes.TimeSyncConfig get() {
        return get((InvocationConfig)null);
    }

    @Override
    public TimesyncTypes.TimeSyncConfig get(InvocationConfig invocationConfig) {
        // get has no parameters, so nothing is added to the builder before the call.
        StructValueBuilder strBuilder = new StructValueBuilder(TimesyncDefinitions.__getInput, converter);
        TimesyncTypes.TimeSyncConfig result = null;
        // The cast holds because __getOutput resolves to the config struct, which is bound to
        // TimeSyncConfig.
        result = (TimesyncTypes.TimeSyncConfig) invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, TimesyncDefinitions.__getInput, TimesyncDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.error;
            }
        }}), invocationConfig);
        return result;
    }

    @Override
    public void get(AsyncCallback<TimesyncTypes.TimeSyncConfig> asyncCallback) {
        get(asyncCallback, (InvocationConfig)null);
    }

    @Override
    public void get(AsyncCallback<TimesyncTypes.TimeSyncConfig> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TimesyncDefinitions.__getInput, converter);
        // Delivers the TimeSyncConfig through asyncCallback rather than returning it.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, TimesyncDefinitions.__getInput, TimesyncDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }
}
