/*
 * Client-side proxy for the remote backups interface, which has one operation,
 * retrieve_ssh_fingerprint. The factory method takes the request object up front, and the
 * invocation's constructor writes it into a StructValueBuilder typed by BackupsDefinitions' input
 * struct. Calling invoke passes the stored StubParameters and that builder to a new Invoker. The
 * Invoker starts an asynchronous call through the base Stub and returns a future for
 * RemoteServerFingerprint, completed by a callback.
 */
package com.vmware.nsx.cluster;

import com.vmware.nsx.model.RemoteServerFingerprint;
import com.vmware.nsx.model.RemoteServerFingerprintRequest;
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

public class BackupsStub extends Stub implements Backups {
    
    public BackupsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface id string matches _VAPI_SERVICE_ID in BackupsTypes and must change along
        // with it.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.cluster.backups"), config);
    }
    
    public BackupsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter, which later reaches the StructValueBuilder unchanged.
        this(apiProvider, null, config);
    }
    
    /*
    * Operation factory functions for operations on the backups service
    */

    public Backups.RetrieveSshFingerprintInvocation retrieveSshFingerprint(RemoteServerFingerprintRequest remoteServerFingerprintRequest) {
        // Unlike the virtual IP stub, the only argument is captured here rather than through
        // chained setters, so the invocation is complete once created.
        return new RetrieveSshFingerprintInvocationImpl(remoteServerFingerprintRequest);
    }

    private class RetrieveSshFingerprintInvocationImpl
            implements Backups.RetrieveSshFingerprintInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private RetrieveSshFingerprintInvocationImpl(RemoteServerFingerprintRequest remoteServerFingerprintRequest) {

            // Uses the input and output types from BackupsDefinitions and accepts six standard
            // error structs. Each is resolved lazily through its TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "retrieve_ssh_fingerprint"), new MethodIdentifier(ifaceId, "retrieve_ssh_fingerprint$task"), BackupsDefinitions.__retrieveSshFingerprintInput, BackupsDefinitions.__retrieveSshFingerprintOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } } )
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } } )
            .build());
            structBuilder = new StructValueBuilder(BackupsDefinitions.__retrieveSshFingerprintInput, converter);
            // Stored under remote_server_fingerprint_request, the one field of the input struct
            // and the one registered as the request body. The value is stored as passed, so a null
            // request is stored as null here.
            structBuilder.addStructField("remote_server_fingerprint_request", remoteServerFingerprintRequest);
        }

        public CompletionStageFuture<RemoteServerFingerprint> invoke() {
            // The no-argument form forwards a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<RemoteServerFingerprint> invoke(
                InvocationConfig ctx) {
            

            // Each invoke builds a new Invoker and future but reuses this object's builder, so
            // repeated invokes send the same request.
            return new Invoker<RemoteServerFingerprint>(stubParameters, structBuilder)
                    .invoke(ctx);
        }
    }

    /**
     * Same per-call helper as in ApiVirtualIpStub, here typed by the caller to
     * RemoteServerFingerprint.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Ties the call's outcome to res, so the future below completes when the callback
            // fires.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Declares the real output type so the reply can be converted to T. The throws clause
            // decides which error structs count as this operation's errors.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // Task form: the remote method returns a string and the callback converts it into a
            // Task of T using the real output type.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The $task id is paired with StringType as the declared output, matching the
            // AsyncCallback<String> above.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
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
