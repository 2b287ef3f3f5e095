/*
 * Client-side binding that turns seven download-session operations (create, get, list, keepAlive,
 * cancel, delete, fail) into asynchronous remote calls on the interface id
 * com.vmware.content.library.item.download_session. Each public operation builds a new invocation
 * object. Its constructor fixes the plain and $task method identifiers, the
 * DownloadSessionDefinitions input and output types, and the operation's error types, then starts
 * a StructValueBuilder holding the required arguments. Optional arguments are added through
 * chained setters, which must run before invoke because invoke passes that same builder to a fresh
 * Invoker. The Invoker calls the inherited invokeMethodAsync with a callback that completes a
 * CompletableFuture, and the caller receives it wrapped in a CompletionStageFuture.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the download session service.
 */
public class DownloadSessionStub extends com.vmware.vapi.internal.bindings.Stub implements DownloadSession {

    /**
     * Binds the stub to a fixed interface identifier, so every MethodIdentifier built below
     * through the inherited ifaceId names an operation of that interface; the provider, converter
     * and configuration are handed unchanged to the base Stub.
     */
    public DownloadSessionStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.download_session"), config);
    }

    /**
     * Convenience form that passes null as the type converter, leaving it to the base Stub
     * constructor to decide what a missing converter means.
     */
    public DownloadSessionStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only records create_spec; nothing is sent until invoke is called on the returned object, and
     * each call yields an independent invocation with its own builder.
     */
    public DownloadSession.CreateInvocation create(com.vmware.content.library.item.DownloadSessionModel create_spec) {
        return new CreateInvocationImpl(create_spec);
    }

    /**
     * Stub class for the create invocation
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Request payload shaped by __createInput; it starts with create_spec, gains client_token
         * only if clientToken is called, and is handed by reference to the Invoker.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        /**
         * Bundles everything besides the arguments that the Invoker needs: the plain and $task
         * method ids, the input and output types, and the error types.
         */
        private com.vmware.vapi.internal.bindings.StubParameters params;

        private CreateInvocationImpl(com.vmware.content.library.item.DownloadSessionModel create_spec) {
            // The two error types here, invalidArgument and notFound, are wrapped in TypeReference
            // instances whose resolve returns the StructDefinitions entry only when called, so the
            // definitions are not read while params is built.
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                DownloadSessionDefinitions.__createInput,
                DownloadSessionDefinitions.__createOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }));
            // The builder is given the converter inherited from the base Stub, the same one passed
            // to the stub constructor (null when the two-argument constructor was used).
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__createInput, converter);
            // create_spec is added unconditionally; this constructor performs no null check on it.
            InputValue.addStructField("create_spec", create_spec);
        }

        /**
         * Optional field; returns this so calls chain, as in
         * create(spec).clientToken(token).invoke(). It writes into the same builder an earlier
         * Invoker already holds, so set it before invoke.
         */
        public CreateInvocation clientToken(String client_token) {
            InputValue.addStructField("client_token", client_token);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, so no per-call configuration is supplied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker per call; the returned future completes through the callback that
            // AsyncCallbackFactory builds around it, carrying a String result.
            return new Invoker<String>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * Builds a get call carrying only download_session_id; its result type is DownloadSessionModel
     * and its only declared error type is notFound.
     */
    public DownloadSession.GetInvocation get(String download_session_id) {
        return new GetInvocationImpl(download_session_id);
    }

    /**
     * Stub class for the get invocation
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private GetInvocationImpl(String download_session_id) {
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                DownloadSessionDefinitions.__getInput,
                DownloadSessionDefinitions.__getOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }));
            // get has no optional setters, so the payload is complete once download_session_id is
            // added below.
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__getInput, converter);
            InputValue.addStructField("download_session_id", download_session_id);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.content.library.item.DownloadSessionModel> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.content.library.item.DownloadSessionModel> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.content.library.item.DownloadSessionModel>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * list takes no required argument, so its invocation starts with an empty __listInput payload.
     */
    public DownloadSession.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Stub class for the list invocation
     */
    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private ListInvocationImpl() {
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                DownloadSessionDefinitions.__listInput,
                DownloadSessionDefinitions.__listOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }));
            // Unlike the other invocations, no field is added here; library_item_id appears in the
            // payload only if libraryItemId is called before invoke.
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__listInput, converter);
        }

        /**
         * Optional filter field; returns this for chaining, as in
         * list().libraryItemId(id).invoke(), whose future yields a List of String.
         */
        public ListInvocation libraryItemId(String library_item_id) {
            InputValue.addStructField("library_item_id", library_item_id);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<String>> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<String>> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<List<String>>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * The Java method is keepAlive, while the wire name in the MethodIdentifier is keep_alive,
     * with keep_alive$task for the task form.
     */
    public DownloadSession.KeepAliveInvocation keepAlive(String download_session_id) {
        return new KeepAliveInvocationImpl(download_session_id);
    }

    /**
     * Stub class for the keep_alive invocation
     */
    private class KeepAliveInvocationImpl implements KeepAliveInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private KeepAliveInvocationImpl(String download_session_id) {
            // Declares notFound and notAllowedInCurrentState as error types, the same pair used by
            // cancel and fail.
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive$task"),
                DownloadSessionDefinitions.__keepAliveInput,
                DownloadSessionDefinitions.__keepAliveOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} }));
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__keepAliveInput, converter);
            InputValue.addStructField("download_session_id", download_session_id);
        }

        /**
         * progress is a boxed Long, so null can be passed; the value is added as given, with no
         * range check in this code.
         */
        public KeepAliveInvocation progress(Long progress) {
            InputValue.addStructField("progress", progress);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The output type is Void, so the future carries no value and only signals completion.
            return new Invoker<Void>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * Builds a cancel call for one session id; like keepAlive and fail, it declares
     * notAllowedInCurrentState besides notFound.
     */
    public DownloadSession.CancelInvocation cancel(String download_session_id) {
        return new CancelInvocationImpl(download_session_id);
    }

    /**
     * Stub class for the cancel invocation
     */
    private class CancelInvocationImpl implements CancelInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private CancelInvocationImpl(String download_session_id) {
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel$task"),
                DownloadSessionDefinitions.__cancelInput,
                DownloadSessionDefinitions.__cancelOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} }));
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__cancelInput, converter);
            InputValue.addStructField("download_session_id", download_session_id);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * delete declares only notFound as an error type, unlike cancel.
     */
    public DownloadSession.DeleteInvocation delete(String download_session_id) {
        return new DeleteInvocationImpl(download_session_id);
    }

    /**
     * Stub class for the delete invocation
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private DeleteInvocationImpl(String download_session_id) {
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                DownloadSessionDefinitions.__deleteInput,
                DownloadSessionDefinitions.__deleteOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }));
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__deleteInput, converter);
            InputValue.addStructField("download_session_id", download_session_id);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * Both arguments are required and both go into the payload at construction; fail has no
     * optional setters.
     */
    public DownloadSession.FailInvocation fail(String download_session_id, String client_error_message) {
        return new FailInvocationImpl(download_session_id, client_error_message);
    }

    /**
     * Stub class for the fail invocation
     */
    private class FailInvocationImpl implements FailInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        private com.vmware.vapi.internal.bindings.StubParameters params;

        private FailInvocationImpl(String download_session_id, String client_error_message) {
            params = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "fail"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "fail$task"),
                DownloadSessionDefinitions.__failInput,
                DownloadSessionDefinitions.__failOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} }));
            InputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__failInput, converter);
            InputValue.addStructField("download_session_id", download_session_id);
            // Fields are added in the parameter order of fail: download_session_id first, then
            // client_error_message.
            InputValue.addStructField("client_error_message", client_error_message);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(params, InputValue).invoke(invocationConfig);
        }
    }

    /**
     * A private class that abstracts out executing the invocations
     *
     * @param <T> The return type of the invocation
     */
    private class Invoker<T> {
        /**
         * Holds the same params and builder objects the invocation created; this class makes no
         * copy of them.
         */
        private com.vmware.vapi.internal.bindings.StubParameters params;
        private com.vmware.vapi.internal.bindings.StructValueBuilder InputValue;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters params,
                com.vmware.vapi.internal.bindings.StructValueBuilder InputValue) {
            this.params = params;
            this.InputValue = InputValue;
        }

        /**
         * Starts the plain call: it uses params.getMethodId() and does not wait on res, returning
         * the wrapping future right after handing the call to invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is the only link between the asynchronous call and res, so completing
            // res rests on invokeMethodAsync invoking it.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The method id, input type, output type and error types all come from the same
            // StubParameters, so they always belong to one operation.
            invokeMethodAsync(params.getMethodId(), InputValue, params.getInputType(), params.getOutputType(), params.getErrorTypes(), invocationConfig, asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it targets the $task method id and yields a Task of T instead of
         * T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // Here the callback is typed for a String rather than T, and getTaskCallback receives
            // the output type alongside res, whose value type is Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, params.getOutputType());

            // Same payload and types as invoke; only the method id differs,
            // params.getTaskMethodId() instead of getMethodId().
            invokeMethodAsync(params.getTaskMethodId(), InputValue, params.getInputType(), params.getOutputType(), params.getErrorTypes(), invocationConfig, asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
