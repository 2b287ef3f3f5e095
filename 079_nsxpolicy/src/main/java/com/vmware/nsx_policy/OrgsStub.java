/*
 * Client stub for the remote interface "com.vmware.nsx_policy.orgs", with a get call keyed by an
 * org id and a list call that takes optional paging, sorting and filter arguments. Each public
 * method returns a new invocation object. That object pairs a StubParameters record (method ids,
 * input and output types, declared errors) with a StructValueBuilder that holds the call's
 * arguments. Its invoke hands both to an Invoker, which starts the request through the inherited
 * invokeMethodAsync and returns a future for the result. Arguments live in the builder, so they
 * must be set before invoke to reach that request.
 */
package com.vmware.nsx_policy;

import com.vmware.nsx_policy.model.Org;
import com.vmware.nsx_policy.model.OrgListResult;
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

public class OrgsStub extends Stub implements Orgs {

    /**
     * Names the remote interface; the method identifiers built below come from the ifaceId
     * inherited from Stub, and converter, used by both builders, is inherited the same way.
     */
    public OrgsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs"), config);
    }

    /**
     * Convenience form that passes a null TypeConverter to the three-argument constructor; what
     * Stub does with that null is decided in the base class.
     */
    public OrgsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds a fresh invocation on every call, so two get calls never share a builder; orgId is
     * written into the builder at once, not at invoke time.
     */
    @Override
    public Orgs.GetInvocation get(String orgId) {
        return new GetInvocationImpl(orgId);
    }

    /**
     * Invocation for one org. Both fields are set once in the constructor and reused by every
     * invoke on the same object.
     */
    private class GetInvocationImpl implements Orgs.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId) {
            // Pairs the plain method id "get" with the "get$task" id, takes the input and output
            // types from OrgsDefinitions, and declares six standard error structs: invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    OrgsDefinitions.__getInput,
                    OrgsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference reads its static error definition only when
                                // resolve runs, not while this invocation is being built.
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
                            .build());
            // The builder is typed by the same __getInput struct that stubParameters declares, so
            // the fields it accepts line up with the declared input type.
            structBuilder = new StructValueBuilder(OrgsDefinitions.__getInput, converter);
            // The key is the snake_case field name of the input struct, not the Java parameter
            // name.
            structBuilder.addStructField("org_id", orgId);
        }

        /**
         * Delegates with a null InvocationConfig; how null is treated is left to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Org> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it carries this object's builder, so invoking twice
         * sends whatever the builder holds at each moment.
         */
        public CompletionStageFuture<Org> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Org>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Unlike get, list takes no required argument; every filter is added afterwards through the
     * chained setters.
     */
    @Override
    public Orgs.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Builder-style invocation: each setter writes one field into structBuilder and returns this,
     * so calls chain, for example list().pageSize(50L).sortBy("display_name").invoke().
     */
    private class ListInvocationImpl implements Orgs.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Same six declared error structs as get, but bound to the "list" and "list$task" ids
            // and the list input and output types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    OrgsDefinitions.__listInput,
                    OrgsDefinitions.__listOutput,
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
                            .build());
            // No field is added here, unlike get; only the setters called before invoke put values
            // into the builder.
            structBuilder = new StructValueBuilder(OrgsDefinitions.__listInput, converter);
        }

        /**
         * The value is the cursor for the next page as passed by the caller; it is stored under
         * the field name "cursor".
         */
        @Override
        public Orgs.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public Orgs.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public Orgs.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long, which matches the integer-typed field of the list input.
         */
        @Override
        public Orgs.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public Orgs.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public Orgs.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, as get does.
         */
        public CompletionStageFuture<OrgListResult> invoke() {
            return invoke(null);
        }

        /**
         * Reuses the one builder, so setters called between two invoke calls change only the later
         * request.
         */
        public CompletionStageFuture<OrgListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<OrgListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared call path for both invocation kinds; it only carries the parameters and builder into
     * one asynchronous request.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and wraps it in a callback from AsyncCallbackFactory.
         * It then starts the call with the plain method id and the declared output type, and
         * returns the wrapper right away, before the remote call has finished; res is left for the
         * callback to complete.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
