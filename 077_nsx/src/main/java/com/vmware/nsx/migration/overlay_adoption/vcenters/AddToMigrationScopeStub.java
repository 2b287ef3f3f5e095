/*
 * Client stub for the add-to-migration-scope service; it turns update calls into asynchronous
 * remote operations. update returns a fresh invocation object whose constructor records the update
 * and update$task identifiers, the input and output types from AddToMigrationScopeDefinitions, six
 * standard error types and an input struct holding vcenter_id. invoke passes these to an Invoker,
 * which calls the inherited invokeMethodAsync and returns a future that a callback completes
 * later.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters;

import com.vmware.nsx.model.Vcenter;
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
 * Client stub for the AddToMigrationScope service.
 */
public class AddToMigrationScopeStub extends Stub implements AddToMigrationScope {
    /**
     * Binds the stub to the same identifier string as AddToMigrationScopeTypes; ifaceId and
     * converter come from the Stub base class.
     */
    public AddToMigrationScopeStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(
            apiProvider,
            converter,
            new InterfaceIdentifier("com.vmware.nsx.migration.overlay_adoption.vcenters.add_to_migration_scope"),
            config);
    }
    /**
     * Delegates with a null TypeConverter, leaving converter handling to the base class.
     */
    public AddToMigrationScopeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * Add a Vcenter to migration scope.
     *
     * @param vcenterId vcenter-id (required)
     * @return invocation yielding the com.vmware.nsx.model.Vcenter
     */
    public UpdateInvocation update(
        String vcenterId) {
        // Each call creates a separate invocation with its own builder holding this vcenterId.
        return new UpdateInvocationImpl(vcenterId);
    }
    /**
     * Interface accessor for {@link #update(String)}.
     *
     * The accessor is used to set local options and invoke the Operation
     **/
    private class UpdateInvocationImpl implements UpdateInvocation {


        /**
         * Input struct typed by __updateInput; each invoke on this object sends the same content.
         */
        private StructValueBuilder structBuilder;

        /**
         * Method identifiers, types and error types for update, fixed at construction.
         */
        private StubParameters stubParameters;

        /**
         * Records update and update$task so Invoker can use either form; the throws clause lists
         * the same six standard errors as the Vcenters stub.
         */
        private UpdateInvocationImpl(
                String vcenterId
        ) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                AddToMigrationScopeDefinitions.__updateInput,
                AddToMigrationScopeDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The TypeReference defers reading the error struct until resolve is
                        // called.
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
      this.structBuilder = new StructValueBuilder(AddToMigrationScopeDefinitions.__updateInput, converter);
      // The key must match the field name in __updateInput; the definitions map it to the
      // {vcenter-id} path segment.
      this.structBuilder.addStructField("vcenter_id", vcenterId);

        }

        /**
         * Delegates with a null InvocationConfig, so no per-call options are given.
         */
        public CompletionStageFuture<com.vmware.nsx.model.Vcenter> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is made for each call, sharing this object's builder, so repeated invokes
         * repeat the same PUT.
         */
        public CompletionStageFuture<com.vmware.nsx.model.Vcenter> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.Vcenter>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Helper class for invocation.
     */
    private class Invoker<T> {

        /**
         * Holds only the references passed in.
         */
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns immediately; the callback from AsyncCallbackFactory completes res with the
         * Vcenter or the error once the call finishes.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        /**
         * Task form: targets update$task, whose immediate reply is typed as a string, and gives
         * the callback the real output type for the Task's result.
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
