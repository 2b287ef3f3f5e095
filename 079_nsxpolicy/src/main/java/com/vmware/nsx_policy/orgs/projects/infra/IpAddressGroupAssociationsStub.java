/*
 * Turns a Java call that lists the groups associated with an IP address into an asynchronous
 * remote API call. list creates a ListInvocationImpl, which stores the three path values in a
 * StructValueBuilder shaped by the list input definition. The optional setters add more fields to
 * that same builder, and invoke hands the builder to an Invoker. The Invoker links the
 * callback-based invokeMethodAsync inherited from Stub to a CompletableFuture and returns it
 * wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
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
 * <p>Interface to manage NSGroups associated to an IP Address.
 */
public class IpAddressGroupAssociationsStub extends Stub implements IpAddressGroupAssociations {

    /**
     * Passes the provider, converter and configuration to Stub, together with the fixed interface
     * identifier for this service.
     */
    public IpAddressGroupAssociationsStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.ip_address_group_associations"),
                config);
    }

    public IpAddressGroupAssociationsStub(ApiProvider provider, StubConfigurationBase config) {
        // Shorter form that supplies no type converter, passing null to the three-argument
        // constructor.
        this(provider, null, config);
    }


    /**
     * Only gathers arguments; no remote call is made until invoke is called on the returned
     * object.
     */
    public IpAddressGroupAssociations.ListInvocation list(String orgId, String projectId,
            String ipAddress) {
        return new ListInvocationImpl(orgId, projectId, ipAddress);
    }

    /**
     * Per-call request builder: one instance owns one StructValueBuilder, so the path values and
     * every optional field set on it go into the same input struct.
     */
    private class ListInvocationImpl implements IpAddressGroupAssociations.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String ipAddress) {
            // Pairs the plain list method with its list$task variant, the input and output types
            // from the definitions class, and the six standard errors the call may report.
            this.stubParameters = new StubParameters
                    (new MethodIdentifier(ifaceId, "list"),
                           new MethodIdentifier(ifaceId, "list$task"),
                    IpAddressGroupAssociationsDefinitions.__listInput,
                    IpAddressGroupAssociationsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()

                    .add(new TypeReference<StructType>() {
                         // Each error type is wrapped in a TypeReference, so its struct definition
                         // is fetched only when resolve is called.
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                         }
                     }, 
                     new Integer[0])

                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                         }
                     }, 
                     new Integer[0])

                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                         }
                     }, 
                     new Integer[0])

                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                         }
                     }, 
                     new Integer[0])

                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                         }
                     }, 
                     new Integer[0])

                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                         }
                     }, 
                     new Integer[0])

                    .build()
            );
            this.structBuilder = new StructValueBuilder(
                      IpAddressGroupAssociationsDefinitions.__listInput, converter);
            // Required path values are added at construction, so they are present even if no
            // optional setter is ever called.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("ip_address", ipAddress);
        }

        public IpAddressGroupAssociations.ListInvocation cursor(String cursor) {
            // Each optional setter writes one field into the shared builder and returns this, so
            // calls chain, e.g. list(o, p, ip).pageSize(50L).sortBy(s).invoke(); an option whose
            // setter is never called is simply not added.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public IpAddressGroupAssociations.ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public IpAddressGroupAssociations.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public IpAddressGroupAssociations.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public IpAddressGroupAssociations.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public IpAddressGroupAssociations.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public IpAddressGroupAssociations.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoke() {
            // Same as invoke with a null InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoke (
               InvocationConfig config) {
            // A new Invoker is made per call, but it shares this object's builder, so fields set
            // after one invoke are also seen by any later invoke on the same object.
            return new Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult>( this.stubParameters,  this.structBuilder).invoke(config);
        }
    }
    
    /**
     * Generic bridge from the inherited callback-style invokeMethodAsync to a future; T is the
     * result type of the operation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;        
        }
        
        public CompletionStageFuture<T> invoke (InvocationConfig config) {
            // The future is created first so that the callback made by AsyncCallbackFactory can
            // complete it; the caller gets the wrapped future, which settles when that callback
            // completes res.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Same flow for the task form: it calls the $task method id and declares the immediate
         * result as a string. The callback is given the real output type to build the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask (InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
    
}
