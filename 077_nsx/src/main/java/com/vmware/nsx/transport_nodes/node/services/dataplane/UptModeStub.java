/*
 * Client stub for reading the dataplane UPT mode setting of a transport node over vAPI.
 * get(transportNodeId) returns a GetInvocationImpl that holds method identifiers, the input and
 * output types from UptModeDefinitions, the accepted error types, and the node ID in a
 * StructValueBuilder. Calling invoke passes these to a new Invoker, which calls invokeMethodAsync
 * on the enclosing stub. The caller receives a future that the callback completes with an
 * EdgeDataplaneUptModeSetting or an error.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneUptModeSetting;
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
 * Uses ifaceId, converter and invokeMethodAsync inherited from Stub; the identifier set in the
 * constructor is the base of the "get" and "get$task" method identifiers.
 */
public class UptModeStub extends Stub implements UptMode {
    public UptModeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Same string as UptModeTypes._VAPI_SERVICE_ID, so this stub and one obtained through that
        // constant address the same interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dataplane.upt_mode"), config);
    }

    public UptModeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null TypeConverter is passed on, leaving the converter choice to Stub.
        this(apiProvider, null, config);
    }

    public UptMode.GetInvocation get(String transportNodeId) {
        // Builds a new invocation per call; no request is made until its invoke runs.
        return new UptModeStub.GetInvocationImpl(transportNodeId);
    }

    private class GetInvocationImpl implements UptMode.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {
            // Bundles the "get" method ID, the "get$task" variant, the input and output types, and
            // a throws clause of six standard errors in this order: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found. Each is
            // wrapped in a TypeReference, so the error StructType is fetched only when resolve is
            // called.
            this.stubParameters = new StubParameters(new MethodIdentifier(UptModeStub.this.ifaceId, "get"), new MethodIdentifier(UptModeStub.this.ifaceId, "get$task"), UptModeDefinitions.__getInput, UptModeDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // The builder shares the input struct with the parameters, so the key
            // "transport_node_id" must equal the field name declared there.
            this.structBuilder = new StructValueBuilder(UptModeDefinitions.__getInput, UptModeStub.this.converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<EdgeDataplaneUptModeSetting> invoke() {
            // Uses a null InvocationConfig, which the overload below hands unchanged to
            // invokeMethodAsync.
            return this.invoke(null);
        }

        public CompletionStageFuture<EdgeDataplaneUptModeSetting> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker but reuses this invocation's builder, so invoking
            // twice requests the same node's setting again.
            return (new UptModeStub.Invoker<EdgeDataplaneUptModeSetting>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Helper that carries one invocation's parameters and input struct; T is the type the returned
     * future will hold.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed only through asyncCallback, which goes to invokeMethodAsync; the
            // CompletionStageFuture returned below wraps res and reflects whatever result or error
            // the callback sets.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            UptModeStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            UptModeStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
