/*
 * Client binding for listing a project's firewall flood protection profile binding maps. list
 * stores the org and project ids in a new ListInvocationImpl, whose setters add optional query
 * fields to the same input struct. invoke then passes that struct to the Stub base class's
 * invokeMethodAsync. It sends it together with the method ids, the types from
 * FirewallFloodProtectionProfileBindingMapsDefinitions and six standard error types. The result
 * arrives as a CompletionStageFuture of the list result, so all parameters must be set before
 * invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMapListResult;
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

public class FirewallFloodProtectionProfileBindingMapsStub extends Stub implements FirewallFloodProtectionProfileBindingMaps {
    public FirewallFloodProtectionProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name here becomes ifaceId, which both the "list" and "list$task" method
        // ids are built from.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.firewall_flood_protection_profile_binding_maps"), config);
    }

    public FirewallFloodProtectionProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        // For callers without their own TypeConverter; null is forwarded as the converter.
        this(provider, null, config);
    }

    @Override
    public ListInvocation list(String orgId, String projectId) {
        // Only the two path identifiers are required; every query option is added afterwards on
        // the returned object.
        return new ListInvocationImpl(orgId, projectId);
    }


    /**
     * Carries one list request: the StubParameters fix the target method, types and errors, and
     * the StructValueBuilder gathers field values. Both live for the whole object and are reused
     * by each invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId) {
            // The input and output types come from the Definitions class, whose __listDef turns
            // org_id and project_id into path segments and the other fields into query parameters.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(FirewallFloodProtectionProfileBindingMapsStub.this.ifaceId, "list"),
                new MethodIdentifier(FirewallFloodProtectionProfileBindingMapsStub.this.ifaceId, "list$task"),
                FirewallFloodProtectionProfileBindingMapsDefinitions.__listInput,
                FirewallFloodProtectionProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error struct is reached through an anonymous TypeReference whose
                        // resolve returns the standard definition. The list covers invalid
                        // request, timed out, unauthorized, service unavailable, internal server
                        // error and not found.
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
            // The builder uses __listInput as its template, so its field names are the keys
            // declared there, such as "org_id" and "page_size".
            this.structBuilder = new StructValueBuilder(FirewallFloodProtectionProfileBindingMapsDefinitions.__listInput, FirewallFloodProtectionProfileBindingMapsStub.this.converter);
            // The ids go into the builder without a null check; a null value is handed on as it
            // is.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Opaque cursor to be used for getting next page of records
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Every setter records one optional field in the shared builder and returns this for
            // chaining, e.g. list(o, p).pageSize(100L).sortBy(field).invoke(). Setters called
            // after invoke change what a later invoke on this object sends.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Include objects marked for deletion in results
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Comma separated list of fields that should be included in query result
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Maximum number of results to return in this page
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long given here fills a field that __listInput declares as an optional
            // IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * If true, results are sorted in ascending order
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Field by which records are sorted
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<PolicyFirewallFloodProtectionProfileBindingMapListResult> invoke() {
            // Equivalent to invoke(InvocationConfig) with a null config; the fields gathered so
            // far are used as they are.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyFirewallFloodProtectionProfileBindingMapListResult> invoke(InvocationConfig config) {
            // Each invoke builds its own Invoker but hands it this object's shared parameters and
            // builder.
            Invoker<PolicyFirewallFloodProtectionProfileBindingMapListResult> invoker = new Invoker<PolicyFirewallFloodProtectionProfileBindingMapListResult>(this.stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Generic bridge from a prepared request to the enclosing stub's invokeMethodAsync. It can run
     * either the plain method or its "$task" form. It keeps only the references passed to its
     * constructor.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // An empty CompletableFuture is made, AsyncCallbackFactory builds a callback from it,
            // and the asynchronous call is started with that callback. The caller gets the same
            // future wrapped in a CompletionStageFuture.
            CompletableFuture<T> futureObject = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(futureObject);
            FirewallFloodProtectionProfileBindingMapsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(futureObject);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> futureObject = new CompletableFuture<Task<T>>();
            // The task form calls the "list$task" id with a StringType raw output. The list result
            // type is given to getTaskCallback instead, so the future holds a Task of T rather
            // than T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(futureObject, this.stubParameters.getOutputType());
            FirewallFloodProtectionProfileBindingMapsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(futureObject);
        }
    }

}
