/*
 * Client-side binding that turns each redirection policy operation into an asynchronous vAPI call.
 * Each public operation only builds and returns a per-call invocation object, and nothing is sent
 * until invoke is called on it. The invocation's constructor fixes the method identifiers, the
 * input and output types and six standard error types in a StubParameters. It also starts a
 * StructValueBuilder holding the path arguments, to which the list setters add optional fields.
 * invoke passes both to the shared Invoker, which calls the inherited invokeMethodAsync and
 * completes a CompletableFuture through a callback, handing the caller a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.RedirectionPolicy;
import com.vmware.nsx_policy.model.RedirectionPolicyListResult;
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
 * This class implements the {@link RedirectionPolicies} interface.
 */
public class RedirectionPoliciesStub extends Stub implements RedirectionPolicies {

    /**
     * Registers this stub with the Stub base under the redirection_policies interface identifier;
     * every MethodIdentifier built below pairs the inherited ifaceId with an operation name.
     */
    public RedirectionPoliciesStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.redirection_policies"),
            config);
    }

    /**
     * Convenience form that passes a null TypeConverter to the full constructor; the inner classes
     * still read the inherited converter field when they build request structures.
     */
    public RedirectionPoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    /**
     * Returns an unsent DeleteInvocation; the two identifiers are written into its request
     * structure right away, and the remote call happens only when invoke is called.
     */
    @Override
    public DeleteInvocation delete(String domainId, String redirectionPolicyId) {
        return new DeleteInvocationImpl(domainId, redirectionPolicyId);
    }
    /**
     * Per-call state for delete: the call description and the request structure are both fixed in
     * the constructor and reused by every invoke on this object.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
         /**
          * Describes the delete call: the plain name for direct calls, delete$task for the task
          * form used by Invoker.invokeTask, the input and output types, and the errors it may
          * report (invalidRequest, timedOut, unauthorized, serviceUnavailable,
          * internalServerError, notFound).
          */
         private DeleteInvocationImpl(String domainId,
                                      String redirectionPolicyId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                RedirectionPoliciesDefinitions.__deleteInput,
                RedirectionPoliciesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()    
                    .add(new TypeReference<StructType>()
                    {
                        // Each anonymous TypeReference reads its standard error structure only
                        // when resolve is called, not when the throws clause is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by __deleteInput and uses the inherited converter, so the field
            // names added next must match that input definition.
            structBuilder = new StructValueBuilder(
                    RedirectionPoliciesDefinitions.__deleteInput,
                    converter);
            // domain_id and redirection_policy_id are the only fields a delete request gets.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("redirection_policy_id", redirectionPolicyId);
        }


        /**
         * No-argument form; passes a null InvocationConfig to the overload below.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * A new Invoker is made per call but the same structBuilder is shared, so invoking this
         * object twice sends the same fields twice.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<Void>(
                stubParameters,
                structBuilder).invoke(invocationConfig);
        }

    }




    /**
     * Same shape as delete, but the returned invocation resolves to a RedirectionPolicy instead of
     * Void.
     */
    @Override
    public GetInvocation get(String domainId, String redirectionPolicyId) {
        return new GetInvocationImpl(domainId, redirectionPolicyId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
         /**
          * Same error list as delete; only the method names get and get$task and the __getInput
          * and __getOutput types differ.
          */
         private GetInvocationImpl(String domainId,
                                      String redirectionPolicyId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                RedirectionPoliciesDefinitions.__getInput,
                RedirectionPoliciesDefinitions.__getOutput,
                new ThrowsClauseBuilder()    
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Typed by __getInput; like delete, the request carries just the two path fields added
            // below.
            structBuilder = new StructValueBuilder(
                    RedirectionPoliciesDefinitions.__getInput,
                    converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("redirection_policy_id", redirectionPolicyId);
        }


        @Override
        public CompletionStageFuture<RedirectionPolicy> invoke() {
            return invoke(null);
        }
        
        /**
         * T is RedirectionPolicy here, matching the __getOutput type recorded in stubParameters.
         */
        @Override
        public CompletionStageFuture<RedirectionPolicy> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<RedirectionPolicy>(
                stubParameters,
                structBuilder).invoke(invocationConfig);
        }

    }




    /**
     * Unlike list0, this listing takes no domain, so its request starts with no fields and only
     * the chained setters add any.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
         /**
          * Builds the list call description with the same six error types; the operation names are
          * list and list$task, with __listInput and __listOutput.
          */
         private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                RedirectionPoliciesDefinitions.__listInput,
                RedirectionPoliciesDefinitions.__listOutput,
                new ThrowsClauseBuilder()    
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.notFound;
                        }
                    })
                    .build());
            // No field is added here, so a list invoked without any setter sends a structure with
            // no fields set.
            structBuilder = new StructValueBuilder(
                    RedirectionPoliciesDefinitions.__listInput,
                    converter);
        }

        
        /**
         * Each setter adds one field to the shared builder and returns this so calls chain, e.g.
         * list().pageSize(50L).cursor(c).invoke().
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        /**
         * Setters only affect invoke calls made after them, because the builder is handed to
         * invokeMethodAsync at invoke time.
         */
        @Override
        public ListInvocation includeRuleCount(Boolean includeRuleCount) {
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }
        
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        /**
         * page_size is passed as a boxed Long, the same way the Boolean flags and String fields
         * are passed as objects.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * No-argument form; passes a null InvocationConfig to the overload below.
         */
        @Override
        public CompletionStageFuture<RedirectionPolicyListResult> invoke() {
            return invoke(null);
        }
        
        /**
         * Resolves to a RedirectionPolicyListResult, the same result type list0 uses.
         */
        @Override
        public CompletionStageFuture<RedirectionPolicyListResult> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<RedirectionPolicyListResult>(
                stubParameters,
                structBuilder).invoke(invocationConfig);
        }

    }




    /**
     * Domain-scoped listing, sent under the operation name list_0 rather than list.
     */
    @Override
    public List0Invocation list0(String domainId) {
        return new List0InvocationImpl(domainId);
    }
    private class List0InvocationImpl implements List0Invocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
         /**
          * Same six error types as list; the method names are list_0 and list_0$task, with the
          * __list0Input and __list0Output types.
          */
         private List0InvocationImpl(String domainId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_0"),
                new MethodIdentifier(ifaceId, "list_0$task"),
                RedirectionPoliciesDefinitions.__list0Input,
                RedirectionPoliciesDefinitions.__list0Output,
                new ThrowsClauseBuilder()    
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(
                    RedirectionPoliciesDefinitions.__list0Input,
                    converter);
            // domain_id is the only field fixed at construction; the setters below add the
            // optional fields under the same names as in list.
            structBuilder.addStructField("domain_id", domainId);
        }

        
        /**
         * Same setters as ListInvocationImpl, but they return List0Invocation so a chain keeps the
         * domain-scoped type.
         */
        @Override
        public List0Invocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        @Override
        public List0Invocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        @Override
        public List0Invocation includeRuleCount(Boolean includeRuleCount) {
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }
        
        @Override
        public List0Invocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        @Override
        public List0Invocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        @Override
        public List0Invocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        @Override
        public List0Invocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        @Override
        public CompletionStageFuture<RedirectionPolicyListResult> invoke() {
            return invoke(null);
        }
        
        /**
         * Each call builds a new Invoker over the shared builder, so every field set so far goes
         * with the request.
         */
        @Override
        public CompletionStageFuture<RedirectionPolicyListResult> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<RedirectionPolicyListResult>(
                stubParameters,
                structBuilder).invoke(invocationConfig);
        }

    }




    /**
     * Builds a patch request that carries the whole RedirectionPolicy as one field; the call
     * completes with no value.
     */
    @Override
    public PatchInvocation patch(String domainId, String redirectionPolicyId,
            RedirectionPolicy redirectionPolicy) {
        return new PatchInvocationImpl(domainId, redirectionPolicyId, redirectionPolicy);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
         /**
          * Method names patch and patch$task with __patchInput and __patchOutput; the error list
          * matches the other operations.
          */
         private PatchInvocationImpl(String domainId,
                                      String redirectionPolicyId,
                                      RedirectionPolicy redirectionPolicy) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                RedirectionPoliciesDefinitions.__patchInput,
                RedirectionPoliciesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()    
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(
                    RedirectionPoliciesDefinitions.__patchInput,
                    converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("redirection_policy_id", redirectionPolicyId);
            // The policy object goes in as a single field named redirection_policy, next to the
            // two path fields.
            structBuilder.addStructField("redirection_policy", redirectionPolicy);
        }


        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * Typed Void, so a successful patch gives the caller no payload, unlike update.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<Void>(
                stubParameters,
                structBuilder).invoke(invocationConfig);
        }

    }




    /**
     * Takes the same three inputs as patch, but the call resolves to a RedirectionPolicy.
     */
    @Override
    public UpdateInvocation update(String domainId, String redirectionPolicyId,
            RedirectionPolicy redirectionPolicy) {
        return new UpdateInvocationImpl(domainId, redirectionPolicyId, redirectionPolicy);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
         /**
          * Method names update and update$task with __updateInput and __updateOutput; errors are
          * the same six standard types.
          */
         private UpdateInvocationImpl(String domainId,
                                      String redirectionPolicyId,
                                      RedirectionPolicy redirectionPolicy) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                RedirectionPoliciesDefinitions.__updateInput,
                RedirectionPoliciesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()    
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>()
                    {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors
                              .StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(
                    RedirectionPoliciesDefinitions.__updateInput,
                    converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("redirection_policy_id", redirectionPolicyId);
            // Like patch, the policy is added as one redirection_policy field after the path
            // fields.
            structBuilder.addStructField("redirection_policy", redirectionPolicy);
        }


        @Override
        public CompletionStageFuture<RedirectionPolicy> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<RedirectionPolicy> invoke(InvocationConfig invocationConfig) {
            
            // T is RedirectionPolicy, taken from the __updateOutput type stored in stubParameters.
            return new Invoker<RedirectionPolicy>(
                stubParameters,
                structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Binds one StubParameters and one request builder to a single asynchronous call on the
     * enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Sends the direct form of the call under the plain method id, with the recorded input,
         * output and throws types.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the one the caller ends up waiting on through the returned wrapper.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory is what completes res when the remote call
            // reports a result or an error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the enclosing stub's inherited invokeMethodAsync, so the stub's ApiProvider and
            // configuration apply to every call.
            RedirectionPoliciesStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The wrapper is returned as soon as invokeMethodAsync returns; the caller reads the
            // outcome from it.
            return new CompletionStageFuture<T>(res);
        }


        /**
         * Sends the $task form of the same operation instead of the direct one.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the real output type, which it needs to build the Task<T>
            // result for res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The remote call here is declared to return a StringType, not the operation's own
            // output type.
            RedirectionPoliciesStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }

    }

}
