/*
 * Implements the check call on top of the shared Stub base class, taking an EdgesTypes filter.
 * check() creates a fresh CheckInvocationImpl, whose constructor fixes the method identifiers, the
 * input and output definitions and the accepted error structs, and starts a StructValueBuilder.
 * filter() adds to that builder. invoke() passes both objects to an Invoker, which binds a
 * callback to a new CompletableFuture, calls invokeMethodAsync and returns the wrapped future.
 */
package com.vmware.vcenter.namespace_management.networks.nsx.edges;

public class CompatibilityStub extends com.vmware.vapi.internal.bindings.Stub implements Compatibility {

    /**
     * Fixes the interface identifier used by every call on this stub; the other three arguments go
     * to Stub unchanged.
     */
    public CompatibilityStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.networks.nsx.edges.compatibility"), stubConfiguration);
    }

    public CompatibilityStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Same as the three-argument constructor, with a null TypeConverter.
        this(apiProvider, null, stubConfiguration);
    }

    public CheckInvocation check() {
        // A new invocation per call keeps each request's input builder separate.
        return new CheckInvocationImpl();
    }

    /**
     * Holds one pending check request: its call metadata and the input struct being assembled.
     */
    private class CheckInvocationImpl implements CheckInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CheckInvocationImpl() {
            // ifaceId and converter come from the enclosing stub. The identifiers name "check" and
            // "check$task", next to the check input and output definitions.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "check"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "check$task"),
                    CompatibilityDefinitions.__checkInput, CompatibilityDefinitions.__checkOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference reads its StructDefinitions field only when
                                // resolve() runs. The accepted errors are error, invalidArgument,
                                // unauthenticated and unauthorized.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }));
            // The builder starts from the check input definition with no fields set; only filter
            // adds one.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CompatibilityDefinitions.__checkInput, converter);
        }

        public CheckInvocation filter(com.vmware.vcenter.namespace_management.networks.nsx.EdgesTypes.FilterSpec _filter) {
            // Puts the edges filter spec into the input under the key "filter"; if filter is never
            // called, no such field is added.
            structBuilder.addStructField("filter", _filter);
            // Returning this allows check().filter(spec).invoke().
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vcenter.namespace_management.networks.nsx.edges.CompatibilityTypes.Summary>> invoke() {
            // Same as invoke with a null InvocationConfig, which is passed on unchanged.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vcenter.namespace_management.networks.nsx.edges.CompatibilityTypes.Summary>> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The new Invoker shares this invocation's StubParameters and builder by reference and
            // is typed to the list of Summary values.
            return new CompatibilityStub.Invoker<java.util.List<com.vmware.vcenter.namespace_management.networks.nsx.edges.CompatibilityTypes.Summary>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns a prepared request into a call on the Stub base, typed by the result T.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res starts empty; the callback built from it by AsyncCallbackFactory is the one
            // handed to invokeMethodAsync.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id, with the input, output and error types
            // taken from the stub parameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            // The caller receives res wrapped as a CompletionStageFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
