/*
 * Client-side stub for the appliance hostname service, built on the vAPI Stub base class. Its
 * three calls are test, which returns a TestStatusInfo, set, and get, which returns a String. Each
 * call returns a new invocation object that captures the method identifiers, the input and output
 * definitions, a throws clause and the argument values. The request is sent only when invoke is
 * called on that object. invoke passes everything to a private Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture that a callback completes. The interface
 * identifier passed to the superclass constructor is the ifaceId behind every method identifier
 * built here.
 */
package com.vmware.appliance.networking.dns;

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
 * The Hostname class provides methods for getting or setting the hostname.
 * 
 */
public class HostnameStub extends Stub implements Hostname {

    /**
     * Holds one pending call to test, typed to TestStatusInfo; the name is captured once, and each
     * invoke creates a new Invoker over the same builder, so repeated invokes send the same name.
     */
    private class TestInvocationImpl implements TestInvocation
    {
        public CompletionStageFuture<TestStatusInfo> invoke() {
            // Passing null supplies no per-call InvocationConfig; the null reaches
            // invokeMethodAsync unchanged.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TestStatusInfo> invoke(InvocationConfig invocationConfig) {
            Invoker<TestStatusInfo> invoker =
                    new Invoker<TestStatusInfo>(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private TestInvocationImpl(
                String name) {

            // Bundles the plain and $task method ids, the test input and output definitions, and a
            // throws clause listing only the standard error struct, whose lookup the TypeReference
            // delays until resolve is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "test"),
                    new MethodIdentifier(ifaceId, "test$task"),
                    HostnameDefinitions.__testInput,
                    HostnameDefinitions.__testOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                        .build());
            // The builder is tied to the same __testInput definition as StubParameters and uses
            // the converter inherited from Stub.
            structBuilder = new StructValueBuilder(HostnameDefinitions.__testInput, converter);
            // Stores the name under the field "name" of __testInput; this class makes no null or
            // empty check.
            structBuilder.addStructField("name", name);
        }
    }

    @Override
    public TestInvocation test(String name) {
        // No request is made here; the caller must call invoke on the returned object.
        return new TestInvocationImpl(name);
    }

    private class SetInvocationImpl implements SetInvocation
    {
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(
                String name) {

            // Same pattern as test, but with the set definitions; the result type is Void, so the
            // returned future carries no value.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    HostnameDefinitions.__setInput,
                    HostnameDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                        .build());
            structBuilder = new StructValueBuilder(HostnameDefinitions.__setInput, converter);
            // The field key matches the one used by test, but it belongs to the separate
            // __setInput definition.
            structBuilder.addStructField("name", name);
        }
    }

    @Override
    public SetInvocation set(String name) {
        // Builds the pending call only; the hostname change is requested when invoke runs.
        return new SetInvocationImpl(name);
    }

    private class GetInvocationImpl implements GetInvocation
    {
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            Invoker<String> invoker =
                    new Invoker<String>(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The get method takes no arguments, so the builder is created for __getInput and no field
         * is added.
         */
        private GetInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    HostnameDefinitions.__getInput,
                    HostnameDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                        .build());
            structBuilder = new StructValueBuilder(HostnameDefinitions.__getInput, converter);
        }
    }

    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }


    /**
     * Sending logic shared by the three invocation classes; its only state is the parameters and
     * builder passed to its constructor.
     */
    private class Invoker<T> {

        Invoker(StubParameters stubParameters,
                StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete; within this class, only the callback obtained for it
            // can complete it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the plain method id; the output type from StubParameters is the declared
            // result type, for example the get output definition for a GetInvocation.
            invokeMethodAsync(stubParameters.getMethodId(),
                         structBuilder,
                         invocationConfig,
                         stubParameters.getInputType(),
                         stubParameters.getOutputType(),
                         stubParameters.getThrowsClause(),
                         asyncCallback);

            // Returned at once; the caller waits on or chains from this wrapper to get the result.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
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

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

    /**
     * Service providers must implement this constructor.
     * The generated library asynchronous stub implementation classes
     * use the ApiProvider implementation to
     * create a Stub implementation.
     * 
     * @param apiProvider ApiProvider instance, and ApiService proxy.
     * @param typeConverter TypeConverter instance.
     * @param config StubConfiguration instance.
     */
    public HostnameStub(ApiProvider apiProvider, TypeConverter typeConverter,
                         StubConfigurationBase config) {
        // This string becomes ifaceId, so "test", "set" and "get" above resolve to methods of the
        // hostname service.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.appliance.networking.dns.hostname"),
              config);
    }

    /**
     * Service providers must implement this constructor.
     * The generated library asynchronous stub implementation classes
     * use the ApiProvider implementation to
     * create a Stub implementation.
     * 
     * @param apiProvider ApiProvider instance, and ApiService proxy.
     * @param config StubConfiguration instance.
     */
    public HostnameStub(ApiProvider apiProvider,
                         StubConfigurationBase config) {
        // Delegates to the full constructor with null as the TypeConverter.
        this(apiProvider, null, config);
    }
}
