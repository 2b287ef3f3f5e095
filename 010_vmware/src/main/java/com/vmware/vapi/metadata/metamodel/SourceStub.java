/*
 * Client-side binding that turns each operation of the metamodel source interface into a request
 * object. A public factory method builds an inner invocation object whose constructor fixes the
 * call description (method identifiers, input and output definitions, expected error structures)
 * in a StubParameters and fills a StructValueBuilder with the call's arguments. Calling invoke on
 * that object hands both to a fresh Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a future that is completed by a callback. The inner classes read
 * the enclosing stub's ifaceId and converter, so every invocation object is tied to the SourceStub
 * that created it. For reload and fingerprint, the source_id field is set only if sourceId(...) is
 * called before invoke.
 */
package com.vmware.vapi.metadata.metamodel;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The com.vmware.vapi.metadata.metamodel.source interface is responsible for
 * loading and managing metamodel metadata sources.
 */
public class SourceStub extends Stub implements com.vmware.vapi.metadata.metamodel.Source {

    /**
     * Binds the stub to the interface name com.vmware.vapi.metadata.metamodel.source. The
     * inherited ifaceId is then combined with an operation name in every MethodIdentifier built
     * below.
     */
    public SourceStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vapi.metadata.metamodel.source"), config);
    }

    public SourceStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request object; nothing is sent until invoke is called on the returned
     * CreateInvocation.
     */
    public com.vmware.vapi.metadata.metamodel.Source.CreateInvocation create(
            String sourceId,
            com.vmware.vapi.metadata.metamodel.SourceTypes.CreateSpec spec) {
        return new CreateInvocationImpl(sourceId, spec);
    }

    /**
     * Holds the call description and the argument struct for one create request. Both fields are
     * set once in the constructor and are shared by every later invoke on this object.
     */
    private class CreateInvocationImpl implements com.vmware.vapi.metadata.metamodel.Source.CreateInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                String sourceId,
                com.vmware.vapi.metadata.metamodel.SourceTypes.CreateSpec spec) {
            // The second identifier names the create$task variant, which only Invoker.invokeTask
            // reads. The throws clause lists three standard error structures for this operation:
            // alreadyExists, invalidArgument and notFound.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__createInput,
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference reads its static error definition only when
                                // resolve is called, not while the throws clause is being
                                // assembled.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            // The struct is typed by __createInput and filled through the enclosing stub's
            // converter. source_id and spec are added by name here, so they stay fixed for the
            // life of this invocation object.
            this.structBuilder = new StructValueBuilder(
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__createInput, converter);
            this.structBuilder.addStructField("source_id", sourceId);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig, so the no-argument form is the same call with no
            // per-call configuration. The reload, fingerprint, get, delete and list invocations
            // follow the same pattern.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker over the same StubParameters and StructValueBuilder.
            // Invoking twice therefore sends the same arguments again and returns two separate
            // futures.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Delete takes only the source identifier, and notFound is the only error structure registered
     * for it.
     */
    public com.vmware.vapi.metadata.metamodel.Source.DeleteInvocation delete(String sourceId) {
        return new DeleteInvocationImpl(sourceId);
    }

    private class DeleteInvocationImpl implements com.vmware.vapi.metadata.metamodel.Source.DeleteInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String sourceId) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__deleteInput,
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__deleteInput, converter);
            // The source identifier is the only field in the delete input struct.
            this.structBuilder.addStructField("source_id", sourceId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The future's value type, SourceTypes.Info, corresponds to __getOutput, which is passed below
     * as the output type.
     */
    public com.vmware.vapi.metadata.metamodel.Source.GetInvocation get(String sourceId) {
        return new GetInvocationImpl(sourceId);
    }

    private class GetInvocationImpl implements com.vmware.vapi.metadata.metamodel.Source.GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String sourceId) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__getInput,
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__getInput, converter);
            this.structBuilder.addStructField("source_id", sourceId);
        }

        public CompletionStageFuture<com.vmware.vapi.metadata.metamodel.SourceTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.vapi.metadata.metamodel.SourceTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.vapi.metadata.metamodel.SourceTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * List takes no arguments, so its input struct is created but never given a field.
     */
    public com.vmware.vapi.metadata.metamodel.Source.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements com.vmware.vapi.metadata.metamodel.Source.ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The ThrowsClauseBuilder is built without any add calls, so list is the one operation
            // here that registers no expected error structures.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__listInput,
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .build());
            // No addStructField call follows, so list sends the input struct exactly as the
            // builder starts it.
            this.structBuilder = new StructValueBuilder(
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<List<String>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
            // The result is a List<String>, read against __listOutput.
            return new Invoker<List<String>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Unlike create, delete and get, reload takes no identifier in its factory method. The source
     * id is supplied afterwards through sourceId on the returned object.
     */
    public com.vmware.vapi.metadata.metamodel.Source.ReloadInvocation reload() {
        return new ReloadInvocationImpl();
    }

    private class ReloadInvocationImpl implements com.vmware.vapi.metadata.metamodel.Source.ReloadInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ReloadInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "reload"),
                    new MethodIdentifier(ifaceId, "reload$task"),
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__reloadInput,
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__reloadOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }) .build());
            // The struct starts without source_id. It only gains that field if sourceId is called
            // before invoke.
            this.structBuilder = new StructValueBuilder(
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__reloadInput, converter);
        }

        /**
         * Adds source_id to the shared struct and returns this same object, so calls chain as
         * reload().sourceId(id).invoke(). If sourceId is never called, the request carries no
         * source_id field.
         */
        public com.vmware.vapi.metadata.metamodel.Source.ReloadInvocation sourceId(String sourceId) {
            this.structBuilder.addStructField("source_id", sourceId);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Fingerprint follows the same deferred-argument pattern as reload, but its future yields a
     * String instead of Void.
     */
    public com.vmware.vapi.metadata.metamodel.Source.FingerprintInvocation fingerprint() {
        return new FingerprintInvocationImpl();
    }

    private class FingerprintInvocationImpl implements com.vmware.vapi.metadata.metamodel.Source.FingerprintInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private FingerprintInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "fingerprint"),
                    new MethodIdentifier(ifaceId, "fingerprint$task"),
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__fingerprintInput,
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__fingerprintOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }) .build());
            this.structBuilder = new StructValueBuilder(
                    com.vmware.vapi.metadata.metamodel.SourceDefinitions.__fingerprintInput, converter);
        }

        /**
         * Follows the same chaining rule as reload's sourceId. It must come before invoke, because
         * invoke reads the struct as it stands at that moment.
         */
        public com.vmware.vapi.metadata.metamodel.Source.FingerprintInvocation sourceId(String sourceId) {
            this.structBuilder.addStructField("source_id", sourceId);
            return this;
        }

        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // T is String here, matching the single value described by __fingerprintOutput.
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's description and arguments to invokeMethodAsync, which is inherited from
     * Stub, and adapts the callback result into a future. It is an inner class so that it can
     * reach that inherited method and the enclosing stub's state.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Nothing in this method completes res; only the callback built from it by
            // AsyncCallbackFactory does. The returned wrapper therefore reflects whatever that
            // callback later delivers.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast is unchecked, so T has to agree with the output definition in
            // stubParameters. For example, get pairs SourceTypes.Info with __getOutput, and list
            // pairs List<String> with __listOutput.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method identifier rather than the $task one. The input type, output
            // type and throws clause all come from the same StubParameters, so they always
            // describe the same operation as the identifier.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
