/*
 * Implements the Sgx operations as remote calls. Each operation method returns a fresh invocation
 * object that packages the remote method identifiers, the input and output type definitions, the
 * accepted error types and an input struct builder. Calling invoke on that object hands the
 * package to an Invoker. The Invoker creates a CompletableFuture and passes a callback bound to it
 * to the base class's invokeMethodAsync. It then returns the future wrapped in a
 * CompletionStageFuture, so the result or error arrives asynchronously. No state is shared between
 * invocations apart from the enclosing stub's interface identifier and converter.
 */
package com.vmware.esx.confidential_computing;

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
 * The stub for the type {@link Sgx}.
 */
public class SgxStub extends Stub implements Sgx {

    public SgxStub(ApiProvider apiProvider, TypeConverter typeConverter, 
            StubConfigurationBase config) {
        // The interface identifier names the remote interface; every MethodIdentifier below pairs
        // it with an operation name.
        super(apiProvider, typeConverter, 
                new InterfaceIdentifier("com.vmware.esx.confidential_computing.sgx"),
                config);
    }

    public SgxStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, leaving that choice to the Stub constructor.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get() {
        // A new invocation object per call, so each call to get gets its own parameters and
        // builder.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The task identifier is the operation name with a $task suffix. The three
            // TypeReference entries list the error structures this operation may report; each
            // struct definition is looked up only when its resolve method is called.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SgxDefinitions.__getInput,
                SgxDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                        .build());
            // The builder is bound to the get input definition and the converter. get takes no
            // arguments, so nothing is set on it before invoke.
            this.structBuilder = new StructValueBuilder(
                    SgxDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<SgxTypes.Info> invoke() {
            // A null InvocationConfig means the call is made with no per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SgxTypes.Info> invoke(
                InvocationConfig invocationConfig) {
            // A fresh Invoker per invoke, so repeated invocations of the same object each get
            // their own future.
            return new Invoker<SgxTypes.Info>(this.stubParameters, 
                    this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public CompleteRegistrationInvocation completeRegistration() {
        // As with get, each call builds an independent invocation.
        return new CompleteRegistrationInvocationImpl();
    }

    private class CompleteRegistrationInvocationImpl implements CompleteRegistrationInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private CompleteRegistrationInvocationImpl() {
            // Same layout as get, but with the complete_registration method names and its own
            // error set. Unsupported replaces ResourceInaccessible in this operation's throws
            // clause.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "complete_registration"),
                new MethodIdentifier(ifaceId, "complete_registration$task"),
                SgxDefinitions.__completeRegistrationInput,
                SgxDefinitions.__completeRegistrationOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            })
                        .build());
            // completeRegistration also takes no arguments, so the builder stays empty.
            this.structBuilder = new StructValueBuilder(
                    SgxDefinitions.__completeRegistrationInput, converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Typed Void: the returned future only signals completion or failure and carries no
            // value.
            return new Invoker<Void>(this.stubParameters, 
                    this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper shared by both operations. It holds the parameters and builder of one
     * invocation and turns them into an asynchronous remote call.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is tied to res, so whatever invokeMethodAsync reports later, whether a
            // result or an error, completes this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the non-task method identifier with the input and output types and throws
            // clause taken from the same StubParameters, so the request and the decoding of its
            // response agree on types.
            invokeMethodAsync(this.stubParameters.getMethodId(), 
                    this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned immediately, usually before the remote call finishes; callers wait on or
            // chain from this wrapper.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unused")
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, 
                    this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), 
                    this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
