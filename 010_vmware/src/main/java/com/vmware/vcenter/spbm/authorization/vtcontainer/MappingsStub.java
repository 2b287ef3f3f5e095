/*
 * Client side of the Mappings service that turns each operation into an asynchronous remote call
 * made through the Stub base class. Each public method returns a new invocation object. Its
 * constructor fixes the method identifiers, the input and output types from MappingsDefinitions
 * and the declared error structs, then starts a StructValueBuilder for the input. Arguments are
 * written into that builder as named struct fields, either in the constructor or through the
 * chained list setters. Calling invoke hands the parameters and the builder to Invoker, which
 * starts the call and returns a CompletionStageFuture that a callback completes.
 */
package com.vmware.vcenter.spbm.authorization.vtcontainer;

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

/**
 * One stub serves any number of invocations; each invocation object carries its own parameters and
 * builder, so concurrent calls do not share input state.
 */
public class MappingsStub extends Stub implements Mappings {

    /**
     * The interface identifier passed to the base class names the remote service; every
     * MethodIdentifier below is built from the inherited ifaceId together with an operation name.
     */
    public MappingsStub(ApiProvider apiProvider, TypeConverter converter,
                        StubConfigurationBase stubConfig) {
        super(apiProvider, converter,
                new InterfaceIdentifier("com.vmware.vcenter.spbm.authorization.vtcontainer.mappings"), stubConfig);
    }

