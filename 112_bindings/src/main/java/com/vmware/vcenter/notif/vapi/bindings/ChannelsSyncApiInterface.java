/*
 * Serves the channels service for providers that finish their work before returning. Each
 * registered method unpacks channel, subscription and, for subscribe, component from the request
 * struct. It then calls the ChannelsSyncProvider with the raw InvocationContext and sets the
 * result on the handle itself. A normal return becomes a void result, and a RuntimeException from
 * the provider becomes an error result built by toErrorValue. Method declarations, error types,
 * the constructor chain and the default implementation name match the asynchronous
 * ChannelsApiInterface.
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
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class ChannelsSyncApiInterface
        extends
            ApiInterfaceSkeleton
{

    /**
     * The synchronous provider that both method skeletons call. It is stored only after the null
     * check in the last constructor.
     */
    private ChannelsSyncProvider impl;

    private class SubscribeApiMethod
            extends
                ApiMethodSkeleton
    {

        public SubscribeApiMethod() {
            // Same declaration as the asynchronous subscribe: input and output definitions,
            // invalidArgument and alreadyExists as errors, and no task support.
            super(ChannelsSyncApiInterface.this.getIdentifier(),
                    "subscribe",
                    ChannelsDefinitions.__subscribeInput,
                    ChannelsDefinitions.__subscribeOutput,
                    ChannelsSyncApiInterface.this.getTypeConverter(),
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
            // Extraction runs outside the try, so a failure while reading or casting the fields is
            // not turned into an error result by the catch below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ChannelsDefinitions.__subscribeInput,
                    ChannelsSyncApiInterface.this.getTypeConverter());
            String channel = (String)extr.valueForField("channel");
            String subscription = (String)extr.valueForField("subscription");
            String component = (String)extr.valueForField("component");
            try {
                ChannelsSyncApiInterface.this.impl.subscribe(channel,
                        subscription,
                        component,
                        ctx);
                // Set only after the provider returns normally. The output is void, so the reply
                // carries just VoidValue.
                handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught, since the provider methods declare no checked
                // exceptions; an Error still propagates out of doInvoke. toErrorValue receives the
                // execution context along with the exception.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                        ctx.getExecutionContext())));
            }
        }

    }

    private class UnsubscribeApiMethod
            extends
                ApiMethodSkeleton
    {

        public UnsubscribeApiMethod() {
            // Declares only invalidArgument as an error, as the client-side unsubscribe does.
            super(ChannelsSyncApiInterface.this.getIdentifier(),
                    "unsubscribe",
                    ChannelsDefinitions.__unsubscribeInput,
                    ChannelsDefinitions.__unsubscribeOutput,
                    ChannelsSyncApiInterface.this.getTypeConverter(),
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
            // As in subscribe, the fields are read before the try, so extraction failures bypass
            // the error conversion.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ChannelsDefinitions.__unsubscribeInput,
                    ChannelsSyncApiInterface.this.getTypeConverter());
            String channel = (String)extr.valueForField("channel");
            String subscription = (String)extr.valueForField("subscription");
            try {
                ChannelsSyncApiInterface.this.impl.unsubscribe(channel,
                        subscription,
                        ctx);
                // Follows the same pattern as subscribe: the handle gets the void value on a
                // normal return, or the converted error from the catch.
                handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                        ctx.getExecutionContext())));
            }
        }

    }

    /**
     * A null class again leaves createImplInstance with only the default implementation name.
     */
    public ChannelsSyncApiInterface() {
        this((Class<? extends ChannelsSyncProvider>)null);
    }

    public ChannelsSyncApiInterface(Class<? extends ChannelsSyncProvider> implClass)
    {
        // Uses the same default implementation class name as ChannelsApiInterface, but casts the
        // result to ChannelsSyncProvider.
        this((ChannelsSyncProvider)createImplInstance(implClass,
                "com.vmware.vcenter.notif.vapi.bindings.impl.ChannelsImpl",
                ChannelsSyncProvider.class));
    }

    public ChannelsSyncApiInterface(ChannelsSyncProvider impl) {
        // Uses a fresh TypeConverterImpl when the caller supplies none.
        this(impl, new TypeConverterImpl());
    }

    public ChannelsSyncApiInterface(ChannelsSyncProvider impl,
                                    TypeConverter converter)
    {
        super(ChannelsTypes._VAPI_SERVICE_ID, converter);
        // Rejects a null provider before the two methods are registered. Registration runs after
        // super has set the identifier and converter those methods read.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new SubscribeApiMethod());
        registerMethod(new UnsubscribeApiMethod());
    }
}
