/*
 * Client-side implementation of the migrated switches service, whose single list operation is
 * built fluently and sent asynchronously. list() hands out a fresh ListInvocationImpl, whose
 * setters record optional query fields in a StructValueBuilder. invoke() then passes that builder,
 * with the prebuilt StubParameters, to an Invoker, which calls the inherited invokeMethodAsync and
 * links its callback to a CompletableFuture. Both the plain and the task method identifiers are
 * built from the interface identifier given to Stub at construction.
 */
package com.vmware.nsx.migration;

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

public class MigratedSwitchesStub extends Stub implements MigratedSwitches {

    /**
     * Main constructor. Its interface identifier string equals the service id in
     * MigratedSwitchesTypes, and every method identifier in this stub is built from it.
     */
    public MigratedSwitchesStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.migrated_switches"), config);
    }

    public MigratedSwitchesStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Delegates with a null type converter, leaving any choice of converter to Stub.
        this(provider, null, config);
    }

    /**
     * Returns a new builder on every call, so settings made on one list request never carry over
     * into another.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        /**
         * Holds the plain and task method ids, the input and output types, and the seven standard
         * error structs declared for the call.
         */
        private StubParameters stubParameters;
        /**
         * Gathers the optional query fields. It lives as long as this invocation object, so fields
         * set before one invoke() are still set for later invoke() calls on the same object.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Each error struct is wrapped in a TypeReference, so its definition is looked up when
            // resolve() is called rather than while this constructor runs.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    MigratedSwitchesDefinitions.__listInput,
                    MigratedSwitchesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }
                       })
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                       })
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                       })
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                       })
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                       })
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                       })
                       .add(new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                       })
                       .build());
            // The builder is typed by the same input struct as stubParameters. converter,
            // inherited from Stub, turns the Java values passed to the setters below into struct
            // fields.
            structBuilder = new StructValueBuilder(MigratedSwitchesDefinitions.__listInput, converter);
        }
        /**
         * Each setter stores its argument under the wire field name and returns this for chaining.
         * For example, list().pageSize(50L).cursor(c).invoke() sends both page_size and cursor.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                    "cursor",
                    cursor);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                    "included_fields",
                    includedFields);
            return this;
        }
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField(
                    "page_size",
                    pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField(
                    "sort_ascending",
                    sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                    "sort_by",
                    sortBy);
            return this;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.MigrationSwitchListResult> invoke() {
            // Runs with no invocation config.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.MigrationSwitchListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created for each call, but it shares this object's builder and
            // parameters.
            return new Invoker<com.vmware.nsx.model.MigrationSwitchListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Inner class for making API invocations.
     * @param <T> Method Result Type
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future and wraps it in a callback that is completed with the result or
         * an error. It then starts the call and returns at once without waiting for the reply.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        /**
         * Task variant that calls the list$task method id, whose direct reply is typed as a
         * string. The real output type goes to the task callback so the Task it builds can carry a
         * T result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

    }
}
