/*
 * Client-side binding for the bundle repository service with three operations: cancelling a bundle
 * fetch, submitting a remote bundle URL with a file type and product, and reading bundle ids for a
 * file type and product. Each public method captures its arguments in a new invocation object.
 * That object's constructor packs the method identifiers, the types from BundlesDefinitions and
 * the declared errors into StubParameters, and copies the arguments into a StructValueBuilder
 * under the input field names. invoke passes both to a new Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture. The inner classes use ifaceId and
 * converter from the enclosing stub.
 */
package com.vmware.nsx.repository;

import com.vmware.nsx.model.BundleId;
import com.vmware.nsx.model.BundleIds;
import com.vmware.nsx.model.RemoteBundleUrl;

/**
 * Implements Bundles on the shared Stub base, which provides ifaceId, converter and
 * invokeMethodAsync to the inner classes.
 */
public class BundlesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.repository.Bundles {

    /**
     * @param converter to convert the input and output of the stub methods.
     */
    public BundlesStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
             com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier becomes ifaceId, from which the method identifiers of all three
        // operations are built.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.repository.bundles"), config);
    }

    public BundlesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter and leaves that case to the base class; the builders
        // below take the converter from the base class.
        this(apiProvider, null, config);
    }


    /**
     * Cancel the fetch of the bundle.
     * 
     * @param bundleId Bundle-id
     * @param product product name
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public CancelUploadInvocation cancelUpload(String bundleId, String product) {
        // The arguments are captured at once into the invocation's builder; nothing is sent until
        // invoke is called.
        return new CancelUploadInvocationImpl(bundleId, product);
    }

    /**
     * <tt>Invocable</tt> implementation class for cancel_upload operation
     */
    private class CancelUploadInvocationImpl implements CancelUploadInvocation {

        /**
         * Set once in the constructor and reused by every invoke on this object.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CancelUploadInvocationImpl(String bundleId, String product) {
            // Records "cancel_upload" and its "$task" twin; the six declared errors are wrapped in
            // TypeReference so each StructDefinitions field is read only when resolve() runs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel_upload"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel_upload$task"),
                    BundlesDefinitions.__cancelUploadInput,
                    BundlesDefinitions.__cancelUploadOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );

            // The builder is bound to __cancelUploadInput, so the field names added below must be
            // keys of that struct type.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    BundlesDefinitions.__cancelUploadInput, converter);
            // Same names that __cancelUploadDef registers, so bundle_id fills the path placeholder
            // and product becomes a request parameter.
            structBuilder.addStructField("bundle_id", bundleId);
            structBuilder.addStructField("product", product);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Void as the result type matches the VoidType output in BundlesDefinitions, so the
            // future's value carries no data.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }


    /**
     * Import/Export Bundle from Bundle Catalogue.
     * 
     * @param remoteBundleUrl for import and export
     * @param fileType file type
     * @param product product name
     * @return invocation yielding a {@link BundleId}
     */
    public CreateInvocation create(RemoteBundleUrl remoteBundleUrl, String fileType, String product) {
        // Each call captures its three arguments in a new invocation.
        return new CreateInvocationImpl(remoteBundleUrl, fileType, product);
    }

    /**
     * <tt>Invocable</tt> implementation class for create operation
     */
    private class CreateInvocationImpl implements CreateInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CreateInvocationImpl(RemoteBundleUrl remoteBundleUrl, String fileType, String product) {
            // Unlike the other two operations, create declares seven errors, with unauthenticated
            // added ahead of the usual six.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    BundlesDefinitions.__createInput,
                    BundlesDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );

            // Bound to __createInput, whose remote_bundle_url field is a struct type while the
            // other two are strings.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    BundlesDefinitions.__createInput, converter);
            // remote_bundle_url is added as the model object and, per __createDef, becomes the
            // request body; file_type and product become request parameters.
            structBuilder.addStructField("remote_bundle_url", remoteBundleUrl);
            structBuilder.addStructField("file_type", fileType);
            structBuilder.addStructField("product", product);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<BundleId> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<BundleId> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The BundleId type argument matches __createOutput, which resolves to the model's
            // bundleId struct.
            return new Invoker<BundleId>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }


    /**
     * Fetch the Bundle id for file type requested.
     * 
     * @param fileType file type
     * @param product product name
     * @return invocation yielding a {@link BundleIds}
     */
    public GetInvocation get(String fileType, String product) {
        // A new invocation per call, holding fileType and product.
        return new GetInvocationImpl(fileType, product);
    }

    /**
     * <tt>Invocable</tt> implementation class for get operation
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String fileType, String product) {
            // Records "get" and "get$task" with the same six errors as cancel_upload, in the same
            // order.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    BundlesDefinitions.__getInput,
                    BundlesDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    BundlesDefinitions.__getInput, converter);
            // Both values map to request parameters of the GET in __getDef, so this call sends no
            // body.
            structBuilder.addStructField("file_type", fileType);
            structBuilder.addStructField("product", product);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<BundleIds> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<BundleIds> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The BundleIds type argument matches __getOutput.
            return new Invoker<BundleIds>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }

    /**
     * Shared by the three invocation classes to run one call. It keeps the StubParameters and
     * builder it is given and returns futures for either the plain result or a task wrapping it.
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

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             // The same CompletableFuture is given to the callback factory and wrapped in the
             // returned CompletionStageFuture, so what the callback does with it is what the
             // caller sees.
             java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Everything except the argument values and the config comes from stubParameters; the
            // config is null when invoke() was called without one.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback); 
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The task variant's future holds a Task<T> instead of a T.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The operation's output type is given to getTaskCallback, because the call itself is
            // declared with a String result.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());
            // The "$task" identifier is used here, paired with StringType as the declared output.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback); 
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }


}
