/*
 * Client-side implementation of NsxInternal that turns an apply call into a vAPI task invocation.
 * apply only captures its arguments in an ApplyInvocationImpl, which records the method
 * identifiers, input and output types and declared error types, and packs cluster and spec into a
 * struct builder; nothing is sent until invoke is called. invoke hands that state to a new
 * Invoker, which calls the inherited invokeMethodAsync and completes a CompletableFuture through a
 * callback, returned wrapped as a CompletionStageFuture.
 */
package com.vmware.esx.settings.clusters.software.solutions.nsx;

public class NsxInternalStub
    extends
        com.vmware.vapi.internal.bindings.Stub
    implements com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternal {

    /**
     * Registers this stub under the nsx_internal interface identifier; the ifaceId and converter
     * fields used by the inner classes are not declared here and so come from Stub.
     */
    public NsxInternalStub(
        com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            provider,
            typeConverter,
            new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal"),
            config);
    }

    /**
     * Passes a null type converter on to the main constructor, leaving the converter choice to
     * Stub.
     */
    public NsxInternalStub(
        com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(
            provider,
            null,
            config);
    }


    /**
     * @see NsxInternal#apply
     */
    @Override
    public NsxInternal.ApplyInvocation
            apply(java.lang.String cluster, com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplySpec spec) {
        // Returns an unstarted invocation; every call to its invoke sends a new request with the
        // same captured arguments.
        return new ApplyInvocationImpl(cluster, spec);
    }

    /**
     * Holds the prepared parameters for one apply call, so the caller chooses when to send it and
     * with which InvocationConfig.
     */
    private class ApplyInvocationImpl implements NsxInternal.ApplyInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Records two method identifiers, apply for a direct call and apply$task for the task form
         * that invokeTask uses. The throws clause lists seven standard error struct types the call
         * may report, each as a TypeReference resolved on demand.
         */
        private ApplyInvocationImpl(java.lang.String cluster,
                                    com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplySpec spec) {
            // @formatter:off
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                                    ifaceId,
                                    "apply"),
                    new com.vmware.vapi.core.MethodIdentifier(
                                     ifaceId,
                                     "apply$task"),
                    NsxInternalDefinitions.__applyInput,
                    NsxInternalDefinitions.__applyOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            }
                        )
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            }
                        )
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                        )
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                        )
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                        )
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
                        )
                        .add(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }
                        )
                        .build()
                    );
            // @formatter:on
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NsxInternalDefinitions.__applyInput, converter);
            // Field names must match the keys of NsxInternalDefinitions.__applyInput, because the
            // builder was created for that struct type.
            this.structBuilder.addStructField("cluster",
                    cluster);
            this.structBuilder.addStructField("spec",
                    spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplyResult>> invoke() {
            // A null InvocationConfig is passed on unchanged to the invoker.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplyResult>>
                invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is built on every invoke, and invokeTask is chosen rather than invoke
            // because apply returns its result through a Task.
            return new Invoker<com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplyResult>(stubParameters, structBuilder)
                    .invokeTask(invocationConfig);
        }
    }

    /**
     * Sends one prepared call asynchronously and adapts the callback outcome into a
     * CompletionStageFuture; T is the result type of the operation.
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
         * Direct form: calls the plain method identifier with the declared output type, so the
         * callback completes res with a decoded T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback receives the String returned by the task method and is given the
            // operation's output type, which it uses to produce the Task<T> that completes res.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type sent here is StringType, not the result struct, because the task
            // method returns only a string; the real result type travels with the callback
            // instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
