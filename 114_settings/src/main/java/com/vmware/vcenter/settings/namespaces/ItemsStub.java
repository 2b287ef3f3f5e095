package com.vmware.vcenter.settings.namespaces;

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

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client proxy of the com.vmware.vcenter.settings.namespaces.items service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class ItemsStub extends Stub implements Items {

    /**
     * The two-argument constructor passes null for typeConverter, leaving the choice of converter
     * to Stub.
     */
    public ItemsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.settings.namespaces.items"), config);
    }

    public ItemsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * The cast is needed because a bare null would fit both the InvocationConfig and the
     * AsyncCallback overload. Every overload without a config passes null this way.
     */
    @Override
    public Map<String, String> list(String namespace, Set<String> keys) {
        return list(namespace, keys, (InvocationConfig) null);
    }

    @Override
    public Map<String, String> list(String namespace, Set<String> keys, InvocationConfig invocationConfig) {
        // Field names added to the builder must match those declared in
        // ItemsDefinitions.__listInput.
        StructValueBuilder strBuilder = new StructValueBuilder(ItemsDefinitions.__listInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        // This may be null, since the list input declares keys optional.
        strBuilder.addStructField("keys", keys);
        // This error list mirrors the one in ListApiMethod, so change both together. Each
        // TypeReference reads its error definition only when resolve is called.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, ItemsDefinitions.__listInput,
                ItemsDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}), invocationConfig);
    }

    @Override
    public void list(String namespace, Set<String> keys, AsyncCallback<Map<String, String>> asyncCallback) {
        list(namespace, keys, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(String namespace, Set<String> keys, AsyncCallback<Map<String, String>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemsDefinitions.__listInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("keys", keys);
        // The outcome is delivered to asyncCallback rather than returned. The error list is the
        // same as the blocking list call.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, ItemsDefinitions.__listInput,
                ItemsDefinitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void put(String namespace, Map<String, String> items) {
        put(namespace, items, (InvocationConfig) null);
    }

    @Override
    public void put(String namespace, Map<String, String> items, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemsDefinitions.__putInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        // The put input declares items as a required map of strings to strings.
        strBuilder.addStructField("items", items);
        // Put declares invalidArgument in addition to the errors shared with list and delete,
        // matching PutApiMethod.
        invokeMethod(new MethodIdentifier(this.ifaceId, "put"), strBuilder, ItemsDefinitions.__putInput,
                ItemsDefinitions.__putOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}), invocationConfig);
    }

    @Override
    public void put(String namespace, Map<String, String> items, AsyncCallback<Void> asyncCallback) {
        put(namespace, items, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void put(String namespace, Map<String, String> items, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemsDefinitions.__putInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("items", items);
        // This error list is identical to the blocking put call, including invalidArgument.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "put"), strBuilder, ItemsDefinitions.__putInput,
                ItemsDefinitions.__putOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String namespace, Set<String> keys) {
        delete(namespace, keys, (InvocationConfig) null);
    }

    @Override
    public void delete(String namespace, Set<String> keys, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemsDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        // Unlike list, the delete input declares keys required.
        strBuilder.addStructField("keys", keys);
        // The errors match DeleteApiMethod: notFound, unauthorized and error, with no
        // invalidArgument.
        invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, ItemsDefinitions.__deleteInput,
                ItemsDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}), invocationConfig);
    }

    @Override
    public void delete(String namespace, Set<String> keys, AsyncCallback<Void> asyncCallback) {
        delete(namespace, keys, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void delete(String namespace, Set<String> keys, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemsDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("keys", keys);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, ItemsDefinitions.__deleteInput,
                ItemsDefinitions.__deleteOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }}), invocationConfig, asyncCallback);
    }

}
