/*
 * Client proxy for the monitoring interface, built like LocalAccountsStub. query, list and get
 * each return an invocation object whose constructor records method ids, input and output types
 * and error types, and fills a StructValueBuilder with the arguments. invoke then creates a
 * private Invoker, which hands all of these to the inherited invokeMethodAsync with a callback
 * bound to a fresh CompletableFuture. That future is returned wrapped in a CompletionStageFuture.
 * All three operations declare only the generic error struct.
 */
package com.vmware.appliance;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class MonitoringStub extends Stub implements Monitoring {
    public MonitoringStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase stubConfig) {
        // Uses the interface id com.vmware.appliance.monitoring; every MethodIdentifier below is
        // derived from it through MonitoringStub.this.ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.monitoring"), stubConfig);
    }


    public MonitoringStub(ApiProvider apiProvider,
            StubConfigurationBase stubConfig) {
        // Passes null for the TypeConverter to the three-argument constructor.
        this(apiProvider, null, stubConfig);
    }

    /**
     * com.vmware.appliance.monitoring.query
    */
    public QueryInvocation query(final MonitoredItemDataRequest item) {
        // item is captured in the builder when the invocation object is created, before any invoke
        // call.
        return new QueryInvocationImpl(item);
    }
    private class QueryInvocationImpl implements QueryInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private QueryInvocationImpl(final MonitoredItemDataRequest item) {
            // Pairs query with query$task and lists only the error struct, which the TypeReference
            // resolves when asked rather than at construction.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    MonitoringStub.this.ifaceId, "query"), new MethodIdentifier(
                    MonitoringStub.this.ifaceId, "query$task"), MonitoringDefinitions.__queryInput,
                    MonitoringDefinitions.__queryOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            this.structBuilder = new StructValueBuilder(MonitoringDefinitions.__queryInput, MonitoringStub.this.converter);
            // The key item is the input struct's field name; its value is the
            // MonitoredItemDataRequest passed in.
            this.structBuilder.addStructField("item", item);
        }
        public CompletionStageFuture<List<MonitoredItemData>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<MonitoredItemData>> invoke(InvocationConfig config) {
            // Each call creates a new Invoker and future but reuses this builder, so repeated
            // invokes send the same item.
            return (new Invoker<List<MonitoredItemData>>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.monitoring.list
    */
    public ListInvocation list() {
        // list takes no arguments, so its request struct carries no fields.
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    MonitoringStub.this.ifaceId, "list"), new MethodIdentifier(
                    MonitoringStub.this.ifaceId, "list$task"), MonitoringDefinitions.__listInput,
                    MonitoringDefinitions.__listOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            // No fields are added, so __listInput is sent empty.
            this.structBuilder = new StructValueBuilder(MonitoringDefinitions.__listInput, MonitoringStub.this.converter);
        }
        public CompletionStageFuture<List<MonitoredItem>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<MonitoredItem>> invoke(InvocationConfig config) {
            return (new Invoker<List<MonitoredItem>>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.monitoring.get
    */
    public GetInvocation get(final String statId) {
        // statId is the only argument.
        return new GetInvocationImpl(statId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(final String statId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    MonitoringStub.this.ifaceId, "get"), new MethodIdentifier(
                    MonitoringStub.this.ifaceId, "get$task"), MonitoringDefinitions.__getInput,
                    MonitoringDefinitions.__getOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            this.structBuilder = new StructValueBuilder(MonitoringDefinitions.__getInput, MonitoringStub.this.converter);
            // The key is stat_id, while the Java parameter is statId; it is the key, not the
            // parameter name, that must agree with __getInput.
            this.structBuilder.addStructField("stat_id", statId);
        }
        public CompletionStageFuture<MonitoredItem> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<MonitoredItem> invoke(InvocationConfig config) {
            // The result is one MonitoredItem, where list returns a List<MonitoredItem>; the type
            // argument here must match __getOutput.
            return (new Invoker<MonitoredItem>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * Same helper as in LocalAccountsStub: T only types the returned future and is not checked
     * here against the output type in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
             this.stubParameters = stubParameters;
             this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig) {
            // The future exists before the request starts, so the callback returned by the factory
            // is already tied to it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // A null invocationConfig from the no-argument invoke is forwarded as is.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Uses getTaskMethodId, the $task id, and a String-typed callback that receives the output
         * type together with res, a future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
