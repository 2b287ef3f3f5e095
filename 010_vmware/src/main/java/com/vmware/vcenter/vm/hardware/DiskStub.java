/*
 * Client side of the disk service: each public method only captures its arguments in an invocation
 * object, and nothing is sent until that object's invoke is called. At construction each
 * invocation pairs the operation's method id and "$task" method id with its input and output types
 * from DiskDefinitions and a throws clause of error structs. It also fills a struct value builder
 * with the arguments under the input field names. invoke hands both to a fresh Invoker, which
 * starts the inherited invokeMethodAsync and returns a future completed by an async callback.
 */
package com.vmware.vcenter.vm.hardware;

/**
 * The interface id given to super becomes the inherited ifaceId from which every MethodIdentifier
 * below is built, so list is addressed as this id plus "list" and its task variant as this id plus
 * "list$task".
 */
public class DiskStub extends com.vmware.vapi.internal.bindings.Stub implements Disk {
    public DiskStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.vm.hardware.disk"), config);
    }

    /**
     * Same as the main constructor but supplies no TypeConverter; null is passed straight through
     * to the base class.
     */
    public DiskStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null /* TypeConverter */, config);
    }

    /**
     * Only captures the vm id; no request is made here, and each call returns a new, independent
     * invocation.
     */
    public ListInvocation list(String vm) {
        return new ListInvocationImpl(vm);
    }

    /**
     * Holds what a list call needs: the call parameters and an input builder already filled from
     * the arguments. Both are set once in the constructor and reused by every invoke on this
     * object.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(String vm) {
            // The method id names the plain operation and the "$task" id its task form;
            // Invoker.invoke uses the first, invokeTask the second. The list throws clause names
            // six error structs: error, notFound, resourceInaccessible, serviceUnavailable,
            // unauthenticated and unauthorized. Each is a lazy TypeReference, so the error struct
            // definitions are resolved only when resolve is called, not while this invocation is
            // built.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    DiskDefinitions.__listInput,
                    DiskDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                               ).build()
            );
            // The builder is typed by the same __listInput struct the operation uses; the key "vm"
            // is the one declared there and registered as the path variable, so a vm of "vm-42"
            // ends up in the request path.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DiskDefinitions.__listInput, converter);
            structBuilder.addStructField("vm", vm);
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<DiskTypes.Summary>> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call over the same parameters and builder. Its type argument
         * must agree with __listOutput, a list of summary structs, because the result is not
         * checked against it.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<DiskTypes.Summary>> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.util.List<DiskTypes.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the vm and disk ids without making a request.
     */
    public GetInvocation get(String vm, String disk) {
        return new GetInvocationImpl(vm, disk);
    }

    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * get reports the same six error structs as list, in the same order.
         */
        private GetInvocationImpl(String vm, String disk) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    DiskDefinitions.__getInput,
                    DiskDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                               ).build()
            );
            // Both keys exist in __getInput and match the {vm} and {disk} placeholders registered
            // in __getDef.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DiskDefinitions.__getInput, converter);
            structBuilder.addStructField("vm", vm);
            structBuilder.addStructField("disk", disk);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<DiskTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * The type argument Info matches __getOutput, which resolves to the info struct.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<DiskTypes.Info> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<DiskTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures vm and the create spec; nothing is sent until invoke.
     */
    public CreateInvocation create(String vm, DiskTypes.CreateSpec spec) {
        return new CreateInvocationImpl(vm, spec);
    }

    private class CreateInvocationImpl implements CreateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * create reports twelve error structs: the six of list and get plus
         * notAllowedInCurrentState, unableToAllocateResource, resourceInUse, invalidArgument,
         * resourceBusy and unsupported.
         */
        private CreateInvocationImpl(String vm, DiskTypes.CreateSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    DiskDefinitions.__createInput,
                    DiskDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;}}
                               ).build()
            );
            // vm fills the {vm} placeholder and spec becomes the POST body, as registered in
            // __createDef; the spec key matches the createSpec-typed field of __createInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DiskDefinitions.__createInput, converter);
            structBuilder.addStructField("vm", vm);
            structBuilder.addStructField("spec", spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        /**
         * String because __createOutput is a disk id type; the future completes with the new
         * disk's id.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the two ids and the update spec without making a request.
     */
    public UpdateInvocation update(String vm, String disk, DiskTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(vm, disk, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * update reports eight error structs: the six of list and get plus
         * notAllowedInCurrentState and resourceBusy.
         */
        private UpdateInvocationImpl(String vm, String disk, DiskTypes.UpdateSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    DiskDefinitions.__updateInput,
                    DiskDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                               ).build()
            );
            // All three keys are declared in __updateInput; vm and disk fill the path and spec is
            // the PATCH body.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DiskDefinitions.__updateInput, converter);
            structBuilder.addStructField("vm", vm);
            structBuilder.addStructField("disk", disk);
            structBuilder.addStructField("spec", spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void matches the VoidType in __updateOutput; the only value such a future can hold is
         * null, so callers learn just completion or failure.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the two ids without making a request.
     */
    public DeleteInvocation delete(String vm, String disk) {
        return new DeleteInvocationImpl(vm, disk);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * delete reports the same eight error structs as update, in the same order.
         */
        private DeleteInvocationImpl(String vm, String disk) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    DiskDefinitions.__deleteInput,
                    DiskDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}
                               ).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                               ).build()
            );
            // Same two keys as get; delete has no body field.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DiskDefinitions.__deleteInput, converter);
            structBuilder.addStructField("vm", vm);
            structBuilder.addStructField("disk", disk);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void matches __deleteOutput, a VoidType.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one call for an invocation. The suppression covers the raw CompletionStageFuture
     * construction in both methods, so nothing checks that T matches the operation's output type;
     * each invocation class must supply the matching type argument.
     */
    @SuppressWarnings("unchecked")
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Stores references to the invocation's own parameters and builder; nothing is copied
         * here.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first because the callback from AsyncCallbackFactory is built
         * around it. The call is then started through the inherited invokeMethodAsync with the
         * plain method id, the input and output types and the throws clause. The returned wrapper
         * is completed later through that callback, not by this method.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        /**
         * Same flow for the "$task" method id. The call's direct result is declared as a
         * StringType, and the operation's real output type goes to getTaskCallback instead. That
         * callback takes the String result and completes a future of Task<T>.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }
    }
}
