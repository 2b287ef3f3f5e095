/*
 * Client-side stub that turns calls to the watermark operations get, create, update and delete
 * into asynchronous remote calls on the interface "com.vmware.appliance.watermark". Each public
 * operation only builds an invocation object. Its constructor captures the method identifiers,
 * input and output types, declared error types and a struct builder holding the arguments, and
 * nothing is sent until invoke is called. invoke passes these captured parameters to the inner
 * Invoker, which starts the call through the inherited invokeMethodAsync and returns a future that
 * a callback completes. The provider, converter and interface id are held by the Stub base class
 * and shared by every invocation.
 */
package com.vmware.appliance;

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

public class WatermarkStub extends Stub implements Watermark {

    /**
     * Fixes the interface id for every call made through this stub; the ifaceId and converter that
     * the inner classes read are not declared here, so they come from Stub after this super call.
     */
    public WatermarkStub(
            ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.appliance.watermark"), config);
    }

    /**
     * For callers without a TypeConverter; it forwards null as the converter to the three-argument
     * constructor.
     */
    public WatermarkStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a new invocation object on each call and sends nothing itself; the remote call
     * happens only when the caller invokes the result.
     */
    public Watermark.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * The fields below are set once in the constructor and reused by every invoke, so invoking the
     * same object twice sends the same argument struct again.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the plain method id with its "$task" variant, which only Invoker.invokeTask
            // uses; the throws clause lists the error structs this call may report, here error,
            // notFound, unauthenticated and unauthorized.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    WatermarkDefinitions.__getInput,
                    WatermarkDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // The anonymous TypeReference reads the StructDefinitions field
                                // only when resolve is called, not when the clause is built.
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}, new Integer[]{}).build());
            // get takes no parameters, so the builder is made from the input type and no fields
            // are added.
            structBuilder = new StructValueBuilder(
                WatermarkDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<WatermarkTypes.ManagingStackConfig>
        invoke() {
            // A null InvocationConfig is passed straight to Invoker, which hands it to
            // invokeMethodAsync unchanged.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<WatermarkTypes.ManagingStackConfig>
        invoke(InvocationConfig config) {
            // Each invoke creates a fresh Invoker, and with it a fresh CompletableFuture, so
            // separate calls never share a result.
            return new WatermarkStub.Invoker<WatermarkTypes.ManagingStackConfig>(
                    stubParameters, structBuilder).invoke(config);
        }
    }

    public Watermark.CreateInvocation create(
            WatermarkTypes.CreateStackConfig config) {
        // The argument is captured now, when the invocation object is built, not when it is
        // invoked.
        return new CreateInvocationImpl(config);
    }

    private class CreateInvocationImpl implements CreateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(WatermarkTypes.CreateStackConfig config) {
            // Unlike get, update and delete, create declares no notFound error, only error,
            // unauthenticated and unauthorized.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    WatermarkDefinitions.__createInput,
                    WatermarkDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder(
                WatermarkDefinitions.__createInput, converter);
            // "config" is the field name in the input struct described by __createInput, not the
            // Java parameter name, so it has to match that definition.
            structBuilder.addStructField("config", config);
        }

        @Override
        public CompletionStageFuture<Void>
        invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void>
        invoke(InvocationConfig config) {
            return new WatermarkStub.Invoker<Void>(
                    stubParameters, structBuilder).invoke(config);
        }
    }

    public Watermark.UpdateInvocation update(
            String instanceId,
            WatermarkTypes.UpdateStackConfig config) {
        // Both arguments go into the request struct; instanceId identifies the target and config
        // carries the new settings.
        return new UpdateInvocationImpl(instanceId, config);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String instanceId, WatermarkTypes.UpdateStackConfig config) {
            // update declares four errors, with notFound added after unauthorized.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    WatermarkDefinitions.__updateInput,
                    WatermarkDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder(
                WatermarkDefinitions.__updateInput, converter);
            // The request struct uses the snake_case key "instance_id" while the Java parameter is
            // instanceId, so renaming the parameter does not change what is sent.
            structBuilder.addStructField("instance_id", instanceId);
            structBuilder.addStructField("config", config);
        }

        @Override
        public CompletionStageFuture<Void>
        invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void>
        invoke(InvocationConfig config) {
            return new WatermarkStub.Invoker<Void>(
                    stubParameters, structBuilder).invoke(config);
        }
    }

    public Watermark.DeleteInvocation delete(
            String instanceId) {
        // delete carries only the instance id; its future completes with Void when the call
        // succeeds.
        return new DeleteInvocationImpl(instanceId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String instanceId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    WatermarkDefinitions.__deleteInput,
                    WatermarkDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}, new Integer[]{}).build());
            structBuilder = new StructValueBuilder(
                WatermarkDefinitions.__deleteInput, converter);
            // As in update, the id is stored under "instance_id"; delete adds no other field.
            structBuilder.addStructField("instance_id", instanceId);
        }

        @Override
        public CompletionStageFuture<Void>
        invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void>
        invoke(InvocationConfig config) {
            return new WatermarkStub.Invoker<Void>(
                    stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Runs one call from the captured StubParameters and StructValueBuilder. It is a non-static
     * inner class so that it can reach the inherited invokeMethodAsync of the enclosing stub.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParams, StructValueBuilder structBuilder) {
            this.stubParameters = stubParams;
            this.structBuilder = structBuilder;
        }

        /**
         * The method returns at once. The result reaches the caller only through the future, which
         * the callback completes with the value or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory wraps res in a callback, so the response is delivered by completing res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(), structBuilder, config,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause() , asyncCallback);
            // Wraps the same res that the callback completes, so callers see its outcome; the
            // wrapper is built without a type argument.
            return new CompletionStageFuture(res);
        }

        /**
         * Starts the "$task" variant of the method instead of the plain one. Its direct reply is
         * read as a string, and the callback turns it into a Task whose result has the real output
         * type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the callback rather than to invokeMethodAsync, because
            // the wire reply here is a StringType.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause() , asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
