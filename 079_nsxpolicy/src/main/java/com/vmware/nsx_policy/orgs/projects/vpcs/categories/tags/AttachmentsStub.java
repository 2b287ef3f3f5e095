/*
 * Client stub that turns Attachments calls into asynchronous vAPI invocations. Each operation
 * method only builds an invocation object. Its constructor packs the arguments into a
 * StructValueBuilder typed by the matching input struct in AttachmentsDefinitions. It also records
 * the method ids, input and output types and the error list in StubParameters. Nothing is sent
 * until invoke. invoke hands both objects to Invoker, which calls the inherited invokeMethodAsync
 * and links its callback to a CompletableFuture. For get, chained setters add optional query
 * fields to the same builder before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags;

import com.vmware.nsx_policy.model.TagAttachment;
import com.vmware.nsx_policy.model.TagAttachmentResponse;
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

public class AttachmentsStub extends Stub implements Attachments {

    /**
     * The interface identifier string is the same as AttachmentsTypes._VAPI_SERVICE_ID. The method
     * identifiers in the invocation classes are built from the inherited ifaceId.
     */
    public AttachmentsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags.attachments"), config);
    }

    /**
     * This overload passes null in place of a TypeConverter. The builders below still take the
     * inherited converter field.
     */
    public AttachmentsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        super(apiProvider, null, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags.attachments"), config);
    }

    /**
     * This returns an unsent invocation. The request goes out only when invoke is called on the
     * result.
     */
    public DeleteInvocation delete(java.lang.String orgId,java.lang.String projectId,java.lang.String vpcId,java.lang.String categoryId,java.lang.String tagId) {
        return new DeleteInvocationImpl(orgId,projectId,vpcId,categoryId,tagId);
    }

    /**
     * Each instance keeps one input builder and one parameter set, filled once in the constructor
     * and reused by every invoke call on it.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(java.lang.String orgId,java.lang.String projectId,java.lang.String vpcId,java.lang.String categoryId,java.lang.String tagId) {
            // This pairs the method id "delete" with the task variant "delete$task". It also
            // attaches the delete input and void output types and six standard errors: invalid
            // request, timed out, unauthorized, service unavailable, internal server error and not
            // found. Each error is resolved lazily through a TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                AttachmentsDefinitions.__deleteInput,
                AttachmentsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());
            // The builder is typed by __deleteInput, so each key added below must be one of that
            // struct's field names.
            structBuilder = new StructValueBuilder(AttachmentsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("category_id", categoryId);
            structBuilder.addStructField("tag_id", tagId);
        }

        public CompletionStageFuture<Void> invoke() {
            // Calling invoke with no argument is the same as passing a null configuration.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call around the same builder, so calling invoke twice
            // sends the same input twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(java.lang.String orgId,java.lang.String projectId,java.lang.String vpcId,java.lang.String categoryId,java.lang.String tagId) {
        return new GetInvocationImpl(orgId,projectId,vpcId,categoryId,tagId);
    }

    /**
     * This works like the delete invocation, but uses the get input and output types and adds
     * setters for the optional query fields.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String orgId,java.lang.String projectId,java.lang.String vpcId,java.lang.String categoryId,java.lang.String tagId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                AttachmentsDefinitions.__getInput,
                AttachmentsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());
            structBuilder = new StructValueBuilder(AttachmentsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("category_id", categoryId);
            structBuilder.addStructField("tag_id", tagId);
        }

        /**
         * Each setter writes into the builder shared with invoke and returns this for chaining.
         * For example, get(o, p, v, c, t).pageSize(50L).sortAscending(true).invoke() adds
         * page_size and sort_ascending to the five path fields. A setter called after invoke does
         * not change a request that was already started.
         */
        public GetInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this; 
        }

        public GetInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this; 
        }

        public GetInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this; 
        }

        public GetInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this; 
        }

        /**
         * The accepted values are listed as the GET_RESOURCE_TYPE_ constants in AttachmentsTypes.
         */
        public GetInvocation resourceType(java.lang.String resourceType) {
            structBuilder.addStructField("resource_type", resourceType);
            return this; 
        }

        public GetInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this; 
        }

        public GetInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this; 
        }

        public CompletionStageFuture<TagAttachmentResponse> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TagAttachmentResponse> invoke(InvocationConfig invocationConfig) {
            return new Invoker<TagAttachmentResponse>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The attachment passed here becomes the request body, because its field is the one registered
     * with registerRequestBody in AttachmentsDefinitions.
     */
    public PatchInvocation patch(java.lang.String orgId,java.lang.String projectId,java.lang.String vpcId,java.lang.String categoryId,java.lang.String tagId,TagAttachment tagAttachment) {
        return new PatchInvocationImpl(orgId,projectId,vpcId,categoryId,tagId,tagAttachment);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(java.lang.String orgId,java.lang.String projectId,java.lang.String vpcId,java.lang.String categoryId,java.lang.String tagId,TagAttachment tagAttachment) {
            // Patch uses the same six errors as delete and get, with the patch input type and the
            // TagAttachmentResponse output type.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                AttachmentsDefinitions.__patchInput,
                AttachmentsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                .add(new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());
            structBuilder = new StructValueBuilder(AttachmentsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("category_id", categoryId);
            structBuilder.addStructField("tag_id", tagId);
            // The builder converts the TagAttachment object through the converter into the
            // tag_attachment field.
            structBuilder.addStructField("tag_attachment", tagAttachment);
        }

        public CompletionStageFuture<TagAttachmentResponse> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TagAttachmentResponse> invoke(InvocationConfig invocationConfig) {
            return new Invoker<TagAttachmentResponse>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This runs one call for any invocation type. T is the result type that the future completes
     * with, for example Void for delete.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The CompletableFuture is created first so the factory's callback can complete it when
         * the asynchronous call finishes. The caller gets it wrapped in a CompletionStageFuture,
         * and the wrapper is returned without waiting for the call.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> cf = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(cf);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder, 
                    invocationConfig, 
                    stubParameters.getInputType(), 
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(cf);
        }

        /**
         * This uses the task method id, such as "get$task", instead of the plain one. The future
         * completes with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> cf = new CompletableFuture<Task<T>>();
            // The task callback receives a string result. It is also given the operation's real
            // output type, which it uses to build the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(cf, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder, 
                    invocationConfig, 
                    stubParameters.getInputType(), 
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(cf);
        }
    }
}
