/*
 * Client-side binding for the algorithm-parameter service. set and get each return an invocation
 * object that packs its arguments into a StructValueBuilder typed by AlgoParameterDefinitions. The
 * same object records the method identifiers, the input and output types and the error structs in
 * StubParameters. Nothing is sent until invoke is called on that object. invoke hands both pieces
 * to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture wrapping a CompletableFuture that a callback completes.
 */
package com.vmware.vcenter.cluster.edrs;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

public class AlgoParameterStub extends Stub implements AlgoParameter {

    /**
     * Passes the interface identifier to the Stub base; the invocation classes below build their
     * MethodIdentifiers from the inherited ifaceId.
     */
    public AlgoParameterStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.cluster.edrs.algo_parameter"), config);
    }

    public AlgoParameterStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with the TypeConverter argument set to null.
        this(apiProvider, null, config);
    }

    @Override
    public SetInvocation set(String cluster, AlgoParameterTypes.Param params) {
        return new SetInvocationImpl(cluster, params);
    }

    /**
     * Built once per call to set; invoke may be called on it more than once, and each call hands
     * the same StubParameters and builder to a new Invoker.
     */
    private class SetInvocationImpl implements SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(String cluster, AlgoParameterTypes.Param params) {
            // Lists the plain and "$task" method identifiers, the input and output types, and the
            // expected errors Error, NotFound and Unauthorized; each TypeReference reads its
            // StructDefinitions field only when resolve() is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                AlgoParameterDefinitions.__setInput,
                AlgoParameterDefinitions.__setOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.error; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notFound; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.unauthorized; }})
                .build());
            // The builder is created with the input type and the inherited converter, and the
            // field names added below must match the keys of that type.
            structBuilder = new StructValueBuilder(
                AlgoParameterDefinitions.__setInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("params", params);
        }

        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig through unchanged to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public GetInvocation get(String cluster) {
        return new GetInvocationImpl(cluster);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same pattern as set, but only NotFound and Unauthorized are listed as expected errors
         * and the only field is cluster.
         */
        private GetInvocationImpl(String cluster) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                AlgoParameterDefinitions.__getInput,
                AlgoParameterDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notFound; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.unauthorized; }})
                .build());
            structBuilder = new StructValueBuilder(
                AlgoParameterDefinitions.__getInput, converter);
            structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<AlgoParameterTypes.Param> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AlgoParameterTypes.Param> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<AlgoParameterTypes.Param>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Per-call helper that forwards one request to the enclosing stub through
     * AlgoParameterStub.this; it holds only the two objects passed in.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created empty and handed to AsyncCallbackFactory, so it is completed only through
            // that callback; the returned CompletionStageFuture wraps this same future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            AlgoParameterStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return (new CompletionStageFuture<T>(res));
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            AlgoParameterStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return (new CompletionStageFuture<Task<T>>(res));
        }
    }

}
