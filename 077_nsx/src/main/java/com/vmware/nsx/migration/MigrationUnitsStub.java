/*
 * Client stub that turns calls on the migration units interface into asynchronous remote
 * invocations for two operations, get and list. get takes the required id up front and stores it
 * in the input struct during construction. list returns a builder with eleven optional setters,
 * each adding one field. Both builders gather into a StubParameters the method ids, the input and
 * output types from MigrationUnitsDefinitions, and six error types. Their invoke hands those
 * parameters and the filled struct to an Invoker, which creates a future, wires a callback to it
 * and calls the inherited invokeMethodAsync. Each get or list call creates fresh builder state.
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
 * APIs for migration units
 */

public class MigrationUnitsStub extends Stub implements MigrationUnits {

    /**
     * The ifaceId and converter read by the inner classes are inherited from Stub, which receives
     * them here. The interface id string matches the service id in MigrationUnitsTypes.
     */
    public MigrationUnitsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.migration.migration_units"), config);
    }

    /**
     * Same as the three-argument constructor, with null passed for the TypeConverter.
     */
    public MigrationUnitsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    /**
     * The id goes straight into a new builder, which has no setters, so get(id).invoke() is a
     * complete request. A null id is passed to addStructField unchanged.
     */
    @Override public MigrationUnits.GetInvocation get(java.lang.String migrationUnitId) {
        return new GetInvocationImpl(migrationUnitId);
    }

    private class GetInvocationImpl implements MigrationUnits.GetInvocation {

        /**
         * Holds the input struct, which already contains the id once the constructor returns.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        // Creates the dispatch parameter structure for the method,
        // which includes any parameter constraints
        private GetInvocationImpl(java.lang.String migrationUnitId) {
            // Method ids are get and get$task. The six error types are the same ones this stub
            // declares for list.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId,"get$task"),
                MigrationUnitsDefinitions.__getInput,
                MigrationUnitsDefinitions.__getOutput,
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
      // Built against __getInput and then given migration_unit_id, the field that __getDefInit
      // maps onto the path placeholder. The id must be added after this assignment, because the
      // builder does not exist before it.
      this.structBuilder = new StructValueBuilder(MigrationUnitsDefinitions.__getInput, converter);
      structBuilder.addStructField("migration_unit_id", migrationUnitId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.MigrationUnit> invoke() {
             // Dispatches with no per-call configuration by passing null as the InvocationConfig.
             return invoke(null);
        } 

        public CompletionStageFuture<com.vmware.nsx.model.MigrationUnit> invoke(InvocationConfig config) {
            // A new Invoker is made per call over the same struct, so repeated invokes on one
            // builder fetch the same id.
            return new Invoker<com.vmware.nsx.model.MigrationUnit>(stubParameters, structBuilder).invoke(config);
          }
    }



    @Override
    public MigrationUnits.ListInvocation list() {
        // A fresh builder per call. If no setter is called before invoke, no field is added to the
        // input.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements MigrationUnits.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        // Creates the dispatch parameter structure for the method,
        // which includes any parameter constraints
        private ListInvocationImpl() {
            // Method ids are list and list$task, paired with __listInput and __listOutput. The
            // error types are the same six as get.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId,"list$task"),
                MigrationUnitsDefinitions.__listInput,
                MigrationUnitsDefinitions.__listOutput,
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
      // Starts empty, because list has no required input, unlike get whose constructor adds the
      // id.
      this.structBuilder = new StructValueBuilder(MigrationUnitsDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation componentType(java.lang.String ComponentType) {
            // The struct field name, not the Java parameter name, is what is stored. Renaming a
            // setter or its parameter leaves the request unchanged, but changing this string does
            // not.
            structBuilder.addStructField("component_type", ComponentType);
             return this;
        } 

        @Override
        public ListInvocation currentVersion(java.lang.String CurrentVersion) {
            structBuilder.addStructField("current_version", CurrentVersion);
             return this;
        } 

        @Override
        public ListInvocation cursor(java.lang.String Cursor) {
            structBuilder.addStructField("cursor", Cursor);
             return this;
        } 

        @Override
        public ListInvocation groupId(java.lang.String GroupId) {
            structBuilder.addStructField("group_id", GroupId);
             return this;
        } 

        @Override
        public ListInvocation hasWarnings(java.lang.Boolean HasWarnings) {
            // hasWarnings and sortAscending are the two Boolean setters, and pageSize takes a
            // Long. The other eight take strings.
            structBuilder.addStructField("has_warnings", HasWarnings);
             return this;
        } 

        @Override
        public ListInvocation includedFields(java.lang.String IncludedFields) {
            structBuilder.addStructField("included_fields", IncludedFields);
             return this;
        } 

        @Override
        public ListInvocation metadata(java.lang.String Metadata) {
            structBuilder.addStructField("metadata", Metadata);
             return this;
        } 

        @Override
        public ListInvocation migrationUnitType(java.lang.String MigrationUnitType) {
            structBuilder.addStructField("migration_unit_type", MigrationUnitType);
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
            // The last of eleven setters. Each field appears in three places: as a key in
            // __listInputInit, as a request parameter in __listDefInit, and as a setter here.
            structBuilder.addStructField("sort_by", SortBy);
             return this;
        } 

        public CompletionStageFuture<com.vmware.nsx.model.MigrationUnitListResult> invoke() {
             // Dispatches with no per-call configuration by passing null as the InvocationConfig.
             return invoke(null);
        } 

        public CompletionStageFuture<com.vmware.nsx.model.MigrationUnitListResult> invoke(InvocationConfig config) {
            // A new Invoker is made per call but reads this builder's struct, so a second invoke
            // sends whatever fields are set by then.
            return new Invoker<com.vmware.nsx.model.MigrationUnitListResult>(stubParameters, structBuilder).invoke(config);
          }
    }

    /**
     * Carries one prepared request to this stub's inherited invokeMethodAsync. It is private to
     * this class and shared by the get and list builders.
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
         // Dispatches the task method id, get$task or list$task, with StringType in place of the
         // operation's output type.
         invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(),
                 stubParameters.getThrowsClause(), callback);
         return new CompletionStageFuture<Task<T>>(res);
      }
    }
}
