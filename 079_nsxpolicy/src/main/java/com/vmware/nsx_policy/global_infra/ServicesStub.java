/*
 * Client binding for the remote "services" interface, built the same way as the other generated
 * stubs. get(serviceId) and list() return invocation objects that each assemble StubParameters
 * from ServicesDefinitions, a throws clause of six error structs and a StructValueBuilder holding
 * the arguments. No request leaves until invoke runs. invoke creates an Invoker, which binds a
 * CompletableFuture to a factory callback and passes the method id, builder, types and errors to
 * the inherited invokeMethodAsync, returning the future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.Service;
import com.vmware.nsx_policy.model.ServiceListResult;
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

public class ServicesStub extends Stub implements Services {


    /**
     * The InterfaceIdentifier given to the base class becomes ifaceId, which every method
     * identifier in this stub is built from.
     */
    public ServicesStub(
            ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.services"), config);
    }

    /**
     * Convenience form that forwards a null TypeConverter to the three-argument constructor.
     */
    public ServicesStub(
            ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call creates a separate invocation, so two gets built one after another keep their own
     * service_id.
     */
    public Services.GetInvocation get(String serviceId) {
        return new GetInvocationImpl(serviceId);
    }

    /**
     * Carries a single get request, fully prepared when constructed; only the invoke overloads
     * read its fields.
     */
    private class GetInvocationImpl implements Services.GetInvocation {

        private StubParameters stubParameters = null;
        private StructValueBuilder structBuilder = null;

        private GetInvocationImpl(String serviceId) {
            // Input and output types come from ServicesDefinitions, so the field names used below
            // must match __getInput there.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), ServicesDefinitions.__getInput, ServicesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Error types are supplied lazily via TypeReference and, like the
                            // others in this list, are paired with an empty Integer array.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                .build()
            );
            // Builds against __getInput with the enclosing stub's converter, which may be the null
            // passed by the two-argument constructor.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__getInput, ServicesStub.this.converter);

            // Stores the id under service_id, the only field declared in __getInput.
            this.structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Delegates with a null configuration, leaving any per-call settings to defaults handled
         * elsewhere.
         */
        public CompletionStageFuture<Service> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Service> invoke(InvocationConfig config) {
            // The Invoker receives this object's builder itself, so repeated invoke calls on one
            // invocation reuse the same arguments.
            Invoker<Service> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Returns a request with no filters yet; unset filters stay absent, matching their
     * OptionalType declarations.
     */
    public Services.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Chainable list request whose setters mutate one builder owned by this instance and return
     * this for further calls.
     */
    private class ListInvocationImpl implements Services.ListInvocation {

        private StubParameters stubParameters = null;
        private StructValueBuilder structBuilder = null;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ServicesDefinitions.__listInput, ServicesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                .build()
            );
            // Unlike get, no field is seeded here because __listInput declares only optional
            // fields.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__listInput, ServicesStub.this.converter);

        }

        /**
         * The value is stored unchanged under "cursor", which ServicesDefinitions also registers
         * as a request parameter.
         */
        public Services.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * default_service is the one filter Services offers that the segments list lacks; its key
         * must match the name registered in __listDefInit.
         */
        public Services.ListInvocation defaultService(Boolean defaultService) {
            this.structBuilder.addStructField("default_service", defaultService);
            return this;
        }

        public Services.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Services.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * page_size is passed as a Long to match the setter declared on the interface.
         */
        public Services.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Services.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Last of the chainable setters; like the rest it simply records the field, with no
         * validation at this level.
         */
        public Services.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<ServiceListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * The generic argument ServiceListResult fixes the future's result type for the raw
         * Invoker created here.
         */
        public CompletionStageFuture<ServiceListResult> invoke(InvocationConfig config) {
            Invoker<ServiceListResult> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Shared dispatch helper for both invocation classes; it keeps only the two references handed
     * in and uses the outer stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters = null;
        private StructValueBuilder structBuilder = null;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future exists before dispatch so the callback obtained next can complete it whenever
         * the asynchronous call finishes.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> future =
                new CompletableFuture<T>();
            AsyncCallback<T> callback =
                AsyncCallbackFactory.<T>getCallback(future);

            // Method id, input type, output type and throws clause all come from one
            // StubParameters, keeping them consistent for the remote method being called.
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    callback
            );
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Targets the "$task" method id and yields a Task of T rather than T, so the caller can
         * follow the operation through the Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> future =
                new CompletableFuture<Task<T>>();
            // The callback takes a String because that is the declared immediate response here;
            // the operation's real output type goes to the factory for the Task.
            AsyncCallback<String> callback =
                AsyncCallbackFactory.<T>getTaskCallback(future, this.stubParameters.getOutputType());

            // StringType stands in as the output type for this call only, matching the String the
            // task callback expects.
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    callback
            );
            return new CompletionStageFuture<Task<T>>(future);
        }

    }
}
