/*
 * Client stub for fetching the SSH fingerprint of a remote backup server, returning a
 * RemoteServerFingerprint through a future. retrieveSshFingerprint captures the request in a new
 * invocation object, whose constructor takes the input and output types from BackupsDefinitions,
 * registers six standard error structs and places the request in a StructValueBuilder. invoke then
 * creates an Invoker that starts the asynchronous call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture. That future wraps the CompletableFuture its callback was built
 * from.
 */
package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.model.RemoteServerFingerprint;
import com.vmware.nsx_policy.model.RemoteServerFingerprintRequest;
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

    public BackupsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Ties the stub to the interface name com.vmware.nsx_policy.cluster.backups; the method
        // identifiers below are built on the inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.cluster.backups"), config);
    }

    public BackupsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor, passing null as the TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public RetrieveSshFingerprintInvocation retrieveSshFingerprint(RemoteServerFingerprintRequest remoteServerFingerprintRequest) {
        // The request is handed to the invocation constructor now, so it enters the builder at
        // this point rather than when invoke is called.
        return new RetrieveSshFingerprintInvocationImpl(remoteServerFingerprintRequest);
    }
    private class RetrieveSshFingerprintInvocationImpl implements RetrieveSshFingerprintInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private RetrieveSshFingerprintInvocationImpl(RemoteServerFingerprintRequest remoteServerFingerprintRequest) {
            // Call metadata: retrieve_ssh_fingerprint is the id that invoke sends, the $task id is
            // read only by Invoker.invokeTask, and the throws clause lists six standard error
            // structs, each with an empty Integer array.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "retrieve_ssh_fingerprint"),
                new MethodIdentifier(ifaceId, "retrieve_ssh_fingerprint$task"),
                BackupsDefinitions.__retrieveSshFingerprintInput,
                BackupsDefinitions.__retrieveSshFingerprintOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            // Each anonymous reference reads its error struct only when resolve()
                            // is called, so the standard error definitions are looked up lazily.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new Integer[0]
                    )
                .build());
            // The builder takes __retrieveSshFingerprintInput, whose one field is
            // remote_server_fingerprint_request, and uses the converter of the enclosing stub.
            this.structBuilder = new StructValueBuilder(BackupsDefinitions.__retrieveSshFingerprintInput, BackupsStub.this.converter);
            // The key matches the field declared in BackupsDefinitions and registered there as the
            // request body; the argument is not checked for null here.
            this.structBuilder.addStructField("remote_server_fingerprint_request", remoteServerFingerprintRequest);

        }
        @Override
        public CompletionStageFuture<RemoteServerFingerprint> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke((InvocationConfig) null);
        }
        @Override
        public CompletionStageFuture<RemoteServerFingerprint> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built per call around the builder from the constructor, so invoking
            // twice sends the same captured request twice.
            return new Invoker<RemoteServerFingerprint>(stubParameters, structBuilder).invoke(invocationConfig);


        }

    }
    /**
     * Private helper that keeps the call metadata and the prepared input struct and turns the
     * callback-style invokeMethodAsync into a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the request starts, so AsyncCallbackFactory binds the
            // callback to it first.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
            // Everything except the caller's InvocationConfig comes from stubParameters: plain
            // method id, input and output types and throws clause.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters
                            .getThrowsClause(), asyncCallback);
            // The wrapper holds the same CompletableFuture the callback was built from.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it targets the $task method id and gives back a Task<T> future instead of
         * the plain result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>>  res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is declared as a StringType value, while the declared output
            // type was passed earlier to getTaskCallback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    };
}
