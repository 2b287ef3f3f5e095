/*
 * Implements the Accounts client: list and check only create invocation objects, and a request is
 * sent only when invoke is called on one. Each invocation packs its arguments into a
 * StructValueBuilder and pairs it with StubParameters, which hold the plain and "$task" method
 * ids, the input and output types from AccountsDefinitions, and the error structs the call may
 * report. invoke makes a new Invoker, which passes all of this to the inherited invokeMethodAsync
 * with an AsyncCallback that completes a CompletableFuture wrapped as a CompletionStageFuture.
 * Each invoke call makes a new Invoker and future but reuses the builder filled when the
 * invocation was created.
 */
package com.vmware.vcenter.vmwportal;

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

/**
 * Client stub for the Accounts service.
 */
public class AccountsStub extends Stub implements Accounts {

    public AccountsStub(
            final ApiProvider apiProvider,
            final TypeConverter typeConverter,
            final StubConfigurationBase configuration) {
        // The interface id comes from _VAPI_SERVICE_ID, which is inherited through Accounts from
        // AccountsTypes, and every MethodIdentifier below is built on it.
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), configuration);
    }

    public AccountsStub(
            final ApiProvider apiProvider,
            final StubConfigurationBase configuration) {
        // Delegates to the three-argument constructor with a null type converter.
        this(apiProvider, null, configuration);
    }

    public ListInvocation list() {
        // Sends nothing yet; the caller must call invoke on the returned object.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // "list$task" is used only by Invoker.invokeTask; the error entries are
            // TypeReferences, so the standard error structs are looked up when resolved.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(AccountsStub.this.ifaceId, "list"), 
                new MethodIdentifier(AccountsStub.this.ifaceId, "list$task"), 
                AccountsDefinitions.__listInput, 
                AccountsDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build());
            // No fields are added because the list input struct declares none; converter is a
            // field inherited from Stub.
            this.structBuilder = new StructValueBuilder(AccountsDefinitions.__listInput, converter);
        }

        @Override
        public CompletionStageFuture<List<AccountsTypes.Summary>> invoke() {
            // The no-argument form is the same call with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<List<AccountsTypes.Summary>> invoke(
                final InvocationConfig invocationConfig) {
            return new Invoker<List<AccountsTypes.Summary>>(
                    stubParameters,
                    this.structBuilder).invoke(invocationConfig);
        }
    }

    public CheckInvocation check(
        String account,
        AccountsTypes.CheckSpec product) {
        // The arguments are captured into the request struct right away, so later changes to the
        // caller's variables have no effect on this invocation.
        return new CheckInvocationImpl(account, product);
    }

    private class CheckInvocationImpl implements CheckInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CheckInvocationImpl(
        String account,
        AccountsTypes.CheckSpec product) {
            // Same layout as for list, with NotFound added to the errors check can report.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(AccountsStub.this.ifaceId, "check"), 
                new MethodIdentifier(AccountsStub.this.ifaceId, "check$task"), 
                AccountsDefinitions.__checkInput, 
                AccountsDefinitions.__checkOutput, 
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build());
            // The keys used below must match the field names declared in
            // AccountsDefinitions.__checkInput, which the operation definition also binds to the
            // {account} placeholder and the request body.
            this.structBuilder = new StructValueBuilder(AccountsDefinitions.__checkInput, converter);
            this.structBuilder.addStructField("account", account);
            this.structBuilder.addStructField("product", product);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                final InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                    stubParameters,
                    this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Short-lived helper that holds the parameters and builder of one invocation and runs the
     * asynchronous call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
                final StubParameters stubParameters,
                final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                final InvocationConfig invocationConfig) {
            // The future is completed by the callback created from it, when invokeMethodAsync
            // reports a result or an error.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);

            // Uses the plain method id and the real output type, so the future ends with the
            // operation's own result, for check a Void.
            AccountsStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(), 
                    this.structBuilder, 
                    invocationConfig,
                    this.stubParameters.getInputType(), 
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method, whose direct reply is read as a string; getTaskCallback
         * receives the real output type for building the Task<T> value.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, this.stubParameters.getOutputType());

            AccountsStub.this.invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(), 
                    this.structBuilder, 
                    invocationConfig,
                    this.stubParameters.getInputType(), 
                    new StringType(), 
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
