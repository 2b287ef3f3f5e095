/*
 * Client-side stub for the thumbprint service, whose single operation looks up a thumbprint by
 * file name. Calling get only records the file name and the operation's metadata in a
 * GetInvocationImpl, and no request is sent at that point. Calling invoke on that object creates
 * an Invoker, which passes the stored method id, input and output types, error list and input
 * struct to the inherited invokeMethodAsync. It returns at once with a CompletionStageFuture over
 * a CompletableFuture that the callback from AsyncCallbackFactory completes. Each invoke call
 * builds a new Invoker around the same parameters and builder.
 */
package com.vmware.nsx.node.file_store;

import com.vmware.nsx.model.FileThumbprint;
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

public class ThumbprintStub extends Stub implements Thumbprint {

    /**
     * Construct the stub.
     *
     * @param provider       API provider for making requests.
     * @param converter      type converter to be used.
     * @param stubConfig     stub configuration.
     */
    public ThumbprintStub(ApiProvider provider,
                        TypeConverter converter,
                        StubConfigurationBase stubConfig) {
        // The identifier literal is the same string as ThumbprintTypes._VAPI_SERVICE_ID.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.node.file_store.thumbprint"), stubConfig);
    }

    /**
     * Construct the stub.
     *
     * @param provider       API provider for making requests.
     * @param stubConfig     stub configuration.
     */
    public ThumbprintStub(ApiProvider provider,
                        StubConfigurationBase stubConfig) {
        // Delegates to the three-argument constructor, passing null for the converter.
        this(provider, null, stubConfig);
    }

    /**
     * Get generated thumbprint value of existing certificate or thumbprint, file name should be the key.
     *
     * @param filename File name whose thumbprint needs to be generated 
     * @return Generated thumbprint.  
     */
    public GetInvocation get(String filename) {
        // Builds the invocation object only; the request starts when invoke is called on the
        // result.
        return new GetInvocationImpl(filename);
    }

    /**
     * Holds everything a single get call needs, built once in the constructor so that invoke only
     * has to hand it on.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Sets up two method ids from the inherited ifaceId, plain "get" and "get$task", together
         * with the input and output types from ThumbprintDefinitions and six standard error
         * structs that the call may report.
         */
        private GetInvocationImpl(final String filename) {
            // Initialize stub parameters
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ThumbprintDefinitions.__getInput,
                    ThumbprintDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                        .add(new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so the struct is not
                            // looked up until resolve is called.
                            @Override
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                        }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                        }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                        }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                        }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                        }).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                        }).build()
                );

            // Construct the struct builder for input parameters
            structBuilder = new StructValueBuilder(ThumbprintDefinitions.__getInput, converter);
            // The key "file_name" has to match the field name that the input struct uses for this
            // operation, because the builder fills that struct by name.
            structBuilder.addStructField(
                    "file_name",
                    filename);
        }

        /**
         * Same as invoke(config) with a null config, so no per-call settings are supplied.
         */
        public CompletionStageFuture<FileThumbprint> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<FileThumbprint> invoke(InvocationConfig config) {
            // The generic type is fixed to FileThumbprint here, which matches the Invocable type
            // declared for GetInvocation.
            return new Invoker<FileThumbprint>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }

    /**
     * Turns the callback style of invokeMethodAsync into a future: the callback completes a
     * CompletableFuture, and that future is returned wrapped right away.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Only the callback completes this future, either with the result or with an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            ThumbprintStub.this.invokeMethodAsync(
                        stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
                        stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns before the call has finished.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Uses the task method id ("get$task"), and the immediate reply is read as a StringType
         * value.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // getTaskCallback receives the real output type separately so that it can build the
            // Task<T> around the string reply.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            ThumbprintStub.this.invokeMethodAsync(
                        stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                        new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
