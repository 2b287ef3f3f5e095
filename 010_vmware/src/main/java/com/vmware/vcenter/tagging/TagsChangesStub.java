/*
 * Client-side implementation of the tag-changes list call. list() returns a new invocation whose
 * iterate setter writes into a struct builder typed by TagsChangesDefinitions.__listInput.
 * invoke() passes that builder to a private Invoker, together with the method identifiers, the
 * input and output types and the accepted errors. The Invoker sends the call through the inherited
 * invokeMethodAsync and returns a future. iterate must be called before invoke, because the
 * builder is read only when the call is sent.
 */
package com.vmware.vcenter.tagging;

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

public class TagsChangesStub extends Stub implements TagsChanges {
    public TagsChangesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Names the remote interface under which the list and list$task method identifiers are
        // built.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.tagging.tags_changes"), config);
    }

    public TagsChangesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor, passing null as the type converter.
        this(apiProvider, null, config);
    }

    public TagsChanges.ListInvocation list() {
        // Each call builds a new invocation and builder, so an iterate spec set for one request
        // never reaches another.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements TagsChanges.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Only two standard error structs are accepted here: invalid argument and not found.
            // Both are wrapped in a TypeReference, so they are fetched only when resolve() runs.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), TagsChangesDefinitions.__listInput, TagsChangesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // The builder shares its input struct with stubParameters, so the field name used in
            // iterate must exist in __listInput.
            structBuilder = new StructValueBuilder(TagsChangesDefinitions.__listInput, converter);
        }

        /**
         * Stores the spec under iterate and returns this, as in list().iterate(spec).invoke().
         */
        public TagsChanges.ListInvocation iterate(com.vmware.vcenter.tagging.TagsChangesTypes.IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<com.vmware.vcenter.tagging.TagsChangesTypes.ListResult> invoke() {
            // Sends the call with a null invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.vcenter.tagging.TagsChangesTypes.ListResult> invoke(InvocationConfig executionContext) {
            // Each call makes a new Invoker around the same builder, so a repeated invoke sends
            // the fields present at that moment.
            return new Invoker<com.vmware.vcenter.tagging.TagsChangesTypes.ListResult>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Turns the prepared parameters into an asynchronous remote call whose result type is T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is created around res, and the returned future wraps the same res, so
            // completion by the callback reaches the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task form uses the list$task identifier with a string as its immediate output.
            // The real output type is handed to the task callback, which receives that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
