/*
 * Implements Source on the client, mapping each of its six operations to a private invocation
 * class that prepares one request and a private Invoker that sends it. Each constructor records
 * the plain and "$task" method identifiers, the input and output types from SourceDefinitions and
 * the standard error structures the method may report. It then seeds a StructValueBuilder with any
 * arguments. create, delete and get take their arguments up front. reload and fingerprint start
 * with an empty builder and add the source id only when sourceId is chained on the returned
 * invocation. Results arrive as CompletionStageFuture values completed by an asynchronous
 * callback.
 */
package com.vmware.vapi.metadata.authentication;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * <p>This class provides the client side stub for the metadata source service.
 */
public class SourceStub extends Stub implements Source {

    /**
     * <p>Creates an stub instance which can be used to invoke operations on the
     * service.
     *
     * @param provider
     *     Implementation of {@link ApiProvider} used for executing the operation.
     * @param converter
     *     {@link TypeConverter} instance to be used while converting between
     *     {@link com.vmware.vapi.data.DataValue} and corresponding Java
     *     representation.
     * @param stubConfig
     *     StubConfiguration instance to used for setting stub specific configuration.
     */
    public SourceStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfig) {
        // The interface identifier stored by Stub becomes ifaceId, which qualifies every method
        // name used by the inner classes.
        super(provider, converter, new InterfaceIdentifier("com.vmware.vapi.metadata.authentication.source"), stubConfig);
    }

    /**
     * <p>Creates an stub instance which can be used to invoke operations on the
     * service.
     *
     * @param apiProvider
     *     Implementation of {@link ApiProvider} used for executing the operation.
     * @param stubConfig
     *     StubConfiguration instance to used for setting stub specific configuration.
     */
    public SourceStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Delegates with a null converter, which is then passed to every StructValueBuilder built
        // by the invocation classes.
        this(apiProvider, null, stubConfig);
    }

    @Override
    public CreateInvocation create(String sourceId, CreateSpec spec) {
        // Both arguments are captured into the request when create() is called, not when invoke
        // runs.
        return new CreateInvocationImpl(sourceId, spec);
    }

    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String sourceId, CreateSpec spec) {
            // create declares three standard errors, alreadyExists, invalidArgument and notFound,
            // more than any other operation here.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    SourceDefinitions.__createInput,
                    SourceDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            // Each TypeReference resolves its error structure lazily, only when
                            // resolve is called.
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by the create input structure, and the two fields below fill
            // it.
            this.structBuilder = new StructValueBuilder(SourceDefinitions.__createInput, converter);
            // Java parameters are mapped to wire names here: sourceId becomes "source_id", and
            // spec keeps the name "spec".
            this.structBuilder.addStructField("source_id", sourceId);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Shorthand for invoke with no InvocationConfig; null is forwarded unchanged.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A Void result means the future carries completion or failure only, with no value.
            Invoker<Void> invoker = new Invoker<Void>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public DeleteInvocation delete(String sourceId) {
        // Each call builds a new invocation, so a delete prepared for one id is not affected by
        // later calls.
        return new DeleteInvocationImpl(sourceId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String sourceId) {
            // delete declares only notFound, and the "delete$task" identifier is used only if the
            // task path of Invoker is taken.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    SourceDefinitions.__deleteInput,
                    SourceDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(SourceDefinitions.__deleteInput, converter);
            // The id is stored under "source_id", the same wire name used by every operation here
            // that takes a source id.
            this.structBuilder.addStructField("source_id", sourceId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke creates a new Invoker over the same builder, so invoking twice sends the
         * same delete request twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker = new Invoker<Void>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String sourceId) {
        // The id is fixed into the request when get() is called.
        return new GetInvocationImpl(sourceId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String sourceId) {
            // get declares notFound as its only error, and its output type from SourceDefinitions
            // yields an Info.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SourceDefinitions.__getInput,
                    SourceDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(SourceDefinitions.__getInput, converter);
            // The id is stored under the wire name "source_id".
            this.structBuilder.addStructField("source_id", sourceId);
        }

        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            Invoker<Info> invoker = new Invoker<Info>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list() {
        // list takes no arguments, so the invocation needs nothing beyond its fixed metadata.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The empty throws clause means list declares no standard error structures.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    SourceDefinitions.__listInput,
                    SourceDefinitions.__listOutput,
                    new ThrowsClauseBuilder().build());
            // No fields are added, so the request is an empty structure of the list input type.
            this.structBuilder = new StructValueBuilder(SourceDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<List<String>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
            // The result is the list of identifier strings described by the list output type.
            Invoker<List<String>> invoker = new Invoker<List<String>>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public ReloadInvocation reload() {
        // The invocation starts without a source id; callers add one through sourceId before
        // invoking.
        return new ReloadInvocationImpl();
    }

    private class ReloadInvocationImpl implements ReloadInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ReloadInvocationImpl() {
            // reload declares notFound, which relates to the source id supplied later through
            // sourceId.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "reload"),
                    new MethodIdentifier(ifaceId, "reload$task"),
                    SourceDefinitions.__reloadInput,
                    SourceDefinitions.__reloadOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder starts with no fields; only sourceId adds one.
            this.structBuilder = new StructValueBuilder(SourceDefinitions.__reloadInput, converter);
        }
        @Override
        public ReloadInvocation sourceId(String sourceId) {
            this.structBuilder.addStructField("source_id", sourceId);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * If sourceId was never called, the request is sent with no "source_id" field.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker = new Invoker<Void>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public FingerprintInvocation fingerprint() {
        // Like reload, the invocation starts empty and takes its source id through sourceId.
        return new FingerprintInvocationImpl();
    }

    private class FingerprintInvocationImpl implements FingerprintInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private FingerprintInvocationImpl() {
            // fingerprint declares notFound, and its output type from SourceDefinitions yields a
            // String.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "fingerprint"),
                    new MethodIdentifier(ifaceId, "fingerprint$task"),
                    SourceDefinitions.__fingerprintInput,
                    SourceDefinitions.__fingerprintOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder starts empty; "source_id" is added only by the chained sourceId call.
            this.structBuilder = new StructValueBuilder(SourceDefinitions.__fingerprintInput, converter);
        }
        @Override
        public FingerprintInvocation sourceId(String sourceId) {
            // Returns the same invocation, so the chaining pattern matches
            // ReloadInvocationImpl.sourceId.
            this.structBuilder.addStructField("source_id", sourceId);
            return this;
        }

        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        /**
         * The String result is the value described by the fingerprint output type.
         */
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            Invoker<String> invoker = new Invoker<String>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Shared by all six invocation classes: the operation-specific data arrives through
     * stubParameters, so the sending logic is written once.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res completes only through the callback made next, when invokeMethodAsync reports a
            // result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // The method id, builder, types and throws clause are passed straight through to the
            // inherited invokeMethodAsync.
            invokeMethodAsync(stubParameters.getMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned without waiting, so the caller chains on or waits for the future.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task variant targets the "$task" method id; the task callback is given res and the
         * operation's output type so it can complete res with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                                                                                          stubParameters.getOutputType());
            // StringType is used as the reply type because the task variant returns a string, not
            // the operation's own result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
