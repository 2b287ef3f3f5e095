/*
 * Serves the channels service on the provider side. It registers two method skeletons, subscribe
 * and unsubscribe, under the service identifier. Each one unpacks the incoming StructValue into
 * strings and forwards them to an asynchronous ChannelsProvider. The provider receives an
 * AsyncContextImpl that wraps the output definition, the invocation context and the result handle,
 * so the provider, not doInvoke, completes the call. All constructors chain into the last one,
 * which checks the provider, stores it and registers both methods.
 */
package com.vmware.vcenter.notif.vapi.bindings;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class ChannelsApiInterface
        extends
            ApiInterfaceSkeleton
{

    /**
     * The provider that both registered methods forward to. It is set once, in the last
     * constructor, after Validate.notNull has checked it.
     */
    private ChannelsProvider impl;

    private class SubscribeApiMethod
            extends
                ApiMethodSkeleton
    {

        public SubscribeApiMethod() {
            // Declares subscribe with the subscribe input and output definitions, two error types
            // (invalidArgument and alreadyExists) and no task support. Each error type is wrapped
            // in a TypeReference, so the std error struct is looked up only when resolve is
            // called.
            super(ChannelsApiInterface.this.getIdentifier(),
                    "subscribe",
                    ChannelsDefinitions.__subscribeInput,
                    ChannelsDefinitions.__subscribeOutput,
                    ChannelsApiInterface.this.getTypeConverter(),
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
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext ctx,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> handle) {
            // Reads fields by name against the same input definition the method was declared with.
            // These names must match the ones the client stub writes.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ChannelsDefinitions.__subscribeInput,
                    ChannelsApiInterface.this.getTypeConverter());
            // Each value is cast to String, so a non-null value of another type fails here with a
            // ClassCastException before the provider is reached.
            String channel = (String)extr.valueForField("channel");
            String subscription = (String)extr.valueForField("subscription");
            String component = (String)extr.valueForField("component");
            // No result is set on handle here. The AsyncContextImpl carries the handle and this
            // method skeleton, and completing the call through it is left entirely to the
            // provider.
            ChannelsApiInterface.this.impl.subscribe(channel,
                    subscription,
                    component,
                    new AsyncContextImpl(ChannelsApiInterface.this.getTypeConverter(),
                            ChannelsDefinitions.__subscribeOutput,
                            ctx,
                            handle,
                            this));
        }

    }

    private class UnsubscribeApiMethod
            extends
                ApiMethodSkeleton
    {

        public UnsubscribeApiMethod() {
            // Same shape as subscribe, but declares only invalidArgument as an error type,
            // matching the client stub's unsubscribe.
            super(ChannelsApiInterface.this.getIdentifier(),
                    "unsubscribe",
                    ChannelsDefinitions.__unsubscribeInput,
                    ChannelsDefinitions.__unsubscribeOutput,
                    ChannelsApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }}),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext ctx,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ChannelsDefinitions.__unsubscribeInput,
                    ChannelsApiInterface.this.getTypeConverter());
            String channel = (String)extr.valueForField("channel");
            String subscription = (String)extr.valueForField("subscription");
            // Only channel and subscription are forwarded; unsubscribe carries no component.
            ChannelsApiInterface.this.impl.unsubscribe(channel,
                    subscription,
                    new AsyncContextImpl(ChannelsApiInterface.this.getTypeConverter(),
                            ChannelsDefinitions.__unsubscribeOutput,
                            ctx,
                            handle,
                            this));
        }

    }

    /**
     * Passes a null class, leaving createImplInstance with only the default implementation name
     * given in the next constructor.
     */
    public ChannelsApiInterface() {
        this((Class<? extends ChannelsProvider>)null);
    }

    public ChannelsApiInterface(Class<? extends ChannelsProvider> implClass)
    {
        // createImplInstance receives the given class, a default implementation class name and the
        // expected ChannelsProvider interface. Its result is cast to ChannelsProvider.
        this((ChannelsProvider)createImplInstance(implClass,
                "com.vmware.vcenter.notif.vapi.bindings.impl.ChannelsImpl",
                ChannelsProvider.class));
    }

    public ChannelsApiInterface(ChannelsProvider impl) {
        // Uses a fresh TypeConverterImpl when the caller supplies none.
        this(impl, new TypeConverterImpl());
    }

    public ChannelsApiInterface(ChannelsProvider impl,
                                TypeConverter converter)
    {
        super(ChannelsTypes._VAPI_SERVICE_ID, converter);
        // A null provider is rejected here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // The methods are registered only after super has set the identifier and converter,
        // because each method's constructor reads them through getIdentifier and getTypeConverter.
        registerMethod(new SubscribeApiMethod());
        registerMethod(new UnsubscribeApiMethod());
    }
}
