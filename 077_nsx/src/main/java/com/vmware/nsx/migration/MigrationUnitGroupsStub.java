/*
 * Turns calls on the MigrationUnitGroups interface into asynchronous vAPI calls against the
 * interface identifier given to the base Stub in the constructor. Each operation method returns a
 * new invocation object. Its constructor fixes the remote method name and its "$task" variant, the
 * input and output struct types from MigrationUnitGroupsDefinitions, and a throws clause of six
 * standard error structs, then puts the required arguments into a StructValueBuilder. Optional
 * arguments go into that same builder through chained setters, so they have to be called before
 * invoke. invoke() passes a null configuration to invoke(config), which hands the parameters and
 * builder to an Invoker; the Invoker calls the inherited invokeMethodAsync and returns a future
 * that a callback completes.
 */
package com.vmware.nsx.migration;

import com.vmware.nsx.model.MigrationUnitGroup;
import com.vmware.nsx.model.MigrationUnitGroupListResult;
import com.vmware.nsx.model.MigrationUnitList;
import com.vmware.nsx.model.ReorderMigrationRequest;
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
 * Every invocation object reads the interface identifier and converter held by the Stub base class
 * through MigrationUnitGroupsStub.this, so the values set by the constructor serve all operations.
 * Each operation call builds its own request state and shares nothing with other invocations.
 */
public class MigrationUnitGroupsStub extends Stub implements MigrationUnitGroups {




