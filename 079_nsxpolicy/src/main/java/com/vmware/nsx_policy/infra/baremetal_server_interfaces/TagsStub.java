/*
 * Implements the Tags client on top of the vAPI Stub base. create packs the tag list into an input
 * struct and returns an invocation, and invoking it sends the call asynchronously and completes a
 * future with the returned tag list. Types and method identifiers come from TagsDefinitions and
 * the inherited interface identifier, and each create call builds its own StubParameters and
 * StructValueBuilder. Nothing is sent until invoke is called.
 */
package com.vmware.nsx_policy.infra.baremetal_server_interfaces;

import com.vmware.nsx_policy.model.BareMetalServerInterfaceTagList;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class TagsStub extends Stub implements Tags {


    /**
     * Binds the stub to the service identifier that also appears in TagsTypes.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.baremetal_server_interfaces.tags"),
                config);
    }

    /**
     * Same as the three-argument constructor with the type converter passed as null.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only captures the argument; no request is made until invoke is called on the result.
     */
    @Override
    public Tags.CreateInvocation create(BareMetalServerInterfaceTagList bareMetalServerInterfaceTagList) {
        return new CreateInvocationImpl(bareMetalServerInterfaceTagList);
    }

    /*
     * Invocation for create(BareMetalServerInterfaceTagList bareMetalServerInterfaceTagList)
     */
    private class CreateInvocationImpl
            implements Tags.CreateInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private CreateInvocationImpl(BareMetalServerInterfaceTagList bareMetalServerInterfaceTagList) {
            // Pairs the plain method id with a "create$task" id for the task form, takes input and
            // output types from TagsDefinitions, and lists six standard error structs that the
            // call may report.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                TagsDefinitions.__createInput,
                TagsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each error type is a TypeReference, so its struct is looked up only when
                    // resolved.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // converter and ifaceId used here are inherited from Stub.
            this.structBuilder = new StructValueBuilder(TagsDefinitions.__createInput, converter);
            // The field name must equal the key in TagsDefinitions.__createInputInit, or the value
            // would not match the input struct's single field.
            this.structBuilder.addStructField("bare_metal_server_interface_tag_list", bareMetalServerInterfaceTagList);
        }

        /**
         * Runs the call with a null InvocationConfig.
         */
        public CompletionStageFuture<BareMetalServerInterfaceTagList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BareMetalServerInterfaceTagList> invoke(
                InvocationConfig invocationConfig) {
            // Each call makes a new Invoker but reuses this invocation's struct builder, so
            // invoking twice sends the same tag list twice.
            return new Invoker<BareMetalServerInterfaceTagList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoke a method with given method parameters.
     *
     * @param <T> Return type of the method
     */
    private class Invoker<T> {
        /**
         * Both fields are set once by the constructor and only read afterwards.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future, wraps it in a callback, starts the asynchronous call with the
         * stored method id, types and throws clause, and returns at once; the future is completed
         * later through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The caller receives the future wrapper before the call finishes.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: calls the create$task method and reads its direct reply as a string, while
         * the callback gets the real output type so it can complete the future with a Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
