/*
 * Client binding for the ipv6 networking interface. Each of set, list and get returns an
 * invocation object that stores its arguments at once, and calling invoke on it sends an
 * asynchronous request through the inherited Stub and returns a future for the result. Every
 * invocation constructor builds a StubParameters bundle and a StructValueBuilder. The bundle holds
 * the plain and task method ids, the input and output struct types from Ipv6Definitions, and the
 * error types. The builder holds the arguments. The shared Invoker turns that pair into one call,
 * so the invocation classes differ only in method name, definitions and argument fields.
 */
package com.vmware.appliance.techpreview.networking;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class Ipv6Stub extends Stub implements Ipv6 {

    /**
     * Binds the stub to the ipv6 interface id. Every MethodIdentifier below is built from the
     * inherited ifaceId, so changing this string moves all three operations at once.
     */
    public Ipv6Stub(ApiProvider apiProvider, TypeConverter converter,
                    StubConfigurationBase config) {
        super(apiProvider, converter,
                new InterfaceIdentifier("com.vmware.appliance.techpreview.networking.ipv6"),
                config);
    }

    public Ipv6Stub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter, so any handling of a missing converter is left to the
        // Stub base class.
        this(apiProvider, null, config);
    }

    /**
     * The list is placed in the input struct here, when set is called; no request is sent until
     * invoke runs on the returned object.
     */
    public SetInvocation set(List<Ipv6Types.IPv6Config> config) {
        return new SetInvocationImpl(config);
    }

    private class SetInvocationImpl implements SetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(List<Ipv6Types.IPv6Config> config) {
            // The "set$task" id is used only by Invoker.invokeTask, while invoke uses the plain
            // "set" id; both share the same input, output and error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                Ipv6Definitions.__setInput,
                Ipv6Definitions.__setOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        // Resolves to the standard error struct when the throws clause asks for
                        // it; that struct is the only error type this call declares.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            // The builder is typed by the set input definition and uses the converter inherited
            // from Stub to turn the Java arguments into the request struct.
            structBuilder = new StructValueBuilder(Ipv6Definitions.__setInput, converter);
            // The key "config" names a field of the __setInput struct, so it has to match that
            // definition.
            structBuilder.addStructField("config", config);
        }

        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig, so per-call settings are whatever invokeMethodAsync
            // uses when none is given.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made on each call, but it reuses this object's parameters and
            // builder, so invoking twice sends the same arguments again.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                Ipv6Definitions.__listInput,
                Ipv6Definitions.__listOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            // list takes no arguments, so no fields are added; the builder is still required
            // because invokeMethodAsync takes one.
            structBuilder = new StructValueBuilder(Ipv6Definitions.__listInput, converter);
        }

        public CompletionStageFuture<List<Ipv6Types.IPv6ConfigReadOnly>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<Ipv6Types.IPv6ConfigReadOnly>> invoke(InvocationConfig invocationConfig) {
            // The result type of the future is the read-only IPv6 config list declared by
            // __listOutput.
            return new Invoker<List<Ipv6Types.IPv6ConfigReadOnly>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(List<String> interfaces) {
        return new GetInvocationImpl(interfaces);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(List<String> interfaces) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                Ipv6Definitions.__getInput,
                Ipv6Definitions.__getOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(Ipv6Definitions.__getInput, converter);
            // The key "interfaces" is the single field of the __getInput struct and carries the
            // caller's interface names.
            structBuilder.addStructField("interfaces", interfaces);
        }

        public CompletionStageFuture<List<Ipv6Types.IPv6ConfigReadOnly>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<Ipv6Types.IPv6ConfigReadOnly>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<List<Ipv6Types.IPv6ConfigReadOnly>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Pairs a method's parameters with its built input and runs it as either a plain call or a
     * task call; T is the result type the output definition decodes to.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback comes from the factory around res, which connects the outcome of the
            // call to the future handed back to the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                                    stubParameters.getInputType(),
                                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                                    asyncCallback);
            // Returned as soon as the asynchronous call is started; it completes through the
            // callback, not here.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback, not to the request, because the
            // immediate reply of a $task call is read as a plain string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                                                        stubParameters.getInputType(),
                                                        new StringType(),
                                                        stubParameters.getThrowsClause(),
                                                        asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
