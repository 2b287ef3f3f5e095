/*
 * Client-side binding that fetches statistics for one DNS forwarder through the vAPI call
 * machinery inherited from Stub. Calling get with a forwarder id returns a new invocation object
 * that places the id in a StructValueBuilder shaped by StatisticsDefinitions.__getInput. This
 * invocation has no optional setters, so the id is the whole request. Calling invoke gives that
 * builder and the method's StubParameters to an Invoker, which starts an asynchronous call and
 * returns a CompletionStageFuture of DnsForwarderStatistics before the reply arrives. The future
 * is completed by a callback, and six standard error structs are declared as the method's
 * failures.
 */
package com.vmware.nsx.dns.forwarders;

import com.vmware.nsx.model.DnsForwarderStatistics;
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
     * Binds the stub to the "com.vmware.nsx.dns.forwarders.statistics" interface, the same string
     * as StatisticsTypes._VAPI_SERVICE_ID, so both must change together.
     */
    public StatisticsStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.dns.forwarders.statistics"), config);
    }

    /**
     * Forwards a null TypeConverter to the main constructor, leaving the converter choice to Stub.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * A fresh GetInvocationImpl per call keeps each request's builder separate.
     */
    @Override
    public Statistics.GetInvocation get(String forwarderId) {
        return new GetInvocationImpl(forwarderId);
    }

    /**
     * Pairs the request values with the fixed method description that invoke needs to send them.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String forwarderId) {
            // Method identifiers, input and output definitions and the error list are constant for
            // this method; only the forwarder id varies between invocations.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    	.add(new TypeReference<StructType>() {
	                        public StructType resolve() {
	                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
	                        }
	                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build()
                    );
            // The builder follows the statistics get input definition and uses the stub's
            // converter; forwarder_id is its only field here.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("forwarder_id", forwarderId);
        }

        /**
         * Sends the request without a per-call InvocationConfig.
         */
        public CompletionStageFuture<DnsForwarderStatistics> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker and future are made on every call while the builder is reused, so repeated
         * invokes send the same forwarder id.
         */
        public CompletionStageFuture<DnsForwarderStatistics> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DnsForwarderStatistics>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Combines stored method parameters with a filled builder and issues the call through the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first and completed later by the callback built around it, so the
         * CompletionStageFuture returned here may not yet hold a result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
