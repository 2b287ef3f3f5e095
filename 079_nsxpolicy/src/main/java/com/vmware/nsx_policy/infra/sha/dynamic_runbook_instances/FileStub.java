/*
 * Client stub that sends the delete call for a Dynamic Runbook instance's files through the vAPI
 * binding layer. delete returns an invocation object that packs instance_id into an input struct
 * and lets force be added. On invoke, an Invoker passes that struct, the method id, the input and
 * output types and the error list to the inherited invokeMethodAsync, whose callback completes the
 * future handed back to the caller.
 */
package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Delete status files of a Dynamic Runbook instance.
 * 
 */
public class FileStub extends com.vmware.vapi.internal.bindings.Stub implements File {

    /**
     * The interface identifier text is the same as FileTypes._VAPI_SERVICE_ID; the invocations
     * below build their method identifiers from the inherited ifaceId.
     */
    public FileStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.file"), config);
    }

    /**
     * Passes null for the type converter, so how a missing converter is handled is decided by the
     * base Stub.
     */
    public FileStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation; no request is sent until invoke is called on it.
     */
    public File.DeleteInvocation delete(String instanceId) {
        return new DeleteInvocationImpl(instanceId);
    }

    /**
     * Inner, non-static class so it can read ifaceId and converter from the enclosing stub.
     */
    private class DeleteInvocationImpl implements File.DeleteInvocation {

        /**
         * Collects the request fields; the same builder object is given to each Invoker, so a
         * force value set before invoke is part of the request.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(String instanceId) {

            // Bundles the plain method id "delete", its "delete$task" variant, the input and
            // output definitions, and six standard error structs, each wrapped in a TypeReference
            // whose resolve returns the matching std error definition and added with an empty
            // Integer array.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.FileDefinitions.__deleteInput,
                    com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.FileDefinitions.__deleteOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );

            // Built on the same __deleteInput type that stubParameters declares, so the fields
            // added here are checked against the declared input.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.FileDefinitions.__deleteInput, converter);
            // Set in the constructor, so instance_id is in every request this invocation sends.
            this.structBuilder.addStructField("instance_id", instanceId);
        }

        /**
         * Set value for parameter force.
         * 
         * @param force force flag (optional)
         * @return this invocation
         */
        public File.DeleteInvocation force(Boolean force) {
            // If force is never called, no force field is added; returning this allows chaining,
            // for example delete(id).force(true).invoke().
            this.structBuilder.addStructField("force", force);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // A null config leaves the choice of invocation settings to invokeMethodAsync.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker on each call, so invoking twice sends two requests built from the same
            // builder.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Generic so the same dispatch code serves any result type; here T is Void.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback made from res is what completes it with the result or error; the caller
            // receives res wrapped in a CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
