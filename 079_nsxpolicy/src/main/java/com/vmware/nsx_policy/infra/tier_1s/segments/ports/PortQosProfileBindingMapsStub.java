/*
 * A client-side stub for the port QoS profile binding map operations, which turns each call into
 * an asynchronous remote method invocation through the vapi bindings. Each of the five operation
 * methods only builds an invocation object. That object fixes the remote method identifier, the
 * input and output type definitions and six standard error types, and it copies the caller's ids
 * and body into a StructValueBuilder. Nothing is sent until invoke is called, which passes the
 * parameters and builder to the Invoker helper. Invoker calls invokeMethodAsync and returns a
 * future that its callback completes.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMap;
import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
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

/**
 * The operation classes below read ifaceId and converter from this stub. They get them through the
 * enclosing instance, so every invocation built here shares the stub's interface identifier and
 * type converter.
 */
public class PortQosProfileBindingMapsStub extends Stub implements PortQosProfileBindingMaps {

    /**
     * The interface identifier given to super becomes ifaceId. Each MethodIdentifier built later
     * combines it with an operation name such as "get". A change to this string therefore
     * redirects every operation of the stub at once.
     */
    public PortQosProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.ports.port_qos_profile_binding_maps"),config);
    }

    /**
     * This constructor passes null for the type converter and leaves to the Stub base whatever it
     * does when no converter is supplied.
     */
    public PortQosProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * This only builds the request. The caller must call invoke on the returned object, with or
     * without an InvocationConfig, to send it.
     */
    public PortQosProfileBindingMaps.DeleteInvocation delete(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId) {
        return new PortQosProfileBindingMapsStub.DeleteInvocationImpl(tier1Id,segmentId,portId,portQosProfileBindingMapId);
    }

    /**
     * This is a non-static inner class, so its constructor can reach ifaceId and converter of the
     * stub that created it.
     */
    private class DeleteInvocationImpl implements PortQosProfileBindingMaps.DeleteInvocation {
        /**
         * It holds the method identifiers, the input and output types and the error list for one
         * delete call. It is set once in the constructor and read by Invoker.
         */
        private StubParameters stubParameters;

        /**
         * It holds the input struct for this call, filled with the four path ids in the
         * constructor.
         */
        private StructValueBuilder structBuilder;

        /**
         * The stub parameters combine the plain "delete" identifier, a "delete$task" identifier
         * for the task form of the same operation, the delete input and output definitions, and an
         * error clause. The error clause lists invalidRequest, timedOut, unauthorized,
         * serviceUnavailable, internalServerError and notFound, in that order. The input builder
         * is created from the same input definition and the stub's converter. That keeps the
         * fields added below in line with the type that invokeMethodAsync receives.
         */
        private DeleteInvocationImpl(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,  "delete"),
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "delete$task"),
                PortQosProfileBindingMapsDefinitions.__deleteInput,
                PortQosProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){
                                                    // Each anonymous TypeReference hands over its error
                                                    // struct only when resolve() is called, so building
                                                    // the throws clause does not itself read
                                                    // StructDefinitions.
                                                    @Override
                                                    public StructType resolve() {
                                                        // This is the first of the six standard error
                                                        // structs that a failed call may be reported as.
                                                        return StructDefinitions.invalidRequest;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }
                                                })
                                                .build());

            // Initialize method input
            this.structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__deleteInput, PortQosProfileBindingMapsStub.this.converter);
            // The keys are the snake_case field names of the input struct, not the Java parameter
            // names. A key that is renamed here no longer lines up with the field in
            // __deleteInput.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("port_id", portId);
            this.structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
        }

        /**
         * This overload passes a null config, so the call runs with whatever default the
         * invocation runtime applies when no InvocationConfig is given.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a new Invoker over this object's parameters and builder. Invoking the
         * same object twice sends the same four fields again.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters,structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Get takes the same four ids as delete. It differs only in the method name and in producing a
     * PortQosProfileBindingMap.
     */
    public PortQosProfileBindingMaps.GetInvocation get(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId) {
        return new PortQosProfileBindingMapsStub.GetInvocationImpl(tier1Id,segmentId,portId,portQosProfileBindingMapId);
    }

    /**
     * This class has the same layout as DeleteInvocationImpl. Its output definition is
     * __getOutput, and the Invoker is typed to PortQosProfileBindingMap.
     */
    private class GetInvocationImpl implements PortQosProfileBindingMaps.GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * The stub parameters use the "get" and "get$task" identifiers with the get input and
         * output definitions, and the same six error types as the other operations.
         */
        private GetInvocationImpl(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,  "get"),
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "get$task"),
                PortQosProfileBindingMapsDefinitions.__getInput,
                PortQosProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }
                                                })
                                                .build());

            // Initialize method input
            this.structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__getInput, PortQosProfileBindingMapsStub.this.converter);
            // These are the same four path fields as delete, added under their wire field names.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("port_id", portId);
            this.structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
        }

        /**
         * This passes a null config to the overload below.
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with the map decoded from the get output type, or fails with one of
         * the listed errors.
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortQosProfileBindingMap>(stubParameters,structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * List identifies only the parent port, so it takes three ids and no binding map id. Paging
     * and sorting are added afterwards on the returned object.
     */
    public PortQosProfileBindingMaps.ListInvocation list(String tier1Id, String segmentId, String portId) {
        return new PortQosProfileBindingMapsStub.ListInvocationImpl(tier1Id,segmentId,portId);
    }

    /**
     * Unlike the other invocations, this one is changed after construction. Each setter writes
     * another optional field into the same builder before invoke is called.
     */
    private class ListInvocationImpl implements PortQosProfileBindingMaps.ListInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * The stub parameters use the "list" and "list$task" identifiers with the list input and
         * output definitions, and the same six error types.
         */
        private ListInvocationImpl(String tier1Id, String segmentId, String portId) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,  "list"),
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "list$task"),
                PortQosProfileBindingMapsDefinitions.__listInput,
                PortQosProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }
                                                })
                                                .build());

            // Initialize method input
            this.structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__listInput, PortQosProfileBindingMapsStub.this.converter);
            // Only the three path ids are set here. The optional fields stay unset unless a setter
            // below is called.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("port_id", portId);
        }

        /**
         * This returns this, so calls can be chained. For example, list(t, s,
         * p).pageSize(50L).cursor(c).invoke() sends the three ids plus page_size 50 and the cursor
         * value. A setter only takes effect if it is called before invoke, because invoke sends
         * the builder as it stands.
         */
        public PortQosProfileBindingMaps.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * This writes "included_fields" into the input struct and returns the same object for
         * chaining.
         */
        public PortQosProfileBindingMaps.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * This writes "page_size" as a Long into the input struct and returns the same object for
         * chaining.
         */
        public PortQosProfileBindingMaps.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * This writes "sort_ascending" as a Boolean into the input struct and returns the same
         * object for chaining.
         */
        public PortQosProfileBindingMaps.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * This writes "sort_by" into the input struct and returns the same object for chaining.
         */
        public PortQosProfileBindingMaps.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * This passes a null config to the overload below.
         */
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with a PortQosProfileBindingMapListResult decoded from the list
         * output type.
         */
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortQosProfileBindingMapListResult>(stubParameters,structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Patch takes the four ids plus the full binding map body, but its invocation yields no value.
     */
    public PortQosProfileBindingMaps.PatchInvocation patch(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {
        return new PortQosProfileBindingMapsStub.PatchInvocationImpl(tier1Id,segmentId,portId,portQosProfileBindingMapId,portQosProfileBindingMap);
    }

    /**
     * This class is shaped like UpdateInvocationImpl, but it is typed Void, so a successful call
     * completes the future with no result object.
     */
    private class PatchInvocationImpl implements PortQosProfileBindingMaps.PatchInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * The stub parameters use the "patch" and "patch$task" identifiers with the patch input
         * and output definitions, and the same six error types.
         */
        private PatchInvocationImpl(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,  "patch"),
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "patch$task"),
                PortQosProfileBindingMapsDefinitions.__patchInput,
                PortQosProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }
                                                })
                                                .build());

            // Initialize method input
            this.structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__patchInput, PortQosProfileBindingMapsStub.this.converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("port_id", portId);
            this.structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
            // The body object goes into the input struct as a fifth field, next to the four path
            // ids. The converter turns it into the struct value for the request.
            this.structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker typed Void sends the five fields.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters,structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Update takes the same five inputs as patch, but the caller gets a PortQosProfileBindingMap
     * back.
     */
    public PortQosProfileBindingMaps.UpdateInvocation update(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {
        return new PortQosProfileBindingMapsStub.UpdateInvocationImpl(tier1Id,segmentId,portId,portQosProfileBindingMapId,portQosProfileBindingMap);
    }

    /**
     * This class matches PatchInvocationImpl except for its result type, which is
     * PortQosProfileBindingMap.
     */
    private class UpdateInvocationImpl implements PortQosProfileBindingMaps.UpdateInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * The stub parameters use the "update" and "update$task" identifiers with the update input
         * and output definitions, and the same six error types.
         */
        private UpdateInvocationImpl(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,  "update"),
                new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "update$task"),
                PortQosProfileBindingMapsDefinitions.__updateInput,
                PortQosProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.invalidRequest;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.timedOut;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.unauthorized;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.serviceUnavailable;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.internalServerError;
                                                    }
                                                })
                                                .add(new TypeReference<StructType>(){
                                                    @Override
                                                    public StructType resolve() {
                                                        return StructDefinitions.notFound;
                                                    }
                                                })
                                                .build());

            // Initialize method input
            this.structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__updateInput, PortQosProfileBindingMapsStub.this.converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("port_id", portId);
            this.structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
            // The body is added under "port_qos_profile_binding_map", next to the four path ids.
            this.structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMap);
        }

        public CompletionStageFuture<PortQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with the map decoded from the update output type.
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortQosProfileBindingMap>(stubParameters,structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * This helper is shared by all five invocation classes. It pairs one call's parameters with
     * its filled builder. T is not checked against the output type, so each caller must pick the
     * type that matches the output definition it passed.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The call sends the plain, non-task method identifier with the input type, output type
         * and throws clause taken from the parameters. The result arrives through the callback and
         * not as a return value.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the one the callback completes, with the decoded result or with the
            // error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory wraps the future in an AsyncCallback typed to T, so the runtime can
            // complete it when the remote call ends.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The builder is passed as is, so any field set on the invocation before this point is
            // part of the request.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            // The wrapper is returned to the caller, which can wait on it or chain on it.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
                invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig, this.stubParameters.getInputType(),
                    new StringType(), this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
