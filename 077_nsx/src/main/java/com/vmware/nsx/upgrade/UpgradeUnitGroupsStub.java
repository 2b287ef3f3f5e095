/*
 * Client-side binding that turns calls on the upgrade unit groups service into asynchronous remote
 * requests, using what it inherits from Stub. Each of the seven public operations returns a new
 * invocation object. Its constructor records the method identifiers, the input and output types
 * from UpgradeUnitGroupsDefinitions and six standard error structs in a StubParameters, and puts
 * the required arguments into a StructValueBuilder. Optional arguments go into that same builder
 * through chainable setters, so they count only if set before invoke. Invoke hands both objects to
 * the shared Invoker, which starts invokeMethodAsync and returns a future that completes through a
 * callback.
 */
package com.vmware.nsx.upgrade;

import com.vmware.nsx.model.ReorderRequest;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupListResult;
import com.vmware.nsx.model.UpgradeUnitList;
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
 * Implements UpgradeUnitGroups by creating one invocation object per call; the invocation classes
 * below build their method identifiers from the inherited ifaceId plus an operation name such as
 * "get" or "reorder".
 */
public class UpgradeUnitGroupsStub extends Stub                implements UpgradeUnitGroups {

    /**
     * The service name passed to super is the same string as _VAPI_SERVICE_ID in
     * UpgradeUnitGroupsTypes.
     */
    public UpgradeUnitGroupsStub(ApiProvider apiProvider,
                                 TypeConverter typeConverter,
                                 StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx.upgrade.upgrade_unit_groups"), config);
    }

