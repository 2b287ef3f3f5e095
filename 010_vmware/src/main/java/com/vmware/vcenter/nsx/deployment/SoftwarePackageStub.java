/*
 * Turns the four software-package operations (get, download, upload, cancel) into invocation
 * objects, and sends nothing until invoke is called on one of them. Each invocation object builds
 * two things in its constructor: a StubParameters, which holds the direct and task method ids, the
 * input and output types from SoftwarePackageDefinitions, and the ordered error types; and a
 * StructValueBuilder that holds the call's arguments. invoke hands both to a fresh Invoker, which
 * passes them to the inherited invokeMethodAsync and returns a future that a callback completes.
 * All method ids are built from the inherited ifaceId, and all argument builders use the inherited
 * converter; the constructors set both.
 */
package com.vmware.vcenter.nsx.deployment;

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
 * Client stub implementing the {@link SoftwarePackage} interface; every
 * invocation is sent asynchronously through the underlying
 * {@link com.vmware.vapi.internal.bindings.Stub}.
 */
public class SoftwarePackageStub extends Stub implements SoftwarePackage {

    /**
     * Constructor
     * 
     * @param apiProvider Implementation of the ApiProvider interface which is
     *     used to make the invocations.
     * @param typeConverter TypeConverter instance used when converting values
     *     to/from DataValues; may be {@code null}
     * @param config Stub configuration, e.g. the security context
     */
    public SoftwarePackageStub(ApiProvider apiProvider,
             TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface identifier becomes ifaceId, and every MethodIdentifier below is built
        // from it, so changing the string retargets all four operations at once.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.nsx.deployment.software_package"),
                config);
    }

    /**
     * Constructor
     * 
     * @param apiProvider Implementation of the ApiProvider interface which is
     *     used to make the invocations.
     * @param config Stub configuration, e.g. the security context
     */
    public SoftwarePackageStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null converter, which the three-argument constructor's contract
        // explicitly allows.
        this(apiProvider, null, config);
    }

    /**
     * Get information about the NSX software package.
     * 
     * @return invocation yielding a {@link SoftwarePackageTypes.Info}
     * @throws UnauthenticatedError If the client has not authenticated
     * @throws Error 
     */
    public SoftwarePackage.GetInvocation get() {
        // Only builds a new invocation object; no request leaves the client until invoke is called
        // on it.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements
            SoftwarePackage.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {

            // Pairs the direct method id "get" with its task form "get$task". invoke uses only the
            // direct id, and the task id is read only by Invoker.invokeTask.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SoftwarePackageDefinitions.__getInput,
                    SoftwarePackageDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                        // Each error type is supplied through a TypeReference whose resolve
                        // returns the static error definition at the moment resolve is called. The
                        // order of add calls is the order the errors are declared in.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                        }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}
                            }).build());
            // No fields are added to the builder because get takes no arguments; the builder is
            // tied to the same input type that StubParameters declares.
            structBuilder = new StructValueBuilder(SoftwarePackageDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<SoftwarePackageTypes.Info> invoke() {

            // The no-argument form delegates with a null InvocationConfig, so both overloads share
            // one sending path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SoftwarePackageTypes.Info> invoke(
                InvocationConfig invocationConfig) {

            // A new Invoker is made per call, but the parameters and builder belong to this
            // invocation object. Invoking the same object twice therefore sends the same arguments
            // twice.
            return new Invoker<SoftwarePackageTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Download the NSX software.
     * 
     * @throws ResourceInaccessible 
     * @throws UnauthenticatedError If the client has not authenticated
     * @throws UnauthorizedError If the client is not authorized to perform this operation.
     * @throws NotAllowedInCurrentState If the current state does not allow downloading
     * @throws Error 
     */
    public SoftwarePackage.DownloadInvocation download() {
        return new DownloadInvocationImpl();
    }

    private class DownloadInvocationImpl implements
            SoftwarePackage.DownloadInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DownloadInvocationImpl() {

            // Download declares five error types, more than any other operation here, in the order
            // resource inaccessible, unauthenticated, unauthorized, not allowed in current state,
            // and generic error.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "download"),
                    new MethodIdentifier(ifaceId, "download$task"),
                    SoftwarePackageDefinitions.__downloadInput,
                    SoftwarePackageDefinitions.__downloadOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}
                        }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                            }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                            }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}
                            }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}
                            }).build());
            // Download takes no arguments, so the input builder is left empty.
            structBuilder = new StructValueBuilder(SoftwarePackageDefinitions.__downloadInput, converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {

            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {

            // The output type is Void, so the returned future carries completion or failure rather
            // than a value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Uploads the NSX software.
     * 
     * @param uploadSpec the upload specification
     * @throws UnauthenticatedError If the client has not authenticated
     * @throws NotAllowedInCurrentState If the current state does not allow uploading
     * @throws Error 
     */
    public SoftwarePackage.UploadInvocation upload(SoftwarePackageTypes.UploadSpec uploadSpec) {
        // The spec is captured when upload is called, not when invoke is called, because the
        // invocation constructor adds it to the builder immediately.
        return new UploadInvocationImpl(uploadSpec);
    }

    private class UploadInvocationImpl implements
            SoftwarePackage.UploadInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UploadInvocationImpl(SoftwarePackageTypes.UploadSpec uploadSpec) {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "upload"),
                    new MethodIdentifier(ifaceId, "upload$task"),
                    SoftwarePackageDefinitions.__uploadInput,
                    SoftwarePackageDefinitions.__uploadOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                        }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}
                            }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}
                            }).build());
            structBuilder = new StructValueBuilder(SoftwarePackageDefinitions.__uploadInput, converter);
            // The field name "upload_spec" is the wire name and must match a field of
            // __uploadInput; it is added once, at construction.
            structBuilder.addStructField("upload_spec", uploadSpec);
        }

        @Override
        public CompletionStageFuture<SoftwarePackageTypes.UploadResult> invoke() {

            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SoftwarePackageTypes.UploadResult> invoke(
                InvocationConfig invocationConfig) {

            // Completes with the UploadResult produced by the service for this upload.
            return new Invoker<SoftwarePackageTypes.UploadResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Cancels the in-progress download.
     * 
     * @throws UnauthenticatedError If the client has not authenticated
     * @throws NotAllowedInCurrentState If the current state does not allow cancelling
     * @throws Error 
     */
    public SoftwarePackage.CancelInvocation cancel() {
        return new CancelInvocationImpl();
    }

    private class CancelInvocationImpl implements
            SoftwarePackage.CancelInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CancelInvocationImpl() {

            // Cancel declares three error types: unauthenticated, not allowed in current state,
            // and generic error.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "cancel"),
                    new MethodIdentifier(ifaceId, "cancel$task"),
                    SoftwarePackageDefinitions.__cancelInput,
                    SoftwarePackageDefinitions.__cancelOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                        }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}
                            }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}
                            }).build());
            // Cancel takes no arguments, so its builder stays empty.
            structBuilder = new StructValueBuilder(SoftwarePackageDefinitions.__cancelInput, converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {

            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {

            // Like download, the result is Void, so callers only observe completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Performs the asynchronous invocation of a method, either directly or as
     * a task.
     * 
     * @param <T> the type which the function will return. (e.g. the output type
     *     for <I> invoke()</I>, the {@link com.vmware.vapi.bindings.Task} type
     *     for <I>invokeTask()</I>)
     */
    @SuppressWarnings("unused")
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted CompletableFuture and wraps it in a callback from
         * AsyncCallbackFactory.getCallback. It then issues the call and returns a wrapper around
         * the same future; the result arrives only when the callback completes res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the direct method id and the declared output type, so the response is decoded
            // straight into T.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Builds the task variant: the future holds a Task<T> rather than T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the string the server returns, and also the real output
            // type so it can build a Task<T> from it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "$task" method id, whose declared output is a plain string, hence the
            // StringType passed below instead of the operation's output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
