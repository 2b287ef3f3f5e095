/*
 * Client-side binding for a remote service that manages ports under an org, project and segment
 * through delete, get, list, patch and update. No public method sends anything. Each one returns
 * an invocation object whose constructor builds a StubParameters and a StructValueBuilder. The
 * StubParameters holds the plain and $task method ids, the input and output types, and six error
 * structs. The StructValueBuilder is filled with the call's arguments. A request goes out only
 * when invoke() is called. invoke then creates a fresh Invoker, which passes the stored method id,
 * struct and types to the inherited invokeMethodAsync and returns a CompletionStageFuture. That
 * future wraps a CompletableFuture bound to an async callback. The list invocation also accepts
 * optional fields through chained setters, and a setter must be called before invoke for that call
 * to include it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentPort;
import com.vmware.nsx_policy.model.SegmentPortListResult;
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
 * Each public operation returns a new invocation object, so one stub can serve many independent
 * calls. The ifaceId and converter used below are inherited from Stub.
 */
public class PortsStub extends Stub implements Ports {
    /**
     * The service id from PortsTypes becomes the InterfaceIdentifier that every MethodIdentifier
     * in this class is built from.
     */
    public PortsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(PortsTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates with a null TypeConverter, so which converter ends up in the inherited converter
     * field is decided by Stub.
     */
    public PortsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds the request struct at once but sends nothing; the caller must call invoke on the
     * returned object to issue the delete.
     */
    public Ports.DeleteInvocation delete(String orgId,String projectId,String segmentId,String portId) {
        return new DeleteInvocationImpl(orgId, projectId, segmentId, portId);
    }

    /**
     * Holds one prepared delete request; both fields are set only in the constructor and read by
     * every invoke.
     */
    private class DeleteInvocationImpl implements Ports.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(String orgId,String projectId,String segmentId,String portId) {
            // The plain id names the direct call and the delete$task id names its task variant.
            // Input and output types come from PortsDefinitions. The throws clause lists six
            // standard error structs, each looked up only when its TypeReference.resolve() is
            // called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                PortsDefinitions.__deleteInput,
                PortsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.notFound;}})
                    .build()
            );
            // The builder is tied to the declared input type and the inherited converter, which
            // turns the Java arguments into struct field values.
            structBuilder = new StructValueBuilder(PortsDefinitions.__deleteInput, converter);
            // Keys are snake_case forms of the parameters, so orgId goes in as org_id; changing a
            // key here changes the field name that is sent.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
        }

        /**
         * Passes a null InvocationConfig through to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker, but it shares this object's struct builder, so invoking
         * twice sends the same arguments again.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Same eager pattern as delete, but the eventual result is a SegmentPort rather than Void.
     */
    public Ports.GetInvocation get(String orgId,String projectId,String segmentId,String portId) {
        return new GetInvocationImpl(orgId, projectId, segmentId, portId);
    }

    private class GetInvocationImpl implements Ports.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId,String projectId,String segmentId,String portId) {
            // Same throws clause as delete; only the method ids and the input and output types
            // differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                PortsDefinitions.__getInput,
                PortsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.notFound;}})
                    .build()
            );
            // Carries the same four path fields as delete, under the same keys.
            structBuilder = new StructValueBuilder(PortsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
        }

        public CompletionStageFuture<SegmentPort> invoke() {
            return invoke(null);
        }

        /**
         * SegmentPort only fixes the future's static type; the output type actually handed to
         * invokeMethodAsync is __getOutput from stubParameters.
         */
        public CompletionStageFuture<SegmentPort> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentPort>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Only the three parent ids are required here; optional fields are added through the chained
     * setters on the returned object.
     */
    public Ports.ListInvocation list(String orgId,String projectId,String segmentId) {
        return new ListInvocationImpl(orgId, projectId, segmentId);
    }

    private class ListInvocationImpl implements Ports.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String orgId,String projectId,String segmentId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                PortsDefinitions.__listInput,
                PortsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.notFound;}})
                    .build()
            );
            // There is no port_id field: the list input carries the parent ids plus whichever
            // optional fields the setters add.
            structBuilder = new StructValueBuilder(PortsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Each setter writes into the same struct builder that invoke sends, so it must be called
         * before invoke for that call to include it. It returns this so calls can be chained.
         */
        public Ports.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * The argument is a boxed Boolean, so null can be passed; it is handed to addStructField
         * unchanged.
         */
        public Ports.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public Ports.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * page_size is a boxed Long, and no range check is done here before it is stored.
         */
        public Ports.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public Ports.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Like the other setters, the string is stored under its key with no check here.
         */
        public Ports.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<SegmentPortListResult> invoke() {
            return invoke(null);
        }

        /**
         * The builder is shared with the setters, so every option set so far is part of the struct
         * sent by this call.
         */
        public CompletionStageFuture<SegmentPortListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentPortListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes a full SegmentPort body besides the four path ids; the result type is Void, whereas
     * update yields a SegmentPort.
     */
    public Ports.PatchInvocation patch(String orgId,String projectId,String segmentId,String portId,SegmentPort segmentPort) {
        return new PatchInvocationImpl(orgId, projectId, segmentId, portId, segmentPort);
    }

    private class PatchInvocationImpl implements Ports.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private PatchInvocationImpl(String orgId,String projectId,String segmentId,String portId,SegmentPort segmentPort) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                PortsDefinitions.__patchInput,
                PortsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.notFound;}})
                    .build()
            );
            structBuilder = new StructValueBuilder(PortsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
            // The body goes in under segment_port and is converted by the same converter as the
            // path strings.
            structBuilder.addStructField("segment_port", segmentPort);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes the same arguments as patch; it differs only in the method id sent and in returning a
     * SegmentPort.
     */
    public Ports.UpdateInvocation update(String orgId,String projectId,String segmentId,String portId,SegmentPort segmentPort) {
        return new UpdateInvocationImpl(orgId, projectId, segmentId, portId, segmentPort);
    }

    private class UpdateInvocationImpl implements Ports.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(String orgId,String projectId,String segmentId,String portId,SegmentPort segmentPort) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                PortsDefinitions.__updateInput,
                PortsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return StructDefinitions.notFound;}})
                    .build()
            );
            structBuilder = new StructValueBuilder(PortsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
            structBuilder.addStructField("segment_port", segmentPort);
        }

        public CompletionStageFuture<SegmentPort> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentPort> invoke(InvocationConfig invocationConfig) {
            // Uses the update method id stored above, so the request reaches the update operation
            // even though the Invoker code is shared by all five operations.
            return new Invoker<SegmentPort>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared by all five invocation types. It holds only a method description and an argument
     * struct, and it performs the actual asynchronous call, generic over the result type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Sends the request through the plain method id, not the task id, and returns without
         * waiting for any result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the future the callback is built around. The caller never sees it directly,
            // only the wrapper returned at the end.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is inherited from Stub. It receives the argument struct, the
            // config (which may be null), the input and output types, the throws clause and the
            // callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wrapping res in a CompletionStageFuture gives the caller the binding's future type
            // instead of the bare CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, 
                    invocationConfig, stubParameters.getInputType(), 
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
