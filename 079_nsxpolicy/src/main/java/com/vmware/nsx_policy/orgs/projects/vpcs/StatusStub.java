/*
 * Client-side stub for the VPC status service that turns a get(orgId, projectId, vpcId) call into
 * an asynchronous request. get only captures the arguments in a GetInvocationImpl, and nothing is
 * sent until invoke is called on that object. Each invoke hands the stored StubParameters and
 * StructValueBuilder to a fresh Invoker. The Invoker ties a CompletableFuture to an AsyncCallback,
 * passes everything to the inherited invokeMethodAsync and returns the future wrapped as a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.VpcStatus;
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
 * ## Use status object to query summarized data/events overview of a VPC<br/>
 */
public class StatusStub extends Stub implements Status {

    /**
     * Convenience constructor for callers without a TypeConverter; the three-argument constructor
     * receives null in its place.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public StatusStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier is built from the service id in StatusTypes, and
        // GetInvocationImpl later derives its "get" and "get$task" method identifiers from
        // ifaceId.
        super(provider, converter, new InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Fetch VPC status
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     */
    public GetInvocation get(String orgId, String projectId, String vpcId) {
        // A new invocation object is returned on every call, and no request is made here; the
        // arguments are only stored until invoke runs.
        return new GetInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * Invocation to the {@link Status#get} method.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Holds the three path arguments under their wire names and is reused by every invoke on
         * this object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles method identifiers, input and output types and the error types the call may
         * report.
         */
        private StubParameters stubParameters;

        /**
         * Instantiates a new {@link GetInvocationImpl}.
         *
         * @param orgId (required)
         * @param projectId (required)
         * @param vpcId (required)
         */
        private GetInvocationImpl(String orgId, String projectId, String vpcId) {
            // Both the plain "get" method and the "get$task" variant are registered, and the
            // shared throws clause lists six standard errors: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput, StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                // Each anonymous TypeReference returns its error struct only when
                                // resolve() is called, not when the clause is built.
                                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                            })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                        })
                    .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                        })
                    .build());

            // Initialize method input
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput,
                    converter);
            // The keys are snake_case field names of StatusDefinitions.__getInput, so the Java
            // name orgId is sent as org_id, and likewise for the other two arguments.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }

        /**
         * Passes a null InvocationConfig, so the call carries no per-invocation settings from this
         * side.
         */
        public CompletionStageFuture<VpcStatus> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<VpcStatus> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A fresh Invoker is made on each call while the same builder is reused, so one
            // GetInvocation can be invoked repeatedly with the same arguments.
            return new Invoker<VpcStatus>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Helper class to handle the invocation of the asynchronous methods.
     *
     * @param <T> the return type of the asynchronous method
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; no copy of the parameters or the input builder is made.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the asynchronous method.
         *
         * @return {@link CompletionStageFuture} the future representing the result of the
         * async method.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future stays pending until the callback obtained from AsyncCallbackFactory
            // completes it with the result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    config, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Returns without waiting on res, so the caller receives the wrapper before the
            // outcome is known.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the asynchronous method, which returns a task.
         *
         * @return {@link CompletionStageFuture<Task<T>>} the future representing the result of the
         * async method.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    config, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
