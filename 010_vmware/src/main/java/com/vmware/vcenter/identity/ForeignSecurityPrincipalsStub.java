/*
 * Implements the foreign security principals operations on the client side by turning each call
 * into a pending invocation that sends an asynchronous vAPI request when invoked. get, create,
 * update and listDomains each build an invocation object whose constructor records the method
 * identifiers, the input and output types, the expected error types and the packed arguments. No
 * request is sent until invoke runs. invoke then hands these to a fresh Invoker, which calls the
 * inherited invokeMethodAsync with a callback that completes a CompletableFuture. That future is
 * returned wrapped in a CompletionStageFuture.
 */
package com.vmware.vcenter.identity;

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

import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the ``ForeignSecurityPrincipals`` interface.
 * 
 */
public class ForeignSecurityPrincipalsStub extends Stub implements ForeignSecurityPrincipals {
    /**
     * Binds the stub to the foreign_security_principals interface identifier. The ifaceId and
     * converter used below are not declared in this class and come from the Stub superclass.
     */
    public ForeignSecurityPrincipalsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.identity.foreign_security_principals"), config);
    }

    /**
     * Passes null as the type converter to the three-argument constructor.
     */
    public ForeignSecurityPrincipalsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public ForeignSecurityPrincipals.GetInvocation get(String principal) {
        // Only records the request; nothing is sent until invoke is called on the returned object.
        return new GetInvocationImpl(principal);
    }

    private class GetInvocationImpl
        implements
            ForeignSecurityPrincipals.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String principal) {
            // Pairs the plain method identifier with its $task variant, so the same parameters can
            // serve both Invoker.invoke and Invoker.invokeTask. get declares unauthorized,
            // notFound and invalidArgument as the errors it can report.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ForeignSecurityPrincipalsDefinitions.__getInput,
                    ForeignSecurityPrincipalsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error type is reached through resolve() rather than read
                            // directly while the throws clause is being built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .build());

            structBuilder = new StructValueBuilder(ForeignSecurityPrincipalsDefinitions.__getInput, converter);
            // The argument name principal must match the field name in the get input struct
            // definition, or the builder cannot place the value.
            structBuilder.addStructField("principal", principal);
        }

        public CompletionStageFuture<ForeignSecurityPrincipalsTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ForeignSecurityPrincipalsTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Each call to either invoke overload builds a new Invoker over the same
            // stubParameters and structBuilder. One invocation object can therefore be sent again
            // with the same arguments.
            Invoker<ForeignSecurityPrincipalsTypes.Info> invoker =
                    new Invoker<ForeignSecurityPrincipalsTypes.Info>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public ForeignSecurityPrincipals.CreateInvocation create(String id, ForeignSecurityPrincipalsTypes.CreateSpec spec) {
        return new CreateInvocationImpl(id, spec);
    }

    private class CreateInvocationImpl
        implements
            ForeignSecurityPrincipals.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String id, ForeignSecurityPrincipalsTypes.CreateSpec spec) {
            // Unlike get and update, create lists no notFound error; only unauthorized and
            // invalidArgument are expected.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    ForeignSecurityPrincipalsDefinitions.__createInput,
                    ForeignSecurityPrincipalsDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .build());

            structBuilder = new StructValueBuilder(ForeignSecurityPrincipalsDefinitions.__createInput, converter);
            // id and spec are packed under these exact names, which must match the fields of
            // __createInput.
            structBuilder.addStructField("id", id);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Typed as Void, because create returns no result value and the future only signals
            // completion or failure.
            Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public ForeignSecurityPrincipals.UpdateInvocation update(String id, ForeignSecurityPrincipalsTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(id, spec);
    }

    private class UpdateInvocationImpl
        implements
            ForeignSecurityPrincipals.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String id, ForeignSecurityPrincipalsTypes.UpdateSpec spec) {
            // update declares the same three error kinds as get.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    ForeignSecurityPrincipalsDefinitions.__updateInput,
                    ForeignSecurityPrincipalsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .build());

            structBuilder = new StructValueBuilder(ForeignSecurityPrincipalsDefinitions.__updateInput, converter);
            // As with create, the names id and spec must match the fields of __updateInput.
            structBuilder.addStructField("id", id);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public ForeignSecurityPrincipals.ListDomainsInvocation listDomains() {
        return new ListDomainsInvocationImpl();
    }

    private class ListDomainsInvocationImpl
        implements
            ForeignSecurityPrincipals.ListDomainsInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListDomainsInvocationImpl() {
            // The wire method name is list_domains while the Java method is listDomains. Only
            // unauthorized is declared as an error.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list_domains"),
                    new MethodIdentifier(ifaceId, "list_domains$task"),
                    ForeignSecurityPrincipalsDefinitions.__listDomainsInput,
                    ForeignSecurityPrincipalsDefinitions.__listDomainsOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .build());

            // No arguments are added to the builder, since list_domains takes none.
            structBuilder = new StructValueBuilder(ForeignSecurityPrincipalsDefinitions.__listDomainsInput, converter);
        }

        public CompletionStageFuture<Set<String>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Set<String>> invoke(InvocationConfig invocationConfig) {
            // The result type is a set of domain name strings, matching ListDomainsInvocation.
            Invoker<Set<String>> invoker =
                    new Invoker<Set<String>>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Holds the sending logic shared by all four invocations, parameterised by the result type T.
     * It keeps no state beyond the parameters and argument builder it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future first and wraps it in a callback from AsyncCallbackFactory. It then
         * starts the asynchronous call with the plain method identifier and the declared types,
         * and returns at once. The caller's future completes only when that callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the real output type, because the $task call's own reply
            // is typed as a String.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Calls the $task method identifier instead of the plain one, and passes a StringType
            // as the reply type.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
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
