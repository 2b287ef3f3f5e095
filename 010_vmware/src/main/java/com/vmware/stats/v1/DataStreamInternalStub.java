/*
 * Client-side stub for the data_stream_internal interface, turning each Java call into a remote
 * vAPI invocation. Each of createStreams, attach and delete returns an invocation object and sends
 * nothing itself. That object's constructor packs the arguments into a StructValueBuilder against
 * the matching input type from DataStreamInternalDefinitions. It also records the plain and
 * "$task" method ids, the output type and the allowed error structs in StubParameters. Calling
 * invoke() hands these to Invoker, which runs an asynchronous call and completes a future, or to
 * StreamInvoker, which returns a Publisher for attach's streamed results.
 */
package com.vmware.stats.v1;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.reactivestreams.Publisher;

public class DataStreamInternalStub extends Stub implements DataStreamInternal {
    /**
     * Runs one single-response call for an invocation object, using the method ids, types and
     * throws clause in its StubParameters together with the already-filled struct builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * A new CompletableFuture is made for each call, and the factory callback completes it
         * when the asynchronous result or error arrives. The wrapper is returned at once, before
         * the remote call has finished.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            DataStreamInternalStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id and declares the immediate reply as a
         * StringType. The operation's real output type goes to the task callback instead, so the
         * callback can convert the eventual result into Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                    res, stubParameters.getOutputType());

            DataStreamInternalStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
    /**
     * Counterpart of Invoker for streaming operations: it returns the Publisher produced by
     * invokeStreamMethod instead of completing a future.
     */
    private class StreamInvoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        StreamInvoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public Publisher<T> invoke(InvocationConfig invocationConfig) {
            // invokeStreamMethod's result is cast unchecked to Publisher<T>. The element type is
            // trusted to match the output type in StubParameters, such as TimeseriesData for
            // attach.
            return (Publisher<T>) DataStreamInternalStub.this.invokeStreamMethod(
                    stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters
                            .getThrowsClause());
        }

        public Publisher<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The cast goes through Publisher<?> because Java will not cast Publisher<T> directly
            // to Publisher<Task<T>>. Unlike Invoker.invokeTask, this path passes the operation's
            // own output type, not StringType.
            return (Publisher<Task<T>>) (Publisher<?>) DataStreamInternalStub.this.invokeStreamMethod(
                    stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters
                            .getThrowsClause());
        }
    }
    /**
     * Fixes the interface id that the base Stub holds. The inherited ifaceId combines with
     * operation names to form MethodIdentifiers such as "create_streams" and
     * "create_streams$task".
     */
    public DataStreamInternalStub(ApiProvider provider,
                                  TypeConverter typeConverter,
                                  StubConfigurationBase stubConfiguration) {
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.stats.v1.data_stream_internal"), stubConfiguration);
    }
    /**
     * Convenience constructor that delegates with a null TypeConverter, leaving the choice of
     * converter to Stub.
     */
    public DataStreamInternalStub(ApiProvider provider,
                                  StubConfigurationBase stubConfiguration) {
        this(provider, null, stubConfiguration);
    }

    /**
     * Only captures the spec. The remote call happens when invoke() is called on the returned
     * object.
     */
    public DataStreamInternal.CreateStreamsInvocation createStreams(
            DataStreamInternalTypes.CreateSpec spec) {
        return new CreateStreamsInvocationImpl(spec);
    }

    private class CreateStreamsInvocationImpl implements
            DataStreamInternal.CreateStreamsInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateStreamsInvocationImpl(
                DataStreamInternalTypes.CreateSpec spec) {
            // Pairs the plain and "$task" method ids with the create_streams input and output
            // types from DataStreamInternalDefinitions. The throws clause lists the standard error
            // structs this call may report, each resolved lazily through a TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "create_streams"), new MethodIdentifier(ifaceId,
                    "create_streams$task"),
                    DataStreamInternalDefinitions.__createStreamsInput,
                    DataStreamInternalDefinitions.__createStreamsOutput,
                    new ThrowsClauseBuilder()
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                                        }
                                    }).build());
            // The builder is tied to the same input struct as stubParameters, so the field name
            // added below must match the "spec" key declared there.
            structBuilder = new StructValueBuilder(
                    DataStreamInternalDefinitions.__createStreamsInput,
                    converter);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * The no-argument form passes a null InvocationConfig. Whatever the base Stub does for
         * null config applies here.
         */
        public CompletionStageFuture<List<String>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<String>> invoke(
                InvocationConfig invocationConfig) {
            // A fresh Invoker is built for each call, reusing this object's StubParameters and
            // filled builder. The List<String> result comes from the ListType of Stream ids.
            return new Invoker<List<String>>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }
    /**
     * Captures the stream id and spec. Results are streamed only once invoke() subscribes through
     * the returned object.
     */
    public DataStreamInternal.AttachStreamInvocation attach(String id,
            DataStreamInternalTypes.AttachSpec spec) {
        return new AttachInvocationImpl(id, spec);
    }

    private class AttachInvocationImpl implements
            DataStreamInternal.AttachStreamInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private AttachInvocationImpl(
                String id,
                DataStreamInternalTypes.AttachSpec spec) {
            // Same structure as create_streams but with attach's own method ids, types and a
            // different set of error structs, including notFound and canceled.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "attach"), new MethodIdentifier(ifaceId, "attach$task"),
                    DataStreamInternalDefinitions.__attachInput,
                    DataStreamInternalDefinitions.__attachOutput,
                    new ThrowsClauseBuilder()
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.canceled;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                        }
                                    }).build());
            structBuilder = new StructValueBuilder(
                    DataStreamInternalDefinitions.__attachInput, converter);
            // Both fields go into the one input struct. The OperationDef later routes "id" into
            // the URL path and "spec" into the JSON body.
            structBuilder.addStructField("id", id);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Uses a null InvocationConfig, as createStreams does.
         */
        public Publisher<TimeseriesData> invoke() {
            return invoke(null);
        }

        public Publisher<TimeseriesData> invoke(
                InvocationConfig invocationConfig) {
            // Attach goes through StreamInvoker, so the caller receives a Publisher of
            // TimeseriesData items rather than a single future.
            return new StreamInvoker<TimeseriesData>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }
    /**
     * Captures the client id. The DELETE request is sent only when invoke() is called on the
     * returned object.
     */
    public DataStreamInternal.DeleteInvocation delete(String clientId) {
        return new DeleteInvocationImpl(clientId);
    }

    private class DeleteInvocationImpl implements
            DataStreamInternal.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String clientId) {
            // Delete declares five error structs, and its input is only the client_id field.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "delete"), new MethodIdentifier(ifaceId, "delete$task"),
                    DataStreamInternalDefinitions.__deleteInput,
                    DataStreamInternalDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }).add(
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                        }
                                    }).build());
            structBuilder = new StructValueBuilder(
                    DataStreamInternalDefinitions.__deleteInput, converter);
            // The key "client_id" must match both the input struct's field and the second argument
            // of registerPathVariable in __deleteDef, otherwise the {clientId} placeholder has no
            // value.
            structBuilder.addStructField("client_id", clientId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Uses Invoker<Void> because the output type is VoidType, so the future completes
            // without a value, or fails with one of the listed errors.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }
}
