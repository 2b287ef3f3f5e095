/*
 * Client stub that sends the get and list operations of the firewall_schedulers interface through
 * the ApiProvider given to its constructor. get and list each return a fresh invocation. That
 * invocation holds the method ids, the input and output types from FirewallSchedulersDefinitions,
 * six standard error types and a StructValueBuilder. get stores the scheduler id right away; list
 * starts empty, and its chained setters add optional fields. invoke hands these pieces to the
 * shared Invoker, which starts an asynchronous call and returns a future that the callback
 * completes.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyFirewallScheduler;
import com.vmware.nsx_policy.model.PolicyFirewallSchedulerListResult;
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
 * Manages firewall schedulers.
 */

public class FirewallSchedulersStub extends Stub implements FirewallSchedulers {

    /**
     * Binds the stub to the firewall_schedulers interface id, which the nested invocations read
     * through ifaceId to name the get, get$task, list and list$task methods.
     */
    public FirewallSchedulersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.firewall_schedulers"), config); // NOI18N
    }

    /**
     * Delegates to the three-argument constructor with the TypeConverter argument set to null.
     */
    public FirewallSchedulersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

     // Firewall scheduler ID
    @Override
    public FirewallSchedulers.GetInvocation get(final String firewallSchedulerId) {
        // Each call returns a new invocation, so two get requests built from one stub never share
        // arguments.
        return new GetInvocationImpl(firewallSchedulerId);
    }

    /**
     * One get request; its builder holds the scheduler id and is passed by reference to each
     * Invoker.
     */
    private class GetInvocationImpl implements FirewallSchedulers.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(final String firewallSchedulerId) {
                // Holds the method ids, the get input and output types, and the six error structs
                // a get may report.
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(FirewallSchedulersStub.this.ifaceId, "get"), // NOI18N
                        new MethodIdentifier(FirewallSchedulersStub.this.ifaceId, "get$task"), // NOI18N
                        FirewallSchedulersDefinitions.__getInput,
                        FirewallSchedulersDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Resolved only when resolve is called, so this constructor does
                                // not read the error definitions.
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
                // The builder is typed by the get input struct, whose single field is
                // firewall_scheduler_id.
                this.structBuilder = new StructValueBuilder(
                    FirewallSchedulersDefinitions.__getInput, FirewallSchedulersStub.this.converter);
                // The id fills the URL path variable registered in __getDef, which is why it is
                // passed to get up front and not through a setter.
                this.structBuilder.addStructField("firewall_scheduler_id", firewallSchedulerId); // NOI18N
        }

        /**
         * Shorthand for invoke(null), which sends the call with no InvocationConfig.
         */
        public CompletionStageFuture<PolicyFirewallScheduler> invoke() {
            return invoke(null);
        }
        /**
         * Returns the future of a new Invoker; the future resolves to a PolicyFirewallScheduler.
         */
        public CompletionStageFuture<PolicyFirewallScheduler> invoke(final InvocationConfig invocationConfig) {
            return (
                    new Invoker<PolicyFirewallScheduler>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }
    /**
     * Starts a list request with no fields set; the setters below add optional parameters before
     * invoke.
     */
    @Override
    public FirewallSchedulers.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * One list request being assembled; each setter writes into the same builder and returns this,
     * so list().pageSize(50L).cursor(c).invoke() sends page_size 50 and the cursor c.
     */
    private class ListInvocationImpl implements FirewallSchedulers.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl() {
                // Uses the list method ids and types, with the same six error structs as get.
                this.stubParameters = new StubParameters(
                        new MethodIdentifier(FirewallSchedulersStub.this.ifaceId, "list"), // NOI18N
                        new MethodIdentifier(FirewallSchedulersStub.this.ifaceId, "list$task"), // NOI18N
                        FirewallSchedulersDefinitions.__listInput,
                        FirewallSchedulersDefinitions.__listOutput,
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
                // No field is added here: every list input field is optional, and only the setters
                // called before invoke put values into the builder.
                this.structBuilder = new StructValueBuilder(
                    FirewallSchedulersDefinitions.__listInput, FirewallSchedulersStub.this.converter);
        }

     // Opaque cursor to be used for getting next page of records

     @Override
     public FirewallSchedulers.ListInvocation
     cursor(final String cursor) {
         // Stored as the cursor field, which __listDef sends as a request parameter of the same
         // name.
         this.structBuilder.addStructField("cursor", cursor); // NOI18N
         return this;
     }

     // Include objects marked for deletion in results

     @Override
     public FirewallSchedulers.ListInvocation
     includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
         // Stored under the underscored field name include_mark_for_delete_objects that __listDef
         // registers.
         this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects); // NOI18N
         return this;
     }

     // Fields that should be included in query result

     @Override
     public FirewallSchedulers.ListInvocation
     includedFields(final String includedFields) {
         // Stored as included_fields; the string is passed on exactly as given.
         this.structBuilder.addStructField("included_fields", includedFields); // NOI18N
         return this;
     }

     // Maximum number of results to return in this page

     @Override
     public FirewallSchedulers.ListInvocation
     pageSize(final Long pageSize) {
         // The Long is stored in page_size, which the list input struct declares with IntegerType.
         this.structBuilder.addStructField("page_size", pageSize); // NOI18N
         return this;
     }

     // Whether the results should be sorted in ascending order

     @Override
     public FirewallSchedulers.ListInvocation
     sortAscending(final Boolean sortAscending) {
         // Stored as sort_ascending; returns this for chaining.
         this.structBuilder.addStructField("sort_ascending", sortAscending); // NOI18N
         return this;
     }

     // Field by which results are to be sorted

     @Override
     public FirewallSchedulers.ListInvocation
     sortBy(final String sortBy) {
         // Stored as sort_by, the last of the six optional list fields.
         this.structBuilder.addStructField("sort_by", sortBy); // NOI18N
         return this;
     }

        /**
         * Shorthand for invoke(null).
         */
        public CompletionStageFuture<PolicyFirewallSchedulerListResult> invoke() {
            return invoke(null);
        }
        /**
         * Each call makes a new Invoker over the same builder, so invoking again after another
         * setter sends the updated fields.
         */
        public CompletionStageFuture<PolicyFirewallSchedulerListResult> invoke(final InvocationConfig invocationConfig) {
            return (
                    new Invoker<PolicyFirewallSchedulerListResult>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }
    /**
     * Shared by both invocation types; T is the result type of the returned future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Creates an empty future, gets a callback for it from AsyncCallbackFactory and starts the
         * call with the plain method id; the future completes only through that callback.
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // invocationConfig is null when invoke() was called without arguments.
            FirewallSchedulersStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Returns at once; the caller waits on, or chains from, the CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: targets the $task method id and declares a string as the direct result, while
         * the real output type goes to the callback factory together with the future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            FirewallSchedulersStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
