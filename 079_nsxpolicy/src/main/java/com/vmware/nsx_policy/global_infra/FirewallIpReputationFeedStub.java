/*
 * Client stub that sends the two operations of the firewall_ip_reputation_feed interface, create
 * and get, through the ApiProvider given to its constructor. Each call to create or get builds a
 * fresh invocation object. That object holds the operation's method identifiers, its input and
 * output types, six standard error types and a StructValueBuilder with the arguments set so far.
 * Calling invoke passes these pieces to the shared Invoker, which starts an asynchronous call and
 * returns a future that the callback completes. Arguments must be set on an invocation before
 * invoke, because invoke hands that same builder to the call.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyFirewallIpReputationConfig;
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
 * Public IP reputation database operations.
 */

public class FirewallIpReputationFeedStub extends Stub implements FirewallIpReputationFeed {

    /**
     * Binds the stub to the fully qualified interface id, which the nested invocations read as
     * ifaceId when they build the method identifiers for create and get.
     */
    public FirewallIpReputationFeedStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.firewall_ip_reputation_feed"), config); // NOI18N
    }

    /**
     * Delegates to the three-argument constructor with the TypeConverter argument set to null.
     */
    public FirewallIpReputationFeedStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Starts a create call; the operation name is stored at once, and enforcementPointPath may be
     * chained before invoke. Each call returns a new, independent invocation.
     */
    @Override
    public FirewallIpReputationFeed.CreateInvocation create(final String operation) {
        return new CreateInvocationImpl(operation);
    }

    /**
     * One create request being assembled; the setters change its builder, and invoke passes that
     * same builder to every Invoker it creates, so invoking twice sends whatever fields are set at
     * that moment.
     */
    private class CreateInvocationImpl implements FirewallIpReputationFeed.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CreateInvocationImpl(final String operation) {
                // Invoker.invoke uses the plain method id and Invoker.invokeTask uses the $task
                // id; the throws clause lists the six standard error structs this call may report.
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(FirewallIpReputationFeedStub.this.ifaceId, "create"), // NOI18N
                        new MethodIdentifier(FirewallIpReputationFeedStub.this.ifaceId, "create$task"), // NOI18N
                        FirewallIpReputationFeedDefinitions.__createInput,
                        FirewallIpReputationFeedDefinitions.__createOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each error type is wrapped in a TypeReference, so its struct
                                // definition is read only when resolve is called, not while this
                                // constructor runs.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build()
                );
                // The builder is tied to the create input struct and to the converter the outer
                // stub holds; each addStructField call, here and in the setter, stores one named
                // field into it.
                this.structBuilder = new StructValueBuilder(
                    FirewallIpReputationFeedDefinitions.__createInput, FirewallIpReputationFeedStub.this.converter);
                // The operation name is set up front because create requires it;
                // FirewallIpReputationFeedTypes declares the names enable_auto_download,
                // disable_auto_download and download.
                this.structBuilder.addStructField("operation", operation); // NOI18N
        }

                /**
                 * Optional setter that stores the enforcement_point_path field and returns this
                 * same invocation, so it can be chained before invoke.
                 */
                @Override
                public FirewallIpReputationFeed.CreateInvocation enforcementPointPath(final String enforcementPointPath) {
                    this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath); // NOI18N
                    return this;
                }

        /**
         * Same as invoke(null): the call is sent with no per-call InvocationConfig.
         */
        public CompletionStageFuture<PolicyFirewallIpReputationConfig> invoke() {
            return invoke(null);
        }
        /**
         * Wraps this invocation's parameters and builder in a new Invoker and returns its future,
         * which resolves to a PolicyFirewallIpReputationConfig.
         */
        public CompletionStageFuture<PolicyFirewallIpReputationConfig> invoke(final InvocationConfig invocationConfig) {
            return (
                    new Invoker<PolicyFirewallIpReputationConfig>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }
    /**
     * Starts a get call, which takes no arguments; each call returns a new invocation.
     */
    @Override
    public FirewallIpReputationFeed.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Same shape as the create invocation, but it uses the get method ids and types and puts no
     * arguments into its builder.
     */
    private class GetInvocationImpl implements FirewallIpReputationFeed.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl() {
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(FirewallIpReputationFeedStub.this.ifaceId, "get"), // NOI18N
                        new MethodIdentifier(FirewallIpReputationFeedStub.this.ifaceId, "get$task"), // NOI18N
                        FirewallIpReputationFeedDefinitions.__getInput,
                        FirewallIpReputationFeedDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build()
                );
                // The builder is created but no field is added, because get takes no parameters in
                // this stub.
                this.structBuilder = new StructValueBuilder(
                    FirewallIpReputationFeedDefinitions.__getInput, FirewallIpReputationFeedStub.this.converter);
        }

        public CompletionStageFuture<PolicyFirewallIpReputationConfig> invoke() {
            return invoke(null);
        }
        /**
         * Delegates to a new Invoker just as create does; the future resolves to the current
         * PolicyFirewallIpReputationConfig.
         */
        public CompletionStageFuture<PolicyFirewallIpReputationConfig> invoke(final InvocationConfig invocationConfig) {
            return (
                    new Invoker<PolicyFirewallIpReputationConfig>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }
    /**
     * Turns one prepared request into an asynchronous call on the outer stub; it keeps references
     * to the invocation's StubParameters and builder, not copies, so later setter calls on the
     * same invocation affect later invokes.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The future starts empty; the callback obtained from the factory is the only link
            // between the call and this future, so the future completes only when that callback is
            // driven.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the method id, the argument builder, and the input type, output type and
            // throws clause from StubParameters, plus the caller's InvocationConfig, which is null
            // when invoke() was used.
            FirewallIpReputationFeedStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Returns without waiting; callers read the result through the CompletionStageFuture
            // that wraps res.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: calls the $task method id and declares a string as the direct result, while
         * the real output type goes to the callback factory together with the future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            FirewallIpReputationFeedStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
