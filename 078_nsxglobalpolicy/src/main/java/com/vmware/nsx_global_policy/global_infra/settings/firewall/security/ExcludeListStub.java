/*
 * Client stub for the exclude-list service. Each of its five operations (filter, get, get_0,
 * patch, update) returns a new invocation object. That object records the method identifiers,
 * input and output types and six standard error types in a StubParameters, and collects the
 * arguments in a StructValueBuilder. Calling invoke hands both to an Invoker, which starts the
 * call through the stub's invokeMethodAsync and returns a future that a callback completes.
 * Optional arguments, such as filter's deep check and enforcement point path, are added by chained
 * setters before invoke. Invocation objects share no state, because each operation call builds its
 * own parameters and builder.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security;

import com.vmware.nsx_global_policy.model.PolicyExcludeList;
import com.vmware.nsx_global_policy.model.PolicyResourceReference;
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
 * Maps ExcludeList calls onto the remote exclude_list interface. The ifaceId and converter used by
 * the inner classes come from the Stub base, which the constructor below fills in.
 */
public class ExcludeListStub extends Stub implements ExcludeList {

    /**
     * Gives the base stub the interface identifier. Each operation later pairs this identifier
     * with names such as "filter" and "filter$task" to form its method identifiers.
     */
    public ExcludeListStub(ApiProvider provider, TypeConverter converter,
        StubConfigurationBase config) {
        super(provider, converter, 
            new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.settings.firewall.security.exclude_list"), 
            config);
    }

    /**
     * Delegates to the main constructor with null in place of the type converter.
     */
    public ExcludeListStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only captures the required intent path. Nothing is sent until invoke is called on the
     * returned object.
     */
    public FilterInvocation filter(String intentPath) {
        return new FilterInvocationImpl(intentPath);
    }

    /**
     * Holds the state for one filter call. The required intent path is set in the constructor, and
     * the optional deep check and enforcement point path are added later through the chained
     * setters.
     */
    private class FilterInvocationImpl implements FilterInvocation {

        /**
         * Method ids, input and output types and error list for filter. They are fixed in the
         * constructor and reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        /**
         * Collects argument values keyed by wire field name. It is passed by reference to each
         * Invoker this object creates.
         */
        private StructValueBuilder structBuilder;

        private FilterInvocationImpl(String intentPath) {
            // The second identifier, with the "$task" suffix, is the one Invoker.invokeTask calls
            // in place of the plain method id.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "filter"),
                new MethodIdentifier(ifaceId, "filter$task"),
                ExcludeListDefinitions.__filterInput,
                ExcludeListDefinitions.__filterOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The error struct is read only when resolve runs, not when this
                        // invocation object is built. The same pattern is used for the six error
                        // types of every operation here.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            // The builder is typed by the filter input struct, so keys such as "intent_path" must
            // name fields of that struct.
            this.structBuilder = new StructValueBuilder(ExcludeListDefinitions.__filterInput, converter);
            this.structBuilder.addStructField("intent_path", intentPath);
        }

        /**
         * Optional. Adds deep_check to the same builder and returns this, so calls can be chained,
         * for example filter(path).deepCheck(true).invoke(). It must be called before invoke to be
         * part of that call.
         */
        public FilterInvocation deepCheck(Boolean deepCheck) {
            this.structBuilder.addStructField("deep_check", deepCheck);
            return this;
        }

        /**
         * Optional. Adds enforcement_point_path in the same way as deepCheck and also returns this
         * for chaining.
         */
        public FilterInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Passes null as the InvocationConfig to the overload below.
         */
        public CompletionStageFuture<PolicyResourceReference> invoke() {
            return invoke(null);
        }

        /**
         * Wraps the current parameters and builder in a new Invoker. Invoking the same object
         * twice therefore starts two separate calls, each carrying the fields set up to that
         * point.
         */
        public CompletionStageFuture<PolicyResourceReference> invoke(InvocationConfig executionContext) {
            return new Invoker<PolicyResourceReference>(stubParameters, structBuilder)
                .invoke(executionContext);
        }

    }

