/*
 * Client stub that turns calls on the Vcenters interface into asynchronous remote operations.
 * create and get each return a fresh invocation object whose constructor records the operation's
 * method identifiers, its input and output types, six standard error types and a
 * StructValueBuilder holding the input fields. Optional inputs such as
 * is_vcenter_in_migration_scope are added to that builder before invoke is called. invoke hands
 * the recorded parameters to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * future that the callback later completes with the converted result or an error.
 */
package com.vmware.nsx.migration.overlay_adoption;

import com.vmware.nsx.model.Vcenter;
import com.vmware.nsx.model.VcenterListResult;
import com.vmware.nsx.model.VcenterSpec;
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
 * Client stub for the Vcenters service.
 */
public class VcentersStub extends Stub implements Vcenters {
    /**
     * Binds the stub to this service's interface identifier; ifaceId and converter, used by the
     * inner classes below, are inherited from the Stub base class.
     */
    public VcentersStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(
            apiProvider,
            converter,
            new InterfaceIdentifier("com.vmware.nsx.migration.overlay_adoption.vcenters"),
            config);
    }
    /**
     * Delegates with a null TypeConverter, leaving converter handling to the Stub base class.
     */
    public VcentersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * Creates a Vcenter from the given spec.
     *
     * @param vcenterSpec vcenter_spec (required)
     * @return invocation yielding the created com.vmware.nsx.model.Vcenter
     */
    public CreateInvocation create(
        VcenterSpec vcenterSpec) {
        // Each call builds a new invocation with its own input builder, so two create calls never
        // share input state.
        return new CreateInvocationImpl(vcenterSpec);
    }
    /**
     * Interface accessor for {@link #create(VcenterSpec)}.
     *
     * The accessor is used to set local options and invoke the Operation
     **/
    private class CreateInvocationImpl implements CreateInvocation {


        /**
         * Input struct for this call, typed by VcentersDefinitions.__createInput and filled in the
         * constructor; every invoke on this object sends it again.
         */
        private StructValueBuilder structBuilder;

        /**
         * Method identifiers, types and error types for create, fixed at construction.
         */
        private StubParameters stubParameters;

        /**
         * Records both create and create$task so Invoker can use the plain or the task form; the
         * throws clause lists invalidRequest, timedOut, unauthorized, serviceUnavailable,
         * internalServerError and notFound.
         */
        private CreateInvocationImpl(
                VcenterSpec vcenterSpec
        ) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                VcentersDefinitions.__createInput,
                VcentersDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits behind a TypeReference, so the standard error
                        // struct is read only when resolve is called, not when the clause is
                        // built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());

      // Initialize method input
      this.structBuilder = new StructValueBuilder(VcentersDefinitions.__createInput, converter);
      // Stores the spec under vcenter_spec, the key that the input struct type expects for it.
      this.structBuilder.addStructField("vcenter_spec", vcenterSpec);

        }

        /**
         * Delegates with a null InvocationConfig, so no per-call options are supplied.
         */
        public CompletionStageFuture<com.vmware.nsx.model.Vcenter> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is made for each call, but it wraps this object's builder, so repeated
         * invokes send the same input.
         */
        public CompletionStageFuture<com.vmware.nsx.model.Vcenter> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.Vcenter>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns the list of Vcenters.
     *
     * @return invocation yielding a com.vmware.nsx.model.VcenterListResult
     */
    public GetInvocation get(
        ) {
        // get takes no required inputs, so the invocation starts with an empty input struct.
        return new GetInvocationImpl();
    }
    /**
     * Interface accessor for {@link #get()}.
     *
     * The accessor is used to set local options and invoke the Operation
     **/
    private class GetInvocationImpl implements GetInvocation {


        /**
         * Starts empty; isVcenterInMigrationScope is the only shown way to add a field.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(
        ) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                VcentersDefinitions.__getInput,
                VcentersDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());

      // Initialize method input
      this.structBuilder = new StructValueBuilder(VcentersDefinitions.__getInput, converter);

        }

        /**
         * Sets the 'is_vcenter_in_migration_scope' input field.
         **/

        public GetInvocation isVcenterInMigrationScope(Boolean isVcenterInMigrationScope) {
            // Adds the optional filter to the builder and returns this for chaining, as in
            // get().isVcenterInMigrationScope(true).invoke(); if it is never called, the request
            // carries no such field.
            structBuilder.addStructField("is_vcenter_in_migration_scope", isVcenterInMigrationScope);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx.model.VcenterListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Sends whatever fields the builder holds at the moment of the call, so setters must run
         * before invoke.
         */
        public CompletionStageFuture<com.vmware.nsx.model.VcenterListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.VcenterListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Helper class for invocation.
     */
    private class Invoker<T> {

        /**
         * Invoker keeps only the references it is given and serves as a short-lived adapter
         * between an invocation object and invokeMethodAsync.
         */
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; res is completed later through the callback, so callers must wait on
         * the returned future for the result or the error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is the only link between the framework's completion and res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in the CompletionStageFuture type that the interface methods declare.
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        /**
         * Task form: calls the $task method, whose immediate reply is typed as a string, and
         * passes the real output type to the callback for the Task's eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }
    }
    
}
