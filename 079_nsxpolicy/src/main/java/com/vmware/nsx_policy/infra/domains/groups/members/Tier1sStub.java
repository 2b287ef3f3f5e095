/*
 * Client-side binding for the list call of the Tier-1 group-members service. list(domainId,
 * groupId) creates a ListInvocationImpl that writes both ids into a StructValueBuilder typed by
 * Tier1sDefinitions.__listInput. The optional setters add further fields to that builder and
 * return the same object. invoke() passes the builder and a fixed request description to an
 * Invoker, which starts invokeMethodAsync on the base stub and returns a future completed by the
 * callback. No request leaves before invoke(), and each invoke() sends the fields present at that
 * moment.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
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
 * List all Tier-1 members present in this group.
 */
public class Tier1sStub extends Stub implements Tier1s {

    /**
     * Constructor to create a stub for interface {@link Tier1s}.
     *
     * @param provider the ApiProvider through which operations are invoked.
     * @param typeConverter the type converter which should be used to convert operation parameters and output
     *                      in this stub into {@link com.vmware.vapi.data.DataValue DataValue} and back.
     * @param config stub configuration.
     */
    public Tier1sStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier comes from the Tier-1 service id. The method ids built later
        // through ifaceId are tied to it.
        super(provider, typeConverter, new InterfaceIdentifier(Tier1sTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Convenience constructor to create a stub for interface {@link Tier1s} without a type converter.
     *
     * @param provider the ApiProvider through which operations are invoked.
     * @param config stub configuration.
     */
    public Tier1sStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter, so both
        // constructors register the same service id and configuration.
        this(provider, null, config);
    }

    /**
     * Each call returns a new invocation, so optional settings on one list request stay separate
     * from any other.
     */
    public ListInvocation list(String domainId, String groupId) {
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * Describes one list request. The request description never changes, while the input struct
     * grows with each setter, and every setter returns this.
     */
    private class ListInvocationImpl implements Tier1s.ListInvocation{

        /**
         * Holds the plain and "$task" method ids, the input and output types from
         * Tier1sDefinitions, and the error structs the call may raise.
         */
        private StubParameters stubParameters;
        /**
         * Begins with domain_id and group_id and gains a field for each optional setter. Every
         * Invoker receives this same instance, so values set before one invoke stay in place for
         * another invoke on this object.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String domainId, String groupId){
            // Six standard error structs make up the throws clause: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found. Each
            // TypeReference defers looking up its struct until resolve() is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(Tier1sStub.this.ifaceId, "list"),
                    new MethodIdentifier(Tier1sStub.this.ifaceId, "list$task"),
                    Tier1sDefinitions.__listInput,
                    Tier1sDefinitions.__listOutput,
                    (new ThrowsClauseBuilder()).
                        add(new TypeReference<StructType>(){

                            public StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }}).
                        add(new TypeReference<StructType>(){

                            public StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }}).
                        add(new TypeReference<StructType>(){

                            public StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }}).
                        add(new TypeReference<StructType>(){

                            public StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }}).
                        add(new TypeReference<StructType>(){

                            public StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }}).
                        add(new TypeReference<StructType>(){

                            public StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}).
                        build()                    );
            // Builds against the input struct in Tier1sDefinitions and uses the converter
            // inherited from the base stub to turn the Java arguments into data values.
            structBuilder = new StructValueBuilder(Tier1sDefinitions.__listInput, Tier1sStub.this.converter);
                // Keys match the field names registered in Tier1sDefinitions.__listInputInit.
                // These two are the non-optional fields that fill the path placeholders.
                structBuilder.addStructField("domain_id", domainId);
                structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Each setter below writes one optional field and returns this. For example, list(d,
         * g).sortBy("x").sortAscending(true) adds "sort_by" and "sort_ascending" before invoke.
         */
        public ListInvocation cursor(String cursor){
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation enforcementPointPath(String enforcementPointPath){
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects){
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The Long is stored under "page_size", which Tier1sDefinitions types as an IntegerType.
         */
        public ListInvocation pageSize(Long pageSize){
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same as invoke with a null InvocationConfig, meaning no per-call settings.
         */
        public CompletionStageFuture<PolicyGroupMembersListResult> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<PolicyGroupMembersListResult> invoke(InvocationConfig invocationConfig){
            // Creates a new Invoker for each call that shares this object's stubParameters and
            // structBuilder. The result type is fixed to PolicyGroupMembersListResult.
            return (new Invoker<PolicyGroupMembersListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Runs a stored request on the enclosing stub without blocking. T is the Java result type the
     * callback hands to the future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker (StubParameters stubParameters,
                 StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig){
            // res stays pending until the callback from AsyncCallbackFactory delivers a result or
            // an error reported by the base stub.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the declared output type, so the future gets the
            // decoded list result.
            Tier1sStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wraps the CompletableFuture in the CompletionStageFuture type that the invocation
            // methods return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares the reply as a String through
         * StringType, in place of the real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the real output type separately, because the call itself
            // is declared to return a String. res is completed with the resulting Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            Tier1sStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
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
