/*
 * Sends the auto health checks "list" call to the server and returns its result as a future.
 * list() makes a new ListInvocationImpl for each call. Its setters fill a StructValueBuilder
 * shaped by the list input type. invoke() passes that builder and the call's StubParameters
 * (method ids, input and output types, and the error structs the call may fail with) to an
 * Invoker. The Invoker starts an asynchronous call through the base Stub and returns a future that
 * a callback completes. Because each list() call gets its own invocation and builder, field values
 * set on one invocation never leak into another.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyAutomaticHealthCheckListResult;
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
 * Client stub for the auto health checks service.
 */
public class AutoHealthChecksStub extends Stub implements AutoHealthChecks {
    /**
     * Implementation of list operation.
     */
    private class ListInvocationImpl implements AutoHealthChecks.ListInvocation {

        /**
         * Gathers the request fields. Each key must be a field of
         * AutoHealthChecksDefinitions.__listInput.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs the plain "list" method id with its "list$task" variant, both built from the
            // ifaceId the base stub holds. It also takes the input and output types from the
            // definitions and a throws clause naming the six standard error structs the call can
            // end in.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                AutoHealthChecksDefinitions.__listInput, 
                AutoHealthChecksDefinitions.__listOutput, 
                (new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Each TypeReference puts off looking up its error struct until resolve() is
                    // called, rather than reading it while the throws clause is being built.
                    @Override
                    public StructType resolve() { 
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { 
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { 
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { 
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()));
            // The builder is checked against the same input type given to stubParameters, so the
            // fields set here and the type sent with the call cannot differ. It uses the converter
            // held by the base stub.
            structBuilder = new StructValueBuilder(AutoHealthChecksDefinitions.__listInput, converter);
        }

        @Override
        public AutoHealthChecks.ListInvocation transportZonePath(String transportZonePath) {
            // Uses the wire name transport_zone_path, which must match the key in the list input
            // struct. It returns this so setters can be chained before invoke().
            structBuilder.addStructField("transport_zone_path", transportZonePath);
            return this;
        }

        @Override
        public CompletionStageFuture<PolicyAutomaticHealthCheckListResult> invoke() {
            // Same as invoke(config), with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyAutomaticHealthCheckListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every invoke, but it shares this invocation's builder.
            // Calling invoke twice sends whatever fields are set at that moment.
            return (new Invoker<PolicyAutomaticHealthCheckListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Ties one call's parameters and field builder to a single asynchronous request whose result
     * has type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The caller gets this future, wrapped in a CompletionStageFuture. The callback from
            // AsyncCallbackFactory completes it when the server answers.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback =  AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain method id, not the task id. The call does not block here; the result
            // and any declared error arrive only through asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =  AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }

    /**
     * @param apiProvider ApiProvider instance which will be used to issue requests to the server.
     * @param converter TypeConverter instance which will be used for (de)serialization of the request and the response.
     * @param config StubConfigurationBase instance which contains the configurations required for stub initialization.
     */
    public AutoHealthChecksStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface id string is the same value as _VAPI_SERVICE_ID in AutoHealthChecksTypes.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.auto_health_checks"), config);
    }

    /**
     * @param apiProvider ApiProvider instance which will be used to issue requests to the server.
     * @param config StubConfigurationBase instance which contains the configurations required for stub initialization.
     */
    public AutoHealthChecksStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the converter to the three-argument constructor. The other arguments go
        // through unchanged.
        this(apiProvider, null, config);
    }

    @Override
    public AutoHealthChecks.ListInvocation list() {
        // A new invocation per call keeps builder state from being shared between separate list
        // requests.
        return new ListInvocationImpl();
    }
}
