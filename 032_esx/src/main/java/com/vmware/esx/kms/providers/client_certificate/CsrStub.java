/*
 * Client-side implementation of Csr that turns each operation into an asynchronous remote call
 * through the base Stub. Each operation method builds a private invocation object. Its constructor
 * records the plain and "$task" method identifiers, the CsrDefinitions input and output types, and
 * five standard error types. It also starts a StructValueBuilder holding the arguments. Calling
 * invoke hands the parameters and builder to a fresh Invoker, which calls invokeMethodAsync with a
 * callback that completes a CompletableFuture. Nothing is sent until invoke, so get's optional
 * spec can still be added after the invocation is created.
 */
package com.vmware.esx.kms.providers.client_certificate;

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

public class CsrStub extends com.vmware.vapi.internal.bindings.Stub implements Csr {

    /**
     * The interface identifier is fixed here, and every MethodIdentifier built by the invocation
     * classes derives from the resulting ifaceId.
     */
    public CsrStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.kms.providers.client_certificate.csr"), config);
    }

    public CsrStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the type converter, so the base Stub constructor receives null as is.
        this(apiProvider, null, config);
    }

    @Override
    public Csr.CreateInvocation create(String provider) {
        // Each call returns a new, independent invocation; no request is made until invoke is
        // called on it.
        return new CsrStub.CreateInvocationImpl(provider);
    }

    private class CreateInvocationImpl implements Csr.CreateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String provider) {
            // The throws clause lists invalidArgument, notFound, unauthenticated, unauthorized and
            // error, in that order. Each is wrapped in a TypeReference, so the struct definition
            // is read when resolve is called rather than while this clause is being built.
            this.stubParameters = new StubParameters(new MethodIdentifier(CsrStub.this.ifaceId, "create"), new MethodIdentifier(CsrStub.this.ifaceId, "create$task"), CsrDefinitions.__createInput, CsrDefinitions.__createOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new Integer[0]).build());
            // The builder is bound to the create input struct and the outer stub's converter, so
            // the field name "provider" must match a field of CsrDefinitions.__createInput.
            this.structBuilder = new StructValueBuilder(CsrDefinitions.__createInput, CsrStub.this.converter);
            this.structBuilder.addStructField("provider", provider);
        }

        public CompletionStageFuture<CsrTypes.Info> invoke() {
            // The no-argument form just forwards a null InvocationConfig to the overload below.
            return this.invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<CsrTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's builder, so invoking
            // twice sends the same fields both times.
            return (new CsrStub.Invoker<CsrTypes.Info>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    @Override
    public Csr.GetInvocation get(String provider) {
        return new CsrStub.GetInvocationImpl(provider);
    }

    private class GetInvocationImpl implements Csr.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String provider) {
            // Same five error types as create, but keyed to the "get" and "get$task" method
            // identifiers and the get input and output structs.
            this.stubParameters = new StubParameters(new MethodIdentifier(CsrStub.this.ifaceId, "get"), new MethodIdentifier(CsrStub.this.ifaceId, "get$task"), CsrDefinitions.__getInput, CsrDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(CsrDefinitions.__getInput, CsrStub.this.converter);
            // Only provider is set at construction; spec stays absent unless the caller chains
            // spec(...) before invoke.
            this.structBuilder.addStructField("provider", provider);
        }

        @Override
        public Csr.GetInvocation spec(CsrTypes.GetSpec s) {
            // Adds the optional spec to the same builder used by invoke and returns this for
            // chaining. A spec added after an invoke affects only later invokes.
            this.structBuilder.addStructField("spec", s);
            return this;
        }

        public CompletionStageFuture<CsrTypes.Info> invoke() {
            return this.invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<CsrTypes.Info> invoke(InvocationConfig invocationConfig) {
            return (new CsrStub.Invoker<CsrTypes.Info>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    @Override
    public Csr.SetInvocation set(String provider, CsrTypes.SetSpec spec) {
        return new CsrStub.SetInvocationImpl(provider, spec);
    }

    private class SetInvocationImpl implements Csr.SetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(String provider, CsrTypes.SetSpec spec) {
            // Uses the "set" method identifiers and set input and output types, with the same
            // error list as the other operations.
            this.stubParameters = new StubParameters(new MethodIdentifier(CsrStub.this.ifaceId, "set"), new MethodIdentifier(CsrStub.this.ifaceId, "set$task"), CsrDefinitions.__setInput, CsrDefinitions.__setOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(CsrDefinitions.__setInput, CsrStub.this.converter);
            this.structBuilder.addStructField("provider", provider);
            // Unlike get, set requires its spec up front, so both fields are filled in before the
            // invocation is returned.
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void, so the future carries only completion or one of the
            // declared errors.
            return (new CsrStub.Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Performs the actual dispatch for all three invocation types. It holds only the parameters
     * and builder passed in and keeps no state between calls.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the only link between the asynchronous callback and the returned
            // CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The method id, input type, output type and throws clause all come from the
            // StubParameters built by the invocation, so the call is decoded against that
            // operation's own definitions.
            CsrStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback gets the real output type, while the remote call itself is declared to
            // return a String. The factory's callback is what turns that String into the Task<T>
            // that completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Dispatches under the "$task" method identifier with a StringType output instead of
            // the operation's output type, reusing the same input and throws clause.
            CsrStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
