/*
 * Client stub that turns get, set, delete and list calls for the removed components of an
 * alternative image in a draft into asynchronous vAPI method calls. Each public operation only
 * builds a pending invocation object, and nothing is sent until invoke is called on that object.
 * The invocation's constructor packs the method identifiers, the input and output types from
 * RemovedComponentsDefinitions and the five standard error types into StubParameters. It also
 * packs the call's arguments into a StructValueBuilder. invoke hands both to a new Invoker, which
 * calls the inherited invokeMethodAsync and returns a CompletionStageFuture wrapped around a
 * CompletableFuture that the callback feeds.
 */
package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The implementation of
 * {@link com.vmware.esx.settings.repository.software.drafts.alternative_images.RemovedComponents}
 * interface.
 */
public class RemovedComponentsStub extends com.vmware.vapi.internal.bindings.Stub implements RemovedComponents {
    /**
     * @param apiProvider ApiProvider instance used to make API requests.
     * @param typeConverter TypeConverter instance used to convert to and from vAPI
     * {@link com.vmware.vapi.data.DataValue}
     * @param config StubConfigurationBase instance which provides the common
     * (between all the stubs) configuration of this stub.
     */
    public RemovedComponentsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier string has the same value as
        // RemovedComponentsTypes._VAPI_SERVICE_ID. Each invocation below combines the inherited
        // ifaceId with an operation name, so the service is addressed through this one string.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.repository.software.drafts.alternative_images.removed_components"), config);
    }
    /**
     * @param apiProvider ApiProvider instance used to make API requests.
     * @param config StubConfigurationBase instance which provides the common
     * (between all the stubs) configuration of this stub.
     */
    public RemovedComponentsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the TypeConverter, which leaves the choice of conversion to the Stub base
        // constructor.
        this(apiProvider, null, config);
    }

    /**
     * Creates the pending invocation for the {@code get} operation.
     */
    @Override
    public RemovedComponents.GetInvocation get(
            final String draft,
            final String image,
            final String component) {
        // Returns without sending anything: the three ids are kept in the invocation and go out
        // only when invoke runs. Calling invoke twice on the same object sends the same arguments
        // twice.
        return new GetInvocationImpl(draft, image, component);
    }

    /**
     * Pending get call whose future yields a single ComponentInfo. It is an inner class, not a
     * static one, so it can read the stub's inherited ifaceId and converter.
     */
    private class GetInvocationImpl implements RemovedComponents.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
                final String draft,
                final String image,
                final String component) {
            // The plain method id "get" is used by Invoker.invoke and "get$task" by
            // Invoker.invokeTask. The throws clause declares the standard error structs for this
            // operation in a fixed order: error, notFound, serviceUnavailable, unauthenticated,
            // unauthorized.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                    RemovedComponentsDefinitions.__getInput, 
                    RemovedComponentsDefinitions.__getOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference reads its StructDefinitions field only when
                                // resolve is called, so the error types need not be initialized
                                // yet when this constructor runs.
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
            // The builder is typed by the same input struct that stubParameters carries, and the
            // inherited converter turns each Java argument into a vAPI data value. The field names
            // added here must be the names that input struct declares.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RemovedComponentsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
            this.structBuilder.addStructField("component", component);
        }
        /**
         * Forwards a null InvocationConfig to the overload below, so both forms of invoke follow
         * one path.
         */
        public CompletionStageFuture<com.vmware.esx.settings.ComponentInfo> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.esx.settings.ComponentInfo> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it holds this invocation's own
            // stubParameters and structBuilder rather than copies of them.
            return new Invoker<com.vmware.esx.settings.ComponentInfo>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Creates the pending invocation for the {@code set} operation.
     */
    @Override
    public RemovedComponents.SetInvocation set(
            final String draft,
            final String image,
            final String component) {
        // Same shape as get: the three ids are captured now and sent later. The future carries
        // Void, so success shows only as normal completion and failure as exceptional completion.
        return new SetInvocationImpl(draft, image, component);
    }

    /**
     * Pending set call. It differs from the get invocation only in its method ids, its input and
     * output definitions and its Void result.
     */
    private class SetInvocationImpl implements RemovedComponents.SetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private SetInvocationImpl(
                final String draft,
                final String image,
                final String component) {
            // Uses the method ids "set" and "set$task" with the set input and output definitions.
            // The error list is the same five types, in the same order, as for get.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"), 
                    RemovedComponentsDefinitions.__setInput, 
                    RemovedComponentsDefinitions.__setOutput, 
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
            // Adds the same three field names as get, checked this time against the set input
            // struct.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RemovedComponentsDefinitions.__setInput, converter);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
            this.structBuilder.addStructField("component", component);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * The Void type argument must agree with the set output definition, because Invoker checks
         * nothing itself.
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Creates the pending invocation for the {@code delete} operation.
     */
    @Override
    public RemovedComponents.DeleteInvocation delete(
            final String draft,
            final String image,
            final String component) {
        // Builds the pending delete call from the same three ids. It has the same deferred,
        // repeatable behaviour as get and set.
        return new DeleteInvocationImpl(draft, image, component);
    }

    /**
     * Pending delete call with a Void result, so only the way the future completes tells the
     * caller the outcome.
     */
    private class DeleteInvocationImpl implements RemovedComponents.DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                final String draft,
                final String image,
                final String component) {
            // Uses the method ids "delete" and "delete$task" and the delete definitions. The five
            // error types are listed in the same order as for the other operations.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"), 
                    RemovedComponentsDefinitions.__deleteInput, 
                    RemovedComponentsDefinitions.__deleteOutput, 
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
            // The argument names here are the same as for get and set, so an identical
            // StructValueBuilder setup is repeated against a different input type.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RemovedComponentsDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
            this.structBuilder.addStructField("component", component);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Creates the pending invocation for the {@code list} operation.
     */
    @Override
    public RemovedComponents.ListInvocation list(
            final String draft,
            final String image) {
        // Only draft and image are captured, because list takes no component argument.
        return new ListInvocationImpl(draft, image);
    }

    /**
     * Pending list call. Its future yields a Map from String keys to ComponentInfo values, built
     * by the converter from the declared list output type.
     */
    private class ListInvocationImpl implements RemovedComponents.ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(
                final String draft,
                final String image) {
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), 
                    RemovedComponentsDefinitions.__listInput, 
                    RemovedComponentsDefinitions.__listOutput, 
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
            // Only two fields are added. If a component field were added here, it would not match
            // the two-argument list operation.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RemovedComponentsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }
        public CompletionStageFuture<Map<String, com.vmware.esx.settings.ComponentInfo>> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Map<String, com.vmware.esx.settings.ComponentInfo>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Map type argument must match the list output definition, because Invoker does
            // not check T against stubParameters.
            return new Invoker<Map<String, com.vmware.esx.settings.ComponentInfo>>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Runs one remote call for whichever invocation created it. T is not checked against the
     * output type held in stubParameters, so the invocation that creates the Invoker must choose
     * the matching type.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call and returns at once. The result or error reaches the caller later
         * through the returned CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, so the outcome that invokeMethodAsync reports is
            // what settles the future returned below.
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain method id with the shared builder, the optional config (which may be
            // null), the input and output types and the throws clause.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same CompletableFuture that the callback holds, so the caller sees the
            // completion that the callback causes.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it uses the "$task" method id, and its future yields a Task<T>
         * instead of a T directly.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The real output type goes to the task callback rather than to invokeMethodAsync, so
            // the Task can later convert its own result into T.
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is declared as a StringType, so the wire result of a task call
            // is a single string that the task callback turns into a Task.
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
