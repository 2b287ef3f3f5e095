package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.CompletionStageFuture;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The {@code com.vmware.content.library.item.downloadsession.File} interface
 * allows callers to prepare files for download.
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
        // Every MethodIdentifier below is built from ifaceId. A different name here changes the
        // target of all three operations.
        super(provider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.downloadsession.file"),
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
        // Passes null for the converter. Per this constructor's description, the stub then uses
        // its default type converter.
        this(provider, null, connectionParameters);
    }

    /**
     * Lists the files associated with the download session.
     * <p>
     * For Local Library items, Content Library Service uses implicit folder
     * {@link com.vmware.content.library.ItemTypes#TYPE_FILE} attached to the
     * item content to determine the files. And if the current method is
     * invoked on the publish end site where the Subscribed Library item has
     * not been synchronized, Content Library Service will automatically force
     * the item to be synchronized and return the list of files. For Subscribed
     * Library items that have not been synchronized, use
     * {@link com.vmware.vcenter.ovf.LibraryItem#filter(String, String, EnumSet)}
     * to first obtain the OVF descriptor and then determine the files.
     * </p>
     *
     * @param downloadSessionId The identifier for the download session.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no download
     *            session with id {@code downloadSessionId}.
     * @return The list of files in the session.
     */
    public ListInvocation list(
            String downloadSessionId) {
        return new ListInvocationImpl(
               downloadSessionId);
    }

    /**
     * The request is built once, at construction. The builder and parameters are reused by every
     * invoke on this instance.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(
                String downloadSessionId) {

            // Pairs the direct method id with its "$task" variant. invoke uses only the first and
            // invokeTask only the second. Input and output definitions must be the ones for list,
            // or the struct below will not match the call.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    FileDefinitions.__listInput,
                    FileDefinitions.__listOutput,
                    Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Error types are wrapped in TypeReference, so the standard error
                        // definitions are looked up only when resolve is called, not while the
                        // stub is built. Here only NotFound is declared.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }));

            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__listInput,
                    converter);
            // This is the wire name of the parameter, not the Java name. It must match a field of
            // __listInput.
            this.structBuilder.addStructField("download_session_id",
                    downloadSessionId);
        }

        public CompletionStageFuture<List<FileTypes.Info>> invoke() {
            // No per-call configuration is given. null is passed through to invokeMethodAsync as
            // it stands.
            return invoke(null);
        }

        public CompletionStageFuture<List<FileTypes.Info>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call creates a new Invoker, but it shares this instance's structBuilder and
            // stubParameters. Invoking twice sends the same arguments twice.
            return new Invoker<List<FileTypes.Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Prepares a file for download.
     * <p>
     * This method prepares a file for download and returns a download URL.
     * </p>
     *
     * @param downloadSessionId The identifier for the download session.
     * @param fileName The name of the file to download.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no download
     *            session with id {@code downloadSessionId} or if the file
     *            {@code fileName} is not associated with the item being
     *            downloaded.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the file type of
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     * @throws com.vmware.vapi.std.errors.Unauthorized if {@code endpointType}
     *            is {@link EndpointType#LOCAL_SYSTEM} and vCenter Server is
     *            running in HTTP mode.
     * @return TransferEndpoint for downloading a file.
     */
    public PrepareInvocation prepare(
            String downloadSessionId,
            String fileName) {
        return new PrepareInvocationImpl(
               downloadSessionId,
               fileName);
    }

    private class PrepareInvocationImpl implements PrepareInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private PrepareInvocationImpl(
                String downloadSessionId,
                String fileName) {

            // Three error types, matching the NotFound, InvalidArgument and Unauthorized cases
            // documented on prepare.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "prepare"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "prepare$task"),
                    FileDefinitions.__prepareInput,
                    FileDefinitions.__prepareOutput,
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
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }));

            // Only the two required fields are set here. endpoint_type is added later by
            // endpointType, and only if that method is called.
            this.structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FileDefinitions.__prepareInput,
                    converter);
            this.structBuilder.addStructField("download_session_id",
                    downloadSessionId);
            this.structBuilder.addStructField("file_name",
                    fileName);
        }

        @Override
        public PrepareInvocation endpointType(
                FileTypes.EndpointType val) {
            // This writes into the same builder the constructor filled. Calling it after an invoke
            // changes only the requests made by later invokes on this instance.
            structBuilder.addStructField("endpoint_type",
                    val);
            // Returning this allows endpointType(...).invoke() in one expression.
            return this;
        }

        public CompletionStageFuture<FileTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<FileTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<FileTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns the information for the given file associated with the download
     * session.
     * <p>
     * For Local Library items, Content Library Service uses implicit folder
     * {@link com.vmware.content.library.ItemTypes#TYPE_FILE} attached to the
     * item content to determine the information. And if the current method is
     * invoked on the publish end site where the Subscribed Library item has
     * not been synchronized, Content Library Service will automatically force
     * the item to be synchronized and return the information. For Subscribed
     * Library items that have not been synchronized, use
     * {@link com.vmware.vcenter.ovf.LibraryItem#filter(String, String, EnumSet)}
     * to first obtain the OVF descriptor and then determine the information.
     * </p>
     *
     * @param downloadSessionId The identifier for the download session.
     * @param fileName The name of the file to download.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no download
     *            session with id {@code downloadSessionId} or if the file
     *            {@code fileName} is not associated with the item being
     *            downloaded.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the file type of
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     * @return The {@link FileTypes#Info} instance that describes the given
     *         file.
     */
    public GetInvocation get(
            String downloadSessionId,
            String fileName) {
        return new GetInvocationImpl(
               downloadSessionId,
               fileName);
    }

    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
                String downloadSessionId,
                String fileName) {

            // Only two error types are declared. Unlike prepare, get declares no Unauthorized
            // error.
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
            this.structBuilder.addStructField("download_session_id",
                    downloadSessionId);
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
     * Shared by all three builders. Being an inner class, it calls the enclosing stub's
     * invokeMethodAsync with the parameters prepared for one operation.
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
            // invokeMethodAsync can return before any answer arrives. The callback built from res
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
             // The returned future completes only when asyncCallback completes res.
             return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback is typed on String rather than T. It is also given the output
            // type, so it can complete res with a Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id. The input, output and error types are the same as for
            // the direct call.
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
