/*
 * Client-side binding for the "com.vmware.nsx.node.logs" service with two read operations. get
 * takes a log name, and list takes no argument. Each call builds an invocation object holding a
 * StructValueBuilder for its LogsDefinitions input struct and a StubParameters bundle with the
 * plain and "$task" method identifiers, the output type and the six standard error structs.
 * Calling invoke hands these to the inner Invoker, which starts invokeMethodAsync from the Stub
 * base class and returns a CompletionStageFuture without blocking.
 */
package com.vmware.nsx.node;

import com.vmware.nsx.model.NodeLogProperties;
import com.vmware.nsx.model.NodeLogPropertiesListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

public class LogsStub extends Stub implements Logs {

    public LogsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The same string as LogsTypes._VAPI_SERVICE_ID; the "get" and "list" method identifiers
        // below are built on it through ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.node.logs"), config);
    }

    public LogsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the TypeConverter to the full constructor.
        this(apiProvider, null, config);
    }

    public Logs.GetInvocation get(String logName) {
        // logName is written into the request struct now, in the constructor, so later invoke
        // calls on the returned object all send this name.
        return new GetInvocationImpl(logName);
    }

    private class GetInvocationImpl implements Logs.GetInvocation {

        private StructValueBuilder structBuilder;

        /**
         * The six error types are wrapped in TypeReference objects, so each StructDefinitions
         * field is read only when resolve() runs.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            LogsDefinitions.__getInput,
            LogsDefinitions.__getOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                .build());

        private GetInvocationImpl(String logName) {
            structBuilder = new StructValueBuilder(LogsDefinitions.__getInput, converter);
            // Stored under the wire field name "log_name" of the __getInput struct.
            structBuilder.addStructField("log_name", logName);
        }
        public CompletionStageFuture<NodeLogProperties> invoke(InvocationConfig invocationConfig) {
            // Each call builds its own Invoker around the shared builder and parameters, so
            // repeated invokes send identical input.
            return new Invoker<NodeLogProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        public CompletionStageFuture<NodeLogProperties> invoke() {
            // Uses null for the InvocationConfig.
            return this.invoke(null);
        }
    }

    public Logs.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements Logs.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "list"),
            new MethodIdentifier(ifaceId, "list$task"),
            LogsDefinitions.__listInput,
            LogsDefinitions.__listOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                .build());

        private ListInvocationImpl() {
            // list has no arguments, so the builder holds only the __listInput struct type.
            structBuilder = new StructValueBuilder(LogsDefinitions.__listInput, converter);
        }
        public CompletionStageFuture<NodeLogPropertiesListResult> invoke(InvocationConfig invocationConfig) {
            // The result type is the list wrapper NodeLogPropertiesListResult rather than a bare
            // collection.
            return new Invoker<NodeLogPropertiesListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        public CompletionStageFuture<NodeLogPropertiesListResult> invoke() {
            return this.invoke(null);
        }
    }

    /**
     * Shared by both invocation classes; T is the decoded result type of the operation being
     * called.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is tied to the callback before the call starts, so the
            // operation's outcome reaches the future returned here.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant declares StringType as its wire output and gives the operation's
            // own output type to getTaskCallback, which also receives the Task<T> future.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(
                                            res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig, stubParameters.getInputType(),
                              new StringType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
