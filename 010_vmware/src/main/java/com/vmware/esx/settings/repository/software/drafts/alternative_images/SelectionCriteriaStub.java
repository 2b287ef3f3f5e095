/*
 * Client stub for reading and replacing the image selection criteria of an alternative image in a
 * draft. get and set only capture their arguments in a pending invocation object, and nothing is
 * sent until invoke is called on it. Each invocation pairs StubParameters (method ids, the input
 * and output types from SelectionCriteriaDefinitions, five standard error types) with a
 * StructValueBuilder holding its arguments. invoke passes both to a new Invoker, which starts the
 * asynchronous call through the inherited invokeMethodAsync and returns a CompletionStageFuture
 * that a callback settles.
 */
package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.concurrent.CompletableFuture;

/**
 * The implementation of
 * {@link com.vmware.esx.settings.repository.software.drafts.alternative_images.SelectionCriteria}
 * interface.
 */
public class SelectionCriteriaStub extends com.vmware.vapi.internal.bindings.Stub implements SelectionCriteria {
    /**
     * @param apiProvider ApiProvider instance used to make API requests.
     * @param typeConverter TypeConverter instance used to convert to and from vAPI
     * {@link com.vmware.vapi.data.DataValue}
     * @param config StubConfigurationBase instance which provides the common
     * (between all the stubs) configuration of this stub.
     */
    public SelectionCriteriaStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This string is the service identifier. The invocations below join the inherited ifaceId
        // with "get", "set" or their "$task" forms to name each method.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.repository.software.drafts.alternative_images.selection_criteria"), config);
    }
    /**
     * @param apiProvider ApiProvider instance used to make API requests.
     * @param config StubConfigurationBase instance which provides the common
     * (between all the stubs) configuration of this stub.
     */
    public SelectionCriteriaStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the TypeConverter, which leaves the choice of conversion to the Stub base
        // constructor.
        this(apiProvider, null, config);
    }

    /**
     * Creates the pending invocation for the {@code get} operation.
     */
    @Override
    public SelectionCriteria.GetInvocation get(
            final String draft,
            final String image) {
        // No request is sent here, only when invoke is called, and each call to invoke sends the
        // same draft and image again.
        return new GetInvocationImpl(draft, image);
    }

    /**
     * Pending get call whose future yields an ImageSelectionInfo. It is an inner class, not a
     * static one, so it can read the stub's inherited ifaceId and converter.
     */
    private class GetInvocationImpl implements SelectionCriteria.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
                final String draft,
                final String image) {
            // "get" is used by Invoker.invoke and "get$task" by Invoker.invokeTask. The throws
            // clause declares the error, notFound, serviceUnavailable, unauthenticated and
            // unauthorized structs in that order.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                    SelectionCriteriaDefinitions.__getInput, 
                    SelectionCriteriaDefinitions.__getOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // resolve reads the StructDefinitions field only when it is
                                // called, so the error types need not exist yet when this
                                // constructor runs.
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }})
                            .build());
            // Typed by SelectionCriteriaDefinitions.__getInput, whose fields are exactly "draft"
            // and "image". These are also the names the GET path template binds to its
            // placeholders.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SelectionCriteriaDefinitions.__getInput, converter);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }
        /**
         * Forwards a null InvocationConfig, so both forms of invoke share one path.
         */
        public CompletionStageFuture<com.vmware.esx.settings.ImageSelectionInfo> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.esx.settings.ImageSelectionInfo> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker for each call, but it shares this invocation's stubParameters and
            // structBuilder instead of copying them.
            return new Invoker<com.vmware.esx.settings.ImageSelectionInfo>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Creates the pending invocation for the {@code set} operation.
     */
    @Override
    public SelectionCriteria.SetInvocation set(
            final String draft,
            final String image,
            final com.vmware.esx.settings.ImageSelectionSpec spec) {
        // Captures the spec together with the ids. Because the builder receives the spec when this
        // constructor runs, what changes to the spec object after this call would do depends on
        // how the builder stores it.
        return new SetInvocationImpl(draft, image, spec);
    }

    /**
     * Pending set call with a Void result: the future completing normally is the only sign of
     * success.
     */
    private class SetInvocationImpl implements SelectionCriteria.SetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private SetInvocationImpl(
                final String draft,
                final String image,
                final com.vmware.esx.settings.ImageSelectionSpec spec) {
            // Uses the set input and output definitions, where the output is a VoidType. The five
            // error types are the same, in the same order, as for get.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"), 
                    SelectionCriteriaDefinitions.__setInput, 
                    SelectionCriteriaDefinitions.__setOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}
                            )
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }})
                            .build());
            // The three field names must match __setInput: "draft" and "image" fill the PUT path,
            // and "spec" becomes the request body.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SelectionCriteriaDefinitions.__setInput, converter);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
            this.structBuilder.addStructField("spec", spec);
        }
        /**
         * Forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Void type argument matches the VoidType declared as __setOutput, because Invoker
            // does not check T itself.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Runs one remote call for whichever invocation created it. Nothing here checks T against the
     * output type in stubParameters, so the invocation that creates the Invoker must pass the
     * matching type.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future created here is what the caller ends up holding, wrapped in a
            // CompletionStageFuture.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, so whatever outcome invokeMethodAsync reports
            // settles that future.
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Returns before the remote call finishes; the config may be null, and the call is
            // described by the plain method id, the types and the throws clause.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: the "$task" method id, with a future that yields a Task<T>
         * instead of a T.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The real output type goes to the task callback, which can later convert the task's
            // result into T.
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is declared as a StringType, so this call returns a single
            // string that the task callback turns into a Task.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
