/*
 * Client-side binding for one remote "get" operation that returns a DhcpServerStatus. The stub's
 * get method puts the four required identifiers into a new invocation object. That object's
 * setters add optional fields to the same input struct. invoke then passes the struct, the method
 * identifiers, the input and output types and the declared error types to the base Stub's
 * invokeMethodAsync. Nothing is sent until invoke is called, and the result comes back through a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerStatus;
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

public class StatusStub extends Stub implements Status {
    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface identifier becomes ifaceId, which names both the "get" and "get$task"
        // methods below. Changing the string changes which remote methods every invocation
        // targets.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs.status"), config);
    }

    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        // Convenience form for callers without a TypeConverter: it forwards null as the converter
        // to the three-argument constructor.
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String orgId, String projectId, String configId, String connectivityPath) {
        // Every call returns a separate invocation object, so requests built in parallel do not
        // share fields.
        return new GetInvocationImpl(orgId, projectId, configId, connectivityPath);
    }


    /**
     * Holds one request while it is being built. The StubParameters say which method to call and
     * how to map its types and errors. The StructValueBuilder collects the input values. Both are
     * created once in the constructor and reused by every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String configId, String connectivityPath) {
            // Bundles what the base stub needs for each call: the plain method id, the "$task"
            // variant id, the input and output types from StatusDefinitions, and the throws
            // clause.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(StatusStub.this.ifaceId, "get"),
                new MethodIdentifier(StatusStub.this.ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits behind an anonymous TypeReference whose resolve
                        // returns the standard error struct. Six are registered here: invalid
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
            // The builder is tied to StatusDefinitions.__getInput and to the enclosing stub's
            // converter. The snake_case names below and in the setters are the struct field names,
            // not the Java parameter names.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, StatusStub.this.converter);
            // The required identifiers are written straight away and are not checked for null
            // here.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("config_id", configId);
            this.structBuilder.addStructField("connectivity_path", connectivityPath);
        }

        /**
         * Opaque cursor to be used for getting next page of records
         */
        @Override
        public GetInvocation cursor(String cursor) {
            // Each setter writes one optional field into the shared builder and returns this, so
            // calls chain, e.g. get(o, p, c, path).cursor(next).pageSize(50L).invoke(). A setter
            // called after invoke affects any later invoke on this object.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Path of the enforcement point
         */
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * Include objects marked for deletion in results
         */
        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Comma separated list of fields that should be included in query result
         */
        @Override
        public GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Maximum number of results to return in this page
         */
        @Override
        public GetInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * If true, results are sorted in ascending order
         */
        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Field by which records are sorted
         */
        @Override
        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<DhcpServerStatus> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DhcpServerStatus> invoke(InvocationConfig config) {
            // A new Invoker is made per call, but it shares this object's stubParameters and
            // structBuilder. Two invokes with no setter calls between them therefore send the same
            // input.
            Invoker<DhcpServerStatus> invoker = new Invoker<DhcpServerStatus>(this.stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Generic helper that starts the call on the enclosing stub, either as the plain method or as
     * its "$task" variant. Both of its fields are references handed in by the invocation object.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // An empty CompletableFuture is created and AsyncCallbackFactory builds a callback
            // from it. invokeMethodAsync then starts with that callback, and the same future is
            // returned wrapped in a CompletionStageFuture.
            CompletableFuture<T> futureObject = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(futureObject);
            StatusStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(futureObject);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> futureObject = new CompletableFuture<Task<T>>();
            // The task variant targets the "get$task" id and declares String as the raw output
            // type. The real output type goes to getTaskCallback instead, so the returned future
            // holds a Task of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(futureObject, this.stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(futureObject);
        }
    }

}
