/*
 * Binds the deprecated raw key-provider configuration service to a vAPI ApiProvider, exposing get
 * and set as asynchronous remote calls. Each service method returns an invocation object whose
 * constructor fills a StubParameters and a StructValueBuilder. For get, the optional type
 * parameter is added later through a fluent setter, which must be called before invoke. Invoking
 * creates an Invoker, which passes both to invokeMethodAsync and returns a future for the result.
 */
package com.vmware.esx.kms;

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

public class RawConfigStub extends Stub implements RawConfig {


    /**
     * Registers the stub under the interface name "com.vmware.esx.kms.raw_config", which both
     * method ids use through ifaceId.
     */
    public RawConfigStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.esx.kms.raw_config"), config);
    }

    /**
     * Delegates to the main constructor with a null TypeConverter.
     */
    public RawConfigStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Returns an invocation with no fields set yet; type(...) may add one before invoke.
     */
    @Override
    public RawConfig.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Invocation for get; its only input is the optional type, which stays absent unless type() is
     * called.
     */
    private class GetInvocationImpl implements RawConfig.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Get accepts four errors, listed here as error, invalidArgument, unauthenticated and
            // unauthorized; the same list is used by set.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                RawConfigDefinitions.__getInput,
                RawConfigDefinitions.__getOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).build());
            // Starts empty; the builder is created last in the constructor, so type() can write to
            // it at any time afterwards.
            structBuilder = new StructValueBuilder(RawConfigDefinitions.__getInput, converter);
        }

        /**
         * Fluent setter: for example, get().type(t).invoke() sends a struct whose "type" field is
         * t, while get().invoke() sends it without that field.
         */
        @Override
        public RawConfig.GetInvocation type(RawConfigTypes.InfoType type) {
            // The field is written into the same builder that invoke later reads, so calling
            // type() after invoke affects only later invokes.
            structBuilder.addStructField("type", type);

            // Returning this allows the call to be chained straight into invoke().
            return this;
        }

        /**
         * Runs the call with a null InvocationConfig.
         */
        public CompletionStageFuture<RawConfigTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<RawConfigTypes.Info> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<RawConfigTypes.Info>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * The spec is captured at once; the call happens only when invoke is called.
     */
    @Override
    public RawConfig.SetInvocation set(RawConfigTypes.SetSpec spec) {
        return new SetInvocationImpl(spec);
    }

    private class SetInvocationImpl implements RawConfig.SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(RawConfigTypes.SetSpec spec) {
            // Set uses the "set" and "set$task" ids with the same four accepted errors as get.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                RawConfigDefinitions.__setInput,
                RawConfigDefinitions.__setOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).build());
            // Built against __setInput; it must exist before the spec field is added on the next
            // line.
            structBuilder = new StructValueBuilder(RawConfigDefinitions.__setInput, converter);
                        // Stores the spec as field "spec"; set returns Void, so its future carries
                        // no value.
                        structBuilder.addStructField(
                "spec",
                spec);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Same mechanism as in the other stubs: one StubParameters and one builder, dispatched
     * directly or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * A fresh CompletableFuture is created for each call and completed only by the factory
         * callback, then returned wrapped in a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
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

        /**
         * Calls the "$task" id with StringType as the wire output, and passes the real output type
         * to getTaskCallback so the resulting Task can carry it.
         */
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
    }

}
