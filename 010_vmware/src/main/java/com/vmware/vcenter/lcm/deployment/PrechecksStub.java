/*
 * Client binding that turns a prechecks validation request into an asynchronous remote call and
 * returns a future of a Task for its result. validate only captures the spec in a
 * ValidateInvocationImpl, which prepares the method identifiers, input and output types, declared
 * errors and input struct once; nothing is sent until invoke runs. Each invoke creates a new
 * Invoker, which links a CompletableFuture to a callback and calls the inherited invokeMethodAsync
 * on the $task form of the method.
 */
package com.vmware.vcenter.lcm.deployment;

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

public class PrechecksStub extends Stub implements Prechecks {

    /**
     * The interface name passed to the base class identifies the remote prechecks interface; the
     * method identifiers below are built from the inherited ifaceId.
     */
    public PrechecksStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.prechecks"), config);
    }

    /**
     * Delegates to the full constructor with a null TypeConverter.
     */
    public PrechecksStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Prepares the request but sends nothing; the caller must call invoke on the returned object
     * to start the remote call.
     */
    public ValidateInvocation validate(PrechecksTypes.PrecheckSpec spec) {
        return new ValidateInvocationImpl(spec);
    }

    private class ValidateInvocationImpl implements ValidateInvocation {
        /**
         * Holds the plain and $task method ids, the input and output types and the declared
         * errors, reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ValidateInvocationImpl(PrechecksTypes.PrecheckSpec spec) {
            // Both method identifiers are recorded, but this invocation only calls the $task one,
            // because invoke goes through invokeTask.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "validate"),
                    new MethodIdentifier(ifaceId, "validate$task"),
                    PrechecksDefinitions.__validateInput,
                    PrechecksDefinitions.__validateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference reads its StructDefinitions field only when
                                // resolve is called, not while the throws clause is being
                                // assembled.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            })
                            .build());

            // The input struct uses the same __validateInput type given to StubParameters and the
            // outer stub's converter, and is filled with one field named spec.
            structBuilder = new StructValueBuilder(PrechecksDefinitions.__validateInput,
                    PrechecksStub.this.converter);
            structBuilder.addStructField(
                    "spec",
                    spec);
        }

        public CompletionStageFuture<Task<PrechecksTypes.ValidationResult>> invoke() {
            // Passing null means the call carries no per-call InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<PrechecksTypes.ValidationResult>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call gives each invoke its own future while reusing the same
            // prepared input struct.
            return new Invoker<PrechecksTypes.ValidationResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Performs the send for one prepared call; T is the type of the decoded result.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder)  {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Plain call: the method's own output type is used for the reply, the callback from
         * getCallback is tied to res, and the future is returned at once, before any reply
         * arrives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task call: it targets the $task method id and declares the immediate reply as a
         * StringType, while the method's real output type is given to getTaskCallback, which is
         * tied to a future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
