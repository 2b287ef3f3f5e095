/*
 * Client-side stub for the data stream interface. create(spec) packs the CreateSpec into an
 * invocation object, and invoke on that object passes the packed input, the method identifiers,
 * the input and output types and the declared error types to the inherited invokeStreamMethod. The
 * result comes back cast to a Publisher of DataStreamTypes.Result values. Each invocation object
 * fixes its parameters when it is created, and each invoke call wraps them in a new StreamInvoker.
 */
package com.vmware.vstats;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import org.reactivestreams.Publisher;

public class DataStreamStub extends Stub implements DataStream {

    public DataStreamStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string is the same value as DataStreamTypes._VAPI_SERVICE_ID.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vstats.data_stream"), config);
    }

    public DataStreamStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Holds everything needed to call create, so the caller can pick invoke() or invoke(config)
     * later; the spec is captured once, in the constructor.
     */
    private class CreateInvocationImpl implements DataStream.CreateStreamInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(DataStreamTypes.CreateSpec spec) {
            // Two method identifiers are registered: "create", which invoke uses, and
            // "create$task", which StreamInvoker.invokeTask passes instead. The throws clause
            // declares five error structs: invalid argument, unable to allocate resource,
            // unauthenticated, unauthorized and the generic error. Each is wrapped in a
            // TypeReference whose resolve() returns the struct definition, so the definition is
            // read only when resolve is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    DataStreamDefinitions.__createInput,
                    DataStreamDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .build());
            // The builder is typed by __createInput, and the spec goes in under the field name
            // "spec" using the stub's converter.
            structBuilder = new StructValueBuilder(DataStreamDefinitions.__createInput, converter);
            structBuilder.addStructField("spec", spec);
        }

        public Publisher<DataStreamTypes.Result> invoke() {
            // Same as invoke(InvocationConfig) with a null config.
            return invoke(null);
        }

        public Publisher<DataStreamTypes.Result> invoke(InvocationConfig invocationConfig) {
            // A new StreamInvoker is made on each call, but it shares this invocation's
            // stubParameters and structBuilder, so repeated calls send the same input.
            return new StreamInvoker<DataStreamTypes.Result>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Thin adapter over the inherited invokeStreamMethod, generic in the element type T that the
     * returned Publisher is cast to.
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
            // The raw (Publisher) cast lets the result be returned as Publisher<T>. The compiler
            // does not check the element type, so T has to agree with the output type held in
            // stubParameters.
            return (Publisher) invokeStreamMethod(stubParameters.getMethodId(),
                                     structBuilder,
                                     invocationConfig,
                                     stubParameters.getInputType(),
                                     stubParameters.getOutputType(),
                                     stubParameters.getThrowsClause());
        }

        public Publisher<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Same as invoke, except that the task method identifier is passed and the result is
            // typed as a Publisher of Task<T>.
            return (Publisher) invokeStreamMethod(stubParameters.getTaskMethodId(),
                                      structBuilder,
                                      invocationConfig,
                                      stubParameters.getInputType(),
                                      stubParameters.getOutputType(),
                                      stubParameters.getThrowsClause());
        }
    }

    /**
     * create itself only builds the invocation object; the call through invokeStreamMethod happens
     * when invoke is called on it.
     */
    @Override
    public DataStream.CreateStreamInvocation create(DataStreamTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }
}
