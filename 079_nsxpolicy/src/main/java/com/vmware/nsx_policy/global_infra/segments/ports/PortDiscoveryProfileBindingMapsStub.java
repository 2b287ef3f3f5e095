/*
 * Client-side proxy that turns calls on the port discovery profile binding map service into
 * asynchronous vAPI remote invocations. Each of the five operations (delete, get, list, patch,
 * update) returns an invocation object. Its constructor records the operation's method
 * identifiers, input and output types and error types in a StubParameters, and puts the call
 * arguments into a StructValueBuilder under fixed wire field names. Nothing is sent until invoke
 * is called: a new Invoker then passes that state to the inherited invokeMethodAsync and returns a
 * future that a callback completes. The inherited ifaceId and converter are the only state shared
 * by all invocations.
 */
package com.vmware.nsx_policy.global_infra.segments.ports;

import com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult;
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

/**
 * Every operation follows the same pattern, so a new operation needs its own input and output
 * definitions, a matching invocation class and field names that agree with the input struct.
 */
public class PortDiscoveryProfileBindingMapsStub extends Stub implements PortDiscoveryProfileBindingMaps {

    /**
     * The interface identifier string is the name the provider uses to route every method of this
     * stub, so it must match the server-side service name exactly.
     */
    public PortDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase cfg) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.segments.ports.port_discovery_profile_binding_maps"), cfg);
    }

    /**
     * Convenience constructor that delegates with a null type converter, leaving the base Stub to
     * decide which converter to use.
     */
    public PortDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase cfg) {
        this(apiProvider, null, cfg);
    }


    /**
     * Only builds the request object; no remote call happens until the caller invokes the returned
     * DeleteInvocation.
     */
    public DeleteInvocation delete(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId) {
        return new DeleteInvocationImpl(infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId);
    }

    /**
     * Holds everything needed for one delete request, so a single instance can be invoked more
     * than once with the same arguments.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Pairs the plain and "$task" method identifiers with the input and output types and the
         * declared errors for the delete operation.
         */
        private StubParameters stubParameters;
        /**
         * Collects the argument values keyed by wire field name, converted through the stub's
         * converter against the delete input struct.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId) {
            // The second identifier, with the "$task" suffix, is the variant that
            // Invoker.invokeTask would call. The errors in the throws clause are the standard
            // error structures the call may report to the caller.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__deleteInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference hands over its error struct only when resolve is
                        // called, instead of reading the definition while the invocation is being
                        // built.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                    .build());

            // The builder is tied to __deleteInput, so only field names defined in that struct
            // type apply here.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__deleteInput, converter);
            // The three path identifiers are added under snake_case names that must match the
            // field names in the input definition.
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
        }

        /**
         * Shorthand that forwards a null invocation config to the full overload.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a fresh Invoker but shares this instance's builder, so repeated
         * invokes send the same arguments.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes the same three identifiers as delete but produces an invocation whose result is the
     * binding map itself.
     */
    public GetInvocation get(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId) {
        return new GetInvocationImpl(infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId);
    }

    /**
     * Differs from the delete invocation only in its method names, its input and output
     * definitions and its result type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId) {
            // Uses the get input and output definitions. The output type is what the returned
            // struct is converted from before it completes the future.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__getInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                    .build());

            // The identifier fields are the same as for delete; only the input struct type
            // differs.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
        }

        /**
         * Forwards a null config, as the other invocation classes do.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The type argument PortDiscoveryProfileBindingMap fixes the result type the future is
         * completed with.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            return new Invoker<PortDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * List needs only the segment and port identifiers; every other list option is added later
     * through the fluent setters on the returned object.
     */
    public ListInvocation list(String infraSegmentId,
                        String infraPortId) {
        return new ListInvocationImpl(infraSegmentId, infraPortId);
    }

    /**
     * Mutable builder: the optional setters write into the same StructValueBuilder, so the order
     * of setter calls does not matter, but they must run before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String infraSegmentId,
                        String infraPortId) {
            // Declares the same six standard errors as the other operations, against the list
            // input and output definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__listInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                    .build());

            // Only the two required fields are set here. For example, list("seg1",
            // "port1").pageSize(50L).sortBy("display_name") leads to a struct with
            // infra_segment_id seg1, infra_port_id port1, page_size 50 and sort_by display_name.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
        }

		/**
		 * Passes the paging cursor from a previous list result so the server returns the following
		 * page.
		 */
		public ListInvocation cursor(String cursor) {
			structBuilder.addStructField("cursor", cursor);
			return this;
		}

		/**
		 * Adds the include_mark_for_delete_objects flag to the request.
		 */
		public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
			structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
			return this;
		}

		/**
		 * Adds the included_fields value to the request to choose which properties come back.
		 */
		public ListInvocation includedFields(String includedFields) {
			structBuilder.addStructField("included_fields", includedFields);
			return this;
		}

		/**
		 * The size is passed as a boxed Long and written into the request struct as is.
		 */
		public ListInvocation pageSize(Long pageSize) {
			structBuilder.addStructField("page_size", pageSize);
			return this;
		}

		/**
		 * Sets the sort direction and works with sortBy, which picks the field to order by.
		 */
		public ListInvocation sortAscending(Boolean sortAscending) {
			structBuilder.addStructField("sort_ascending", sortAscending);
			return this;
		}

		/**
		 * Names the field the results are ordered by. Each setter returns this so the calls can be
		 * chained before invoke.
		 */
		public ListInvocation sortBy(String sortBy) {
			structBuilder.addStructField("sort_by", sortBy);
			return this;
		}

        /**
         * Forwards a null config; the result type is the list result, which holds the page of
         * binding maps.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * The request is built from the builder at call time, so setters called before this point
         * are included.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMapListResult> invoke(InvocationConfig config) {
            return new Invoker<PortDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Carries the identifiers plus the binding map body that is sent as the partial update.
     */
    public PatchInvocation patch(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId,
                        PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
        return new PatchInvocationImpl(infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId, portDiscoveryProfileBindingMap);
    }

    /**
     * Same structure as the update invocation, but its result type is Void, so the future
     * completes without a value.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId,
                        PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
            // Uses the patch input and output definitions together with the shared list of six
            // standard errors.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__patchInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                    .build());

            // Besides the three identifiers, the body is added as a struct field, so the converter
            // must turn the model object into a struct value.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
            // The model object is added directly and converted against the patch input definition.
            structBuilder.addStructField("port_discovery_profile_binding_map", portDiscoveryProfileBindingMap);
        }

        /**
         * Forwards a null invocation config.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Completes with no value, because the type argument is Void.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same arguments as patch, but the returned invocation yields the stored binding map.
     */
    public UpdateInvocation update(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId,
                        PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
        return new UpdateInvocationImpl(infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId, portDiscoveryProfileBindingMap);
    }

    /**
     * Mirrors the patch invocation except for its method names, its definitions and the non-void
     * result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String infraSegmentId,
                        String infraPortId,
                        String portDiscoveryProfileBindingMapId,
                        PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
            // Uses the update input and output definitions. The output type drives conversion of
            // the returned binding map.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__updateInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                    .build());

            // The update input struct takes the same four fields as patch.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
            // The body is the last field added; all four must be present to match the update input
            // definition.
            structBuilder.addStructField("port_discovery_profile_binding_map", portDiscoveryProfileBindingMap);
        }

        /**
         * Forwards a null invocation config.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Completes with the binding map converted from the server's response.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            return new Invoker<PortDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Short-lived helper built on each invoke. It connects the stored parameters to the
     * asynchronous call machinery inherited from Stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the invocation's parameters and builder without copying them, so the
         * builder's current contents are what get sent.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The unchecked suppression covers the generic callback created for the result type T.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {

            // This future is what the caller eventually observes. The callback below completes it,
            // either with the converted result or with an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory wraps the future in an AsyncCallback, so completion from the transport
            // is routed into res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Sends the plain method identifier with the built input, the declared output type and
            // the throws clause. Conversion of the reply happens through these types.
            invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder, config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Wraps the CompletableFuture so callers get the bindings' CompletionStageFuture type.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: starts the "$task" method and returns a future of a Task handle rather
         * than of the final result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {

            // Will complete with a Task<T> built from the remote task's identifier.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the identifier as a String. It is also given the real
            // output type, so the Task can later convert the final result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Calls the "$task" identifier and declares the output as StringType, because the
            // immediate reply is the task identifier, not T.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder, config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Wraps the task future in the same CompletionStageFuture type that invoke returns.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
