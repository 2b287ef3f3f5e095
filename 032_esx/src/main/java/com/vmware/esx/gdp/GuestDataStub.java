/*
 * Builds client-side calls to the guest_data service's get operation, which return a stream of
 * structures as a Publisher. The constructors bind the inherited Stub machinery to the interface
 * identifier "com.vmware.esx.gdp.guest_data". The get method makes no remote call itself: it only
 * creates a GetInvocationImpl, which packs the FilterSpec into an input struct and records the
 * method identifiers, the input and output definitions and the accepted error types. Calling
 * invoke on that object passes the prepared parameters to a StreamInvoker, which calls the
 * inherited invokeStreamMethod.
 */
package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.Structure;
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

/**
 * Client stub for the {@link GuestData} service.
 */
public class GuestDataStub extends Stub implements GuestData {

    public GuestDataStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string is the same one declared as GuestDataTypes._VAPI_SERVICE_ID, and
        // every MethodIdentifier below is built from it through the inherited ifaceId.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.gdp.guest_data"), config);
    }
    public GuestDataStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null for the type converter, so the Stub superclass constructor decides how that
        // case is handled.
        this(provider, null, config);
    }

    @Override
    public GuestData.GetStreamInvocation get(GuestDataTypes.FilterSpec spec) {
        // Each call builds a fresh invocation with its own parameters and struct builder, so
        // separate get calls share no state.
        return new GetInvocationImpl(spec);
    }

    /**
     * Method builder class for {@link GetStreamInvocation} method execution
     */
    private class GetInvocationImpl implements GuestData.GetStreamInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(GuestDataTypes.FilterSpec spec) {
            // The plain "get" identifier is what invoke uses, while "get$task" is only read by
            // StreamInvoker.invokeTask. The throws clause accepts four standard error structs
            // (invalid argument, unauthenticated, unauthorized and generic error). Each is looked
            // up through a TypeReference when resolve() is called, and each is added with an empty
            // Integer array.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GuestDataDefinitions.__getInput,
                    GuestDataDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }, new Integer[0])
                            .build()
                    );
            // The field name "spec" must match the field declared in
            // GuestDataDefinitions.__getInput, because the builder is typed by that input
            // definition and uses the converter inherited from Stub.
            structBuilder = new StructValueBuilder(stubParameters.getInputType(), converter);
            structBuilder.addStructField(
                    "spec",
                    spec);

        }

        public Publisher<Structure> invoke() {
            // Equivalent to invoke(null), meaning the call is made without a per-call
            // InvocationConfig.
            return invoke(null);
        }
        public Publisher<Structure> invoke(InvocationConfig invocationConfig) {
            // A new StreamInvoker is made on every invoke, but it receives this invocation's same
            // structBuilder, so repeated invokes send the same packed spec.
            return new com.vmware.esx.gdp.GuestDataStub.StreamInvoker<Structure>(
                    this.stubParameters,
                    this.structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Invoker class for stream method execution
     */
    @SuppressWarnings("unchecked")
    private class StreamInvoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        StreamInvoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public Publisher<T> invoke(InvocationConfig invocationConfig) {
            // The raw Publisher cast turns the result into Publisher<T> without a runtime check,
            // and the class-level unchecked suppression covers it. The method identifier, input
            // and output types and throws clause all come from the same StubParameters.
            return (Publisher) invokeStreamMethod(this.stubParameters.getMethodId(), structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause());
        }
        public Publisher<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            return (Publisher) invokeStreamMethod(this.stubParameters.getTaskMethodId(), structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause());
        }
    }

}
