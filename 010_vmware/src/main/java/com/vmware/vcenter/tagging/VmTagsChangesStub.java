/*
 * Client-side stub for the vm-tags-changes list operation, where the iteration spec is required up
 * front. list(iterate) builds a ListInvocationImpl. Its constructor records the StubParameters and
 * puts the spec into the input builder at once. invoke then passes both to an Invoker. The Invoker
 * starts the call through the inherited invokeMethodAsync and returns a CompletionStageFuture
 * completed by the callback. Every MethodIdentifier uses the ifaceId fixed in the constructor.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StubParameters;

public class VmTagsChangesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.tagging.VmTagsChanges {

    /**
     * Registers under the vm_tags_changes interface identifier, which the base class exposes as
     * ifaceId for the method ids below.
     */
    public VmTagsChangesStub(com.vmware.vapi.core.ApiProvider apiProvider,
                       com.vmware.vapi.internal.bindings.TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.tagging.vm_tags_changes"), config);
    }

    public VmTagsChangesStub(com.vmware.vapi.core.ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter, leaving its handling to the base Stub.
        this(apiProvider, null, config);
    }

    public com.vmware.vcenter.tagging.VmTagsChanges.ListInvocation list(com.vmware.vcenter.tagging.VmTagsChangesTypes.IterationSpec iterate) {
        // The spec goes straight to a new invocation; nothing is checked here, so a null spec
        // reaches the builder unchanged.
        return new ListInvocationImpl(iterate);
    }

    private class ListInvocationImpl implements com.vmware.vcenter.tagging.VmTagsChanges.ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(com.vmware.vcenter.tagging.VmTagsChangesTypes.IterationSpec iterate) {
            // Only invalid-argument and not-found errors are declared for this call, each resolved
            // lazily through its TypeReference.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"list"),
                    new MethodIdentifier(ifaceId,"list$task"),
                    com.vmware.vcenter.tagging.VmTagsChangesDefinitions.__listInput, com.vmware.vcenter.tagging.VmTagsChangesDefinitions.__listOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                                        new Integer[]{})
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                        new Integer[]{})
                            .build()
            );
            // Built against __listInput, whose only field is "iterate", so the next line fills the
            // whole input.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.vcenter.tagging.VmTagsChangesDefinitions.__listInput, converter);
            // Setting the field in the constructor means every invoke on this instance sends the
            // same spec.
            structBuilder.addStructField("iterate", iterate);
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.tagging.VmTagsChangesTypes.ListResult> invoke() {
            // The no-argument form supplies no per-call configuration.
            return invoke(null);
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.tagging.VmTagsChangesTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker per call shares this instance's builder and parameters.
            return new Invoker<com.vmware.vcenter.tagging.VmTagsChangesTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the stored parameters to the inherited asynchronous call and exposes the result as a
     * future.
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
            // Completed only by the callback created from it on the next line.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain "list" method id, the declared ListResult output type and the throws
            // clause.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns before the call finishes; callers chain from the wrapped future or wait on
            // it.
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
