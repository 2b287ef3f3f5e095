/*
 * Client-side proxy for the bmsi list call. list() creates a ListInvocationImpl that records the
 * required domain and group ids, the chained setters add optional query fields to its
 * StructValueBuilder, and invoke() passes that builder, together with the types and error list
 * drawn from BmsiDefinitions, to the inherited asynchronous call. An AsyncCallback completes a
 * CompletableFuture with the outcome, and the caller receives it wrapped as a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.BareMetalServerInterfaceListResult;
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

public class BmsiStub extends Stub implements com.vmware.nsx_policy.infra.domains.groups.members.Bmsi {

    /**
     * Constructor to create the stub on top of the given {@link ApiProvider}
     * and stub configuration, without a custom type converter.
     *
     * @param provider the {@link ApiProvider} the requests are sent through.
     * @param stubConfig  {@link StubConfigurationBase} specifying settings for
     * the stub.
     */
    public BmsiStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Delegates with a null type converter and leaves that case to Stub.
        this(provider, null, stubConfig);
    }

    /**
     * Constructor to create the stub that would build on top of infrastructure
     * passed by {@link ApiProvider} and the stub configuration specified by
     * {@link StubConfigurationBase}.
     *
     * @param provider the {@link ApiProvider} the requests are sent through.
     * @param inputConverter The type converter to be used for serializing
     * the client input  for a request.
     * @param stubConfig  {@link StubConfigurationBase} specifying settings for
     * the stub.
     */
    public BmsiStub(ApiProvider provider, TypeConverter inputConverter, StubConfigurationBase stubConfig) {
        // This identifier string is identical to _VAPI_SERVICE_ID in BmsiTypes.
        super(provider, inputConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.members.bmsi"),stubConfig);
    }

    @Override
    public ListInvocation list(String domainId, String groupId) {
        // Every call yields a new invocation and builder, so separate requests never see each
        // other's optional fields.
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * Holds the mutable request state for one list call until invoke sends it.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String domainId, String groupId) {
            // Sets up the "list" and "list$task" method ids, the BmsiDefinitions input and output
            // types, and six standard errors the call can report: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    BmsiDefinitions.__listInput,
                    BmsiDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                  .build()
                        );
            // Typed by the same input struct the definitions declare, so the field names used
            // below must match its keys; converter comes from Stub.
            structBuilder = new StructValueBuilder(BmsiDefinitions.__listInput, converter);
            // The required ids are stored at construction, so a request always carries them even
            // if no setter is called.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Setters write into the shared builder and return this, so list("d1",
         * "g1").sortBy("s").sortAscending(true).invoke() chains in one expression.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long is stored in the field that BmsiDefinitions types as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<BareMetalServerInterfaceListResult> invoke() {
            // Delegates to invoke(config) with a null config.
            return invoke(null);
        }

        public CompletionStageFuture<BareMetalServerInterfaceListResult> invoke(InvocationConfig config) {
            // Each call creates a fresh Invoker over the same builder, so a setter called after
            // one invoke still affects the next invoke.
            return new Invoker<BareMetalServerInterfaceListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Runs one invocation's parameters and builder through the inherited invokeMethodAsync, either
     * as a plain call or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future exists before the call starts, so the callback can complete it with a
            // result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Does not block; the outcome arrives in res through asyncCallback.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Wrapped in the CompletionStageFuture type that the interface methods return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Same flow as invoke, but aimed at the "list$task" method id.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real result type is handed to the task callback, which builds the Task<T> from
            // it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Here the call's own output type is StringType rather than the result struct.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
