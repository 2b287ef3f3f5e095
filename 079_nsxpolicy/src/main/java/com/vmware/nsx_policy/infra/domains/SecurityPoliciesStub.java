/*
 * Turns calls on security policies under a domain into remote method calls over the API provider,
 * one for each of six operations: delete, get, list, patch, revise and update. Each public
 * operation method only builds an inner invocation object. That object's constructor records the
 * method identifiers, input and output types and error structs in StubParameters, and loads the
 * required arguments into a StructValueBuilder. Optional setters on the list and revise
 * invocations add more fields to that same builder and return the object for chaining, so they
 * belong before invoke. invoke then passes both to a fresh Invoker, which calls the inherited
 * invokeMethodAsync and returns a future that its callback completes.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.SecurityPolicy;
import com.vmware.nsx_policy.model.SecurityPolicyListResult;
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
 * Stub implementation for the corresponding interface.
 */
public class SecurityPoliciesStub extends Stub implements SecurityPolicies {

    /**
     * Construct a fully qualified stub with specified connector, interface id provider,
     * configuration.
     * @param apiProvider reference to the ApiProvider
     * @param typeConverterSource reference to typeConverterSource
     * @param config Configuration for the stub instance
     */
    public SecurityPoliciesStub(ApiProvider apiProvider, TypeConverter typeConverterSource, StubConfigurationBase config) {
        // The interface identifier given to the superclass becomes ifaceId, which every inner
        // invocation class combines with an operation name to build its MethodIdentifier, so all
        // six operations are addressed under this one interface.
        super(apiProvider, typeConverterSource, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.security_policies"), config);
    }

    /**
     * Construct a fully qualified stub with specified connector and configuration.
     * @param apiProvider Rpc API Provider
     * @param config Configuration for the stub instance
     */
    public SecurityPoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter source, leaving
        // its handling to the superclass.
        this(apiProvider, null, config);
    }

    /**
     * Sends nothing itself; the request goes out only when invoke is called on the returned
     * object.
     */
    public SecurityPolicies.DeleteInvocation
            delete(String domainId, String securityPolicyId) {
        return new SecurityPoliciesStub.DeleteInvocationImpl(domainId, securityPolicyId);
    }

    /**
     * Non-static inner class, so it can read the enclosing stub's ifaceId and converter; the same
     * holds for the other invocation classes below.
     */
    private class DeleteInvocationImpl implements SecurityPolicies.DeleteInvocation
    {
        /**
         * Describes which remote method to call and how to type its input, output and errors; set
         * once in the constructor and reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the named input fields; it is passed to each Invoker, so whatever fields it
         * holds when invoke runs are what that call carries.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String domainId, String securityPolicyId) {
            // Pairs the plain method id with a "$task" variant that only Invoker.invokeTask uses,
            // and lists six standard error structs; each is wrapped in a TypeReference whose
            // resolve looks up the struct definition, so the lookup is deferred to the binding
            // layer.
            stubParameters = new StubParameters(
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "delete"),
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "delete$task"),
                    SecurityPoliciesDefinitions.__deleteInput,
                    SecurityPoliciesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // The builder is bound to the delete input struct type and the stub's converter, and
            // the field names added below must match the field names of that type.
            structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__deleteInput, SecurityPoliciesStub.this.converter);

                                            // Both identifiers are required arguments, so they are
                                            // added right away; delete has no optional setters.
                                            structBuilder.addStructField("domain_id", domainId);
                                            structBuilder.addStructField("security_policy_id", securityPolicyId);
        }

        /**
         * Uses no per-call configuration by passing null to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call; the Void type means the future carries no value on
            // success, only completion or an error.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same shape as delete, but the returned invocation resolves to the fetched SecurityPolicy.
     */
    public SecurityPolicies.GetInvocation
            get(String domainId, String securityPolicyId) {
        return new SecurityPoliciesStub.GetInvocationImpl(domainId, securityPolicyId);
    }

