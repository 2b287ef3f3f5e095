/*
 * Client-side proxy for "com.vmware.vcenter.ui.plugins.osgi_settings" that turns each get or
 * update call into a request struct sent through the Stub base class. Overloads without an
 * InvocationConfig delegate with null, so each operation has exactly one synchronous body and one
 * callback body. The synchronous body packs arguments with a StructValueBuilder over the input
 * definition and returns what invokeMethod yields for the output definition. The callback body
 * builds the same struct but passes the outcome to an AsyncCallback through invokeMethodAsync.
 * Both bodies list the error structs the operation may raise.
 */
package com.vmware.vcenter.ui.plugins;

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

import java.util.Arrays;

/**
 * Provides methods to manage vCenter UI plugin settings
 */


public class OsgiSettingsStub extends Stub implements OsgiSettings {

    public OsgiSettingsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.ui.plugins.osgi_settings"), config);
    }

    public OsgiSettingsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * This is the convenience form with default invocation settings; it goes through the
     * two-argument overload.
     */
    public Info get(
            String plugin
            ) {
        // Casting null selects the InvocationConfig overload; a bare null would be ambiguous with
        // the AsyncCallback overload.
        return get(plugin, (InvocationConfig) null);
    }

    public Info get(
            String plugin,
            InvocationConfig _invocationConfig
            ) {
        // Construct the input structure using StructValueBuilder
        StructValueBuilder strBuilder = new StructValueBuilder(OsgiSettingsDefinitions.__getInput, converter);
        // The field name matches the one the server skeletons read with valueForField("plugin").
        strBuilder.addStructField("plugin", plugin);
        // The null initial value is replaced at once by the result of invokeMethod.
        Info result = null;
        // The call returns the converted Info directly. The error list declares unauthenticated
        // and unauthorized, the same pair the server's GetApiMethod registers, and the
        // MethodIdentifier pairs ifaceId with the operation name "get".
        result = invokeMethod(new MethodIdentifier(ifaceId, "get"),
                              strBuilder,
                              OsgiSettingsDefinitions.__getInput,
                              OsgiSettingsDefinitions.__getOutput,
                              Arrays.<Type> asList(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}),
                              _invocationConfig);
        return result;
    }

    public void get(
            String plugin,
            AsyncCallback<Info> _callback
            ) {
        get(plugin, _callback, (InvocationConfig) null);
    }

    /**
     * Packs arguments exactly as the synchronous get does; only the dispatch call differs.
     */
    public void get(
            String plugin,
            AsyncCallback<Info> _callback,
            InvocationConfig _invocationConfig
            ) {
        // Construct the input structure using StructValueBuilder
        StructValueBuilder strBuilder = new StructValueBuilder(OsgiSettingsDefinitions.__getInput, converter);
        strBuilder.addStructField("plugin", plugin);

        // Returns no value; the Info or the error is delivered to _callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                          strBuilder,
                          OsgiSettingsDefinitions.__getInput,
                          OsgiSettingsDefinitions.__getOutput,
                          Arrays.<Type> asList(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}),
                          _invocationConfig,
                          _callback);
    }

    public UpdateResult update(
            String plugin,
            UpdateSpec spec
            ) {
        // Uses the same null-cast overload selection as in get.
        return update(plugin, spec, (InvocationConfig) null);
    }

    public UpdateResult update(
            String plugin,
            UpdateSpec spec,
            InvocationConfig _invocationConfig
            ) {
        // Construct the input structure using StructValueBuilder
        StructValueBuilder strBuilder = new StructValueBuilder(OsgiSettingsDefinitions.__updateInput, converter);
        strBuilder.addStructField("plugin", plugin);
        // spec goes in as a struct field converted by the builder's converter; the server side
        // casts it back to OsgiSettingsTypes.UpdateSpec.
        strBuilder.addStructField("spec", spec);
        UpdateResult result = null;
        // The error list for update puts invalidArgument ahead of the two errors that get
        // declares.
        result = invokeMethod(new MethodIdentifier(ifaceId, "update"),
                              strBuilder,
                              OsgiSettingsDefinitions.__updateInput,
                              OsgiSettingsDefinitions.__updateOutput,
                              Arrays.<Type> asList(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}),
                              _invocationConfig);
        return result;
    }

    public void update(
            String plugin,
            UpdateSpec spec,
            AsyncCallback<UpdateResult> _callback
            ) {
        update(plugin, spec, _callback, (InvocationConfig) null);
    }

    public void update(
            String plugin,
            UpdateSpec spec,
            AsyncCallback<UpdateResult> _callback,
            InvocationConfig _invocationConfig
            ) {
        // Construct the input structure using StructValueBuilder
        StructValueBuilder strBuilder = new StructValueBuilder(OsgiSettingsDefinitions.__updateInput, converter);
        strBuilder.addStructField("plugin", plugin);
        strBuilder.addStructField("spec", spec);

        // Sends the same struct as the synchronous update, but the UpdateResult or the error goes
        // to _callback instead of being returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"),
                          strBuilder,
                          OsgiSettingsDefinitions.__updateInput,
                          OsgiSettingsDefinitions.__updateOutput,
                          Arrays.<Type> asList(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}),
                          _invocationConfig,
                          _callback);
    }
}
