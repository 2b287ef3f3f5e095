package com.vmware.content.library.item.updatesession;

import com.vmware.vapi.bindings.CompletionStageFuture;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The {@code com.vmware.content.library.item.updatesession.File} interface
 * provides methods to perform operations on {@code
 * com.vmware.content.library.item.updatesession.FileTypes.Info}.
 */
public class FileStub extends com.vmware.vapi.internal.bindings.Stub implements File {

    /**
     * Construct the VAPI stub.
     *
     * @param provider VAPI provider instance for the stub.
     * @param connectionParameters The configuration of the {@link com.vmware.vapi.core.ApiProvider}
     * @param converter TypeConverter instace to be used.
     */
    public FileStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase connectionParameters) {
        // All MethodIdentifiers in this stub are built from ifaceId. This name therefore selects
        // the target of all five operations.
        super(provider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.updatesession.file"),
              connectionParameters);
    }

    /**
     * Construct the VAPI stub with default type converter.
     *
     * @param provider VAPI provider instance for the stub.
     * @param connectionParameters The configuration of the {@link com.vmware.vapi.core.ApiProvider}
     */
    public FileStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase connectionParameters) {
        // Passes null for the converter. Per this constructor's description, the default type
        // converter is then used.
        this(provider, null, connectionParameters);
    }

    /**
     * Tells the library items associated with the update session to validate
     * the files of the snapshotItem.
     * <p>
     * This method only works for local library items. For synchronized library
     * items, auto-synchronization uses the Local Library's information to
     * verify the files and replace when necessary.
     * </p>
     * <p>
     * If there is any existing validation result, it will be deleted at the
     * beginning of the validation process.
     * </p>
     *
     * @param updateSessionId The identifier for the update session.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId}.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *            library item associated with the update session is not a
     *            local library item.
     * @return The result of the file validation in a snapshotItem.
     */
    public ValidateInvocation validate(
            String updateSessionId) {
        return new ValidateInvocationImpl(
               updateSessionId);
    }

    /**
     * The request is built in the constructor and kept. Calling validate alone contacts no server.
     */
    private class ValidateInvocationImpl implements ValidateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ValidateInvocationImpl(
                String updateSessionId) {

            // The error list is NotFound and NotAllowedInCurrentState, the two failures documented
            // for validate. The "$task" id is used only by invokeTask.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate$task"),
                    FileDefinitions.__validateInput,
                    FileDefinitions.__validateOutput,
                    Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // resolve is called only when the error definitions are needed, not when
                        // this builder is created. That keeps the standard error structs out of
                        // stub construction.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }));

            // The builder is typed by __validateInput. The single field below must match that
            // definition.
            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__validateInput,
                    converter);
            this.structBuilder.addStructField("update_session_id",
                    updateSessionId);
        }

        public CompletionStageFuture<FileTypes.ValidationResult> invoke() {
            // null is passed as the invocation configuration, so there are no per-call settings.
            return invoke(null);
        }

        public CompletionStageFuture<FileTypes.ValidationResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call creates a new Invoker, but structBuilder is shared with this instance.
            // Repeated invokes resend the same update_session_id.
            return new Invoker<FileTypes.ValidationResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Tells library items associated with the update session to add files to
     * snapshotItem.
     *
     * @param updateSessionId The identifier for the update session.
     * @param fileSpec The file specification to add to the item.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if
     *            {@code fileSpec.sourceEndpoint} is not supported by the item
     *            or {@code fileSpec.name} is already associated with the item
     *            and {@code fileSpec.overwrite} is false.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId} or if there is no
     *            source file with name {@code fileSpec.name}
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *            current item is synchronized or it is already in use by any
     *            other operations such as get, evict, copy, etc. You should
     *            retry accordingly after a period of time specified in
     *            {@code task.item.retry.timeout.millis}.
     * @throws com.vmware.vapi.std.errors.Unauthorized if any associated
     *            library items is subscribed in the same Content Library
     *            Service; If {@code fileSpec.sourceEndpoint} is set to a URI
     *            and vCenter Server is running in HTTP mode; This error can be
     *            avoided by setting the system property
     *            {@code task.allow.source.local.system.files.http} to
     *            {@code true}. Then the method can be invoked successfully as
     *            long as the logged in user has permission to access vCenter
     *            Server file system.
     * @return The added file information.
     */
    public AddInvocation add(
            String updateSessionId,
            FileTypes.AddSpec fileSpec) {
        return new AddInvocationImpl(
               updateSessionId,
               fileSpec);
    }

    /**
     * The request is built once, at construction. The same AddSpec argument is sent by every
     * invoke on this instance.
     */
    private class AddInvocationImpl implements AddInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private AddInvocationImpl(
                String updateSessionId,
                FileTypes.AddSpec fileSpec) {

            // Four error types, the most of any operation here, matching add's documented cases.
            // Here InvalidArgument is listed first, while the other operations list NotFound
            // first.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add$task"),
                    FileDefinitions.__addInput,
                    FileDefinitions.__addOutput,
                    Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }));

            // Built on __addInput, so both fields set below must be names defined there.
            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__addInput,
                    converter);
            this.structBuilder.addStructField("update_session_id",
                    updateSessionId);
            // The spec goes in under the wire name file_spec. The name must match a field of
            // __addInput, not the Java parameter name.
            this.structBuilder.addStructField("file_spec",
                    fileSpec);
        }

        public CompletionStageFuture<FileTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<FileTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<FileTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Remove the given file from snapshotItem associated with the update
     * session.
     * <p>
     * If the removal of the file changes the state of snapshotItem, its
     * change status is updated accordingly.
     * </p>
     *
     * @param updateSessionId The identifier for the update session.
     * @param fileName The name of the file to remove.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId} or if the given file
     *            is not associated with snapshotItem.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the type of the
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     */
    public RemoveInvocation remove(
            String updateSessionId,
            String fileName) {
        return new RemoveInvocationImpl(
               updateSessionId,
               fileName);
    }

    /**
     * Same pattern as the other builders. The future carries no value, only completion or failure.
     */
    private class RemoveInvocationImpl implements RemoveInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private RemoveInvocationImpl(
                String updateSessionId,
                String fileName) {

            // Two error types, NotFound and InvalidArgument. A remove that hits an OVF-type file
            // fails with the latter.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove$task"),
                    FileDefinitions.__removeInput,
                    FileDefinitions.__removeOutput,
                    Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }));

            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__removeInput,
                    converter);
            this.structBuilder.addStructField("update_session_id",
                    updateSessionId);
            this.structBuilder.addStructField("file_name",
                    fileName);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // T is Void here, so on success the future completes with no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Lists the files associated with the update session.
     *
     * @param updateSessionId The identifier for the update session.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId}.
     * @return The list of files in snapshotItem.
     */
    public ListInvocation list(
            String updateSessionId) {
        return new ListInvocationImpl(
               updateSessionId);
    }

    /**
     * The structure is the same as the download-session list. The interface id and the argument
     * name update_session_id are what differ.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(
                String updateSessionId) {

            // Only NotFound is declared for list. An existing session with no files is not one of
            // the declared errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    FileDefinitions.__listInput,
                    FileDefinitions.__listOutput,
                    Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }));

            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__listInput,
                    converter);
            // update_session_id is the only argument. It must match the field in __listInput.
            this.structBuilder.addStructField("update_session_id",
                    updateSessionId);
        }

        public CompletionStageFuture<List<FileTypes.Info>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<FileTypes.Info>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<List<FileTypes.Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns the information for the given file associated with the update
     * session.
     *
     * @param updateSessionId The identifier for the update session.
     * @param fileName The name of the file to update.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId} or if the file
     *            {@code fileName} is not associated with snapshotItem.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the type of the
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     * @return The {@link FileTypes#Info} instance that describes the given
     *         file.
     */
    public GetInvocation get(
            String updateSessionId,
            String fileName) {
        return new GetInvocationImpl(
               updateSessionId,
               fileName);
    }

    /**
     * get declares the same two errors as remove and has no setters. Everything it sends is fixed
     * here.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
                String updateSessionId,
                String fileName) {

            // The error list matches remove's. Both take a file name and reject OVF-type files.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    FileDefinitions.__getInput,
                    FileDefinitions.__getOutput,
                    Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }));

            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__getInput,
                    converter);
            // Field names must match __getInput. The Java parameter names play no part on the
            // wire.
            this.structBuilder.addStructField("update_session_id",
                    updateSessionId);
            this.structBuilder.addStructField("file_name",
                    fileName);
        }

        public CompletionStageFuture<FileTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<FileTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<FileTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five builders. As an inner class, it calls the enclosing stub's
     * invokeMethodAsync with one operation's prepared parameters and arguments.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // invokeMethodAsync may return before the call finishes. The callback built from res
            // completes it later with the result or the error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(),
                              invocationConfig,
                              asyncCallback);
             // The returned future completes only through asyncCallback.
             return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback is typed on String, not T. It also receives the output type, so it
            // can complete res with a Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id with the same input, output and error types as the direct
            // call.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
