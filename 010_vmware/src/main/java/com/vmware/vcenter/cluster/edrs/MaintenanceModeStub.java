/*
 * Client-side binding for the maintenance-mode service. enter and exit run as tasks: their
 * invocation objects call Invoker.invokeTask, which targets the "$task" method and yields a
 * Task<Void>. get calls Invoker.invoke instead and yields the Info struct directly. Each
 * invocation object packs its arguments into a StructValueBuilder typed by
 * MaintenanceModeDefinitions and records the method identifiers, types and expected error structs
 * in StubParameters when it is created. The request goes out only when invoke is called, and
 * results come back through a CompletableFuture completed by a callback from AsyncCallbackFactory.
 */
package com.vmware.vcenter.cluster.edrs;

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

public class MaintenanceModeStub extends Stub implements MaintenanceMode {

    public MaintenanceModeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Interface name passed to the Stub base; the inherited ifaceId used below for every
        // MethodIdentifier is held there.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.cluster.edrs.maintenance_mode"), config);
    }

    public MaintenanceModeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with the TypeConverter set to null.
        this(apiProvider, null, config);
    }

    @Override
    public EnterInvocation enter(String cluster, MaintenanceModeTypes.EnterSpec spec) {
        return new EnterInvocationImpl(cluster, spec);
    }

    /**
     * One enter call; creating it sends nothing, and each invoke passes the same packed arguments
     * to a new Invoker.
     */
    private class EnterInvocationImpl implements EnterInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private EnterInvocationImpl(String cluster, MaintenanceModeTypes.EnterSpec spec) {
            // Enter may fail with NotAllowedInCurrentState, NotFound, TimedOut, Unauthorized or
            // Error, and each TypeReference reads its StructDefinitions field only when resolved.
            // The output type stays VoidType here, and invokeTask later hands it to the task
            // callback.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "enter"),
                new MethodIdentifier(ifaceId, "enter$task"),
                MaintenanceModeDefinitions.__enterInput,
                MaintenanceModeDefinitions.__enterOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notAllowedInCurrentState; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notFound; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.error; }})
                .build());
            // The field names added below must match the keys of __enterInput, "cluster" and
            // "spec".
            structBuilder = new StructValueBuilder(
                MaintenanceModeDefinitions.__enterInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            // Passes a null InvocationConfig through unchanged to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Uses the task route, so the future yields a Task<Void> handle for the operation, not
            // the Void result itself.
            return (new Invoker<Void>(stubParameters, structBuilder)).invokeTask(invocationConfig);
        }

    }

    @Override
    public ExitInvocation exit(String cluster, MaintenanceModeTypes.ExitSpec spec) {
        return new ExitInvocationImpl(cluster, spec);
    }

    private class ExitInvocationImpl implements ExitInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Mirrors enter with ExitSpec and the exit types; the same five error structs are listed.
         */
        private ExitInvocationImpl(String cluster, MaintenanceModeTypes.ExitSpec spec) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "exit"),
                new MethodIdentifier(ifaceId, "exit$task"),
                MaintenanceModeDefinitions.__exitInput,
                MaintenanceModeDefinitions.__exitOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notAllowedInCurrentState; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notFound; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.timedOut; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.error; }})
                .build());
            structBuilder = new StructValueBuilder(
                MaintenanceModeDefinitions.__exitInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invokeTask(invocationConfig);
        }

    }

    @Override
    public GetInvocation get(String cluster) {
        return new GetInvocationImpl(cluster);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String cluster) {
            // Get lists three errors, NotFound, Unauthorized and Error, and uses the optional Info
            // output type, so a cluster not in maintenance mode yields no Info.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                MaintenanceModeDefinitions.__getInput,
                MaintenanceModeDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.notFound; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.unauthorized; }})
                .add(new TypeReference<StructType>() {@Override public StructType resolve() { return StructDefinitions.error; }})
                .build());
            structBuilder = new StructValueBuilder(
                MaintenanceModeDefinitions.__getInput, converter);
            structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<MaintenanceModeTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<MaintenanceModeTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Direct route through Invoker.invoke, so the future completes with the Info value
            // itself rather than a Task.
            return (new Invoker<MaintenanceModeTypes.Info>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Per-call helper that forwards one request to the enclosing stub through
     * MaintenanceModeStub.this; it holds only the two objects passed in.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created empty and handed to AsyncCallbackFactory, so it is completed only through
            // that callback; the returned CompletionStageFuture wraps this same future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            MaintenanceModeStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return (new CompletionStageFuture<T>(res));
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply is read as a StringType, matching the AsyncCallback<String>. The
            // operation's own output type is handed to getTaskCallback together with res, the
            // Task<T> future that callback completes.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            MaintenanceModeStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return (new CompletionStageFuture<Task<T>>(res));
        }
    }

}
