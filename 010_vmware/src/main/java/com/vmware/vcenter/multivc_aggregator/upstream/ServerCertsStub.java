/*
 * Client-side binding for the server certificate service. Each of list, create and delete returns
 * an invocation object that fixes the remote method id, the input and output struct types and the
 * two accepted error types, and puts its spec argument into a struct builder. Calling invoke on
 * that object passes those pieces to a new Invoker, which starts the call through the base stub's
 * asynchronous method. The caller gets back a future that completes when the callback fires, and
 * nothing is sent until invoke runs.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class ServerCertsStub extends Stub implements ServerCerts {
    public ServerCertsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface id is inherited as ifaceId, and every invocation class below builds its
        // method ids under it; the string is the same as ServerCertsTypes._VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.multivc_aggregator.upstream.server_certs"), config);
    }

    public ServerCertsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument form, with null passed for the type converter.
        this(apiProvider, null, config);
    }

    public ServerCerts.ListInvocation list() {
        // A new invocation is built on every call, so each one has its own parameters and builder.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ServerCerts.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The throws clause accepts the standard error and unauthenticated struct types, and
            // the TypeReference wrappers read those definitions only when resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ServerCertsDefinitions.__listInput, 
                    ServerCertsDefinitions.__listOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.
                        vapi.std.errors.StructDefinitions.error;
                    }
                }).add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.
                        StructDefinitions.unauthenticated;
                    }
                }).build());
            // list takes no arguments, so the builder is sent with no fields added; the converter
            // is the one inherited from the base stub.
            this.structBuilder = new StructValueBuilder(ServerCertsDefinitions.__listInput, converter);
        }
        // @return type: ServerCertsTypes.ListResult
        public CompletionStageFuture<ServerCertsTypes.ListResult> invoke() {
            // Delegates to the one-argument form without an InvocationConfig.
            return invoke(null);
        }

        // @return type: ServerCertsTypes.ListResult
        public CompletionStageFuture<ServerCertsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker and a new future, so the same invocation object can be
            // invoked again and reuses the same builder.
            return (new Invoker<ServerCertsTypes.ListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    public ServerCerts.CreateInvocation create(ServerCertsTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    private class CreateInvocationImpl implements ServerCerts.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(ServerCertsTypes.CreateSpec spec) {
            // Same throws clause as list; only the method ids and the input and output types
            // differ.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), ServerCertsDefinitions.__createInput, 
                    ServerCertsDefinitions.__createOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.
                        vapi.std.errors.StructDefinitions.error;
                    }
                }).add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.
                        StructDefinitions.unauthenticated;
                    }
                }).build());
            this.structBuilder = new StructValueBuilder(ServerCertsDefinitions.__createInput, converter);
            // The spec is added under the field name spec when create is called, before any
            // invoke.
            this.structBuilder.addStructField("spec", spec);
        }
        // @return type: Void
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        // @return type: Void
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void, so the future carries no value and only signals completion
            // or failure.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    public ServerCerts.DeleteInvocation delete(ServerCertsTypes.DeleteSpec spec) {
        return new DeleteInvocationImpl(spec);
    }

    private class DeleteInvocationImpl implements ServerCerts.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(ServerCertsTypes.DeleteSpec spec) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), ServerCertsDefinitions.__deleteInput, 
                    ServerCertsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.
                        vapi.std.errors.StructDefinitions.error;
                    }
                }).add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.
                        StructDefinitions.unauthenticated;
                    }
                }).build());
            this.structBuilder = new StructValueBuilder(ServerCertsDefinitions.__deleteInput, converter);
            // As in create, the spec is added under spec at construction.
            this.structBuilder.addStructField("spec", spec);
        }
        // @return type: Void
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        // @return type: Void
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters and builder; a fresh one per invoke keeps each future tied to
     * a single call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is bound to res, so res completes when the asynchronous call
            // reports its result or error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id, together with the input type, the output
            // type and the throws clause from the stub parameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, 
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), 
                    asyncCallback);
            // Wraps res in the binding's CompletionStageFuture type that the invocation interfaces
            // return.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, 
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), 
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
