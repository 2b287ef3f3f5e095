/*
 * Client-side proxy for the drafts_internal interface that turns Java calls into asynchronous vAPI
 * invocations. Each public method only captures its arguments in an invocation object, and nothing
 * is sent until invoke is called. Every invocation object pairs StubParameters with a
 * StructValueBuilder. StubParameters hold the plain and $task method ids, the input and output
 * types from DraftsInternalDefinitions, and the error types. The builder is filled under the same
 * field names as those input types. Invoker passes both to the inherited invokeMethodAsync and
 * completes a CompletableFuture from the callback. deleteAndCreate and deleteAndImport resolve
 * straight to a CreateResult, while deleteAndCreateFromHost uses the task form and resolves to a
 * Task.
 */
package com.vmware.esx.settings.hosts.software;

import com.vmware.esx.settings.depots.OfflineTypes;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The interface name passed to the base class is exposed as ifaceId and combined with an operation
 * name in every MethodIdentifier built below.
 */
public class DraftsInternalStub extends com.vmware.vapi.internal.bindings.Stub implements
        DraftsInternal {

    /**
     * Fixes the interface name once; each invocation later pairs it with names such as
     * delete_and_create to form its method ids.
     */
    public DraftsInternalStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier(
                        "com.vmware.esx.settings.hosts.software.drafts_internal"),
                config);
    }

    public DraftsInternalStub(com.vmware.vapi.core.ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Convenience form for callers with no custom type converter; the null is handed to the
        // base stub as is.
        this(apiProvider, null, config);
    }

    /**
     * Only captures host; no request is sent until invoke is called on the returned object.
     */
    public DeleteAndCreateInvocation deleteAndCreate(String host) {
        return new DeleteAndCreateInvocationImpl(host);
    }

    /**
     * Holds the request for one delete_and_create call. Both fields are set once in the
     * constructor and reused by every invoke, so one object can send the same request more than
     * once.
     */
    private class DeleteAndCreateInvocationImpl implements DeleteAndCreateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteAndCreateInvocationImpl(String host) {
            // The second id, with the $task suffix, names the task form of the operation; this
            // class only calls Invoker.invoke, which uses the first id. The throws clause lists
            // five error structs in order: error, notFound, serviceUnavailable, unauthenticated
            // and unsupported.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_and_create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_and_create$task"),
                    DraftsInternalDefinitions.__deleteAndCreateInput,
                    DraftsInternalDefinitions.__deleteAndCreateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            })
                            .build());
            // The builder is tied to the same input type, and converter, inherited from the base
            // stub, is handed to it for turning Java arguments into data values; the field name
            // host matches the key in __deleteAndCreateInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    DraftsInternalDefinitions.__deleteAndCreateInput, converter);
            structBuilder.addStructField("host", host);
        }

        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke() {
            // Both overloads end in the same Invoker path; here no per-call configuration is
            // supplied.
            return invoke(null);
        }

        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker per call shares this object's builder and parameters, and the future
            // resolves to the CreateResult itself rather than to a task handle.
            return new Invoker<DraftsInternalTypes.CreateResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Both arguments are captured at once; unlike deleteAndCreateFromHost there is no separate
     * setter for spec.
     */
    public DeleteAndImportInvocation deleteAndImport(String host,
                DraftsInternalTypes.ImportSpec spec) {
        return new DeleteAndImportInvocationImpl(host, spec);
    }

    private class DeleteAndImportInvocationImpl implements DeleteAndImportInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteAndImportInvocationImpl(String host, DraftsInternalTypes.ImportSpec spec) {
            // Uses the same five error types, in the same order, as delete_and_create, with ids
            // for delete_and_import.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_and_import"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_and_import$task"),
                    DraftsInternalDefinitions.__deleteAndImportInput,
                    DraftsInternalDefinitions.__deleteAndImportOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            })
                            .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    DraftsInternalDefinitions.__deleteAndImportInput, converter);
            structBuilder.addStructField("host", host);
            // spec is added alongside host; by the operation definition it travels as the request
            // body while host fills the URL path.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DraftsInternalTypes.CreateResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only host because spec is optional in the input type; callers set it afterwards
     * through spec(...) on the returned object, before invoke.
     */
    public DeleteAndCreateFromHostInvocation deleteAndCreateFromHost(String host) {
        return new DeleteAndCreateFromHostInvocationImpl(host);
    }

    private class DeleteAndCreateFromHostInvocationImpl implements DeleteAndCreateFromHostInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteAndCreateFromHostInvocationImpl(String host) {
            // This operation lists eight error types, adding invalidArgument, unauthorized and
            // unverifiedPeer to the five used by the other two operations. Unlike them, its invoke
            // goes through invokeTask and so uses the $task method id.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_and_create_from_host"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_and_create_from_host$task"),
                    DraftsInternalDefinitions.__deleteAndCreateFromHostInput,
                    DraftsInternalDefinitions.__deleteAndCreateFromHostOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                                }
                            })
                            .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    DraftsInternalDefinitions.__deleteAndCreateFromHostInput, converter);
            structBuilder.addStructField("host", host);
        }

        /**
         * Fluent setter that writes spec into the shared builder and returns this for chaining. If
         * it is never called the field is left unset, which the OptionalType in the definitions
         * allows; a call made after an invoke affects only later invokes.
         */
        public DeleteAndCreateFromHostInvocation spec(OfflineTypes.ConnectionSpec spec) {
            structBuilder.addStructField("spec", spec);
            return this;
        }

        /**
         * Resolves to a Task whose result type is CreateResult, because both overloads end in
         * invokeTask rather than invoke.
         */
        public CompletionStageFuture<Task<DraftsInternalTypes.CreateResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<DraftsInternalTypes.CreateResult>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DraftsInternalTypes.CreateResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync of the base stub to a future. As an inner class
     * it calls that method on the enclosing stub instance, so every call goes through the same
     * provider and config.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed only by the callback built from it; callers see it wrapped in a
            // CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .<T>getCallback(res);
            // Sends the plain method id with the built input; the input type, output type and
            // throws clause travel with the call so the reply and any error struct can be read
            // against them.
            invokeMethodAsync(stubParameters.getMethodId(),
                        structBuilder,
                        invocationConfig,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);

            // Returned at once, before the remote call finishes; it completes when the callback
            // fires.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // The callback receives the operation's real output type here, which it keeps for the
            // Task's eventual result.
            java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<Task<T>>();
            // the task method returns the task id; the callback resolves it to a Task of the output type
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .<T>getTaskCallback(res, stubParameters.getOutputType());
            // Calls the $task method id instead of the plain one and declares StringType as the
            // direct reply type, unlike invoke, which passes the operation's output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                        structBuilder,
                        invocationConfig,
                        stubParameters.getInputType(),
                        new com.vmware.vapi.bindings.type.StringType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);
            // Like invoke, this returns before the call finishes; the future completes when the
            // task callback fires.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
