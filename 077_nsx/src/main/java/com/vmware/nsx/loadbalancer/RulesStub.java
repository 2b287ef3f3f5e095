/*
 * Client-side binding for the load balancer rules service. Each of create, delete, get, list and
 * update returns a fresh invocation object that records the remote method id, its "$task" variant,
 * the input and output definitions from RulesDefinitions and six standard error types. The
 * invocation's constructor packs its arguments into a StructValueBuilder under their wire field
 * names; list instead fills optional fields through chained setters, which must be called before
 * invoke. invoke hands the parameters and builder to a new Invoker, which starts an asynchronous
 * call through the inherited Stub and returns a future completed by the reply.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbRule;
import com.vmware.nsx.model.LbRuleListResult;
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
 * Implements Rules by forwarding every operation to the inherited Stub; each method id is built
 * from the interface id given in the constructor plus the operation name.
 */
public class RulesStub extends Stub implements Rules {

    /**
     * Uses the same service id string as RulesTypes._VAPI_SERVICE_ID, so each MethodIdentifier
     * below becomes that id plus "create", "get" and so on.
     */
    public RulesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.loadbalancer.rules"), config);
    }

    /**
     * Passes a null TypeConverter to the main constructor, leaving the choice of converter to
     * Stub.
     */
    public RulesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation; nothing is sent until invoke is called on the returned object.
     */
    public Rules.CreateInvocation create(final LbRule lbRule) {
        return new RulesStub.CreateInvocationImpl(lbRule);
    }

    private class CreateInvocationImpl implements Rules.CreateInvocation {
        /**
         * Both fields are set once in the constructor and reused by every invoke, so invoking the
         * same object twice sends the same request twice.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(final LbRule lbRule) {
            // The first id names the plain method and the "create$task" id names the task variant
            // used by Invoker.invokeTask. The throws clause lists invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found. Each error
            // is wrapped in a TypeReference whose resolve returns the StructType only when it is
            // called.
            this.stubParameters = new StubParameters(new MethodIdentifier(RulesStub.this.ifaceId, "create"), new MethodIdentifier(RulesStub.this.ifaceId, "create$task"), RulesDefinitions.__createInput, RulesDefinitions.__createOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // The builder is tied to the create input definition and the stub's converter, which
            // turns the Java argument into the struct field value.
            this.structBuilder = new StructValueBuilder(RulesDefinitions.__createInput, RulesStub.this.converter);
            // "lb_rule" is the field name the input definition declares; the Java parameter name
            // plays no part in the request.
            this.structBuilder.addStructField("lb_rule", lbRule);
        }

        public CompletionStageFuture<LbRule> invoke() {
            // Delegates with a null InvocationConfig, so no per-call settings are supplied.
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<LbRule> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, so each invoke gets its own future and callback.
            return (new RulesStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * The Void result means the future reports only completion or an error.
     */
    public Rules.DeleteInvocation delete(final String ruleId) {
        return new RulesStub.DeleteInvocationImpl(ruleId);
    }

    private class DeleteInvocationImpl implements Rules.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(final String ruleId) {
            // Uses the same six error types as create; only the method names and the input and
            // output definitions differ.
            this.stubParameters = new StubParameters(new MethodIdentifier(RulesStub.this.ifaceId, "delete"), new MethodIdentifier(RulesStub.this.ifaceId, "delete$task"), RulesDefinitions.__deleteInput, RulesDefinitions.__deleteOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(RulesDefinitions.__deleteInput, RulesStub.this.converter);
            // The rule id is the only input field of delete.
            this.structBuilder.addStructField("rule_id", ruleId);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Same path as create's invoke; the future completes with no value on success.
            return (new RulesStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    public Rules.GetInvocation get(final String ruleId) {
        return new RulesStub.GetInvocationImpl(ruleId);
    }

    /**
     * Identical in shape to DeleteInvocationImpl except that it targets "get" and its result
     * converts to an LbRule.
     */
    private class GetInvocationImpl implements Rules.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(final String ruleId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(RulesStub.this.ifaceId, "get"), new MethodIdentifier(RulesStub.this.ifaceId, "get$task"), RulesDefinitions.__getInput, RulesDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(RulesDefinitions.__getInput, RulesStub.this.converter);
            // The id travels in the "rule_id" field, the same name delete uses.
            this.structBuilder.addStructField("rule_id", ruleId);
        }

        public CompletionStageFuture<LbRule> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<LbRule> invoke(InvocationConfig invocationConfig) {
            return (new RulesStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * list has no required arguments; every filter and paging field is optional.
     */
    public Rules.ListInvocation list() {
        return new RulesStub.ListInvocationImpl();
    }

    private class ListInvocationImpl implements Rules.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Unlike the other invocations, no field is set here; the setters below add each optional
         * parameter to the builder only when called.
         */
        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(RulesStub.this.ifaceId, "list"), new MethodIdentifier(RulesStub.this.ifaceId, "list$task"), RulesDefinitions.__listInput, RulesDefinitions.__listOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // Starts empty, so a plain list().invoke() sends an input struct with none of the
            // optional fields set.
            this.structBuilder = new StructValueBuilder(RulesDefinitions.__listInput, RulesStub.this.converter);
        }

        /**
         * Each setter writes one named field into the shared builder and returns this, so calls
         * chain, as in list().pageSize(50L).sortBy(name).invoke(). What a second call for the same
         * field does is decided by StructValueBuilder.
         */
        public Rules.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The argument is a single String sent under "included_fields".
         */
        public Rules.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, so null can be passed; how a null value is encoded is left to
         * StructValueBuilder.
         */
        public Rules.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boxed Boolean, sent under "sort_ascending"; null handling again rests with the builder.
         */
        public Rules.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Rules.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Setters called after this returns still change the builder, but they do not affect the
         * call already started.
         */
        public CompletionStageFuture<LbRuleListResult> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<LbRuleListResult> invoke(InvocationConfig invocationConfig) {
            // The result converts to an LbRuleListResult, the list output type named in the stub
            // parameters.
            return (new RulesStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * update needs both the id of the rule to change and the new rule body.
     */
    public Rules.UpdateInvocation update(final String ruleId, final LbRule lbRule) {
        return new RulesStub.UpdateInvocationImpl(ruleId, lbRule);
    }

    private class UpdateInvocationImpl implements Rules.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(final String ruleId, final LbRule lbRule) {
            // Targets "update" and "update$task" with the same error list as the other operations.
            this.stubParameters = new StubParameters(new MethodIdentifier(RulesStub.this.ifaceId, "update"), new MethodIdentifier(RulesStub.this.ifaceId, "update$task"), RulesDefinitions.__updateInput, RulesDefinitions.__updateOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(RulesDefinitions.__updateInput, RulesStub.this.converter);
            // The id and the new body go into one input struct, under "rule_id" and "lb_rule"
            // respectively.
            this.structBuilder.addStructField("rule_id", ruleId);
            this.structBuilder.addStructField("lb_rule", lbRule);
        }

        public CompletionStageFuture<LbRule> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<LbRule> invoke(InvocationConfig invocationConfig) {
            return (new RulesStub.Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Runs one prepared call. T is the result type the output definition converts to, fixed only
     * by inference at each invoke call site.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call so the callback from AsyncCallbackFactory has
            // something to complete, normally or with an error, when the reply arrives.
            CompletableFuture<T> res = new CompletableFuture();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The input and output types and the throws clause go along with the builder so the
            // inherited invokeMethodAsync can shape the request and interpret the reply or error.
            RulesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res, so the caller sees exactly what the callback does to it.
            return new CompletionStageFuture(res);
        }

        /**
         * Calls the task variant of the method instead of the plain one and yields a Task<T>
         * rather than a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            // The task callback is given the operation's real output type, so the Task it builds
            // can later produce a T even though the immediate reply is not a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // StringType replaces the normal output type because the task method's direct reply is
            // read as a string, not as the operation's result.
            RulesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
