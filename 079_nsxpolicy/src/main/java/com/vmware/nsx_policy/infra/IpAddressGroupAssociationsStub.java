/*
 * Client stub for the IP address group associations query. list takes the required IP address and
 * returns a ListInvocation whose setters add optional filter, sort and paging fields to one
 * StructValueBuilder. The builder and the StubParameters both use
 * IpAddressGroupAssociationsDefinitions.__listInput. The parameters also carry __listOutput, the
 * list and list$task method ids and six standard error structs. Invoker passes these to the
 * inherited invokeMethodAsync and completes a CompletableFuture through an AsyncCallback,
 * returning it wrapped in CompletionStageFuture. Setters belong before invoke, since invoke hands
 * this same builder to the request.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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
 * Performs IP Address Groups Associations queries.
 */
public class IpAddressGroupAssociationsStub extends Stub implements IpAddressGroupAssociations {

    public IpAddressGroupAssociationsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id is a literal string here, and ListInvocationImpl builds its
        // MethodIdentifiers from it through the inherited ifaceId.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ip_address_group_associations"), config);
    }

    public IpAddressGroupAssociationsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter; how that is handled is left to the base Stub.
        this(provider, null, config);
    }

    @Override
    public ListInvocation list(String ipAddress) {
        // Returns a new invocation per call, so each query keeps its own builder and settings.
        return new ListInvocationImpl(ipAddress);
    }

    //
    //Invocation classes
    //
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String ipAddress) {
            // list$task is registered alongside list so Invoker.invokeTask can reuse the same
            // parameters; the throws clause lists the six standard error structs the call can
            // report.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"), 
                                                IpAddressGroupAssociationsDefinitions.__listInput,
                                                IpAddressGroupAssociationsDefinitions.__listOutput, 
                                                new ThrowsClauseBuilder()
                                                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                        // Each TypeReference defers looking up its error
                                                        // struct until resolve is called.
                                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                        }})

                                                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                        }})

                                                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                        }})

                                                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                        }})

                                                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                        }})

                                                      .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                        }})

                                                      .build());
            // The builder is keyed by the same __listInput schema whose field names the setters
            // below use; the outer stub's converter maps Java values into it.
            structBuilder = new StructValueBuilder(IpAddressGroupAssociationsDefinitions.__listInput, IpAddressGroupAssociationsStub.this.converter);
            structBuilder.addStructField("ip_address", ipAddress);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter adds one optional field named as in __listInput and returns this so
            // calls chain.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // page_size is declared as IntegerType in __listInput, which carries this Long.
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

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoke() {
            // invoke() is invoke(null), so no InvocationConfig reaches invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call shares this invocation's builder, so invoking twice sends the
            // fields present at each call.
            return new Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Holds only the parameters and builder; both invoke paths hand them to the inherited
     * invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future stays incomplete until the callback from AsyncCallbackFactory reports a
            // result or an error; the returned CompletionStageFuture wraps this same future.
            CompletableFuture<T> callBack = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(callBack);

            // The method id, input and output types and throws clause all come from the
            // StubParameters built in ListInvocationImpl.
            invokeMethodAsync(stubParameters.getMethodId(), 
                              structBuilder, 
                              invocationConfig, 
                              stubParameters.getInputType(), 
                              stubParameters.getOutputType(), 
                              stubParameters.getThrowsClause(), 
                              asyncCallback);

            return new CompletionStageFuture<>(callBack);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> callBack = new CompletableFuture<>();
            // For the task variant the immediate result is typed as a string, while
            // getTaskCallback keeps the real output type to build the Task given to the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(callBack, stubParameters.getOutputType());

            // Sends to list$task rather than list, with the same input struct and error list.
            invokeMethodAsync(stubParameters.getTaskMethodId(), 
                              structBuilder, 
                              invocationConfig, 
                              stubParameters.getInputType(), 
                              (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType(), 
                              stubParameters.getThrowsClause(), 
                              asyncCallback);

            return new CompletionStageFuture<>(callBack);
        }

    }
}
