/*
 * Client-side Tags implementation over the vAPI Stub base. create wraps the tag list in an input
 * struct and returns an invocation, and invoking it sends the call asynchronously and completes a
 * future with the returned tag list. It takes types from TagsDefinitions and its interface
 * identifier from the base class, and builds fresh StubParameters and a StructValueBuilder for
 * every create call. No request leaves before invoke.
 */
package com.vmware.nsx_policy.infra.baremetal_servers;

import com.vmware.nsx_policy.model.BareMetalServerTagList;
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
     * Binds the stub to the same service identifier as TagsTypes.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.baremetal_servers.tags"),
                config);
    }

    /**
     * Equivalent to the three-argument constructor with the type converter set to null.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only captures the tag list; the request is sent when invoke is called on the result.
     */
    @Override
    public Tags.CreateInvocation create(BareMetalServerTagList bareMetalServerTagList) {
        return new CreateInvocationImpl(bareMetalServerTagList);
    }

    /*
     * Invocation for create(BareMetalServerTagList bareMetalServerTagList)
     */
    private class CreateInvocationImpl
            implements Tags.CreateInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private CreateInvocationImpl(BareMetalServerTagList bareMetalServerTagList) {
            // Pairs the "create" method id with "create$task" for the task form, takes input and
            // output types from TagsDefinitions, and declares six standard error structs for the
            // call.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                TagsDefinitions.__createInput,
                TagsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Error types are TypeReferences, so each struct is looked up only when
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
            // converter and ifaceId come from the Stub base class.
            this.structBuilder = new StructValueBuilder(TagsDefinitions.__createInput, converter);
            // Must use the same field name as TagsDefinitions.__createInputInit so the value lands
            // in the input struct's one field.
            this.structBuilder.addStructField("bare_metal_server_tag_list", bareMetalServerTagList);
        }

        /**
         * Shorthand that passes a null InvocationConfig.
         */
        public CompletionStageFuture<BareMetalServerTagList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BareMetalServerTagList> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker per call, but the struct builder is shared, so repeated invokes send
            // the same tag list.
            return new Invoker<BareMetalServerTagList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoke a method with given method parameters.
     *
     * @param <T> Return type of the method
     */
    private class Invoker<T> {
        /**
         * Set once in the constructor and only read after that.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds an empty future, wraps it in a callback, starts the asynchronous call with the
         * stored method id, types and throws clause, and returns immediately; the future is
         * completed later through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned before the remote call has finished.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: calls create$task, reads the direct reply as a string, and gives the callback
         * the real output type so it can complete the future with a Task of T.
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