    /**
     * Convenience form without a TypeConverter; the null is forwarded unchanged to the main
     * constructor and from there to the base class.
     */
    public MappingsStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        this(apiProvider, null, stubConfig);
    }

    @Override
    public ListInvocation list() {
        // list has no required arguments, so the new invocation starts with an empty input struct
        // to which filter and iterate may add fields before invoke.
        return new ListInvocationImpl();
    }

    /*
     * The invocation helper class for the {@link Mappings#list} method.
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Set once in the constructor: the plain and "$task" method ids, the input and output
         * types, and the errors the call may report.
         */
        private StubParameters stubParameters;
        /**
         * Collects the named input fields; invoke passes this same builder to Invoker, so it holds
         * whatever fields were added up to that moment.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The list call declares two errors, error and unauthenticated, fewer than the other
            // operations because it takes no mapping id or spec.
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                       new MethodIdentifier(ifaceId, "list$task"),
                                       MappingsDefinitions.__listInput,
                                       MappingsDefinitions.__listOutput,
                                       new ThrowsClauseBuilder()
                                      .add(
                                           new TypeReference<StructType>(){
                                               // Each error type is wrapped in a TypeReference, so
                                               // StructDefinitions is read only when resolve is
                                               // called, not when the invocation is built.
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           })
                                      .build());

            // The builder is bound to the list input type and to the stub's converter, which turns
            // the binding objects passed to the setters into struct values.
            structBuilder =
                    new StructValueBuilder(MappingsDefinitions.__listInput, converter);

        }

        /**
         * Stores the spec under the "filter" field and returns this invocation, so calls chain,
         * e.g. list().filter(f).iterate(i).invoke().
         */
        public ListInvocation filter(MappingsTypes.FilterSpec filter) {
            structBuilder.addStructField("filter", filter);

            return this;
        }

        /**
         * Stores the spec under the "iterate" field; it can be set before or after filter because
         * each setter writes its own field.
         */
        public ListInvocation iterate(MappingsTypes.IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);

            return this;
        }

        /**
         * Delegates with a null InvocationConfig, so this and invoke(null) behave the same.
         */
        public CompletionStageFuture<MappingsTypes.ListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * A fresh Invoker is made per call over the same parameters and builder, so invoking twice
         * sends the fields present at each call.
         */
        public CompletionStageFuture<MappingsTypes.ListResult> invoke(InvocationConfig config) {
            return new Invoker<MappingsTypes.ListResult>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    @Override
    public GetInvocation get(String mapping) {
        // The mapping id is the only input; it is captured at once, since GetInvocation exposes no
        // setters.
        return new GetInvocationImpl(mapping);
    }

    /*
     * The invocation helper class for the {@link Mappings#get} method.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The id is stored under the "mapping" field right after the builder exists; the builder
         * must be created first or there is nothing to add it to.
         */
        private GetInvocationImpl(String mapping) {
            // get declares four errors: error, notFound, unauthenticated and unauthorized, in the
            // order the interface documents them.
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                       new MethodIdentifier(ifaceId, "get$task"),
                                       MappingsDefinitions.__getInput,
                                       MappingsDefinitions.__getOutput,
                                       new ThrowsClauseBuilder()
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                               }
                                           })
                                      .build());

            structBuilder =
                    new StructValueBuilder(MappingsDefinitions.__getInput, converter);

            structBuilder.addStructField("mapping", mapping);
        }

        public CompletionStageFuture<MappingsTypes.Info> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<MappingsTypes.Info> invoke(InvocationConfig config) {
            // The type argument MappingsTypes.Info must match MappingsDefinitions.__getOutput for
            // the completed future to hold the expected type.
            return new Invoker<MappingsTypes.Info>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    @Override
    public CreateInvocation create(MappingsTypes.CreateSpec spec) {
        // The spec is captured at construction and sent as the single "spec" field of the create
        // input.
        return new CreateInvocationImpl(spec);
    }

    /*
     * The invocation helper class for the {@link Mappings#create} method.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(MappingsTypes.CreateSpec spec) {
            // create declares five errors, adding alreadyExists and invalidArgument to the shared
            // four; error types not listed here are not registered for this call.
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "create"),
                                       new MethodIdentifier(ifaceId, "create$task"),
                                       MappingsDefinitions.__createInput,
                                       MappingsDefinitions.__createOutput,
                                       new ThrowsClauseBuilder()
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                               }
                                           })
                                      .build());

            structBuilder =
                    new StructValueBuilder(MappingsDefinitions.__createInput, converter);

            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<String> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig config) {
            // The future completes with a String, the identifier the interface documents as the
            // result of creating a mapping.
            return new Invoker<String>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    @Override
    public DeleteInvocation delete(String mapping) {
        // delete takes the same id argument as get and is built the same way, with a Void result
        // instead of Info.
        return new DeleteInvocationImpl(mapping);
    }

    /*
     * The invocation helper class for the {@link Mappings#delete} method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String mapping) {
            // The four declared errors are the same set as for get: error, notFound,
            // unauthenticated and unauthorized.
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                       new MethodIdentifier(ifaceId, "delete$task"),
                                       MappingsDefinitions.__deleteInput,
                                       MappingsDefinitions.__deleteOutput,
                                       new ThrowsClauseBuilder()
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.error;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                               }
                                           })
                                      .add(
                                           new TypeReference<StructType>(){
                                               public StructType resolve() {
                                                   return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                               }
                                           })
                                      .build());

            structBuilder =
                    new StructValueBuilder(MappingsDefinitions.__deleteInput, converter);

            structBuilder.addStructField("mapping", mapping);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // With Void as the result type the future carries no value; only completion or an
            // error is meaningful to the caller.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }
    /**
     * Used by all four invocation classes to turn the callback-based invokeMethodAsync into a
     * future, for either the plain method or its "$task" variant.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the call so the callback can be bound to it and
            // complete it when the reply or error arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();

            // The cast is unchecked because the factory is given only the future; T must agree
            // with the output type in stubParameters for results to have the expected type.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback =
                    (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type; a reported error is checked
            // against the throws clause built in the invocation's constructor.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // The wrapper is returned at once and may be handed back before the remote call has
            // finished.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: the "$task" method replies with a string, so StringType is passed as the
         * reply type, while the real output type goes to getTaskCallback for building the Task<T>
         * result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
