/*
 * Client-side binding that turns a request for a project's state, identified by an organization id
 * and a project id, into an asynchronous remote call on the interface
 * "com.vmware.nsx_policy.orgs.projects.state". The get method only captures the two ids in a
 * GetInvocationImpl, and nothing is sent until invoke is called on that object. The invocation
 * packs the ids into a struct builder and the operation metadata into StubParameters, then hands
 * both to an Invoker. The Invoker calls the inherited invokeMethodAsync with a callback that
 * completes a CompletableFuture, and returns that future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects;

import com.vmware.nsx_policy.model.ProjectState;

public class StateStub extends com.vmware.vapi.internal.bindings.Stub implements State {

    /**
     * Every method identifier built later from ifaceId names an operation of this one fixed
     * interface.
     */
    public StateStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.state"), config);
    }

    public StateStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null type converter, and leaves the handling of that case to the superclass
        // constructor.
        this(provider, null, config);
    }

    /**
     * Each call returns a new invocation whose arguments are fixed at this point, and no request
     * is sent yet.
     */
    public GetInvocation get(String orgId, String projectId) {
        return new GetInvocationImpl(orgId, projectId);
    }


    /**
     * Implementation of get operation.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Both fields are set once here and reused by every invoke call, so invoking the same
         * object twice sends the same two ids again.
         */
        private GetInvocationImpl(String orgId, String projectId) {
            // Initialize stub parameters
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
              new com.vmware.vapi.core.MethodIdentifier(StateStub.this.ifaceId, "get"),
              new com.vmware.vapi.core.MethodIdentifier(StateStub.this.ifaceId, "get$task"),
              StateDefinitions.__getInput,
              StateDefinitions.__getOutput,
              new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0]).
                add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0]).
                add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0]).
                add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0]).
                add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0]).
                add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0]).
              build()
            );

            // Initialize struct builder
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StateDefinitions.__getInput, StateStub.this.converter);
            // The ids are stored under the wire field names org_id and project_id, not under the
            // Java parameter names.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ProjectState> invoke() {
            // Passing null means no per-call InvocationConfig is supplied.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<ProjectState> invoke(com.vmware.vapi.bindings.client.InvocationConfig executionConfig) {
            // A fresh Invoker is made for each call, but it shares this invocation's parameters
            // and struct builder instead of copying them.
            Invoker<ProjectState> invoker = new Invoker<ProjectState>(stubParameters, structBuilder);
            return invoker.invoke(executionConfig);
        }
    }



    /* Invoker implementation */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig executionConfig) {
            // The future exists before the call so that the callback can complete it when the
            // response or error arrives. The method returns without waiting for it.
            @SuppressWarnings("unchecked")
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            StateStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                                executionConfig,
                                stubParameters.getInputType(),
                                stubParameters.getOutputType(),
                                stubParameters.getThrowsClause(),
                                callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig executionConfig) {
            @SuppressWarnings("unchecked")
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task variant declares StringType as the wire output, so the immediate reply is a
            // string. The real output type goes to the callback factory, which uses it to build
            // the Task result.
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            StateStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                                executionConfig,
                                stubParameters.getInputType(),
                                new com.vmware.vapi.bindings.type.StringType(),
                                stubParameters.getThrowsClause(),
                                callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
