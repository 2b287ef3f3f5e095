/*
 * Client-side stub for the Labels service, turning each delete, get or list call into an
 * invocation object that sends nothing until invoke is called. Each invocation fills a
 * StructValueBuilder shaped by the matching input type from LabelsDefinitions. It also pairs that
 * type with StubParameters, which carry the method ids, the output type and the standard error
 * types. On invoke, a fresh Invoker passes the builder to the inherited invokeMethodAsync with a
 * callback that completes a CompletableFuture, returned wrapped in a CompletionStageFuture. The
 * list invocation adds optional query fields through chained setters that must run before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import static com.vmware.nsx_policy.orgs.projects.infra.LabelsDefinitions.*;

import com.vmware.nsx_policy.model.PolicyLabel;
import com.vmware.nsx_policy.model.PolicyLabelListResult;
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
 * Stub implementation for the {@link Labels} service.
 */
public class LabelsStub extends Stub implements Labels {

    /**
     * Constructs a new {@link Stub} for the {@link Labels} service.
     *
     * @param provider The {@link ApiProvider} to use for invocations on this service.
     * @param converter The type converter to use for this service.
     * @param cfg The {@link StubConfiguration} for this service.
     */
    public LabelsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase cfg) {
        // The interface identifier is handed to the base Stub, and the inner classes build their
        // MethodIdentifiers from the inherited ifaceId.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.labels"), cfg);
    }

    /**
     * Constructs a new {@link Stub} for the {@link Labels} service.
     *
     * @param provider The {@link ApiProvider} to use for invocations on this service.
     * @param cfg The {@link StubConfiguration} for this service.
     */
    public LabelsStub(ApiProvider provider, StubConfigurationBase cfg) {
        this(provider, null , cfg);
    }

   /* (non-Javadoc)
    * @see Labels#delete(String org_id , String project_id , String label_id )
    */
    public DeleteInvocation delete(String org_id, String project_id, String label_id) {
        // Only records the arguments; the request goes out when invoke() is called on the returned
        // object, and each call here yields a separate invocation.
        return new DeleteInvocationImpl(org_id, project_id, label_id);
    }

   /* (non-Javadoc)
    * @see Labels#get(String org_id , String project_id , String label_id )
    */
    public GetInvocation get(String org_id, String project_id, String label_id) {
        return new GetInvocationImpl(org_id, project_id, label_id);
    }

   /* (non-Javadoc)
    * @see Labels#list(String org_id , String project_id )
    */
    public ListInvocation list(String org_id, String project_id) {
        return new ListInvocationImpl(org_id, project_id);
    }

    /**
     * Per-call state for delete: the parameters and the filled builder are fixed in the
     * constructor and reused by every invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String org_id, String project_id, String label_id) {
        // The plain method id is used by Invoker.invoke, and the delete$task id only by
        // Invoker.invokeTask. The six error structs are wrapped in TypeReferences so they are
        // resolved lazily, the same way as the output types.
        stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "delete"),
            new MethodIdentifier(ifaceId, "delete$task"),
            __deleteInput,
            __deleteOutput,
            new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
            .build()
        );
        // The field names added here must match the keys declared in __deleteInputInit, since the
        // builder is shaped by __deleteInput.
        structBuilder = new StructValueBuilder(__deleteInput, converter);
        structBuilder.addStructField("org_id", org_id);
        structBuilder.addStructField("project_id", project_id);
        structBuilder.addStructField("label_id", label_id);
        }

        /**
         * Passing null leaves the choice of invocation settings to the inherited
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * Each invoke creates a new Invoker and future but reuses the same builder, so invoking
         * twice sends the same arguments twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String org_id, String project_id, String label_id) {
        stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            __getInput,
            __getOutput,
            new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
            .build()
        );
        // These are the same three required fields as delete, matching __getInput, and they fill
        // the label-id path placeholder of the get URL.
        structBuilder = new StructValueBuilder(__getInput, converter);
        structBuilder.addStructField("org_id", org_id);
        structBuilder.addStructField("project_id", project_id);
        structBuilder.addStructField("label_id", label_id);
        }

        public CompletionStageFuture<PolicyLabel> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * The type parameter PolicyLabel corresponds to __getOutput, which resolves to the
         * policyLabel struct.
         */
        public CompletionStageFuture<PolicyLabel> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyLabel>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String org_id, String project_id) {
        stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "list"),
            new MethodIdentifier(ifaceId, "list$task"),
            __listInput,
            __listOutput,
            new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
            .build()
        );
        // Only the required fields are set here; the optional ones stay unset unless a setter
        // below is called.
        structBuilder = new StructValueBuilder(__listInput, converter);
        structBuilder.addStructField("org_id", org_id);
        structBuilder.addStructField("project_id", project_id);
        }

        /**
         * Each setter writes into the shared builder and returns this for chaining, so list("o",
         * "p").pageSize(50L).sortBy("display_name").invoke() sends page_size and sort_by as query
         * parameters.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * A Long is taken here because page_size is declared as an OptionalType of IntegerType in
         * the list input.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyLabelListResult> invoke() {
            return invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<PolicyLabelListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyLabelListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync of the base Stub into futures, either for the
     * direct result or for a task handle.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res when the response or an error
            // arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns at once; the wrapped future completes later, when the callback fires.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task variant calls the $task method id and declares the immediate output as
         * StringType. The task callback receives that string with the real output type to build
         * the Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
