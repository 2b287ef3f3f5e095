/*
 * Client-side implementation of SelectionCriteria that turns get and set calls into asynchronous
 * vAPI invocations. Calling get or set only builds an invocation object. That object packs the
 * arguments into a StructValueBuilder typed by the matching input struct from
 * SelectionCriteriaDefinitions, and records the method ids, output type and expected error types
 * in StubParameters. Nothing is sent until invoke is called on it, which passes both to a new
 * Invoker. Invoker registers a callback that completes a CompletableFuture, starts the call
 * through the inherited invokeMethodAsync, and returns the wrapped future at once.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images;

import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.esx.settings.ImageSelectionSpec;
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
 * Stub implementation of {@link SelectionCriteria}.
 */
public class SelectionCriteriaStub extends Stub implements SelectionCriteria {

    /**
     * Constructor
     *
     * @param provider api provider
     * @param typeConverter type converter
     * @param config stub configuration
     */
    public SelectionCriteriaStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The service id string is the same value as _VAPI_SERVICE_ID in SelectionCriteriaTypes.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.selection_criteria"), config);
    }

    /**
     * Constructor
     * 
     * @param provider api provider
     * @param config stub configuration
     */
    public SelectionCriteriaStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the main constructor with no type converter supplied.
        this(provider, null, config);
    }

    /**
     * Method to invoke 'get' operation on the stub.
     *
     * @param host  host identifier
     * @param draft  draft identifier
     * @param image  image identifier
     * @return the 'get' invocation
     */
    public SelectionCriteria.GetInvocation get(String host, String draft, String image) {
        // Returns without any remote call; the request is only sent when invoke is called on the
        // result.
        return new GetInvocationImpl( host, draft, image);
    }

    /**
     * Inner class representing 'get' Invocation.
     */
    private class GetInvocationImpl implements SelectionCriteria.GetInvocation {

        /**
         * Storage for operation Input.
         */
        private StructValueBuilder structBuilder;

        /**
         * Storage for stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Builds everything the call needs once, up front. That covers the plain method id, the
         * "get$task" id used for task-style calls, and the input and output types. It also covers
         * six error structs the call may report, each wrapped in a TypeReference so its definition
         * is read only on resolve.
         */
        private GetInvocationImpl(String host, String draft, String image) {
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                       new MethodIdentifier(ifaceId, "get$task"),
                                       SelectionCriteriaDefinitions.__getInput,
                                       SelectionCriteriaDefinitions.__getOutput,
                                       new ThrowsClauseBuilder().
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.error; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}).
                                       build());
            // The field names passed here are the keys declared in __getInput, so renaming a field
            // in either place means changing both.
            structBuilder = new StructValueBuilder(SelectionCriteriaDefinitions.__getInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);

        }

        public CompletionStageFuture<ImageSelectionInfo> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a fresh Invoker over the same structBuilder, so invoking twice sends
         * the same arguments again.
         */
        public CompletionStageFuture<ImageSelectionInfo> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ImageSelectionInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

     /**
     * Method to invoke 'set' operation on the stub.
     *
     * @param host  host identifier
     * @param draft  draft identifier
     * @param image  image identifier
     * @param spec  selection criteria to set
     * @return the 'set' invocation
     */
    public SelectionCriteria.SetInvocation set(String host, String draft, String image, ImageSelectionSpec spec) {
        return new SetInvocationImpl( host, draft, image, spec);
    }

    /**
     * Inner class representing 'set' Invocation.
     */
    private class SetInvocationImpl implements SelectionCriteria.SetInvocation {

        /**
         * Storage for operation Input.
         */
        private StructValueBuilder structBuilder;

        /**
         * Storage for stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Mirrors the get constructor but uses the set ids, __setInput and the Void output type;
         * the error list is the same six structs in the same order.
         */
        private SetInvocationImpl(String host, String draft, String image, ImageSelectionSpec spec) {
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "set"),
                                       new MethodIdentifier(ifaceId, "set$task"),
                                       SelectionCriteriaDefinitions.__setInput,
                                       SelectionCriteriaDefinitions.__setOutput,
                                       new ThrowsClauseBuilder().
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.error; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).
                                       add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}).
                                       build());
            structBuilder = new StructValueBuilder(SelectionCriteriaDefinitions.__setInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);
            // spec is the field registered as the request body in SelectionCriteriaDefinitions,
            // while the three identifiers fill the URL path.
            structBuilder.addStructField("spec", spec);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Typed as Void because __setOutput is a VoidType.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * private invoker class
     */
    private class Invoker<T> {
        /**
         * Storage for operation Input.
         */
        private StructValueBuilder structBuilder;

        /**
         * Storage for stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Holds references only, so the builder stays shared with the invocation that created this
         * Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback completes res from the outcome of the async call, and callers
            // observe that outcome through the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Starts the call and returns without waiting; the result arrives later through
            // asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                               stubParameters.getInputType(),
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method itself returns a string, hence the StringType passed below. The
            // callback is given the operation's real output type so it can build the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                               stubParameters.getInputType(),
                               new StringType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
