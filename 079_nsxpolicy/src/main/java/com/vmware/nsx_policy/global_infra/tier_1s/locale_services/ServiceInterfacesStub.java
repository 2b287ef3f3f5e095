/*
 * Client-side binding that reads the service interfaces of a tier-1 gateway locale service, either
 * one interface by its three ids or a list of them. get and list each create a new invocation
 * object that records the path ids in its own struct builder. List's optional setters add paging,
 * sorting and field filters to that same builder. Calling invoke passes the builder, together with
 * the method's input, output and error types, to a private Invoker. The Invoker starts an
 * asynchronous call through the inherited invokeMethodAsync and returns a future, so the setters
 * have to be called before invoke.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.ServiceInterface;
import com.vmware.nsx_policy.model.ServiceInterfaceListResult;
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

public class ServiceInterfacesStub extends Stub implements ServiceInterfaces {

    /**
     * Sets the interface identifier handed to Stub; the invocation classes build their method ids
     * from the inherited ifaceId plus an operation name such as "get" or "list$task".
     */
    public ServiceInterfacesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.locale_services.service_interfaces"), config);
    }

    /**
     * Passes a null TypeConverter on to the three-argument constructor.
     */
    public ServiceInterfacesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only captures the three ids; no request is sent until invoke is called on the returned
     * object.
     */
    public ServiceInterfaces.GetInvocation get(String tier1Id, String localeServiceId, String interfaceId) {
        return new GetInvocationImpl(tier1Id, localeServiceId, interfaceId);
    }

    /**
     * Holds the mutable request state for one get call: its struct builder and its call metadata.
     */
    private class GetInvocationImpl implements ServiceInterfaces.GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String localeServiceId, String interfaceId) {
            super();
            // StubParameters bundles the plain and "$task" method ids, the input and output types,
            // and a list of six standard error structs; each TypeReference reads its static struct
            // only when resolve is called.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), ServiceInterfacesDefinitions.__getInput, ServiceInterfacesDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // The keys are the input struct's field names, such as "interface_id", not the Java
            // parameter names; converter comes from Stub.
            this.structBuilder = new StructValueBuilder(ServiceInterfacesDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        public CompletionStageFuture<ServiceInterface> invoke() {
            // Passing null means no per-call InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<ServiceInterface> invoke(InvocationConfig invocationConfig) {
            // A new Invoker wraps the same builder each time, so invoking twice sends the same ids
            // twice.
            Invoker<ServiceInterface> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Takes only the two path ids; paging and sorting come from the setters on the returned
     * invocation.
     */
    public ServiceInterfaces.ListInvocation list(String tier1Id, String localeServiceId) {
        return new ListInvocationImpl(tier1Id, localeServiceId);
    }

    private class ListInvocationImpl implements ServiceInterfaces.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl(String tier1Id, String localeServiceId) {
            super();
            // Declares the same six errors as get; only the method ids and the list input and
            // output definitions differ.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ServiceInterfacesDefinitions.__listInput, ServiceInterfacesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // The required ids go in first; an optional query field reaches the builder only if
            // its setter is called.
            this.structBuilder = new StructValueBuilder(ServiceInterfacesDefinitions.__listInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Each setter writes straight into the shared builder and returns this, so calls can be
         * chained, for example list("t1", "ls").pageSize(50L).sortBy("display_name").invoke().
         * Settings must come before invoke, because invoke hands over this same builder.
         */
        public ServiceInterfaces.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ServiceInterfaces.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ServiceInterfaces.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize takes a boxed Long, so null can be passed and is stored under "page_size".
         */
        public ServiceInterfaces.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ServiceInterfaces.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ServiceInterfaces.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<ServiceInterfaceListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Follows the same flow as get's invoke, but is typed for the list result.
         */
        public CompletionStageFuture<ServiceInterfaceListResult> invoke(InvocationConfig invocationConfig) {
            Invoker<ServiceInterfaceListResult> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Used by both invocation kinds: it takes their parameters and builder and starts the
     * asynchronous call on the enclosing stub instance.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            super();
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is handed to the callback factory, and the same future is returned inside a
            // CompletionStageFuture, which links the caller to the callback.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            ServiceInterfacesStub.this.<T>invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id with a StringType result, while the task
         * callback receives the real output type so it can build the Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            ServiceInterfacesStub.this.<String>invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
