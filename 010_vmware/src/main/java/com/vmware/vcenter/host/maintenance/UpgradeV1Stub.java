/*
 * Implements UpgradeV1 on the client side; its single operation, apply, runs through the
 * operation's $task method. apply builds an ApplyInvocationImpl that stores the method ids, the
 * input and output types from UpgradeV1Definitions, seven error types and a builder holding host
 * and spec. Calling invoke on it creates an Invoker and takes the invokeTask path, so the caller
 * gets a future of Task<Void> instead of a direct result.
 */
package com.vmware.vcenter.host.maintenance;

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

public class UpgradeV1Stub extends Stub implements UpgradeV1 {
    /**
     * Binds every method of this stub to the upgrade_v1 interface identifier handed to Stub.
     */
    public UpgradeV1Stub(ApiProvider apiProvider, TypeConverter inputTypeConverter, StubConfigurationBase config) {
        super(apiProvider, inputTypeConverter, new InterfaceIdentifier("com.vmware.vcenter.host.maintenance.upgrade_v1"), config);
    }
    
    /**
     * Same stub with a null input type converter.
     */
    public UpgradeV1Stub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Captures host and spec only; nothing is sent until invoke is called.
     */
    public ApplyInvocation apply(String host, UpgradeV1Types.ApplySpec spec) {
        return new ApplyInvocationImpl(host, spec);
    }

    private class ApplyInvocationImpl implements ApplyInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ApplyInvocationImpl(String host, UpgradeV1Types.ApplySpec spec) {
            // Both the apply and apply$task ids are recorded, but only the $task id is used,
            // because invoke always goes through invokeTask. Each error structure is reached
            // through resolve on its TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "apply"),
                new MethodIdentifier(ifaceId, "apply$task"),
                UpgradeV1Definitions.__applyInput,
                UpgradeV1Definitions.__applyOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                .build());
            // The field names host and spec match the keys of __applyInput, which the OperationDef
            // routes into the URL path and the request body.
            structBuilder = new StructValueBuilder(UpgradeV1Definitions.__applyInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Equivalent to invoke(null), with no per-call InvocationConfig.
         */
        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker over the same builder, so invoking twice submits the
            // same host and spec again.
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invokeTask(invocationConfig);
        }
    }

    /**
     * Per-call helper that binds one StubParameters and one builder to the inherited
     * invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task method's immediate reply is read as a String, hence the StringType and
         * AsyncCallback<String>. The operation's own output type, VoidType for apply, goes to
         * getTaskCallback instead, which builds the Task<T> used to complete res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