    private class GetInvocationImpl implements SecurityPolicies.GetInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the get input and output definitions with the same six error structs as delete, so
         * the calling code handles errors the same way for both operations.
         */
        private GetInvocationImpl(String domainId, String securityPolicyId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "get"),
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "get$task"),
                    SecurityPoliciesDefinitions.__getInput,
                    SecurityPoliciesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // Built from __getInput, so the same two field names are checked against the get input
            // type rather than the delete one.
            structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__getInput, SecurityPoliciesStub.this.converter);

                                            structBuilder.addStructField("domain_id", domainId);
                                            structBuilder.addStructField("security_policy_id", securityPolicyId);
        }

        /**
         * Without configuration this runs with a null InvocationConfig, like every other
         * no-argument invoke here.
         */
        public CompletionStageFuture<SecurityPolicy> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SecurityPolicy> invoke(InvocationConfig invocationConfig) {
            // The output type from __getOutput, held in stubParameters, is what the binding layer
            // uses to turn the reply into a SecurityPolicy.
            return new Invoker<SecurityPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only the domain is required; paging, filtering and sorting are added later through the
     * chainable setters on the returned object.
     */
    public SecurityPolicies.ListInvocation
            list(String domainId) {
        return new SecurityPoliciesStub.ListInvocationImpl(domainId);
    }

    private class ListInvocationImpl implements SecurityPolicies.ListInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other operations, the constructor adds just one field and relies on the
         * setters below for the rest.
         */
        private ListInvocationImpl(String domainId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "list"),
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "list$task"),
                    SecurityPoliciesDefinitions.__listInput,
                    SecurityPoliciesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__listInput, SecurityPoliciesStub.this.converter);

                                            // Any optional field whose setter is never called is
                                            // simply absent from the builder when invoke runs.
                                            structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Each setter writes one input field and returns this, so calls can be chained, for
         * example list(d).pageSize(50L).sortBy(s).invoke(); the cursor lets the caller ask for a
         * later page of results.
         */
        public SecurityPolicies.ListInvocation
                cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean and passes it to the builder unchanged, including a null.
         */
        public SecurityPolicies.ListInvocation
                includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Another boolean flag; like the others it is sent only when this setter is called.
         */
        public SecurityPolicies.ListInvocation
                includeRuleCount(Boolean includeRuleCount) {
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }

        /**
         * Passes the string as given; it is not split or checked here.
         */
        public SecurityPolicies.ListInvocation
                includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Long rather than int, matching the type this setter hands to the builder for
         * "page_size".
         */
        public SecurityPolicies.ListInvocation
                pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Usually chained with sortBy; each is stored independently and neither depends on the
         * other here.
         */
        public SecurityPolicies.ListInvocation
                sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Records the sort field name as a plain string; no check against known field names
         * happens in this stub.
         */
        public SecurityPolicies.ListInvocation
                sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Setters called after this point still change the shared builder, so a later invoke on
         * the same object sends the added fields.
         */
        public CompletionStageFuture<SecurityPolicyListResult> invoke() {
            return invoke(null);
        }

        /**
         * The result is a SecurityPolicyListResult rather than a bare list, converted using the
         * list output definition.
         */
        public CompletionStageFuture<SecurityPolicyListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SecurityPolicyListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the full SecurityPolicy body along with both identifiers; unlike update, the future it
     * yields carries no value.
     */
    public SecurityPolicies.PatchInvocation
            patch(String domainId, String securityPolicyId, SecurityPolicy securityPolicy) {
        return new SecurityPoliciesStub.PatchInvocationImpl(domainId, securityPolicyId, securityPolicy);
    }

    private class PatchInvocationImpl implements SecurityPolicies.PatchInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Adds three required fields and offers no optional setters, so the constructor fully
         * defines the request.
         */
        private PatchInvocationImpl(String domainId, String securityPolicyId, SecurityPolicy securityPolicy) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "patch"),
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "patch$task"),
                    SecurityPoliciesDefinitions.__patchInput,
                    SecurityPoliciesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__patchInput, SecurityPoliciesStub.this.converter);

                                            structBuilder.addStructField("domain_id", domainId);
                                            structBuilder.addStructField("security_policy_id", securityPolicyId);
                                            // The SecurityPolicy model object is handed to the
                                            // builder as is, together with the converter the
                                            // builder was given above.
                                            structBuilder.addStructField("security_policy", securityPolicy);
        }

        /**
         * Calls the overload below with a null configuration, like the other no-argument invoke
         * methods.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void output means a successful patch completes the future without returning the
            // stored policy.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same three arguments as patch and update, but its invocation also accepts an
     * anchor path and an operation before invoke.
     */
    public SecurityPolicies.ReviseInvocation
            revise(String domainId, String securityPolicyId, SecurityPolicy securityPolicy) {
        return new SecurityPoliciesStub.ReviseInvocationImpl(domainId, securityPolicyId, securityPolicy);
    }

    private class ReviseInvocationImpl implements SecurityPolicies.ReviseInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same error list and field setup as patch, with the revise input and output definitions.
         */
        private ReviseInvocationImpl(String domainId, String securityPolicyId, SecurityPolicy securityPolicy) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "revise"),
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "revise$task"),
                    SecurityPoliciesDefinitions.__reviseInput,
                    SecurityPoliciesDefinitions.__reviseOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__reviseInput, SecurityPoliciesStub.this.converter);

                                                                structBuilder.addStructField("domain_id", domainId);
                                                                structBuilder.addStructField("security_policy_id", securityPolicyId);
                                                                structBuilder.addStructField("security_policy", securityPolicy);
        }

        /**
         * Adds "anchor_path" to the same builder and returns this for chaining; nothing is sent
         * until invoke.
         */
        public SecurityPolicies.ReviseInvocation
                anchorPath(String anchorPath) {
            structBuilder.addStructField("anchor_path", anchorPath);
            return this;
        }

        /**
         * The operation string is passed through without checks; it goes to the server with the
         * other fields.
         */
        public SecurityPolicies.ReviseInvocation
                operation(String operation) {
            structBuilder.addStructField("operation", operation);
            return this;
        }

        /**
         * Unlike patch, revise resolves to a SecurityPolicy, taken from the revise output
         * definition.
         */
        public CompletionStageFuture<SecurityPolicy> invoke() {
            return invoke(null);
        }

        /**
         * Both optional fields are included only if their setters ran before this call.
         */
        public CompletionStageFuture<SecurityPolicy> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SecurityPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but the returned invocation resolves to a SecurityPolicy
     * instead of Void.
     */
    public SecurityPolicies.UpdateInvocation
            update(String domainId, String securityPolicyId, SecurityPolicy securityPolicy) {
        return new SecurityPoliciesStub.UpdateInvocationImpl(domainId, securityPolicyId, securityPolicy);
    }

    private class UpdateInvocationImpl implements SecurityPolicies.UpdateInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Adds the three required fields; update has no optional setters.
         */
        private UpdateInvocationImpl(String domainId, String securityPolicyId, SecurityPolicy securityPolicy) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "update"),
                    new MethodIdentifier(SecurityPoliciesStub.this.ifaceId, "update$task"),
                    SecurityPoliciesDefinitions.__updateInput,
                    SecurityPoliciesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__updateInput, SecurityPoliciesStub.this.converter);

                                            structBuilder.addStructField("domain_id", domainId);
                                            structBuilder.addStructField("security_policy_id", securityPolicyId);
                                            structBuilder.addStructField("security_policy", securityPolicy);
        }

        public CompletionStageFuture<SecurityPolicy> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SecurityPolicy> invoke(InvocationConfig invocationConfig) {
            // The result type comes from the update output definition in stubParameters, which is
            // why the future is typed SecurityPolicy.
            return new Invoker<SecurityPolicy>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Short-lived helper that sends one call from one invocation object's parameters and builder;
     * being an inner class lets it reach the stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor to initialize the inner attributes.
         * @param stubParameters stubParameters
         * @param structBuilder structValue builder
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, gets a callback from AsyncCallbackFactory that
         * completes it, starts the asynchronous call with the plain method id, and returns the
         * future wrapped at once, before any reply arrives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            SecurityPoliciesStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method id and declares the immediate output as a string, while passing
         * the real output type to getTaskCallback so the callback can produce a typed Task for the
         * future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            SecurityPoliciesStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
