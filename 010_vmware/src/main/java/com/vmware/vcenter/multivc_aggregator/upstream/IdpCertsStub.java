/*
 * Client-side binding for the idp_certs service. list, create and delete each return an invocation
 * object that fixes the method's identifiers, its input and output types and its declared error
 * structs, and packs any argument into an input struct builder. No call is made until invoke runs.
 * Then a private Invoker hands the prepared builder to the inherited invokeMethodAsync and returns
 * a CompletionStageFuture that completes through an AsyncCallback wrapped around a
 * CompletableFuture.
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

public class IdpCertsStub extends Stub implements IdpCerts {

    public IdpCertsStub(ApiProvider provider, TypeConverter converter,
                             StubConfigurationBase config) {

        // This interface name is the same string as IdpCertsTypes._VAPI_SERVICE_ID. The
        // MethodIdentifiers below are all built from the inherited ifaceId.
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.multivc_aggregator.upstream.idp_certs"), config);
    }

    public IdpCertsStub(ApiProvider provider, StubConfigurationBase config) {

        // Forwards a null TypeConverter unchanged to the three-argument constructor.
        this(provider, null, config);
    }

    @Override
    public ListInvocation list() {
        // Builds a fresh invocation object on each call. Its constructor only prepares parameters,
        // so nothing is sent yet.
        return new ListInvocationImpl();
    }

    /**
     * Prepared call for list, which takes no argument: its builder starts from __listInput and no
     * field is ever added to it.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

            private ListInvocationImpl() {
    
                // Pairs the plain method id with its "$task" variant and declares the error and
                // unauthenticated structs as the errors this call may raise. The TypeReference
                // wrappers mean StructDefinitions is only read when resolve() is called, not when
                // this object is built.
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                            IdpCertsDefinitions.__listInput,
                            IdpCertsDefinitions.__listOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.error;
                                    }
                                })
                            .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.unauthenticated;
                                    }
                                })
                            .build()
                        );
                // The builder uses the same input definition as the parameters above and the
                // inherited converter, so the argument struct matches the declared input type.
                this.structBuilder = new StructValueBuilder(
                            IdpCertsDefinitions.__listInput, converter);
            }

        @Override
        public CompletionStageFuture<ListResult> invoke() {
            // Uses a null InvocationConfig, so both overloads share one path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            // Creates a new Invoker per call but reuses the builder made in the constructor, so
            // invoking the same object twice sends the same input again.
            return new Invoker<ListResult>(stubParameters,
                    structBuilder).invoke(config);
        }

    }

    @Override
    public CreateInvocation create(
            CreateSpec spec) {

        return new CreateInvocationImpl(spec);
    }

    /**
     * Same layout as the list invocation, but with create's identifiers, its input and output
     * definitions, a Void result and one argument.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

            private CreateInvocationImpl(
                            CreateSpec spec) {
    
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "create"),
                        new MethodIdentifier(ifaceId, "create$task"),
                            IdpCertsDefinitions.__createInput,
                            IdpCertsDefinitions.__createOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.error;
                                    }
                                })
                            .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.unauthenticated;
                                    }
                                })
                            .build()
                        );
                this.structBuilder = new StructValueBuilder(
                            IdpCertsDefinitions.__createInput, converter);
                // Places the argument under the input field name "spec" once, at construction;
                // invoke adds nothing further.
                this.structBuilder.addStructField("spec", spec);            }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The Void type parameter means the future carries no value and only signals
            // completion or failure.
            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(config);
        }

    }

    @Override
    public DeleteInvocation delete(
            DeleteSpec spec) {

        return new DeleteInvocationImpl(spec);
    }

    /**
     * Mirrors the create invocation with delete's identifiers and definitions; the DeleteSpec goes
     * under the same field name "spec".
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

            private DeleteInvocationImpl(
                            DeleteSpec spec) {
    
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "delete"),
                        new MethodIdentifier(ifaceId, "delete$task"),
                            IdpCertsDefinitions.__deleteInput,
                            IdpCertsDefinitions.__deleteOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.error;
                                    }
                                })
                            .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return StructDefinitions.unauthenticated;
                                    }
                                })
                            .build()
                        );
                this.structBuilder = new StructValueBuilder(
                            IdpCertsDefinitions.__deleteInput, converter);
                // Sets the delete argument once here. Each invoke sends this same builder.
                this.structBuilder.addStructField("spec", spec);            }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(config);
        }

    }

    /**
     * Runs a prepared call through the stub's inherited async entry point, using only the
     * parameters and builder it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // res is completed by the callback that AsyncCallbackFactory builds around it. The
            // same future is then wrapped and returned, so the caller sees the outcome of
            // invokeMethodAsync through it.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type, together with the throws
            // clause built in the invocation's constructor.
            IdpCertsStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res =
                    new CompletableFuture<>();
            final AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            IdpCertsStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
