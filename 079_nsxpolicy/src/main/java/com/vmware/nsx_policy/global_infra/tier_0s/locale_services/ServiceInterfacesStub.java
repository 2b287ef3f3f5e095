/*
 * Client-side stub that turns get and list requests for service interfaces into asynchronous
 * remote invocations. Both get and list return a fresh invocation object that records the required
 * identifiers in a struct builder typed by ServiceInterfacesDefinitions. The list invocation also
 * takes optional paging and sorting fields through chainable setters. Calling invoke hands the
 * prepared parameters and builder to an Invoker, which passes them to the inherited
 * invokeMethodAsync and returns a future completed by a callback. The interface identifier given
 * to the base constructor combines with each operation name to form the method identifiers.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

/**
 * The {@link ServiceInterfaces} interface provides methods to retrieve service
 * interface and list all service interfaces created under a locale service for
 * a Tier-0.
 *
 */
public class ServiceInterfacesStub extends com.vmware.vapi.internal.bindings.Stub implements ServiceInterfaces {


    /**
     * Invocation builder to be used to construct GetInvocation
     * 
     * @param tier0_id (required parameter)
     * @param locale_service_id (required parameter)
     * @param interface_id (required parameter)
     */
    @Override()
    public GetInvocation get(
            java.lang.String tier0_id,
            java.lang.String locale_service_id,
            java.lang.String interface_id
    ) {
        // Uses this.new because GetInvocationImpl is an inner class: it reads the stub's ifaceId
        // and converter, and its Invoker calls the stub's invokeMethodAsync. Nothing is sent here;
        // the request only goes out when invoke is called on the returned object.
        return this.new GetInvocationImpl(
                tier0_id,
                locale_service_id,
                interface_id
        );
    }

    /**
     * Invocation builder to be used to construct ListInvocation
     * 
     * @param tier0_id (required parameter)
     * @param locale_service_id (required parameter)
     */
    @Override()
    public ListInvocation list(
            java.lang.String tier0_id,
            java.lang.String locale_service_id
    ) {
        // As with get, no request is made yet; the caller can set the optional list fields on the
        // returned object before calling invoke.
        return this.new ListInvocationImpl(
                tier0_id,
                locale_service_id
        );
    }


    /**
     * Holds the call description and the argument builder for one get request. Both are filled in
     * the constructor and reused by every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                java.lang.String tier0_id,
                java.lang.String locale_service_id,
                java.lang.String interface_id
        ) {
            // Collects the error structs this operation may report: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound. Each is wrapped
            // in a TypeReference, so StructDefinitions is read only when that reference is
            // resolved.
            com.vmware.vapi.internal.bindings.ThrowsClauseBuilder _methodBuilder = new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder();
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // Pairs the plain method id "get" with the task variant "get$task" under the same
            // interface id, together with the input and output types from the definitions class
            // and the built error list.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ServiceInterfacesDefinitions.__getInput,
                ServiceInterfacesDefinitions.__getOutput,
                _methodBuilder.build()
            );
            // The builder is typed by __getInput, so the keys added below must match its field
            // names exactly, for example "tier0_id" and not "tier0Id".
            this.structBuilder = new StructValueBuilder(ServiceInterfacesDefinitions.__getInput,
                    converter);
            // The identifiers are stored as given; no null or empty check happens at this point.
            this.structBuilder.addStructField("tier0_id", tier0_id);
            this.structBuilder.addStructField("locale_service_id", locale_service_id);
            this.structBuilder.addStructField("interface_id", interface_id);
        }

        @Override()
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceInterface> invoke() {
            // Shorthand for invoking with no InvocationConfig; the null is forwarded unchanged to
            // the Invoker and on to invokeMethodAsync.
            return invoke(null);
        }

        @Override()
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceInterface> invoke(InvocationConfig _invokeConfig) {
            // Each call creates a new Invoker, but it shares this object's builder. Fields set
            // before one invoke are therefore still present on a later invoke of the same object.
            return new Invoker<com.vmware.nsx_policy.model.ServiceInterface>(stubParameters, structBuilder).invoke(_invokeConfig);
        }
    }
    /**
     * Follows the same pattern as GetInvocationImpl but with only two required identifiers. The
     * six optional fields start unset and are added by the setters below.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                java.lang.String tier0_id,
                java.lang.String locale_service_id
        ) {
            com.vmware.vapi.internal.bindings.ThrowsClauseBuilder _methodBuilder = new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder();
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // Uses the method ids "list" and "list$task" with __listInput and __listOutput. The
            // declared error list is identical to the one for get, including notFound.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                ServiceInterfacesDefinitions.__listInput,
                ServiceInterfacesDefinitions.__listOutput,
                _methodBuilder.build()
            );
            this.structBuilder = new StructValueBuilder(ServiceInterfacesDefinitions.__listInput,
                    converter);
            this.structBuilder.addStructField("tier0_id", tier0_id);
            this.structBuilder.addStructField("locale_service_id", locale_service_id);
        }

        @Override()
        public ListInvocation cursor(java.lang.String cursor) {
            // Each setter writes one optional field into the shared builder and returns this so
            // calls can chain, for example list("t0", "ls").pageSize(50L).cursor(c).invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override()
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override()
        public ListInvocation includedFields(java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override()
        public ListInvocation pageSize(java.lang.Long pageSize) {
            // The Long supplied here fills the page_size field, which __listInput declares as
            // IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override()
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override()
        public ListInvocation sortBy(java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override()
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceInterfaceListResult> invoke() {
            return invoke(null);
        }

        @Override()
        public CompletionStageFuture<com.vmware.nsx_policy.model.ServiceInterfaceListResult> invoke(InvocationConfig _invokeConfig) {
            return new Invoker<com.vmware.nsx_policy.model.ServiceInterfaceListResult>(stubParameters, structBuilder).invoke(_invokeConfig);
        }
    }

    /**
     * Carries one call's parameters and builder to the stub's asynchronous transport; T is the
     * model type the caller receives, such as ServiceInterface or ServiceInterfaceListResult.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig _invokeConfig) {
            // The CompletableFuture is created first and handed to a callback from
            // AsyncCallbackFactory, and invokeMethodAsync reports its outcome to that callback.
            // The wrapper is returned at once, possibly before the future completes.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Passes the output type and the throws clause along with the call, so a reply is read
            // as T or matched against one of the declared error structs.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    _invokeConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig _invokeConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    _invokeConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), 
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
    /**
     * The interface id given to the base class is the ifaceId that the invocation classes combine
     * with "get" and "list" to name each remote method.
     */
    public ServiceInterfacesStub(com.vmware.vapi.core.ApiProvider provider,
                          com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                          com.vmware.vapi.bindings.StubConfigurationBase config) {
            super(provider,
                    typeConverter,
                    new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.locale_services.service_interfaces"),
                    config);
    }

    public ServiceInterfacesStub(com.vmware.vapi.core.ApiProvider provider,
                          com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor and passes a null TypeConverter.
        this(provider, null, config);
    }
}