    /**
     * get takes no arguments, so each call only prepares the get method ids and an empty input
     * builder.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Same shape as FilterInvocationImpl, but without setters, because get has no arguments to
     * add.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Same six error types as filter. Only the method names and the get input and output
            // definitions differ.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ExcludeListDefinitions.__getInput,
                ExcludeListDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            // No addStructField calls follow, so the get input is sent with no fields set.
            this.structBuilder = new StructValueBuilder(ExcludeListDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<PolicyExcludeList> invoke() {
            return invoke(null);
        }

        /**
         * The future yields a PolicyExcludeList, read through the get output type.
         */
        public CompletionStageFuture<PolicyExcludeList> invoke(InvocationConfig executionContext) {
            return new Invoker<PolicyExcludeList>(stubParameters, structBuilder)
                .invoke(executionContext);
        }

    }

    /**
     * get_0 has the same shape and return type as get. It differs only in its method names "get_0"
     * and "get_0$task" and its own input and output definitions.
     */
    public Get0Invocation get0() {
        return new Get0InvocationImpl();
    }

    private class Get0InvocationImpl implements Get0Invocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Get0InvocationImpl() {
            // Uses the get_0 method ids, so this call reaches a separate remote operation from
            // get.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_0"),
                new MethodIdentifier(ifaceId, "get_0$task"),
                ExcludeListDefinitions.__get0Input,
                ExcludeListDefinitions.__get0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            // As with get, the input builder is left empty.
            this.structBuilder = new StructValueBuilder(ExcludeListDefinitions.__get0Input, converter);
        }

        public CompletionStageFuture<PolicyExcludeList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyExcludeList> invoke(InvocationConfig executionContext) {
            return new Invoker<PolicyExcludeList>(stubParameters, structBuilder)
                .invoke(executionContext);
        }

    }

    /**
     * patch sends a whole PolicyExcludeList and its future carries Void. update below takes the
     * same argument but returns a list.
     */
    public PatchInvocation patch(PolicyExcludeList policyExcludeList) {
        return new PatchInvocationImpl(policyExcludeList);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The list is the only argument, so the constructor stores it and there are no optional
         * setters.
         */
        private PatchInvocationImpl(PolicyExcludeList policyExcludeList) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                ExcludeListDefinitions.__patchInput,
                ExcludeListDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            this.structBuilder = new StructValueBuilder(ExcludeListDefinitions.__patchInput, converter);
            // The list is stored under the policy_exclude_list key of the patch input struct.
            this.structBuilder.addStructField("policy_exclude_list", policyExcludeList);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void output type: the future completes with no value once the call finishes.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig executionContext) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(executionContext);
        }

    }

    /**
     * update takes the same argument as patch, but its future yields a PolicyExcludeList read
     * through the update output type.
     */
    public UpdateInvocation update(PolicyExcludeList policyExcludeList) {
        return new UpdateInvocationImpl(policyExcludeList);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(PolicyExcludeList policyExcludeList) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ExcludeListDefinitions.__updateInput,
                ExcludeListDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            this.structBuilder = new StructValueBuilder(ExcludeListDefinitions.__updateInput, converter);
            // Same field key as patch, but checked against the update input struct.
            this.structBuilder.addStructField("policy_exclude_list", policyExcludeList);
        }

        public CompletionStageFuture<PolicyExcludeList> invoke() {
            return invoke(null);
        }

        /**
         * Same path as the other invocations: a new Invoker for each call, using this object's
         * parameters and builder.
         */
        public CompletionStageFuture<PolicyExcludeList> invoke(InvocationConfig executionContext) {
            return new Invoker<PolicyExcludeList>(stubParameters, structBuilder)
                .invoke(executionContext);
        }

    }

    /**
     * Runs one remote call for an invocation object. It keeps no state beyond the parameters and
     * builder passed in, and T is the result type the output definition decodes to.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The stub's invokeMethodAsync reports to asyncCallback, the factory ties that callback to
         * res, and the caller sees res through the returned CompletionStageFuture. The result or a
         * declared error therefore arrives through the future, not as a return value of this
         * method.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            // Created first because the factory binds the callback to this future before the call
            // is made.
            final CompletableFuture<T> res = new CompletableFuture<T>();

            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Passes the plain method id with the full output type and throws clause, so the reply
            // is decoded straight into T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, executionContext, stubParameters.getInputType(),
                stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            // Wraps res so the caller gets the CompletionStageFuture type the invocation
            // interfaces promise.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant. It calls the "$task" method id, and the direct reply is decoded as a
         * string rather than as T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // getTaskCallback takes res and the real output type, which lets the callback complete
            // res with a Task<T> built from the string reply.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            // StringType replaces the operation's output type here, while the input type and
            // throws clause stay the same as for the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, executionContext, stubParameters.getInputType(),
                new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
