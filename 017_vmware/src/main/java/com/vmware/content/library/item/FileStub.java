/*
 * Client-side binding for the two library item file operations, get and list, on the interface id
 * com.vmware.content.library.item.file. Each operation method builds a fresh invocation. Its
 * constructor fixes the plain and $task method ids, the FileDefinitions input and output types,
 * and the notFound error type, and fills a StructValueBuilder with every argument at once. invoke
 * hands both to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture completed through an AsyncCallbackFactory callback.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the library item file service.
 */
public class FileStub extends com.vmware.vapi.internal.bindings.Stub implements File {

    /**
     * Fixes the interface identifier that the inherited ifaceId used below refers to; the other
     * arguments go unchanged to the base Stub.
     */
    public FileStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.file"), config);
    }

    /**
     * Passes null as the type converter, leaving its handling to the base Stub constructor.
     */
    public FileStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Both arguments go straight into the payload; nothing is sent until invoke is called.
     */
    public File.GetInvocation get(String library_item_id, String name) {
        return new GetInvocationImpl(library_item_id, name);
    }

    /**
     * Stub class for the get invocation
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private GetInvocationImpl(String library_item_id, String name) {
            // Both get and list declare only notFound as an error type, and its TypeReference
            // returns the definition only when resolve is called.
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                FileDefinitions.__getInput,
                FileDefinitions.__getOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }));
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__getInput, converter);
            InputValue.addStructField("library_item_id", library_item_id);
            // name is added after library_item_id; neither value is checked for null here.
            InputValue.addStructField("name", name);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.content.library.item.FileTypes.Info> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.content.library.item.FileTypes.Info> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.content.library.item.FileTypes.Info>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * list needs only the item id and has no optional setters, so its payload is complete at
     * construction.
     */
    public File.ListInvocation list(String library_item_id) {
        return new ListInvocationImpl(library_item_id);
    }

    /**
     * Stub class for the list invocation
     */
    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private ListInvocationImpl(String library_item_id) {
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                FileDefinitions.__listInput,
                FileDefinitions.__listOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }));
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__listInput, converter);
            InputValue.addStructField("library_item_id", library_item_id);
        }

        /**
         * Passes a null InvocationConfig to the two-argument invoke; the future then yields a List
         * of FileTypes.Info.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<List<com.vmware.content.library.item.FileTypes.Info>> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<com.vmware.content.library.item.FileTypes.Info>> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<List<com.vmware.content.library.item.FileTypes.Info>>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * A private class that abstracts out executing the invocations
     *
     * @param <T> The return type of the invocation
     */
    private class Invoker<T> {
        /**
         * References to the invocation's own params and builder, shared with it rather than
         * copied.
         */
        private com.vmware.vapi.internal.bindings.StubParameters params;
        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters params,
                com.vmware.vapi.internal.bindings.StructValueBuilder InputValue) {
            this.params = params;
            this.InputValue = InputValue;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // res is completed only by this callback built around it.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(params.getMethodId(), InputValue, params.getInputType(), params.getOutputType(), params.getErrorTypes(), invocationConfig, asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // Task form: the callback is typed for a String and is also given the output type,
            // while res holds a Task of T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, params.getOutputType());

            // Differs from invoke only in using the $task method id.
            invokeMethodAsync(params.getTaskMethodId(), InputValue, params.getInputType(), params.getOutputType(), params.getErrorTypes(), invocationConfig, asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