    /**
     * Convenience form that delegates to the main constructor with a null TypeConverter, so
     * callers supply only the provider and configuration.
     */
    public UpgradeUnitGroupsStub(ApiProvider apiProvider,
                                 StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the arguments; nothing is sent until invoke is called on the returned object,
     * and each call to this method yields a separate request object.
     */
    public AddUpgradeUnitsInvocation addUpgradeUnits(final String groupId,
                                                     final UpgradeUnitList upgradeUnitList) {
        return new AddUpgradeUnitsInvocationImpl(groupId, upgradeUnitList);
    }

    /**
     * Represents one add_upgrade_units request, with its call metadata and argument struct built
     * once in the constructor and reused by each invoke on this object.
     */
    private class AddUpgradeUnitsInvocationImpl
           implements AddUpgradeUnitsInvocation {
        /**
         * Both fields are set only in the constructor and then read by every invoke.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private AddUpgradeUnitsInvocationImpl(String groupId,
                                              UpgradeUnitList upgradeUnitList) {
            // Bundles the plain method id, its $task counterpart, the input and output types and
            // the declared error types; the Invoker reads them back through getters.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "add_upgrade_units"),
                new MethodIdentifier(ifaceId, "add_upgrade_units$task"),
                UpgradeUnitGroupsDefinitions.__addUpgradeUnitsInput,
                UpgradeUnitGroupsDefinitions.__addUpgradeUnitsOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    // Each error struct is wrapped in a TypeReference, so its definition is
                    // fetched only when resolve() is called, not while the throws clause is
                    // assembled; the same six errors appear in the same order for all seven
                    // operations.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            // The builder is created from the operation's input struct, so the names added below
            // refer to fields of that struct, and values are converted using the inherited
            // converter.
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__addUpgradeUnitsInput,
                                                   converter);
            // Both required arguments are stored exactly as given; this class performs no null or
            // format checks on them.
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("upgrade_unit_list", upgradeUnitList);
        }

        /**
         * Shorthand for invoke without a per-call InvocationConfig.
         */
        public CompletionStageFuture<UpgradeUnitList> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but it receives this object's builder, so invoking twice
         * sends the same arguments again; the future yields an UpgradeUnitList.
         */
        public CompletionStageFuture<UpgradeUnitList> invoke(InvocationConfig invocationConfig) {

            return new Invoker<UpgradeUnitList>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    /**
     * Takes only the group body, with no group id, unlike update; the future yields an
     * UpgradeUnitGroup.
     */
    public CreateInvocation create(final UpgradeUnitGroup upgradeUnitGroup) {
        return new CreateInvocationImpl(upgradeUnitGroup);
    }

    private class CreateInvocationImpl
           implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same construction pattern as the other invocations, differing only in the operation name
         * and the create input and output types.
         */
        private CreateInvocationImpl(UpgradeUnitGroup upgradeUnitGroup) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                UpgradeUnitGroupsDefinitions.__createInput,
                UpgradeUnitGroupsDefinitions.__createOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__createInput,
                                                   converter);
            // The whole group object becomes one field of the request struct rather than being
            // split into separate fields.
            structBuilder.addStructField("upgrade_unit_group", upgradeUnitGroup);
        }

        public CompletionStageFuture<UpgradeUnitGroup> invoke() {
            return invoke(null);
        }

        /**
         * Returns at once; the UpgradeUnitGroup arrives later through the future.
         */
        public CompletionStageFuture<UpgradeUnitGroup> invoke(InvocationConfig invocationConfig) {

            return new Invoker<UpgradeUnitGroup>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    /**
     * The result type is Void, so the returned future carries no value and only signals completion
     * or failure.
     */
    public DeleteInvocation delete(final String groupId) {
        return new DeleteInvocationImpl(groupId);
    }

    private class DeleteInvocationImpl
           implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The group id is the only field; delete has no optional settings.
         */
        private DeleteInvocationImpl(String groupId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                UpgradeUnitGroupsDefinitions.__deleteInput,
                UpgradeUnitGroupsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__deleteInput,
                                                   converter);
            structBuilder.addStructField("group_id", groupId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {

            return new Invoker<Void>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    public GetInvocation get(final String groupId) {
        return new GetInvocationImpl(groupId);
    }

    /**
     * Unlike add, create and delete, get also exposes an optional setter that adds a field to the
     * request after construction.
     */
    private class GetInvocationImpl
           implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String groupId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                UpgradeUnitGroupsDefinitions.__getInput,
                UpgradeUnitGroupsDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__getInput,
                                                   converter);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * If this is never called, no summary field is added to the request. It writes into the
         * shared builder and returns this, so calling it after invoke changes what a later invoke
         * on the same object sends.
         */
        @Override
        public GetInvocation summary(final Boolean summary) {
            structBuilder.addStructField("summary", summary);
            return this;
        }

        public CompletionStageFuture<UpgradeUnitGroup> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<UpgradeUnitGroup> invoke(InvocationConfig invocationConfig) {

            return new Invoker<UpgradeUnitGroup>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    /**
     * Has no required arguments; all filtering, paging and sorting are added afterwards through
     * the chained setters.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl
           implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The builder starts with no fields added; only options set through the setters below end
         * up in the request.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                UpgradeUnitGroupsDefinitions.__listInput,
                UpgradeUnitGroupsDefinitions.__listOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__listInput,
                                                   converter);
        }

        /**
         * Each setter follows one pattern: add a single named field and return this. For example,
         * list().pageSize(50L).cursor(c).invoke() sends page_size = 50 and cursor = c, and the
         * other six options are left out.
         */
        @Override
        public ListInvocation componentType(final String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        /**
         * The cursor value is passed through unchanged, so paging depends on what the caller got
         * from an earlier list result.
         */
        @Override
        public ListInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The page size is stored as given, with no range check in this class.
         */
        @Override
        public ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sort direction and sort field are separate options, and either can be set without the
         * other.
         */
        @Override
        public ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation summary(final Boolean summary) {
            structBuilder.addStructField("summary", summary);
            return this;
        }

        /**
         * Like the other setters, this only records the flag; its effect depends on the service.
         */
        @Override
        public ListInvocation sync(final Boolean sync) {
            structBuilder.addStructField("sync", sync);
            return this;
        }

        public CompletionStageFuture<UpgradeUnitGroupListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future yields an UpgradeUnitGroupListResult built from whatever options were set
         * before this call.
         */
        public CompletionStageFuture<UpgradeUnitGroupListResult> invoke(InvocationConfig invocationConfig) {

            return new Invoker<UpgradeUnitGroupListResult>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    /**
     * Needs both the group id and a ReorderRequest; like delete, the result is Void.
     */
    public ReorderInvocation reorder(final String groupId,
                                     final ReorderRequest reorderRequest) {
        return new ReorderInvocationImpl(groupId, reorderRequest);
    }

    private class ReorderInvocationImpl
           implements ReorderInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Two required fields are added, group_id and reorder_request, and there are no optional
         * setters.
         */
        private ReorderInvocationImpl(String groupId,
                                      ReorderRequest reorderRequest) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "reorder"),
                new MethodIdentifier(ifaceId, "reorder$task"),
                UpgradeUnitGroupsDefinitions.__reorderInput,
                UpgradeUnitGroupsDefinitions.__reorderOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__reorderInput,
                                                   converter);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("reorder_request", reorderRequest);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {

            return new Invoker<Void>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    /**
     * Sends the group id and the full group body together; the future yields an UpgradeUnitGroup.
     */
    public UpdateInvocation update(final String groupId,
                                   final UpgradeUnitGroup upgradeUnitGroup) {
        return new UpdateInvocationImpl(groupId, upgradeUnitGroup);
    }

    private class UpdateInvocationImpl
           implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes the same group body type as create, plus the id of the group to apply it to.
         */
        private UpdateInvocationImpl(String groupId,
                                     UpgradeUnitGroup upgradeUnitGroup) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                UpgradeUnitGroupsDefinitions.__updateInput,
                UpgradeUnitGroupsDefinitions.__updateOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );
            structBuilder = new StructValueBuilder(UpgradeUnitGroupsDefinitions.__updateInput,
                                                   converter);
            // Both fields are set in the constructor, so an update request always carries group_id
            // and upgrade_unit_group, even when null is passed.
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("upgrade_unit_group", upgradeUnitGroup);
        }

        public CompletionStageFuture<UpgradeUnitGroup> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<UpgradeUnitGroup> invoke(InvocationConfig invocationConfig) {

            return new Invoker<UpgradeUnitGroup>(stubParameters, structBuilder)
                   .invoke(invocationConfig);
        }
    }

    /**
     * Shared by all seven invocation classes, this holds references to the invocation's own
     * StubParameters and builder, not copies of them.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder  = structBuilder;
        }

        /**
         * Bridges the callback API to futures: the factory returns a callback that completes res,
         * invokeMethodAsync starts the call on the inherited Stub, and the method returns without
         * waiting.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call starts so that the callback already has
            // something to complete when the response arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type, so the callback receives the
            // operation's own result type T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // The result or failure reaches the caller later, when asyncCallback completes res.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, 
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
