/*
 * Client-side implementation of Statistics that turns each call into an asynchronous vAPI method
 * invocation. getperlogicalrouter and getperrule each return a small builder. When created, the
 * builder records the method identifiers, the input and output types and six standard error types,
 * and starts a StructValueBuilder holding the required ids. An optional source value is added to
 * that builder before invoke, which hands the parameters and the builder to an Invoker. The
 * Invoker pairs a CompletableFuture with a callback and calls invokeMethodAsync on the enclosing
 * stub. Both builders name their methods against the interface identifier formed from
 * _VAPI_SERVICE_ID in the constructor.
 */
package com.vmware.nsx.logical_routers.nat.rules;

import com.vmware.nsx.model.NatStatisticsPerLogicalRouter;
import com.vmware.nsx.model.NatStatisticsPerRule;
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

public class StatisticsStub extends Stub implements Statistics {

    /**
     * Identifies the service to the base Stub by _VAPI_SERVICE_ID, which comes from
     * StatisticsTypes through the Statistics interface.
     */
    public StatisticsStub(ApiProvider provider, TypeConverter typeConverter,
                           StubConfigurationBase config) {
        super(provider, 
                typeConverter, 
    		new InterfaceIdentifier(_VAPI_SERVICE_ID),
                config);
    }

    /**
     * Convenience form that passes null for the TypeConverter to the main constructor.
     */
    public StatisticsStub(ApiProvider provider,
                           StubConfigurationBase config) {
        this(provider, null, config);
    }
 
    
    /**
     * Only captures the router id. Nothing is sent until invoke is called on the returned builder.
     */
    @Override
    public Statistics.GetperlogicalrouterInvocation getperlogicalrouter(
            String logicalRouterId) {
        return new GetperlogicalrouterInvocationImpl(logicalRouterId);
    }
    
    /**
     * Per-call builder. Both of its fields are set once in the constructor and used by every later
     * invoke, so repeated invoke calls reuse the same input values.
     */
    private class GetperlogicalrouterInvocationImpl
        implements GetperlogicalrouterInvocation {
        
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private GetperlogicalrouterInvocationImpl(
            String logicalRouterId) {
            // Records the plain method id and a $task variant, the input and output types from
            // StatisticsDefinitions, and the errors the call may report. Each error type is a
            // TypeReference resolved on demand, paired with an empty Integer array.
            stubParameters =
                new StubParameters(
                  new MethodIdentifier(ifaceId, "getperlogicalrouter"),
                  new MethodIdentifier(ifaceId, "getperlogicalrouter$task"),
                  StatisticsDefinitions.__getperlogicalrouterInput,
                  StatisticsDefinitions.__getperlogicalrouterOutput,
                  new ThrowsClauseBuilder()
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }}
                          , 
                          new Integer[0])
                  .build());
            // The builder is tied to the same input type given to StubParameters, so the field
            // names added here must match those declared in StatisticsDefinitions. The router id
            // goes in at once because that field is required.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getperlogicalrouterInput,
                converter);
            structBuilder.addStructField("logical_router_id",
                logicalRouterId);
        }
        
        @Override
        public GetperlogicalrouterInvocation 
            source(
            String source) {
            // Adds the optional field and returns this so that calls can chain, for example
            // getperlogicalrouter(id).source(GETPERLOGICALROUTER_SOURCE_CACHED).invoke().
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, so no per-call configuration is supplied.
         */
        public CompletionStageFuture<NatStatisticsPerLogicalRouter> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<NatStatisticsPerLogicalRouter> invoke(
                    InvocationConfig config) {
             // A new Invoker is made on each call, but it wraps this builder's own
             // StructValueBuilder, so any source set before the call is included in it.
             return new Invoker<NatStatisticsPerLogicalRouter>(stubParameters, structBuilder).invoke(config);
        }

}

    
    /**
     * Captures both ids for the per-rule call; as with the per-router call, nothing runs until
     * invoke.
     */
    @Override
    public Statistics.GetperruleInvocation getperrule(
            String logicalRouterId,
            String ruleId) {
        return new GetperruleInvocationImpl(logicalRouterId,
                ruleId);
    }
    
    /**
     * Mirrors the per-router builder, but for the per-rule operation and its two required ids.
     */
    private class GetperruleInvocationImpl
        implements GetperruleInvocation {
        
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private GetperruleInvocationImpl(
            String logicalRouterId,
            String ruleId) {
            // Same six error types as the per-router call; only the method names and the input and
            // output types differ.
            stubParameters =
                new StubParameters(
                  new MethodIdentifier(ifaceId, "getperrule"),
                  new MethodIdentifier(ifaceId, "getperrule$task"),
                  StatisticsDefinitions.__getperruleInput,
                  StatisticsDefinitions.__getperruleOutput,
                  new ThrowsClauseBuilder()
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                          }}
                          , 
                          new Integer[0])
                        .add(
                          new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }}
                          , 
                          new Integer[0])
                  .build());
            // Both required ids are placed into the builder before any optional source is added.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getperruleInput,
                converter);
            structBuilder.addStructField("logical_router_id",
                logicalRouterId);
            structBuilder.addStructField("rule_id",
                ruleId);
        }
        
        @Override
        public GetperruleInvocation 
            source(
            String source) {
            // Adds the optional source and returns this for chaining; GETPERRULE_SOURCE_REALTIME
            // and GETPERRULE_SOURCE_CACHED are the matching constants.
            structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<NatStatisticsPerRule> invoke() {
            return invoke(null);
        }

        /**
         * Like the per-router invoke: a new Invoker over this builder's fields, typed to
         * NatStatisticsPerRule.
         */
        public CompletionStageFuture<NatStatisticsPerRule> invoke(
                    InvocationConfig config) {
             return new Invoker<NatStatisticsPerRule>(stubParameters, structBuilder).invoke(config);
        }

}

    /**
     * Runs one call for either builder. T is the result model type, NatStatisticsPerLogicalRouter
     * or NatStatisticsPerRule, depending on which builder created the Invoker.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created here and handed to AsyncCallbackFactory so the callback can
            // settle it. The caller gets it wrapped in a CompletionStageFuture, and this method
            // does not wait on the call.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
			// Passes the plain method id, not the $task one, together with the input type, output
			// type and throws clause, so that the base stub has the types for this operation's
			// request, reply and errors.
			StatisticsStub.this.invokeMethodAsync(
                                                stubParameters.getMethodId(), structBuilder, invocationConfig, 
                                                stubParameters.getInputType(), stubParameters.getOutputType(), 
                                                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
		}
    
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            StatisticsStub.this.invokeMethodAsync(
                                                stubParameters.getTaskMethodId(), structBuilder, invocationConfig, 
                                                stubParameters.getInputType(), new StringType(), 
                                                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
		}
    
    }

}
