/*
 * Implements the manager IP pools client by turning each call into a remote vAPI method
 * invocation. get and list each build a fresh invocation object whose constructor records the
 * method identifiers, the input and output type definitions and the error types the call may
 * raise, and collects the call's arguments in a StructValueBuilder. List's chainable setters add
 * optional fields to that same builder. invoke then passes the parameters and builder to an
 * Invoker, which starts invokeMethodAsync and hands back a future that a callback completes.
 * Arguments live in the invocation object, so setters must run before invoke to be sent.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.concurrent.CompletableFuture;

/**
 * Stub for the manager IP pools service.
 * 
 */
@SuppressWarnings("unused")
public class ManagerIpPoolsStub extends com.vmware.vapi.internal.bindings.Stub implements ManagerIpPools {


    /**
     * Constructor to create the stub.
     *
     * @param apiProvider API provider representing the execution chain.
     * @param config      Stub configuration
     */
    public ManagerIpPoolsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter, which the other constructor's documentation says
        // selects the default type converter.
        this(apiProvider, null , config);
    }
    /**
     * Constructor to create the stub.
     *
     * @param apiProvider API provider representing the execution chain.
     * @param converter using a specific type converter 
     *  null means the default type converter.
     * @param config      Stub configuration
     */
    public ManagerIpPoolsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter,
                          com.vmware.vapi.bindings.StubConfigurationBase config) {

        // The interface identifier given to the base stub is what ifaceId supplies when each
        // invocation later builds its method identifiers.
        super(apiProvider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.manager_ip_pools"),
              config
              );
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.infra.ManagerIpPools#get(java.lang.String )
     */
    public GetInvocation get(String managerIpPoolId) {
        // A new invocation per call means arguments are never shared between two get calls.
        return new GetInvocationImpl(managerIpPoolId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String managerIpPoolId) { 
            // The plain method id "get" is used by Invoker.invoke and "get$task" by
            // Invoker.invokeTask. The throws clause lists six standard error structs, each wrapped
            // in a TypeReference whose resolve returns the matching definition.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                ManagerIpPoolsDefinitions.__getInput,
                ManagerIpPoolsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })

                .build() 
                );
            // The builder is shaped by the get input definition and uses the stub's converter to
            // turn Java values into struct fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ManagerIpPoolsDefinitions.__getInput, converter);
            // The Java argument is stored under its wire name manager_ip_pool_id, which must match
            // a field of the get input definition.
            structBuilder.addStructField("manager_ip_pool_id", managerIpPoolId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.IpAddressPool> invoke() {
            // Passes a null config, so how a missing config is handled is left to
            // invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.IpAddressPool> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this object's builder, so invoking twice
            // sends the same fields both times.
            return new Invoker<com.vmware.nsx_policy.model.IpAddressPool>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }
    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.infra.ManagerIpPools#list()
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * List has no required arguments, so the constructor leaves the builder without values and
     * only the setters below add any.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() { 
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), 
                ManagerIpPoolsDefinitions.__listInput,
                ManagerIpPoolsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })

                .build() 
                );
            // Builder typed by the list input definition; every field name the setters use must
            // exist there.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ManagerIpPoolsDefinitions.__listInput, converter);
        }
        /**
         * Each setter writes one named field into the shared builder and returns this so calls
         * chain; for example list().pageSize(50L).sortBy("display_name").invoke() sends page_size
         * 50 and sort_by display_name.
         */
        public ListInvocation cursor(String cursor) {    	
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Same pattern as cursor, under the field name include_mark_for_delete_objects.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {    	
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {    	
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The Long is passed to the builder as given; any range check is not made here.
         */
        public ListInvocation pageSize(Long pageSize) {    	
            structBuilder.addStructField("page_size", pageSize);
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

        public CompletionStageFuture<com.vmware.nsx_policy.model.IpAddressPoolListResult> invoke() {
            // Same null-config delegation as the get invocation.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.IpAddressPoolListResult> invoke(InvocationConfig invocationConfig) {
            // The result type parameter tells the Invoker what the completed future will hold.
            return new Invoker<com.vmware.nsx_policy.model.IpAddressPoolListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }



    /**
     * Carries one invocation's parameters and argument builder into the asynchronous call; the
     * Invoker itself keeps no other state.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker( com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                 com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback from AsyncCallbackFactory is tied to res, so the future returned here
         * completes when invokeMethodAsync reports a result or one of the listed errors through
         * that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Input type, output type and throws clause all come from the same StubParameters, so
            // the request and response are checked against one method's definitions.
            invokeMethodAsync(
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
         * Task variant: calls the "$task" method id and declares a String result instead of T,
         * while getTaskCallback is given the real output type so it can produce a Task<T> for the
         * future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
