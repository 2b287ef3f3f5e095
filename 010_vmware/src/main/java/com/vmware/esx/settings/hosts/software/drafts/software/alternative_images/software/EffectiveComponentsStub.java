package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.EffectiveComponentInfo;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * This class is used to invoke the API specified by the
 * <tt>com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.effective_components</tt>
 * interface.
 */
public class EffectiveComponentsStub extends Stub implements EffectiveComponents {

    /**
     * Creates a new stub, given the API provider, without a custom type
     * converter.
     * 
     * @param provider   The API provider that provides the methods for the
     *                   stub
     * @param stubConfig Configuration to use in the stub.
     */
    public EffectiveComponentsStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Passes a null type converter on to the three-argument constructor.
        this(provider, null, stubConfig);
    }

    /**
     * Creates a new stub with the given API provider and data type
     * converter.
     * 
     * @param provider      The API provider that provides the methods for
     *                       the stub.
     * @param typeConverter The type converter that will be used to convert
     *                       between data types and stub classes.
     * @param stubConfig    Configuration to use in the stub.
     */
    public EffectiveComponentsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // This identifier must equal _VAPI_SERVICE_ID in EffectiveComponentsTypes. The method
        // identifiers built by the invocation classes are based on it.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.effective_components"), stubConfig);
    }

    /**
     * Fetches the effective components of the alternative image {image}
     * of the draft {draft} on {host}.
     * 
     * @param host  HostSystem host identifier.
     * @param draft Draft identifier.
     * @param image Image identifier.
     */
    @Override
    public EffectiveComponents.ListInvocation list(String host, String draft, String image) {
        // Each call builds a new invocation that captures the three ids. Nothing is sent until
        // invoke is called on it.
        return new ListInvocationImpl(host, draft, image);
    }

    /**
     * Everything needed for one list call: the method ids, the input and output types, the error
     * types, and the input struct filled from the arguments.
     */
    private class ListInvocationImpl implements EffectiveComponents.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String host, String draft, String image) {
            super();
            // The second id, the plain name with "$task" appended, is the one Invoker.invokeTask
            // sends to.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId , "list$task"), // Task Operation
                EffectiveComponentsDefinitions.__listInput,
                EffectiveComponentsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    })
                .build());
            // The input is built against __listInput. The field names added below must be keys of
            // that struct.
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }

        /**
         * Invokes the API with the default invocation configuration.
         *
         * @return The output of the API call returned as the output data type.
         */
        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the API.
         *
         * @param ctx Invocation configuration for the request
         * @return The output of the API call returned as the output data type.
         */
        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke(InvocationConfig ctx) {
            // Each invoke gets a new Invoker but shares this invocation's structBuilder. Invoking
            // the same object twice therefore sends the same input.
            Invoker<Map<String,EffectiveComponentInfo>> invoker = new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(ctx);
        }
    }

    /**
     * Fetches the effective components, including removed ones, of the
     * alternative image {image} of the draft {draft} on {host}.
     * 
     * @param host  HostSystem host identifier.
     * @param draft Draft identifier.
     * @param image Image identifier.
     */
    @Override
    public EffectiveComponents.ListWithRemovedComponentsInvocation listWithRemovedComponents(String host, String draft, String image) {
        return new ListWithRemovedComponentsInvocationImpl(host, draft, image);
    }

    /**
     * Same shape as ListInvocationImpl, bound to the list_with_removed_components operation and
     * its own input and output definitions.
     */
    private class ListWithRemovedComponentsInvocationImpl implements EffectiveComponents.ListWithRemovedComponentsInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListWithRemovedComponentsInvocationImpl(String host, String draft, String image) {
            super();
            // The method names here must match the operation name in
            // __listWithRemovedComponentsDef and its "$task" form.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_with_removed_components"),
                new MethodIdentifier(ifaceId , "list_with_removed_components$task"), // Task Operation
                EffectiveComponentsDefinitions.__listWithRemovedComponentsInput,
                EffectiveComponentsDefinitions.__listWithRemovedComponentsOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    })
                .build());
            // This uses __listWithRemovedComponentsInput, not __listInput. The fields are the
            // same, but each invocation must stay paired with its own definitions.
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listWithRemovedComponentsInput, converter);
            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }

        /**
         * Invokes the API with the default invocation configuration.
         *
         * @return The output of the API call returned as the output data type.
         */
        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the API.
         *
         * @param ctx Invocation configuration for the request
         * @return The output of the API call returned as the output data type.
         */
        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke(InvocationConfig ctx) {
            // A new Invoker is created per call, and this invocation's structBuilder is reused.
            Invoker<Map<String,EffectiveComponentInfo>> invoker = new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(ctx);
        }
    }

    /**
     * Connects the callback-based invokeMethodAsync of the Stub base to a future returned to the
     * caller.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // The future is completed only through the callback, so the method returns before the
            // call finishes.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    this.structBuilder,
                    ctx, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            // The CompletableFuture is wrapped so callers receive the CompletionStageFuture type
            // the interface declares.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task form returns a Task for the operation instead of its result directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The real output type goes to the task callback, which uses it to build the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            // The task method id is used with StringType as the direct output type, because the
            // immediate reply here is a string, not the operation's result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                            this.structBuilder,
                            ctx, stubParameters.getInputType(),
                            new StringType(), stubParameters.getThrowsClause(),
                            asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
