/*
 * Client stub for the static MIME contents service, built on the generic Stub base. Each public
 * operation (delete, get, list, patch, update) returns a fresh invocation object and sends nothing
 * yet. That object's constructor bundles the method ids, input and output types from
 * StaticMimeContentsDefinitions and six standard error types into StubParameters. It then starts a
 * StructValueBuilder holding the required arguments. Optional setters add further fields and
 * return the same object for chaining. invoke() hands the parameters and builder to Invoker, which
 * calls the inherited invokeMethodAsync and exposes the outcome as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.StaticMimeContent;
import com.vmware.nsx_policy.model.StaticMimeContentListResult;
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
 * Policy StaticMimeContents
 */

public class StaticMimeContentsStub extends Stub implements StaticMimeContents {

    /**
     * @param apiProvider ApiProvider instance to which the operation requests
     * will be sent.
     */
    public StaticMimeContentsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier names the remote service. Method identifiers built in the
        // invocation classes are qualified by ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.static_mime_contents"), config);
    }

    public StaticMimeContentsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the full constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Only captures the required id. Optional override and the actual request come later, through
     * the returned object.
     */
    public StaticMimeContents.DeleteInvocation delete(String staticMimeContentId) {
        return new DeleteInvocationImpl(staticMimeContentId);
    }

    /**
     * Holds per-call state. Each delete() call gets its own builder, so separate invocations never
     * share fields, but repeated invoke() calls on one object reuse the same builder.
     */
    private class DeleteInvocationImpl implements StaticMimeContents.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String staticMimeContentId) {

            // StubParameters pairs the plain method id with its "$task" variant, and ties both to
            // the delete input and output types and the error list.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                StaticMimeContentsDefinitions.__deleteInput,
                StaticMimeContentsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The six error types (invalid request, timed out, unauthorized, service
                        // unavailable, internal server error, not found) are the same for all five
                        // operations and are resolved lazily through TypeReference.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            // The builder is typed by __deleteInput, so every name passed to addStructField here
            // must be a key of that struct.
            this.structBuilder = new StructValueBuilder(StaticMimeContentsDefinitions.__deleteInput, converter);
            // The required id is added at construction, so an invocation always carries it even if
            // no optional setter is called.
            structBuilder.addStructField("static_mime_content_id", staticMimeContentId);
        }

        /**
         * Adds the optional override flag and returns this for chaining. It must be called before
         * invoke() to take effect.
         */
        public StaticMimeContents.DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Convenience form that sends the request with no InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() { return invoke(null); }

        /**
         * The request is sent only here. A new Invoker wraps the current builder contents, with
         * whatever optional fields have been set so far.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Get has no optional arguments, so its invocation object offers only invoke().
     */
    public StaticMimeContents.GetInvocation get(String staticMimeContentId) {
        return new GetInvocationImpl(staticMimeContentId);
    }

    private class GetInvocationImpl implements StaticMimeContents.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String staticMimeContentId) {

            // Same shape as delete's parameters, but with the get method ids and a
            // StaticMimeContent output type.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StaticMimeContentsDefinitions.__getInput,
                StaticMimeContentsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            // Only the required id is ever added, since get's input struct has no other field.
            this.structBuilder = new StructValueBuilder(StaticMimeContentsDefinitions.__getInput, converter);
            structBuilder.addStructField("static_mime_content_id", staticMimeContentId);
        }

        public CompletionStageFuture<StaticMimeContent> invoke() { return invoke(null); }

        /**
         * The future completes with a StaticMimeContent, matching __getOutput.
         */
        public CompletionStageFuture<StaticMimeContent> invoke(InvocationConfig invocationConfig) {
            return new Invoker<StaticMimeContent>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * List takes no required arguments, so the builder starts empty and all filters and paging
     * come from the setters.
     */
    public StaticMimeContents.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements StaticMimeContents.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {

            // Uses list input and output types. The result is a StaticMimeContentListResult rather
            // than a single item.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                StaticMimeContentsDefinitions.__listInput,
                StaticMimeContentsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            // No field is added here: every field of __listInput is optional.
            this.structBuilder = new StructValueBuilder(StaticMimeContentsDefinitions.__listInput, converter);
        }

        /**
         * Each setter below stores one optional field under its underscored key and returns this,
         * so calls can be chained in any order before invoke().
         */
        public StaticMimeContents.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public StaticMimeContents.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public StaticMimeContents.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long for page_size, the field declared as IntegerType in __listInput.
         */
        public StaticMimeContents.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public StaticMimeContents.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public StaticMimeContents.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<StaticMimeContentListResult> invoke() { return invoke(null); }

        /**
         * Sends the list request with whichever of the six optional fields were set.
         */
        public CompletionStageFuture<StaticMimeContentListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<StaticMimeContentListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Patch needs both the id (path) and the content (request body) up front. Override stays
     * optional.
     */
    public StaticMimeContents.PatchInvocation patch(String staticMimeContentId, StaticMimeContent staticMimeContent) {
        return new PatchInvocationImpl(staticMimeContentId, staticMimeContent);
    }

    private class PatchInvocationImpl implements StaticMimeContents.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String staticMimeContentId, StaticMimeContent staticMimeContent) {

            // Parameters for patch, whose output is the StaticMimeContent struct.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                StaticMimeContentsDefinitions.__patchInput,
                StaticMimeContentsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            // The builder follows __patchInput, which holds id, content and optional override.
            this.structBuilder = new StructValueBuilder(StaticMimeContentsDefinitions.__patchInput, converter);
            structBuilder.addStructField("static_mime_content_id", staticMimeContentId);
            // Stored under static_mime_content, the field that __patchDef registers as the request
            // body.
            structBuilder.addStructField("static_mime_content", staticMimeContent);
        }

        /**
         * Optional override for patch, sent as a query parameter per __patchDef.
         */
        public StaticMimeContents.PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<StaticMimeContent> invoke() { return invoke(null); }

        /**
         * Future completes with the StaticMimeContent result of the patch.
         */
        public CompletionStageFuture<StaticMimeContent> invoke(InvocationConfig invocationConfig) {
            return new Invoker<StaticMimeContent>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but is bound to the update definitions, which use PUT
     * instead of PATCH.
     */
    public StaticMimeContents.UpdateInvocation update(String staticMimeContentId, StaticMimeContent staticMimeContent) {
        return new UpdateInvocationImpl(staticMimeContentId, staticMimeContent);
    }

    private class UpdateInvocationImpl implements StaticMimeContents.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String staticMimeContentId, StaticMimeContent staticMimeContent) {

            // Parameters for update, mirroring patch but with the update method ids and types.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                StaticMimeContentsDefinitions.__updateInput,
                StaticMimeContentsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());

            this.structBuilder = new StructValueBuilder(StaticMimeContentsDefinitions.__updateInput, converter);
            structBuilder.addStructField("static_mime_content_id", staticMimeContentId);
            // The content goes under the same body field name as in patch.
            structBuilder.addStructField("static_mime_content", staticMimeContent);
        }

        /**
         * Optional override for update, added only if called before invoke().
         */
        public StaticMimeContents.UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<StaticMimeContent> invoke() { return invoke(null); }

        /**
         * Future completes with the StaticMimeContent returned by update.
         */
        public CompletionStageFuture<StaticMimeContent> invoke(InvocationConfig invocationConfig) {
            return new Invoker<StaticMimeContent>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared adapter used by every invocation class. It turns the callback-style invokeMethodAsync
     * into a future of the operation's result type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback from AsyncCallbackFactory that
         * completes it. It passes the method id, builder, config, types and throws clause to
         * invokeMethodAsync, then returns the future wrapped as a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id with StringType as the wire result. The task
         * callback receives the operation's real output type, so it can build a Task<T> from the
         * returned string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
