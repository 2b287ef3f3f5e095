/*
 * Client-side binding that turns Java calls into asynchronous remote operations (delete, get,
 * list, patch, update) on service instances addressed by a tier-1 id, a locale service id and,
 * except for list, a service instance id. Each public operation method only returns an invocation
 * object: its constructor records the operation's method identifiers, input and output types and
 * six error types in a StubParameters, and writes the arguments into a StructValueBuilder. Nothing
 * goes out until invoke is called. invoke then hands both objects to Invoker, which ties a
 * CompletableFuture to a callback, calls the inherited invokeMethodAsync and returns the future
 * wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.PolicyServiceInstance;
import com.vmware.nsx_policy.model.PolicyServiceInstanceListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

public class ServiceInstancesStub extends Stub implements ServiceInstances {

    /**
     * Main constructor; the interface identifier built here becomes ifaceId, which every
     * invocation pairs with an operation name to form its method identifiers.
     */
    public ServiceInstancesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Changing this string changes the method identifier of every operation below, since each
        // one is built as ifaceId plus a name such as "delete".
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.locale_services.service_instances"), config);
    }

    /**
     * Convenience constructor that forwards to the main one with a null converter.
     */
    public ServiceInstancesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the three ids in a new invocation object; the request is sent later, by invoke
     * on the returned object.
     */
    public ServiceInstances.DeleteInvocation delete(String tier1Id, String localeServiceId, String serviceInstanceId) {
        return new DeleteInvocationImpl(tier1Id, localeServiceId, serviceInstanceId);
    }

    /**
     * Request state for one delete call, whose result type is Void, so the future carries no
     * value.
     */
    private class DeleteInvocationImpl implements ServiceInstances.DeleteInvocation {

        /**
         * Holds the argument values by field name, typed against the delete input definition; each
         * invoke reads it.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method identifiers, input and output types and error list that Invoker
         * passes to invokeMethodAsync.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String tier1Id, String localeServiceId, String serviceInstanceId) {
            // Argument order is plain method id, task method id, input type, output type, then the
            // throws clause built from the six standard error structs.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                            new MethodIdentifier(ifaceId, "delete$task"),
                                            ServiceInstancesDefinitions.__deleteInput, ServiceInstancesDefinitions.__deleteOutput,
                                            new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() { public StructType resolve() {
                                                        // Each error type sits in an anonymous
                                                        // TypeReference, so the StructDefinitions field is
                                                        // read only when resolve() is called, not while the
                                                        // clause is built.
                                                        return StructDefinitions.invalidRequest;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }})
                                            .build());
            // The builder is created from the same input definition given to StubParameters, so
            // the fields added next belong to that one struct type.
            this.structBuilder = new StructValueBuilder(ServiceInstancesDefinitions.__deleteInput, converter);
            // Struct keys are written in snake_case ("tier1_id") and differ from the Java
            // parameter names, so both spellings must be kept in step by hand.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("service_instance_id", serviceInstanceId);
        }

        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each call makes a fresh Invoker but shares this object's builder, so invoking the
            // same invocation twice sends the same ids again.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Like delete, this only records the ids; invoke on the returned object sends the request.
     */
    public ServiceInstances.GetInvocation get(String tier1Id, String localeServiceId, String serviceInstanceId) {
        return new GetInvocationImpl(tier1Id, localeServiceId, serviceInstanceId);
    }

    /**
     * Request state for a get call; its future completes with a PolicyServiceInstance.
     */
    private class GetInvocationImpl implements ServiceInstances.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String localeServiceId, String serviceInstanceId) {
            // Same layout as the delete parameters, using the get method names and the get input
            // and output definitions.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                            new MethodIdentifier(ifaceId, "get$task"),
                                            ServiceInstancesDefinitions.__getInput, ServiceInstancesDefinitions.__getOutput,
                                            new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }})
                                            .build());
            // Field keys match those of delete, since both operations address one service instance
            // by the same three ids.
            this.structBuilder = new StructValueBuilder(ServiceInstancesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("service_instance_id", serviceInstanceId);
        }

        public CompletionStageFuture<PolicyServiceInstance> invoke() {
            return this.invoke(null);
        }

        /**
         * Result type PolicyServiceInstance is passed as T, so the future is typed to the get
         * output.
         */
        public CompletionStageFuture<PolicyServiceInstance> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyServiceInstance>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * List addresses the collection, so it takes no service instance id.
     */
    public ServiceInstances.ListInvocation list(String tier1Id, String localeServiceId) {
        return new ListInvocationImpl(tier1Id, localeServiceId);
    }

    /**
     * Request state for a list call; besides the two ids it accepts optional paging, filtering and
     * sorting values through chained setters before invoke.
     */
    private class ListInvocationImpl implements ServiceInstances.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Error list and layout match the other operations; only the method names and the list
         * input and output definitions differ.
         */
        private ListInvocationImpl(String tier1Id, String localeServiceId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                            new MethodIdentifier(ifaceId, "list$task"),
                                            ServiceInstancesDefinitions.__listInput, ServiceInstancesDefinitions.__listOutput,
                                            new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }})
                                            .build());
            // Only the two path ids are set here; optional fields are absent unless a setter below
            // is called.
            this.structBuilder = new StructValueBuilder(ServiceInstancesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain, e.g. list(a, b).pageSize(50L).sortBy("x").invoke(); a setter takes effect only if
         * it is called before invoke.
         */
        public ServiceInstances.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Boolean wrapper, so null can be passed as well as true or false.
         */
        public ServiceInstances.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stored under "included_fields" as one String value.
         */
        public ServiceInstances.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Page size is taken as a Long wrapper, not a primitive, matching the other nullable
         * optional fields.
         */
        public ServiceInstances.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stored under "sort_ascending"; it sits alongside sortBy in the builder.
         */
        public ServiceInstances.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored under "sort_by" as a String.
         */
        public ServiceInstances.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyServiceInstanceListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Because the Invoker reads the shared builder when invoke runs, a setter called between
         * two invoke calls changes only the later request.
         */
        public CompletionStageFuture<PolicyServiceInstanceListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyServiceInstanceListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes the instance body as a fourth argument besides the three ids.
     */
    public ServiceInstances.PatchInvocation patch(String tier1Id, String localeServiceId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance) {
        return new PatchInvocationImpl(tier1Id, localeServiceId, serviceInstanceId, policyServiceInstance);
    }

    private class PatchInvocationImpl implements ServiceInstances.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same error list as the other operations, with the patch method names and input and
         * output definitions.
         */
        private PatchInvocationImpl(String tier1Id, String localeServiceId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                            new MethodIdentifier(ifaceId, "patch$task"),
                                            ServiceInstancesDefinitions.__patchInput, ServiceInstancesDefinitions.__patchOutput,
                                            new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }})
                                            .build());
            this.structBuilder = new StructValueBuilder(ServiceInstancesDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("service_instance_id", serviceInstanceId);
            // The body object goes into the request as a single struct field named
            // "policy_service_instance".
            this.structBuilder.addStructField("policy_service_instance", policyServiceInstance);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Patch completes with Void, unlike update, which returns the instance.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes the same four arguments as patch but produces an invocation whose future carries a
     * PolicyServiceInstance.
     */
    public ServiceInstances.UpdateInvocation update(String tier1Id, String localeServiceId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance) {
        return new UpdateInvocationImpl(tier1Id, localeServiceId, serviceInstanceId, policyServiceInstance);
    }

    /**
     * Request state for an update call; it fills the same four struct fields as patch.
     */
    private class UpdateInvocationImpl implements ServiceInstances.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String tier1Id, String localeServiceId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                            new MethodIdentifier(ifaceId, "update$task"),
                                            ServiceInstancesDefinitions.__updateInput, ServiceInstancesDefinitions.__updateOutput,
                                            new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }}).add(new TypeReference<StructType>() { public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }})
                                            .build());
            // Built from the update input definition, so the field set is checked against update,
            // not patch.
            this.structBuilder = new StructValueBuilder(ServiceInstancesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("service_instance_id", serviceInstanceId);
            this.structBuilder.addStructField("policy_service_instance", policyServiceInstance);
        }

        public CompletionStageFuture<PolicyServiceInstance> invoke() {
            return this.invoke(null);
        }

        /**
         * T is PolicyServiceInstance here, so the future completes with the object that update
         * returns.
         */
        public CompletionStageFuture<PolicyServiceInstance> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyServiceInstance>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared dispatcher for all five operations, generic in the result type T; it keeps references
     * to the caller's parameters and builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the only place the result lands; the callback created next completes
            // it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // AsyncCallbackFactory wraps the future, so invokeMethodAsync completes it through the
            // callback.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task one, and passes the builder itself, so the
            // arguments are read from it at call time.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // The returned CompletionStageFuture wraps the same future the callback completes.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
