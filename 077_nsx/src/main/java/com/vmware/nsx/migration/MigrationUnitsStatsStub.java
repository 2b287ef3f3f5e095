/*
 * Client stub that turns calls on the statistics interface into asynchronous remote invocations.
 * list returns a fresh builder whose constructor gathers into one StubParameters the method ids,
 * the input and output types from MigrationUnitsStatsDefinitions, and six error types. The
 * builder's setters fill a StructValueBuilder for the input struct. invoke hands both objects to
 * an Invoker, which creates a CompletableFuture, wires a callback to it, calls the inherited
 * invokeMethodAsync and returns the future. Separate list calls share no request state, because
 * each builder owns its own parameters and struct.
 */
package com.vmware.nsx.migration;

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
 * APIs for migration units stats
 */

public class MigrationUnitsStatsStub extends Stub implements MigrationUnitsStats {

    /**
     * The ifaceId and converter fields that the inner classes read are inherited from Stub, which
     * receives them here. The interface id string matches the service id in
     * MigrationUnitsStatsTypes.
     */
    public MigrationUnitsStatsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.migration.migration_units_stats"), config);
    }

    /**
     * Same as the three-argument constructor, with null passed for the TypeConverter.
     */
    public MigrationUnitsStatsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public MigrationUnitsStats.ListInvocation list() {
        // A new builder per call keeps values set for one request out of any other.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements MigrationUnitsStats.ListInvocation {

        /**
         * Accumulates the values given to the setters. Every Invoker made by invoke reads this
         * same object.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        // Creates the dispatch parameter structure for the method,
        // which includes any parameter constraints
        private ListInvocationImpl() {
            // Names the plain method list and its task variant list$task, and pairs them with the
            // operation's types and six standard error structs. Each TypeReference looks up its
            // error definition only when resolved.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId,"list$task"),
                MigrationUnitsStatsDefinitions.__listInput,
                MigrationUnitsStatsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )

                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )

                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )

                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )

                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )

                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )

                    .build());
      // Built against the same __listInput given to StubParameters, so the field names used by the
      // setters below are keys of that struct.
      this.structBuilder = new StructValueBuilder(MigrationUnitsStatsDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation cursor(java.lang.String Cursor) {
            // Stores the value under the struct field name, which differs from the Java parameter
            // name in case and underscores. Returning this allows chaining.
            structBuilder.addStructField("cursor", Cursor);
             return this;
        } 

        @Override
        public ListInvocation includedFields(java.lang.String IncludedFields) {
            structBuilder.addStructField("included_fields", IncludedFields);
             return this;
        } 

        @Override
        public ListInvocation pageSize(java.lang.Long PageSize) {
            structBuilder.addStructField("page_size", PageSize);
             return this;
        } 

        @Override
        public ListInvocation sortAscending(java.lang.Boolean SortAscending) {
            structBuilder.addStructField("sort_ascending", SortAscending);
             return this;
        } 

        @Override
        public ListInvocation sortBy(java.lang.String SortBy) {
            structBuilder.addStructField("sort_by", SortBy);
             return this;
        } 

        @Override
        public ListInvocation sync(java.lang.Boolean Sync) {
            // The last of six setters, one for each field declared in
            // MigrationUnitsStatsDefinitions.__listInputInit.
            structBuilder.addStructField("sync", Sync);
             return this;
        } 

        public CompletionStageFuture<com.vmware.nsx.model.MigrationUnitTypeStatsList> invoke() {
             // Dispatches with no per-call configuration by passing null as the InvocationConfig.
             return invoke(null);
        } 

        public CompletionStageFuture<com.vmware.nsx.model.MigrationUnitTypeStatsList> invoke(InvocationConfig config) {
            // A new Invoker is made per call but reads this builder's struct, so invoking twice
            // sends the same parameters twice.
            return new Invoker<com.vmware.nsx.model.MigrationUnitTypeStatsList>(stubParameters, structBuilder).invoke(config);
          }
    }

    /**
     * Carries one prepared request to the inherited invokeMethodAsync. As an inner class it works
     * against the enclosing stub's state.
     */
    private class Invoker<T> {

      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
        this.stubParameters = stubParameters;
        this.structBuilder = structBuilder;
      }

      public CompletionStageFuture<T> invoke(InvocationConfig config) {
         // Creates a new future for tracking the operations result,
         // registers any callbacks to be notified of the result
         // and returns the future.
         CompletableFuture<T> res = new CompletableFuture<T>();
         // The callback is built around res, so whatever the factory's callback receives is what
         // settles the future returned below.
         AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
         // The call uses the plain method id and the operation's real output type. This method
         // returns the wrapped future without waiting for the reply.
         invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(),
                 stubParameters.getThrowsClause(), callback);
         return new CompletionStageFuture<T>(res);
      }

      public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
         // Creates a new future for tracking the operations result,
         // registers any callbacks to be notified of the result
         // and returns the future.
         CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
         // In the task variant the immediate reply is typed as a string. The callback is also
         // given the real output type so it can produce a Task<T> for the final result.
         AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
         // Dispatches list$task, the task method id, with StringType in place of the operation's
         // output type.
         invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(),
                 stubParameters.getThrowsClause(), callback);
         return new CompletionStageFuture<Task<T>>(res);
      }
    }
}
