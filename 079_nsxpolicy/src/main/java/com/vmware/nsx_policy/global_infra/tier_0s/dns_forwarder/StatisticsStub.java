package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics;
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
 * Client stub for the DNS forwarder statistics service of a global Tier-0.
 */
public class StatisticsStub extends Stub implements Statistics {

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
            // The call returns at once; the callback later completes res with the converted result
            // or with one of the errors in the throws clause.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The wrapper is returned before the server replies, so callers must wait on it or
            // chain onto it to get the value.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Executes underlying method as a task.
         * 
         * @return {@link CompletionStageFuture} for a {@link Task} of the result
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback, so the task's final result can still
            // be converted to T.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, 
                    		stubParameters.getOutputType());
            // This uses the "$task" method id, and its direct reply is typed as a plain string
            // rather than as the operation's output type.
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
    private class GetInvocationImpl implements Statistics.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Sets the parameters needed for invocation
         */
        private GetInvocationImpl(String tier0Id) {
            // Both ids are scoped to ifaceId, so "get" and "get$task" resolve under the interface
            // name given in the constructor.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"get"),
                    new MethodIdentifier(ifaceId,"get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {

                            // Each error type is wrapped in a TypeReference, so the standard error
                            // definitions are read only when resolve() runs, not when this
                            // invocation is built.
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

            // The builder is typed by StatisticsDefinitions.__getInput, so every field name added
            // to it must match a key declared there.
            this.structBuilder = new StructValueBuilder(
                    StatisticsDefinitions.__getInput,
                    converter);

            // tier0_id is set here, so every invocation carries it. The optional path is added
            // only if enforcementPointPath is called.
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
        public Statistics.GetInvocation enforcementPointPath(String enforcementPointPath) {
            // The same builder is used by every later invoke on this object, so a value set after
            // one invoke is also sent by the next.
            this.structBuilder.addStructField(
                    "enforcement_point_path",
                    enforcementPointPath);
            return this;
        }

        /**
         * Executes underlying method.
         * 
         * @return {@link CompletionStageFuture} for 
         * {@link AggregateDNSForwarderStatistics} result
         */
        public CompletionStageFuture<AggregateDNSForwarderStatistics> invoke() {
            // Null means no per-call configuration is supplied.
            return this.invoke(null);
        }

        /**
         * Executes underlying method.
         * 
         * @return {@link CompletionStageFuture} for 
         * {@link AggregateDNSForwarderStatistics} result
         */
        public CompletionStageFuture<AggregateDNSForwarderStatistics> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reads the shared builder, so each invoke sends
            // the fields as they stand at that moment.
            return new Invoker<AggregateDNSForwarderStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Stub implementation for Statistics service.
     *
     * @param apiProvider The API Provider to be used for making the request.
     * @param typeConverter The type converter.
     * @param config The Stub configuration.
     */
    public StatisticsStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // With the method names "get" and "get$task", this interface name forms the identifiers
        // the calls are sent under, so changing it changes which service is addressed.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder.statistics"), config);
    }

    /**
     * Stub implementation for Statistics service.
     *
     * @param apiProvider The API Provider to be used for making the request.
     * @param config The Stub configuration.
     */
    public StatisticsStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Null leaves the choice of converter to the Stub base class.
        this(apiProvider, null, config);
    }

    public Statistics.GetInvocation get(String tier0Id) {
    	// Each call builds a new invocation, so optional values set on one never reach another.
    	return new GetInvocationImpl(tier0Id);
    }

}
