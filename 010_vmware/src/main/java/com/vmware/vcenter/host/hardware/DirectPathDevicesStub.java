/*
 * Client stub that turns calls on the direct path devices interface into asynchronous vAPI
 * invocations. list and configure each return an invocation object whose constructor records
 * method ids, input and output types and error types in StubParameters and starts a
 * StructValueBuilder with the required arguments. The optional specs of list are added afterwards
 * through chained setters. invoke() hands both objects to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a future: list completes with a ListResult, while configure calls
 * the $task method and completes with a Task for a ConfigureResult.
 */
package com.vmware.vcenter.host.hardware;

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

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the {@code com.vmware.vcenter.host.hardware.direct_path_devices}
 * interface.
 */
public class DirectPathDevicesStub extends Stub implements DirectPathDevices {

    /**
     * ifaceId and converter, used by the invocation classes below, are not declared in this class
     * and so come from Stub, which receives this interface id here.
     */
    public DirectPathDevicesStub(
            ApiProvider apiProvider, 
            TypeConverter typeConverter, 
            StubConfigurationBase config) {
        super(apiProvider, 
            typeConverter,
            new InterfaceIdentifier("com.vmware.vcenter.host.hardware.direct_path_devices"), config);
    }

    /**
     * Same as the three-argument constructor with a null TypeConverter.
     */
    public DirectPathDevicesStub(
            ApiProvider apiProvider, 
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListInvocation list(
            String host) {
        // Only captures host; nothing is sent until invoke() is called on the returned object.
        return new ListInvocationImpl(host);
    }

    /**
     * {@link DirectPathDevicesStub} implementation of {@link ListInvocation}.
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Each ListInvocationImpl owns its own parameters and builder, so setters called on one
         * invocation never reach another.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String host) {
            // Both list and list$task ids are recorded, but invoke below goes through
            // Invoker.invoke, which uses only the plain id. The throws clause names error,
            // notFound, unauthenticated and unauthorized, each resolved lazily from the standard
            // error definitions.
            stubParameters = 
                new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    DirectPathDevicesDefinitions.__listInput, 
                    DirectPathDevicesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                    .build());
            // The builder is tied to __listInput so its fields follow the list input struct; host
            // is added at once because it is the one required list field.
            structBuilder = new StructValueBuilder(DirectPathDevicesDefinitions.__listInput, converter);
            structBuilder.addStructField("host", host);
        }

        /** 
         * Set the {@code filterSpec} parameter.
         * 
         * @param filterSpec The filter for the returned direct path devices.
         * @return The current instance of {@link ListInvocation}.
         */
        @Override
        public ListInvocation filterSpec(DirectPathDevicesTypes.FilterSpec filterSpec) {
            // Returns this so filterSpec, iterationSpec and listDetails can be chained in any
            // order before invoke().
            structBuilder.addStructField("filter_spec", filterSpec);
            return this;
        }


        /** 
         * Set the {@code iterationSpec} parameter.
         * 
         * @param iterationSpec The iteration specification.
         * @return The current instance of {@link ListInvocation}.
         */
        @Override
        public ListInvocation iterationSpec(DirectPathDevicesTypes.IterationSpec iterationSpec) {
            // Writes into the same builder that invoke later passes on, so only specs set before
            // invoke() are sent.
            structBuilder.addStructField("iteration_spec", iterationSpec);
            return this;
        }


        /** 
         * Set the {@code listDetails} parameter.
         * 
         * @param listDetails The list details.
         * @return The current instance of {@link ListInvocation}.
         */
        @Override
        public ListInvocation listDetails(DirectPathDevicesTypes.ListDetails listDetails) {
            // Last optional list field; any of the three left unset is simply absent from the
            // builder.
            structBuilder.addStructField("list_details", listDetails);
            return this;
        }


        /**
         * Execute the invocation initialized using the specified parameters.
         * 
         * @return A future completed with the result of the operation.
         */
        public CompletionStageFuture<DirectPathDevicesTypes.ListResult> invoke() {
            // The null config is passed on to invokeMethodAsync unchanged.
            return invoke(null);
        }


        /**
         * Execute the invocation initialized using the specified parameters.
         * 
         * @param invocationConfig The configuration options to be used for the invocation.
         * @return A future completed with the result of the operation.
         */
        public CompletionStageFuture<DirectPathDevicesTypes.ListResult> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is created per call, but the builder is shared, so a second invoke()
            // sends whatever fields have been set by then.
            return new Invoker<DirectPathDevicesTypes.ListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public ConfigureInvocation configure(
            String host, 
            DirectPathDevicesTypes.ConfigureSpec configureSpec) {
        // Both arguments are required and captured up front; this invocation has no optional
        // setters.
        return new ConfigureInvocationImpl(host, configureSpec);
    }

    /**
     * {@link DirectPathDevicesStub} implementation of {@link ConfigureInvocation}.
     */
    private class ConfigureInvocationImpl implements ConfigureInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ConfigureInvocationImpl(
                String host, 
                DirectPathDevicesTypes.ConfigureSpec configureSpec) {
            // The error set adds invalidArgument to those of list, and invoke below uses the
            // configure$task id rather than the plain configure id.
            stubParameters = 
                new StubParameters(
                    new MethodIdentifier(ifaceId, "configure"),
                    new MethodIdentifier(ifaceId, "configure$task"),
                    DirectPathDevicesDefinitions.__configureInput, 
                    DirectPathDevicesDefinitions.__configureOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }})
                    .build());
            // Both fields of the configure input are filled here, matching the two entries of
            // __configureInput.
            structBuilder = new StructValueBuilder(DirectPathDevicesDefinitions.__configureInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("configure_spec", configureSpec);
        }

        /**
         * Execute the invocation initialized using the specified parameters.
         * 
         * @return A future completed with the {@link Task} that can be used
         *          to track the operation.
         */
        public CompletionStageFuture<Task<DirectPathDevicesTypes.ConfigureResult>> invoke() {
            return invoke(null);
        }


        /**
         * Execute the invocation initialized using the specified parameters.
         * 
         * @param invocationConfig The configuration options to be used for the invocation.
         * @return A future completed with the {@link Task} that can be used
         *          to track the operation.
         */
        public CompletionStageFuture<Task<DirectPathDevicesTypes.ConfigureResult>> invoke(
                InvocationConfig invocationConfig) {
            // invokeTask rather than invoke, so the future yields a Task handle instead of the
            // ConfigureResult itself.
            return new Invoker<DirectPathDevicesTypes.ConfigureResult>(stubParameters, structBuilder)
                .invokeTask(invocationConfig);
        }
    }


    /**
     * Implementation of invoker class.
     */
    private class Invoker<T> {

        /**
         * Both references are handed in by the invocation object; the Invoker does not copy or
         * change them.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Adapts the callback API to a future: the callback from AsyncCallbackFactory is tied to
         * res, and the declared input type, output type and throws clause go with the call.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the same res that asyncCallback was built for, so the caller sees the outcome
            // delivered to that callback.
            return new CompletionStageFuture(res);
        }


        /**
         * The declared output type is given to getTaskCallback, so the Task it builds for res is
         * typed by the real result, for configure a ConfigureResult.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                .getTaskCallback(res, stubParameters.getOutputType());
            // Calls the $task method id and declares StringType as its direct output, matching the
            // AsyncCallback<String> built above.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // The returned future is completed through the task callback rather than directly by
            // invokeMethodAsync.
            return new CompletionStageFuture(res);
        }
    }
}
