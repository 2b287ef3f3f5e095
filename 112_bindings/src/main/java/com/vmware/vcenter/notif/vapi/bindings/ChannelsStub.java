/*
 * Client-side proxy for the channels service. Each subscribe or unsubscribe call packs its string
 * arguments into a StructValue built against the shared input definition. It hands that struct to
 * the Stub base class together with the method identifier, the output definition and the error
 * types the method may report. Overloads without an InvocationConfig delegate with a null config.
 * Overloads taking an AsyncCallback go through invokeMethodAsync instead of invokeMethod. Field
 * names and declared errors mirror those that the server-side method skeletons read and declare.
 */
package com.vmware.vcenter.notif.vapi.bindings;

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

public class ChannelsStub
        extends
            Stub
        implements
            Channels {

    public ChannelsStub(ApiProvider provider,
                        TypeConverter typeConverter,
                        StubConfigurationBase config) {
        // The interface identifier is the literal service name, identical to
        // ChannelsTypes._VAPI_SERVICE_ID. Every MethodIdentifier below is built from the inherited
        // ifaceId.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.notif.channels"), config);
    }

    public ChannelsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null type converter, leaving the handling of that null to the Stub base
        // constructor.
        this(provider, null, config);
    }

    @Override
    public void subscribe(String channel,
                          String subscription,
                          String component) {
        // The cast picks the InvocationConfig overload. A bare null would match both the
        // InvocationConfig and the AsyncCallback four-argument overloads and would fail to compile
        // as ambiguous.
        subscribe(channel, subscription, component, (InvocationConfig)null);
    }

    @Override
    public void subscribe(String channel,
                          String subscription,
                          String component,
                          InvocationConfig ctx) {
        // The builder is typed by the subscribe input definition. The field names added next must
        // be the ones that definition declares and that the server-side extractor reads.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ChannelsDefinitions.__subscribeInput,
                this.converter);
        strBuilder.addStructField("channel", channel);
        strBuilder.addStructField("subscription", subscription);
        strBuilder.addStructField("component", component);
        // Blocking call. The declared errors invalidArgument and alreadyExists are passed along
        // with the request, and each TypeReference defers the lookup of its std error struct until
        // resolve is called.
        invokeMethod(
                new MethodIdentifier(this.ifaceId, "subscribe"),
                strBuilder,
                ChannelsDefinitions.__subscribeInput,
                ChannelsDefinitions.__subscribeOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                }}),
                ctx);
    }

    @Override
    public void subscribe(String channel,
                          String subscription,
                          String component,
                          AsyncCallback<java.lang.Void> callback) {
        // With five parameters there is no competing overload, so this cast only makes explicit
        // that no config is given.
        subscribe(channel, subscription, component, callback, (InvocationConfig)null);
    }

    @Override
    public void subscribe(String channel,
                          String subscription,
                          String component,
                          AsyncCallback<java.lang.Void> callback,
                          InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ChannelsDefinitions.__subscribeInput,
                this.converter);
        strBuilder.addStructField("channel", channel);
        strBuilder.addStructField("subscription", subscription);
        strBuilder.addStructField("component", component);
        // Builds the same request as the blocking form, but invokeMethodAsync reports the outcome
        // through callback instead of returning or throwing.
        invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "subscribe"),
                strBuilder,
                ChannelsDefinitions.__subscribeInput,
                ChannelsDefinitions.__subscribeOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                }}),
                ctx,
                callback);
    }

    @Override
    public void unsubscribe(String channel,
                            String subscription) {
        // The cast is needed for the same reason as in subscribe: a bare null would be ambiguous
        // between the InvocationConfig and AsyncCallback three-argument overloads.
        unsubscribe(channel, subscription, (InvocationConfig)null);
    }

    @Override
    public void unsubscribe(String channel,
                            String subscription,
                            InvocationConfig ctx) {
        // Only channel and subscription are set, because unsubscribe takes no component.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ChannelsDefinitions.__unsubscribeInput,
                this.converter);
        strBuilder.addStructField("channel", channel);
        strBuilder.addStructField("subscription", subscription);
        // Declares only invalidArgument as a possible error, one fewer than subscribe, matching
        // the server-side unsubscribe skeleton.
        invokeMethod(
                new MethodIdentifier(this.ifaceId, "unsubscribe"),
                strBuilder,
                ChannelsDefinitions.__unsubscribeInput,
                ChannelsDefinitions.__unsubscribeOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }}),
                ctx);
    }

    @Override
    public void unsubscribe(String channel,
                            String subscription,
                            AsyncCallback<java.lang.Void> callback) {
        // No competing four-argument overload exists, so the null config simply means defaults.
        unsubscribe(channel, subscription, callback, (InvocationConfig)null);
    }

    @Override
    public void unsubscribe(String channel,
                            String subscription,
                            AsyncCallback<java.lang.Void> callback,
                            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ChannelsDefinitions.__unsubscribeInput,
                this.converter);
        strBuilder.addStructField("channel", channel);
        strBuilder.addStructField("subscription", subscription);
        // Asynchronous counterpart. The request struct and error list are built exactly as in the
        // blocking unsubscribe.
        invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "unsubscribe"),
                strBuilder,
                ChannelsDefinitions.__unsubscribeInput,
                ChannelsDefinitions.__unsubscribeOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }}),
                ctx,
                callback);
    }

}
