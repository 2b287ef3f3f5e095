/*
 * Client binding for a categories service scoped to an org, project and VPC, where get fetches one
 * TagCategory and list fetches a CategoryListResult. Each public method only builds an invocation
 * object; its constructor packs method ids, input and output types and six standard error types
 * into StubParameters, and the path ids into a StructValueBuilder. For list, chained setters add
 * optional fields to that same builder. invoke then hands both to the shared Invoker, which starts
 * the remote call through the inherited invokeMethodAsync and returns a future.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.CategoryListResult;
import com.vmware.nsx_policy.model.TagCategory;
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
 * Implementation of categories service.
 */
public class CategoriesStub extends Stub implements Categories {

    /**
     * Registers under the same service id text as _VAPI_SERVICE_ID in CategoriesTypes; the ifaceId
     * and converter that the inner classes read are inherited from Stub, which this call sets up.
     */
    public CategoriesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.categories"), config);
    }

    /**
     * Same setup without a type converter; the null goes straight to the superclass.
     */
    public CategoriesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Nothing is sent here, and each call returns a fresh invocation with its own builder, so two
     * get calls never share fields.
     */
    @Override
    public Categories.GetInvocation get(String orgId, String projectId, String vpcId, String categoryId) {
        return new GetInvocationImpl(orgId, projectId, vpcId, categoryId);
    }

    /**
     * Request for one category: holds the fixed call description and the filled input struct until
     * invoke.
     */
    private class GetInvocationImpl implements Categories.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String vpcId, String categoryId) {
            // The plain "get" id is used by Invoker.invoke and "get$task" only by invokeTask; each
            // TypeReference reads its standard error definition lazily, when resolve is called.
            stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            CategoriesDefinitions.__getInput,
                            CategoriesDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
                                    .build());

            // Tied to __getInput, so it must be built before any field is added to it.
            structBuilder = new StructValueBuilder(CategoriesDefinitions.__getInput, converter);

            // Fields are keyed by snake_case strings, not by the Java parameter names, so changing
            // a string here changes what is sent.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("category_id", categoryId);
        }

        @Override
        public CompletionStageFuture<TagCategory> invoke() {
            // Passes a null config so both invoke forms share one path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TagCategory> invoke(InvocationConfig config) {
            // A new Invoker per call, but the builder is this object's own, so repeated invokes
            // send whatever fields it holds at that moment.
            return new Invoker<TagCategory>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public Categories.ListInvocation list(String orgId, String projectId, String vpcId) {
        return new ListInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * Like GetInvocationImpl without a category id; it also accepts optional fields through
     * setters before invoke.
     */
    private class ListInvocationImpl implements Categories.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String vpcId) {
            stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "list"),
                            new MethodIdentifier(ifaceId, "list$task"),
                            CategoriesDefinitions.__listInput,
                            CategoriesDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
                                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
                                    .build());

            // Path ids go in first; the setters below add to this same builder.
            structBuilder = new StructValueBuilder(CategoriesDefinitions.__listInput, converter);

            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }

        /**
         * Each setter writes one field and returns this, so
         * list("o","p","v").pageSize(50L).sortAscending(true).invoke() sends page_size 50 and
         * sort_ascending true beside the three path ids. A setter called after an invoke only
         * affects later invokes.
         */
        @Override
        public Categories.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }


        @Override
        public Categories.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // A boxed Boolean, so the caller can pass null as well as true or false.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }


        @Override
        public Categories.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }


        /**
         * Takes a boxed Long, matching the field's type in the input struct.
         */
        @Override
        public Categories.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }


        @Override
        public Categories.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }


        @Override
        public Categories.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        @Override
        public CompletionStageFuture<CategoryListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<CategoryListResult> invoke(InvocationConfig config) {
            // Same pattern as get, but typed to CategoryListResult.
            return new Invoker<CategoryListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Runs one call from a StubParameters and a filled builder; T is the result type the caller
     * expects, here TagCategory or CategoryListResult.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds an empty future, wraps it in a callback, starts the call with the method id,
         * input, config, types and error list, and returns a wrapper over that future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built around res before the call starts, so the result or error it
            // receives lands in res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res the callback holds, so the caller observes the call's outcome
            // through it.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
