/*
 * Client-side stub for the cloud-native service instance operations, get by external id and list
 * with optional filters. Each operation method creates a new invocation object that fixes its
 * StubParameters: the method id, task method id, input and output types from
 * CloudNativeServiceInstancesDefinitions, and six standard errors. It also fills a
 * StructValueBuilder typed by the same input struct. invoke() hands both to an Invoker, which
 * starts invokeMethodAsync and returns a CompletionStageFuture wrapping the future given to the
 * callback. A get's id is set once in its constructor, while list options are added through
 * chained setters before invoke.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.CloudNativeServiceInstance;
import com.vmware.nsx.model.CloudNativeServiceInstanceListResult;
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

public class CloudNativeServiceInstancesStub extends Stub implements CloudNativeServiceInstances {

    /**
     * Wraps _VAPI_SERVICE_ID in an InterfaceIdentifier and passes it, together with the provider,
     * converter and config, to the base Stub.
     */
    public CloudNativeServiceInstancesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Forwards a null converter to the three-argument constructor; its meaning is left to the base
     * class.
     */
    public CloudNativeServiceInstancesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * The external id is bound when the invocation is created, so the returned object only offers
     * invoke.
     */
    public CloudNativeServiceInstances.GetInvocation get(String externalId) {
        return new GetInvocationImpl(externalId);
    }

    /**
     * Holds a single get request; unlike the list invocation, it has no setters, so its input is
     * complete once constructed.
     */
    private class GetInvocationImpl implements CloudNativeServiceInstances.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String externalId) {

            // Targets "get" and "get$task" with the get input and output types; the six error
            // TypeReferences read their StructDefinitions fields only when resolved.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                CloudNativeServiceInstancesDefinitions.__getInput,
                CloudNativeServiceInstancesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
                );
            // Typed by __getInput, so the only field it accepts by that schema is external_id.
            structBuilder = new StructValueBuilder(
                    CloudNativeServiceInstancesDefinitions.__getInput,
                    converter
            );
            // Set here because external_id is the one required input and fills the {external-id}
            // path segment; for example, get("abc") puts abc into that segment.
            structBuilder.addStructField("external_id",
                    externalId);
        }

        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<CloudNativeServiceInstance> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<CloudNativeServiceInstance> invoke(InvocationConfig config) {
            // A fresh Invoker is made on each call but reuses this invocation's builder, so
            // repeating invoke repeats the same request.
            return new Invoker<CloudNativeServiceInstance>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Each call starts from an empty builder, so filters from a previous list request never carry
     * over.
     */
    public CloudNativeServiceInstances.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Collects optional list filters in structBuilder until invoke; the same object is returned by
     * every setter.
     */
    private class ListInvocationImpl implements CloudNativeServiceInstances.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {

            // Targets "list" and "list$task" with __listInput and __listOutput, and the same six
            // standard errors as get.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                CloudNativeServiceInstancesDefinitions.__listInput,
                CloudNativeServiceInstancesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
                );
            // Typed by __listInput, whose eight OptionalType fields match the eight setters below
            // one for one.
            structBuilder = new StructValueBuilder(
                    CloudNativeServiceInstancesDefinitions.__listInput,
                    converter
            );
        }

        /**
         * Each setter writes under the exact key declared in __listInput and registered as a query
         * parameter, e.g. cursor("c1") stores c1 in the cursor field, and it returns this for
         * chaining.
         */
        public CloudNativeServiceInstances.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",
                    cursor);
            return this;
        }
        public CloudNativeServiceInstances.ListInvocation displayName(String displayName) {
            structBuilder.addStructField("display_name",
                    displayName);
            return this;
        }
        public CloudNativeServiceInstances.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields",
                    includedFields);
            return this;
        }
        /**
         * Takes a Long although __listInput declares page_size as an IntegerType; the value is
         * handed to the builder unchanged.
         */
        public CloudNativeServiceInstances.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size",
                    pageSize);
            return this;
        }
        /**
         * Stored under service_type, the underscore name that __listDefInit registers as the query
         * parameter.
         */
        public CloudNativeServiceInstances.ListInvocation serviceType(String serviceType) {
            structBuilder.addStructField("service_type",
                    serviceType);
            return this;
        }
        public CloudNativeServiceInstances.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",
                    sortAscending);
            return this;
        }
        public CloudNativeServiceInstances.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",
                    sortBy);
            return this;
        }
        /**
         * Last of the eight setters; "source" matches both the input field and the query parameter
         * name.
         */
        public CloudNativeServiceInstances.ListInvocation source(String source) {
            structBuilder.addStructField("source",
                    source);
            return this;
        }

        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<CloudNativeServiceInstanceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<CloudNativeServiceInstanceListResult> invoke(InvocationConfig config) {
            // Hands over the shared builder, so setters called after an invoke also affect any
            // later invoke on the same object.
            return new Invoker<CloudNativeServiceInstanceListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Inner class used to handle invocation
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references only; the builder is not copied, so the Invoker sees exactly what the
         * invocation filled.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invoke a service operation.
         *
         * @return result of the invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {

            // res is handed to the callback factory and the same future is wrapped and returned,
            // so whatever the callback does with res is what the caller's CompletionStageFuture
            // reports.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses getMethodId, not getTaskMethodId, with the input type, output type and throws
            // clause fixed in the invocation's constructor.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the asynchronous counterpart of a service operation which returns a task object.
         *
         * @return result of the invocation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
