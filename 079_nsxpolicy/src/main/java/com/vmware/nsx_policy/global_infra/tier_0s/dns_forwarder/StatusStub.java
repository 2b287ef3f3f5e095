package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregateDNSForwarderStatus;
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
 * Client stub for the DNS forwarder status service of a global Tier-0.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Generic invoker. Used by all the methods in this class
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * @param stubParameters Generic parameters
         * @param structBuilder Input for the underlying method
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Executes underlying method.
         * 
         * @return {@link CompletionStageFuture} for the result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            // The call returns immediately; the callback completes res later, either with the
            // converted status or with one of the declared errors.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The wrapper goes back before any reply arrives, so the result is available only by
            // waiting on it or chaining onto it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Executes underlying method as a task.
         * 
         * @return {@link CompletionStageFuture} for a {@link Task} of the result
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the real output type, so the finished task's result can
            // be converted to T.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, 
                    		stubParameters.getOutputType());
            // This sends the "$task" method id and types its direct reply as a string, not as the
            // status struct.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Invocation of the method 'get'
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Sets the parameters needed for invocation
         */
        private GetInvocationImpl(String tier0Id) {
            // Both ids are built from ifaceId, so "get" and "get$task" resolve under the interface
            // name set in the constructor.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"get"),
                    new MethodIdentifier(ifaceId,"get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {

                            // TypeReference defers reading each standard error definition until
                            // resolve() is called, rather than doing it when this invocation is
                            // built.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )
                        .build());

            // The builder is typed by StatusDefinitions.__getInput, so every field name added must
            // be a key declared there.
            this.structBuilder = new StructValueBuilder(
                    StatusDefinitions.__getInput,
                    converter);

            // tier0_id is always set at construction. enforcement_point_path is present only if
            // its setter is called.
            this.structBuilder.addStructField(
                    "tier0_id",
                    tier0Id);
        }

        /**
         * Set the value for optional parameter 'enforcement_point_path'.
         * 
         * @param enforcementPointPath Value to be set.
         * @return The same Invocable instance
         */
        public Status.GetInvocation enforcementPointPath(String enforcementPointPath) {
            // The builder outlives each invoke, so a value set between two invokes on this object
            // is sent by the second.
            this.structBuilder.addStructField(
                    "enforcement_point_path",
                    enforcementPointPath);
            return this;
        }

        /**
         * Executes underlying method.
         * 
         * @return {@link CompletionStageFuture} for 
         * {@link AggregateDNSForwarderStatus} result
         */
        public CompletionStageFuture<AggregateDNSForwarderStatus> invoke() {
            // Null means no per-call configuration is supplied.
            return this.invoke(null);
        }

        /**
         * Executes underlying method.
         * 
         * @return {@link CompletionStageFuture} for 
         * {@link AggregateDNSForwarderStatus} result
         */
        public CompletionStageFuture<AggregateDNSForwarderStatus> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker over the shared builder, so the fields are read as
            // they stand when invoke runs.
            return new Invoker<AggregateDNSForwarderStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Stub implementation for Status service.
     *
     * @param apiProvider The API Provider to be used for making the request.
     * @param typeConverter The type converter.
     * @param config The Stub configuration.
     */
    public StatusStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Together with "get" and "get$task", this interface name forms the method identifiers, so
        // altering it changes which service is called.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder.status"), config);
    }

    /**
     * Stub implementation for Status service.
     *
     * @param apiProvider The API Provider to be used for making the request.
     * @param config The Stub configuration.
     */
    public StatusStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Null leaves the converter choice to the Stub base class.
        this(apiProvider, null, config);
    }

    public Status.GetInvocation get(String tier0Id) {
    	// A new invocation per call keeps optional values set on one from reaching another.
    	return new GetInvocationImpl(tier0Id);
    }

}
