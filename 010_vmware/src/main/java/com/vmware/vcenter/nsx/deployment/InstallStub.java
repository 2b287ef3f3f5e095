/*
 * Client-side calls for the get, start, uninstall and cancel operations of the interface named
 * com.vmware.vcenter.nsx.deployment.install. Each public operation method only returns a fresh
 * invocation object. Its constructor fixes the operation's method identifiers, input and output
 * types and accepted error types in a StubParameters, and fills a StructValueBuilder with the
 * call's arguments. Calling invoke on that object hands both to a new Invoker, which starts the
 * call through the inherited invokeMethodAsync and returns a CompletionStageFuture. Nothing is
 * issued until invoke is called, and one invocation object can be invoked again with the same
 * built input.
 */
package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

/**
 * Client stub for the {@code Install} service. It builds and sends the get, start,
 * uninstall and cancel invocations.
 */
public class InstallStub extends com.vmware.vapi.internal.bindings.Stub implements Install {

    /**
     * Convenience form that forwards to the three-argument constructor with a null TypeConverter.
     */
    public InstallStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(
            provider,
            null,
            config);
    }

    /**
     * The converter given here is what each invocation's StructValueBuilder is later created with,
     * via the converter name used in the inner classes.
     */
    public InstallStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes the fixed interface name with the provider, converter and configuration to Stub;
        // each operation below pairs its name with ifaceId to form its MethodIdentifier.
        super(
            provider,
            converter,
            new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.nsx.deployment.install"),
            config);
    }

    /**
     * Builds the invocation only; the request is issued when invoke is called on the returned
     * object.
     */
    public Install.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Invocation for get, which takes no arguments and whose future yields InstallTypes.Info.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Set once in the constructor and reused by every invoke call on this object, so the
         * parameters cannot differ between repeated calls.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Pairs the plain method id get with get$task, the id Invoker.invokeTask issues, and
            // lists the error structs this call accepts: error, notFound, unauthenticated and
            // unauthorized.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                InstallDefinitions.__getInput, 
                InstallDefinitions.__getOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each TypeReference reads its StructDefinitions field only when resolve()
                        // is called, not while the throws clause is being built.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[] {}
                )
                .build()
            );
            // No fields are added for get, unlike start, which puts its spec into the builder
            // right after creating it.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                InstallDefinitions.__getInput,
                converter
            );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<InstallTypes.Info> invoke() {
            // Delegates with a null InvocationConfig, so invoke() and invoke(null) take the same
            // path.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<InstallTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker is made per call, but it receives the same stubParameters and
            // structBuilder each time, so repeated calls on one invocation send the same input.
            return new Invoker<InstallTypes.Info>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * The spec is placed into the builder when the invocation object is constructed, not when
     * invoke runs.
     */
    public Install.StartInvocation start(InstallTypes.InstallSpec spec) {
        return new StartInvocationImpl(spec);
    }

    private class StartInvocationImpl implements StartInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Same construction order as get: parameters first, then the builder, then the argument
         * field.
         */
        private StartInvocationImpl(InstallTypes.InstallSpec spec) {
            // Compared with get, start accepts invalidArgument, notAllowedInCurrentState and
            // alreadyExists in place of notFound, and its result type is Void.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start$task"), 
                InstallDefinitions.__startInput, 
                InstallDefinitions.__startOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new Integer[] {}
                )
                .build()
            );
            // The builder is bound to __startInput, the same input type recorded in stubParameters
            // above.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                InstallDefinitions.__startInput,
                converter
            );
                // The field name spec is the key under which the caller's spec is stored in the
                // struct built against __startInput.
                structBuilder.addStructField(
                    "spec",
                    spec
                );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // As with get, the no-argument form is invoke(null).
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Completes with no value on success, as the Void type argument shows; failures are
            // matched against the six error types listed above.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * uninstall takes no arguments, so like get its builder receives no fields.
     */
    public Install.UninstallInvocation uninstall() {
        return new UninstallInvocationImpl();
    }

    private class UninstallInvocationImpl implements UninstallInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UninstallInvocationImpl() {
            // Accepts error, notFound, unauthenticated, unauthorized and notAllowedInCurrentState,
            // the same as get plus the last one.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "uninstall"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "uninstall$task"), 
                InstallDefinitions.__uninstallInput, 
                InstallDefinitions.__uninstallOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new Integer[] {}
                )
                .build()
            );
            // Bound to __uninstallInput with no fields added afterwards.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                InstallDefinitions.__uninstallInput,
                converter
            );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Follows the same per-call Invoker pattern as the other operations.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * cancel takes no arguments; the invocation carries only parameters and an empty builder.
     */
    public Install.CancelInvocation cancel() {
        return new CancelInvocationImpl();
    }

    private class CancelInvocationImpl implements CancelInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CancelInvocationImpl() {
            // Same error types as uninstall plus alreadyInDesiredState.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel$task"), 
                InstallDefinitions.__cancelInput, 
                InstallDefinitions.__cancelOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new Integer[] {}
                )
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                        }
                    },
                    new Integer[] {}
                )
                .build()
            );
            // Bound to __cancelInput with no fields added afterwards.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                InstallDefinitions.__cancelInput,
                converter
            );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Returns a future typed Void, the same as start and uninstall.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Shared by all four invocation classes; it holds one call's parameters and builder and issues
     * them either as a direct call through invoke or as a task call through invokeTask.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Keeps the references it is given; it builds nothing itself.
         */
        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the CompletableFuture first so the callback can be built around it, starts the
         * call through the enclosing stub, and returns that same future wrapped in a
         * CompletionStageFuture.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // Assigning the factory's result to AsyncCallback<T> is an unchecked conversion; the
            // annotation only silences that warning.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the operation's own output type and throws clause;
            // config is null when reached from a no-argument invoke.
            InstallStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Like invoke, but issues the $task method id and returns a future of Task<T> instead of
         * T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The operation's real output type is handed to getTaskCallback together with res,
            // while the call below declares StringType as its output, which is why this callback
            // is typed AsyncCallback<String>.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The input type and throws clause are the same as the direct call; only the method id
            // and the declared output type differ.
            InstallStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
