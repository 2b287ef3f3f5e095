/*
 * Implements the client side of the ostypes service, whose only operation is list. Each list()
 * call creates a ListInvocationImpl. It pairs StubParameters (the "list" and "list$task" method
 * ids, the input and output types from OstypesDefinitions, and six standard error structs) with an
 * empty StructValueBuilder over the list input type. invoke() passes both to an Invoker, which
 * calls the inherited invokeMethodAsync. Invoker then returns a future that an AsyncCallback
 * completes when the call finishes. The list invocation has no parameter setters, so the request
 * struct is sent with no fields added.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.SupportedHostOSListResult;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Operating system used for hosts.
 */
public class OstypesStub extends com.vmware.vapi.internal.bindings.Stub implements Ostypes {

    public OstypesStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier is the same string as OstypesTypes._VAPI_SERVICE_ID, and both method ids
        // in ListInvocationImpl are built from it through ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.fabric.ostypes"),config);
    }

    public OstypesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor, leaving converter
        // selection to the base Stub.
        this(apiProvider, null, config);
    }

    /**
     * A new invocation is built on every call, so separate list() results never share a builder.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The throws clause lists six standard error structs, each behind a TypeReference
            // whose resolve() returns the shared definition when it is asked for.
            stubParameters = new StubParameters(new com.vmware.vapi
                        .core.MethodIdentifier(OstypesStub.this.ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(OstypesStub.this.ifaceId, "list$task"),
                OstypesDefinitions.__listInput,
                OstypesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                            })
                    .add(new TypeReference<StructType>() {
                                @Override public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                            })
                    .build());
            // The builder is bound to the list input type and the stub's converter; nothing is
            // added to it because list takes no arguments here.
            structBuilder = new StructValueBuilder(OstypesDefinitions.__listInput, OstypesStub.this.converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<SupportedHostOSListResult> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<SupportedHostOSListResult> invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Each invoke builds a fresh Invoker around the same stubParameters and structBuilder,
            // so repeated invokes send the same request.
            return new Invoker<SupportedHostOSListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res with the decoded result or with one of the declared
            // errors, and the method returns before any response arrives.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            OstypesStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Calls the "$task" method id and expects a String reply, which getTaskCallback turns
            // into a Task<T> using the operation's real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            OstypesStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
