/*
 * Client stub for the group-service-associations list operation. list() returns a builder that
 * immediately stores the three required arguments in a StructValueBuilder shaped by
 * GroupServiceAssociationsDefinitions.__listInput. Each optional setter writes one more field into
 * that same builder and returns it, which allows chaining. invoke() passes the collected struct,
 * method identifiers, input and output types, and the declared error types through Invoker to the
 * inherited invokeMethodAsync, then returns a future that a callback completes. Because the
 * builder is mutable, setters take effect only if they are called before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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

public class GroupServiceAssociationsStub extends Stub implements GroupServiceAssociations {
    /**
     * Both method identifiers are built from the ifaceId given here, so this string determines
     * which service the calls target.
     */
    public GroupServiceAssociationsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.group_service_associations"), config);
    }
    
    /**
     * Delegates with no TypeConverter. The converter is later handed to each StructValueBuilder.
     */
    public GroupServiceAssociationsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }
    
    //-------- Operation methods --------
    @Override
    public GroupServiceAssociations.ListInvocation list(String orgId, String projectId, String intentPath) {
        // Each call creates a new builder, so separate invocations share no field values.
        return new ListInvocationImpl(orgId, projectId, intentPath);
    }
    
    //-------- Invocation builders --------
    private class ListInvocationImpl implements GroupServiceAssociations.ListInvocation {
        /**
         * Built once per builder. It holds the "list" and "list$task" method ids, the input and
         * output types, and the throws clause.
         */
        private StubParameters stubParameters;
        /**
         * Collects the argument values under their input field names until invoke sends them.
         */
        private StructValueBuilder structBuilder;
        
        private ListInvocationImpl(String orgId, String projectId, String intentPath) {
            // The throws clause names six standard error structs that a failed call can be mapped
            // to. Each one is wrapped in a TypeReference, so it is resolved only when needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), GroupServiceAssociationsDefinitions.__listInput, GroupServiceAssociationsDefinitions.__listOutput, new ThrowsClauseBuilder()            .add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
            .build());
            // Uses the converter field inherited from Stub, which is null when the two-argument
            // constructor was used.
            structBuilder = new StructValueBuilder(GroupServiceAssociationsDefinitions.__listInput, converter);
            // These names must match the keys in __listInput, because the builder is typed by that
            // struct.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("intent_path", intentPath);
        }
        
        /**
         * Typical chaining looks like list(org, project, path).cursor(c).pageSize(50L).invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        /**
         * Takes a Long to carry the IntegerType field page_size.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        public ListInvocation serviceType(String serviceType) {
            structBuilder.addStructField("service_type", serviceType);
            return this;
        }
        
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        
        /**
         * Invokes the actual operation represented by this invocation
         * builder.
         * @return The return value of the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoke() {
            // Uses no per-call InvocationConfig.
            return invoke(null);
        }
        
        /**
         * Invokes the actual operation represented by this invocation
         * builder.
         * @param config The stub configuration settings.
         * @return The return value of the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoke(InvocationConfig config) {
            // A fresh Invoker wraps the same structBuilder. Calling invoke twice therefore sends
            // whatever fields are set at the time of each call.
            return new Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    //-------- Helper class for invoking method --------
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invokes the method asynchronously.
         *
         * @param config The stub configuration settings.
         * @return A future completed with the result of the operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback from AsyncCallbackFactory completes res with the result or with one of
            // the declared errors. The caller receives res wrapped as a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
            // invokeMethodAsync is inherited from Stub and receives everything needed to serialize
            // the input and decode the output.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Targets the "list$task" method id and expects a String on the wire. getTaskCallback
         * receives the real output type so it can build the Task<T> from that String result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
    
}
