/*
 * Client-side stub for the tagging "tags" service's list operation, built on the vAPI bindings
 * base Stub. A caller gets a fresh ListInvocationImpl from list(), may add the filter and iterate
 * fields to its input builder, then calls invoke. invoke hands the StubParameters and the builder
 * to an Invoker. The Invoker starts the call through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture that completes when the callback fires. The interface identifier set in
 * the constructor is the ifaceId that every MethodIdentifier here is built from.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StubParameters;

public class TagsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.tagging.Tags {

    /**
     * Binds the stub to the provider, a type converter and the configuration under the fixed tags
     * interface identifier, which the base class exposes as ifaceId.
     */
    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                       com.vmware.vapi.internal.bindings.TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.tagging.tags"), config);
    }

    public TagsStub(com.vmware.vapi.core.ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the converter, leaving the handling of a missing converter to the base
        // Stub.
        this(apiProvider, null, config);
    }

    public com.vmware.vcenter.tagging.Tags.ListInvocation list() {
        // Each call returns a new invocation with its own input builder, so fields set for one
        // list call never carry into another.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements com.vmware.vcenter.tagging.Tags.ListInvocation {
        /**
         * Accumulates the operation's input fields against the __listInput struct type; the
         * Invoker receives this builder when the call is started.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, the input and output types and the declared errors for this
         * operation.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The "list$task" id is stored alongside the plain "list" id. Each TypeReference
            // defers reading the standard error definitions until resolve is called. The five
            // entries declare the errors the call may report: invalid argument, not found, generic
            // error, unauthenticated and unauthorized.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"list"),
                    new MethodIdentifier(ifaceId,"list$task"),
                    com.vmware.vcenter.tagging.TagsDefinitions.__listInput, com.vmware.vcenter.tagging.TagsDefinitions.__listOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                                        new Integer[]{})
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                        new Integer[]{})
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                                        new Integer[]{})
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                                        new Integer[]{})
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                                        new Integer[]{})
                            .build()
            );
            // Built from the same __listInput type given to StubParameters, so fields added here
            // match the declared input.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.vcenter.tagging.TagsDefinitions.__listInput, converter);
        }
        
        /**
         * Stores the spec under the "filter" key and returns this, so calls can be chained before
         * invoke.
         */
        public com.vmware.vcenter.tagging.Tags.ListInvocation filter(com.vmware.vcenter.tagging.TagsTypes.FilterSpec filter) {
            structBuilder.addStructField("filter", filter);
            return this;
        }
        
        /**
         * Same pattern for the "iterate" field; set both before invoke, which passes this builder
         * to the call.
         */
        public com.vmware.vcenter.tagging.Tags.ListInvocation iterate(com.vmware.vcenter.tagging.TagsTypes.IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.tagging.TagsTypes.ListResult> invoke() {
            // A null configuration means no per-call invocation settings are supplied.
            return invoke(null);
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.tagging.TagsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but it shares this builder, so invoking twice sends
            // the same input fields.
            return new Invoker<com.vmware.vcenter.tagging.TagsTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one operation's parameters and input builder to the inherited asynchronous invoke
     * method.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, 
                       com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed only through the callback created next, not by this method.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Starts the call with the plain method id and the declared output type, and passes
            // the throws clause so the call knows which error structs are declared.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns at once; the caller waits on the wrapped future or chains from it.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }
    
}