    /**
     * Creates a stub using the given type converter.
     *
     * @param apiProvider APIProvider instance
     * @param typeConverter TypeConverter instance
     * @param config StubConfiguration instance
     */
    public MigrationUnitGroupsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                                   StubConfigurationBase config) {
        // The identifier string equals MigrationUnitGroupsTypes._VAPI_SERVICE_ID. Every
        // MethodIdentifier below pairs it with an operation name such as "get" or "get$task", so
        // changing it points all operations at another interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.migration_unit_groups"), config);
    }

    /**
     * Creates a stub without an explicit type converter.
     *
     * @param apiProvider APIProvider instance
     * @param config StubConfiguration instance
     */
    public MigrationUnitGroupsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter and leaves that case to the Stub base constructor.
        // Either way, the invocation builders later read MigrationUnitGroupsStub.this.converter.
        this(apiProvider, null, config);
    }


    /**
     * Returns a builder only and sends nothing until invoke is called on it. By then group_id and
     * migration_unit_list are already stored in the builder's struct.
     */
    public MigrationUnitGroups.AddMigrationUnitsInvocation addMigrationUnits(final String groupId, final MigrationUnitList migrationUnitList) {
        return new AddMigrationUnitsInvocationImpl(groupId, migrationUnitList);
    }

    /**
     * Invocation for add_migration_units that yields a MigrationUnitList. The other invocation
     * classes below repeat its layout: a StubParameters, one builder, optional chained setters and
     * two invoke overloads.
     */
    private class AddMigrationUnitsInvocationImpl
        implements MigrationUnitGroups.AddMigrationUnitsInvocation {

        /**
         * Describes the remote call: the plain method id, the task method id, the input and output
         * types and the throws clause. It is set once in the constructor and passed unchanged to
         * each Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Holds the request arguments by field name and is the only mutable state of the
         * invocation. Each invoke call passes this same instance, so invoking twice sends the same
         * arguments twice.
         */
        private StructValueBuilder structBuilder;

        /**
         * Builds all request state in the constructor: first the StubParameters, then a builder
         * typed with the same __addMigrationUnitsInput struct. The field names added below
         * therefore have to exist in that input definition.
         */
        private AddMigrationUnitsInvocationImpl(final String groupId, final MigrationUnitList migrationUnitList) {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "add_migration_units"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "add_migration_units$task"),
                MigrationUnitGroupsDefinitions.__addMigrationUnitsInput,
                MigrationUnitGroupsDefinitions.__addMigrationUnitsOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Each TypeReference reads its StructDefinitions field only inside resolve(),
                    // so the error struct is looked up when resolve() is called, not when the
                    // throws clause is built. The six entries, in order, are invalidRequest,
                    // timedOut, unauthorized, serviceUnavailable, internalServerError and
                    // notFound, and every operation here uses the same list.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // The builder and the StubParameters must name the same input type. The builder is
            // also given the outer stub's converter for the Java arguments added to it.
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__addMigrationUnitsInput, MigrationUnitGroupsStub.this.converter);
            // Field names are the snake_case wire names ("group_id", "migration_unit_list"), not
            // the Java parameter names. Because they are plain strings, a mismatch with the input
            // definition is not caught at compile time.
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("migration_unit_list", migrationUnitList);
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future for the MigrationUnitList result
         */
        public CompletionStageFuture<MigrationUnitList> invoke() {
          // Supplies no per-call configuration. The null is passed on to invokeMethodAsync
          // unchanged.
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future for the MigrationUnitList result
         */
        public CompletionStageFuture<MigrationUnitList> invoke(InvocationConfig invocationConfig) {
          // Creates a new Invoker for each call, sharing this invocation's parameters and builder.
          // It returns at once with a future that the callback completes later with a
          // MigrationUnitList.
          return new Invoker<MigrationUnitList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the group body and returns a builder whose invoke resolves to a
     * MigrationUnitGroup.
     */
    public MigrationUnitGroups.CreateInvocation create(final MigrationUnitGroup migrationUnitGroup) {
        return new CreateInvocationImpl(migrationUnitGroup);
    }

    private class CreateInvocationImpl
        implements MigrationUnitGroups.CreateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Built like the other invocations, with the method names "create" and "create$task" and
         * the __createInput and __createOutput types. Only migration_unit_group is required, and
         * no optional setters exist for this operation.
         */
        private CreateInvocationImpl(final MigrationUnitGroup migrationUnitGroup) {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "create"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "create$task"),
                MigrationUnitGroupsDefinitions.__createInput,
                MigrationUnitGroupsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // Uses __createInput, the same type given to StubParameters above. The two must be
            // kept in step if either is changed.
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__createInput, MigrationUnitGroupsStub.this.converter);
            structBuilder.addStructField("migration_unit_group", migrationUnitGroup);
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future for the MigrationUnitGroup result
         */
        public CompletionStageFuture<MigrationUnitGroup> invoke() {
          // Same delegation as the other operations: a null configuration passed to the
          // one-argument overload.
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future for the MigrationUnitGroup result
         */
        public CompletionStageFuture<MigrationUnitGroup> invoke(InvocationConfig invocationConfig) {
          // The type argument MigrationUnitGroup must match the output type __createOutput, since
          // the Invoker's T is not checked against it here.
          return new Invoker<MigrationUnitGroup>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Delete resolves to CompletionStageFuture<Void>, so callers can observe only completion or
     * failure.
     */
    public MigrationUnitGroups.DeleteInvocation delete(final String groupId) {
        return new DeleteInvocationImpl(groupId);
    }

    private class DeleteInvocationImpl
        implements MigrationUnitGroups.DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only group_id is stored. Delete uses __deleteInput and __deleteOutput with the same
         * six-entry throws clause as the other operations.
         */
        private DeleteInvocationImpl(final String groupId) {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "delete"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "delete$task"),
                MigrationUnitGroupsDefinitions.__deleteInput,
                MigrationUnitGroupsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__deleteInput, MigrationUnitGroupsStub.this.converter);
            // The group id is stored exactly as given; this class checks neither null nor an empty
            // string.
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future completed when the call finishes
         */
        public CompletionStageFuture<Void> invoke() {
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future completed when the call finishes
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
          // Invoker<Void> pairs with the __deleteOutput type. The future carries no value, only
          // success or failure.
          return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Starts with group_id only; the optional summary flag is added later through the returned
     * builder.
     */
    public MigrationUnitGroups.GetInvocation get(final String groupId) {
        return new GetInvocationImpl(groupId);
    }

    private class GetInvocationImpl
        implements MigrationUnitGroups.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same setup as delete apart from the method names "get" and "get$task" and the __getInput
         * and __getOutput types. The result type is MigrationUnitGroup.
         */
        private GetInvocationImpl(final String groupId) {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "get"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "get$task"),
                MigrationUnitGroupsDefinitions.__getInput,
                MigrationUnitGroupsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__getInput, MigrationUnitGroupsStub.this.converter);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Adds the optional summary field to the shared builder and returns this for chaining, so
         * it takes effect only if called before invoke. A null argument is still passed to
         * addStructField and is not skipped here.
         */
        public MigrationUnitGroups.GetInvocation summary(final Boolean summary) {
            structBuilder.addStructField("summary", summary);
            return this;
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future for the MigrationUnitGroup result
         */
        public CompletionStageFuture<MigrationUnitGroup> invoke() {
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future for the MigrationUnitGroup result
         */
        public CompletionStageFuture<MigrationUnitGroup> invoke(InvocationConfig invocationConfig) {
          // Sends group_id plus summary if it was set. Calling invoke again later resends whatever
          // the builder then holds.
          return new Invoker<MigrationUnitGroup>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * List has no required arguments, so its builder starts empty and every filter or paging value
     * comes from the chained setters.
     */
    public MigrationUnitGroups.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl
        implements MigrationUnitGroups.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses "list" and "list$task" with __listInput and __listOutput. The result type is
         * MigrationUnitGroupListResult.
         */
        private ListInvocationImpl() {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "list"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "list$task"),
                MigrationUnitGroupsDefinitions.__listInput,
                MigrationUnitGroupsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // No field is added here, so a list call with no setters sends an input struct with no
            // fields set.
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__listInput, MigrationUnitGroupsStub.this.converter);
        }

        /**
         * Each setter below writes one optional field under its snake_case name and returns the
         * same invocation. For example, list().pageSize(50L).cursor(c).invoke() stores page_size
         * 50 and cursor c in the builder before the call.
         */
        public MigrationUnitGroups.ListInvocation componentType(final String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        /**
         * The cursor string is stored as given; nothing here checks where it came from.
         */
        public MigrationUnitGroups.ListInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * included_fields is a single String, and this class does not split or validate it.
         */
        public MigrationUnitGroups.ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * page_size is a boxed Long, so this class does not reject null, zero or negative values.
         */
        public MigrationUnitGroups.ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sort_ascending and sort_by are separate fields, and setting one does not set the other.
         */
        public MigrationUnitGroups.ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public MigrationUnitGroups.ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same field name as get's summary setter, but stored in this list invocation's own
         * builder.
         */
        public MigrationUnitGroups.ListInvocation summary(final Boolean summary) {
            structBuilder.addStructField("summary", summary);
            return this;
        }

        /**
         * Like the other flags, sync is a boxed Boolean; whatever value is given, including null,
         * goes straight to addStructField.
         */
        public MigrationUnitGroups.ListInvocation sync(final Boolean sync) {
            structBuilder.addStructField("sync", sync);
            return this;
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future for the MigrationUnitGroupListResult result
         */
        public CompletionStageFuture<MigrationUnitGroupListResult> invoke() {
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future for the MigrationUnitGroupListResult result
         */
        public CompletionStageFuture<MigrationUnitGroupListResult> invoke(InvocationConfig invocationConfig) {
          // Sends every field the setters have put into the builder so far, with the result typed
          // as MigrationUnitGroupListResult.
          return new Invoker<MigrationUnitGroupListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the group id plus a ReorderMigrationRequest body and, like delete, resolves to Void.
     */
    public MigrationUnitGroups.ReorderInvocation reorder(final String groupId, final ReorderMigrationRequest reorderMigrationRequest) {
        return new ReorderInvocationImpl(groupId, reorderMigrationRequest);
    }

    private class ReorderInvocationImpl
        implements MigrationUnitGroups.ReorderInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses "reorder" and "reorder$task" with __reorderInput and __reorderOutput. It has no
         * optional setters.
         */
        private ReorderInvocationImpl(final String groupId, final ReorderMigrationRequest reorderMigrationRequest) {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "reorder"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "reorder$task"),
                MigrationUnitGroupsDefinitions.__reorderInput,
                MigrationUnitGroupsDefinitions.__reorderOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // Both required fields are added before the builder is handed out, so a
            // ReorderInvocation can be invoked without any further calls.
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__reorderInput, MigrationUnitGroupsStub.this.converter);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("reorder_migration_request", reorderMigrationRequest);
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future completed when the call finishes
         */
        public CompletionStageFuture<Void> invoke() {
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future completed when the call finishes
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
          // Invoker<Void> again: completion signals that the reorder call finished, and no body is
          // returned.
          return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Sends group_id together with the full MigrationUnitGroup body and resolves to a
     * MigrationUnitGroup.
     */
    public MigrationUnitGroups.UpdateInvocation update(final String groupId, final MigrationUnitGroup migrationUnitGroup) {
        return new UpdateInvocationImpl(groupId, migrationUnitGroup);
    }

    private class UpdateInvocationImpl
        implements MigrationUnitGroups.UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses "update" and "update$task" with __updateInput and __updateOutput. It has the same
         * error list as the other operations.
         */
        private UpdateInvocationImpl(final String groupId, final MigrationUnitGroup migrationUnitGroup) {

            // Initialize method parameters, input, output, error structures & throws clause
            stubParameters = new StubParameters(
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "update"),
                new MethodIdentifier(MigrationUnitGroupsStub.this.ifaceId, "update$task"),
                MigrationUnitGroupsDefinitions.__updateInput,
                MigrationUnitGroupsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            structBuilder = new StructValueBuilder(MigrationUnitGroupsDefinitions.__updateInput, MigrationUnitGroupsStub.this.converter);
            // Both group_id and migration_unit_group are stored independently. This class does not
            // compare the id argument with any id inside the body.
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("migration_unit_group", migrationUnitGroup);
        }

        /**
         * Invoke the API service method described by this object without an
         * invocation configuration.
         *
         * @return future for the MigrationUnitGroup result
         */
        public CompletionStageFuture<MigrationUnitGroup> invoke() {
          return invoke(null);
        }

        /**
         * Invoke the API service method described by this object.
         *
         * @param invocationConfig Configuration to be used for this method invocation
         * @return future for the MigrationUnitGroup result
         */
        public CompletionStageFuture<MigrationUnitGroup> invoke(InvocationConfig invocationConfig) {
          return new Invoker<MigrationUnitGroup>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges an invocation object and the base stub's invokeMethodAsync. T is the result type the
     * operation declares, and one Invoker is created per invoke call and dropped once its future
     * is returned.
     */
    private class Invoker<T>{

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references, not copies, so the call uses the builder exactly as the setters left
         * it when invoke was called.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke method associated with the given ID asynchronously
         *
         * @param invocationConfig InvocationConfig instance
         * @return CompletionStage future of type T
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is created before the call, so the callback already has a
            // target to complete whenever the response arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory-made callback is the only link between invokeMethodAsync and res; the
            // result of type T reaches the caller through it.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the operation's declared output type, and passes the
            // throws clause that lists the error structs built for this operation.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            // Wraps res in a CompletionStageFuture; invokeMethodAsync has already been called when
            // this returns.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the corresponding $task method asynchronously
         *
         * @param invocationConfig InvocationConfig instance
         * @return CompletionStage future of type Task<T>
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: the future holds a Task<T> instead of T.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback is typed for a String reply but is also given the operation's real
            // output type along with res, for use in building the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Calls the "$task" method id and declares StringType as the output in place of the
            // operation's output type. The input struct, builder and throws clause are the same as
            // for the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            // As with invoke, the returned future is completed later by the callback, not by this
            // method.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
