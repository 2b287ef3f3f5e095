/*
 * Client-side binding that turns calls on the Statistics interface into asynchronous remote
 * operations named create and get under the interface identifier set in the constructor. Each
 * operation method returns an invocation object. Its constructor stores the method ids, input and
 * output types and six standard error types in a StubParameters, and puts the required path
 * arguments into a StructValueBuilder. Optional setters add fields to that same builder, so they
 * must run before invoke. invoke then passes both to a new Invoker, which calls the inherited
 * invokeMethodAsync and returns the reply as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatistics;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Gets ifaceId, converter and invokeMethodAsync from the Stub superclass, and the inner classes
 * below read these inherited members.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * Fixes the interface identifier to the same string as StatisticsTypes._VAPI_SERVICE_ID. Every
     * MethodIdentifier built later derives from it, so changing it changes the remote operation
     * names.
     */
    public StatisticsStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase stubConfiguration) {
        super(apiProvider, typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier(
                        "com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services.sessions.statistics"), stubConfiguration);
    }

    /**
     * Passes null as the type converter and leaves how that is handled to the Stub superclass.
     */
    public StatisticsStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            StubConfigurationBase stubConfiguration) {
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Makes no remote call; it only builds an invocation object, and nothing is sent until invoke
     * is called on it. The action string is passed on unchecked; StatisticsTypes lists reset as
     * its known value.
     */
    @Override
    public Statistics.CreateInvocation create(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            java.lang.String action) {
        return new CreateInvocationImpl(
                tier1Id, localeServiceId, serviceId, sessionId, action);
    }

    /**
     * Holds one create request while it is being built; each call to create makes a new instance,
     * so two requests never share a builder.
     */
    private class CreateInvocationImpl implements Statistics.CreateInvocation {

        /**
         * Fixed at construction and read only by invoke.
         */
        private StubParameters stubParameters;

        /**
         * Accumulates the request fields by wire name and is handed to the Invoker as is.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId,
                java.lang.String serviceId,
                java.lang.String sessionId,
                java.lang.String action) {

            // Registers both the plain create id and the create$task id, so one set of parameters
            // serves a direct call or a task-style call. Each error struct sits in a
            // TypeReference, so it is looked up only when resolve is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),    
                new MethodIdentifier(ifaceId, "create$task"),    
                StatisticsDefinitions.__createInput,
                StatisticsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
                    .build()
                );

            // Values are converted with the inherited converter against the create input type, and
            // each Java argument is stored under its wire name; for example tier1Id becomes
            // tier1_id.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__createInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
            structBuilder.addStructField("action", action);
        }

        /**
         * Optional argument that adds enforcement_point_path and returns this for chaining. Call
         * it before invoke, because invoke hands the builder over.
         */
        @Override
        public Statistics.CreateInvocation enforcementPointPath(
                java.lang.String enforcementPointPath) {

            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Passes a null InvocationConfig and leaves its handling to invokeMethodAsync in the
         * superclass.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new Invoker on every call, so invoking twice sends two requests from the same
         * builder. The Void result means the future carries no value on success.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Follows the same pattern as create, with four path arguments and no action.
     */
    @Override
    public Statistics.GetInvocation get(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId) {
        return new GetInvocationImpl(
                tier1Id, localeServiceId, serviceId, sessionId);
    }

    private class GetInvocationImpl implements Statistics.GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                java.lang.String tier1Id,
                java.lang.String localeServiceId,
                java.lang.String serviceId,
                java.lang.String sessionId) {

            // Uses the same six error types as create, but with the get and get$task ids and the
            // get input and output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),    
                new MethodIdentifier(ifaceId, "get$task"),    
                StatisticsDefinitions.__getInput,
                StatisticsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
                    .build()
                );

            // Only the four identifiers are required here; enforcement_point_path and source are
            // added only if their setters are called.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        @Override
        public Statistics.GetInvocation enforcementPointPath(
                java.lang.String enforcementPointPath) {

            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Adds source, passed on unchecked; StatisticsTypes lists realtime and cached as its known
         * values.
         */
        @Override
        public Statistics.GetInvocation source(
                java.lang.String source) {

            structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<AggregateIPSecVpnSessionStatistics> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed to AggregateIPSecVpnSessionStatistics, and the output type stored in
         * stubParameters drives how the reply is converted.
         */
        public CompletionStageFuture<AggregateIPSecVpnSessionStatistics> invoke(InvocationConfig invocationConfig) {
            return new Invoker<AggregateIPSecVpnSessionStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Helper that performs one remote call from a StubParameters and a filled builder, holding
     * only those two references.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a CompletableFuture, wraps it in a callback from AsyncCallbackFactory, starts
         * the call with the plain method id and returns at once. The future is completed later
         * through that callback, not before this method returns.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant that calls the $task method id and declares the direct reply as StringType,
         * matching the String callback. getTaskCallback still receives the real output type so it
         * can build a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<Task<T>>();
            AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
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
}
