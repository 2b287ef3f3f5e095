/*
 * Client-side proxy for a remote service that manages enforcement points inside a deployment zone.
 * Each public method (delete, get, list, patch, update) only builds an invocation object; nothing
 * is sent until that object's invoke is called. Each invocation object holds two things: a
 * StubParameters bundle naming the remote method, its task variant, its input and output types and
 * its error types, and a StructValueBuilder filled with the call's arguments under their remote
 * field names. On invoke, a fresh Invoker passes both to the inherited invokeMethodAsync and
 * returns a future that an async callback completes.
 */
package com.vmware.nsx_policy.infra.deployment_zones;

import com.vmware.nsx_policy.model.EnforcementPoint;
import com.vmware.nsx_policy.model.EnforcementPointListResult;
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
 * Relies on the fields ifaceId and converter and on the method invokeMethodAsync, all inherited
 * from Stub; every MethodIdentifier built below is tied to the interface identifier passed up from
 * the constructor.
 */
public class EnforcementPointsStub extends Stub implements EnforcementPoints {

    /**
     * The interface identifier string given to super becomes ifaceId, so all five methods resolve
     * against that one remote interface name; the converter is also stored by Stub and later
     * handed to each StructValueBuilder.
     */
    public EnforcementPointsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider,
                converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.deployment_zones.enforcement_points"),
                config);
    }

    /**
     * Same as the three-argument constructor but passes null as the converter, so every struct
     * builder created by this stub receives null.
     */
    public EnforcementPointsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a new invocation per call, so two delete calls never share argument state.
     */
    public DeleteInvocation delete(String deploymentZoneId, String enforcementpointId) {
        return new DeleteInvocationImpl(deploymentZoneId, enforcementpointId);
    }

    /**
     * Holds one delete request; its fields are set once in the constructor and read again on every
     * invoke, so invoking the same object twice sends the same two ids twice.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String deploymentZoneId, String enforcementpointId) {
            // The plain method id is used by Invoker.invoke and the "$task" id by
            // Invoker.invokeTask. The throws clause registers six standard error structs, each
            // with an empty Integer array. Each TypeReference reads its StructDefinitions field
            // only when resolve is called, not while the clause is being built.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), EnforcementPointsDefinitions.__deleteInput, EnforcementPointsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[] {}).build());
            // The builder is bound to the delete input type, so the field names added below must
            // match the names in that definition; values pass through the stub's converter.
            structBuilder = new StructValueBuilder(EnforcementPointsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("deployment_zone_id", deploymentZoneId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes null as the invocation config straight through Invoker to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call shares this object's parameters and builder; the Void type
            // argument means the future completes with no value.
            return new EnforcementPointsStub.Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Same pattern as delete, but the result type is the EnforcementPoint model.
     */
    public GetInvocation get(String deploymentZoneId, String enforcementpointId) {
        return new GetInvocationImpl(deploymentZoneId, enforcementpointId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String deploymentZoneId, String enforcementpointId) {
            // Differs from the delete bundle only in the method names and the input and output
            // definitions; the six error structs are the same.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), EnforcementPointsDefinitions.__getInput, EnforcementPointsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[] {}).build());
            // Both path ids are added, so the get request carries exactly deployment_zone_id and
            // enforcementpoint_id.
            structBuilder = new StructValueBuilder(EnforcementPointsDefinitions.__getInput, converter);
            structBuilder.addStructField("deployment_zone_id", deploymentZoneId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPoint> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPoint> invoke(InvocationConfig invocationConfig) {
            // The type argument sets the future's result type to EnforcementPoint; the actual
            // conversion is governed by the output type in stubParameters.
            return new EnforcementPointsStub.Invoker<com.vmware.nsx_policy.model.EnforcementPoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Only the deployment zone is required; the paging, sorting and filtering options are set
     * afterwards through the chained setters on the returned object.
     */
    public ListInvocation list(String deploymentZoneId) {
        return new ListInvocationImpl(deploymentZoneId);
    }

    /**
     * Unlike the other invocations, this one is mutable after construction: each optional setter
     * writes into the same builder and returns this, for example
     * list(zone).pageSize(100L).cursor(next).invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String deploymentZoneId) {
            // Uses the list input and output definitions, whose output is
            // EnforcementPointListResult.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), EnforcementPointsDefinitions.__listInput, EnforcementPointsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[] {}).build());
            structBuilder = new StructValueBuilder(EnforcementPointsDefinitions.__listInput, converter);
            // Only the zone id is added here; the optional fields are added by the setters.
            structBuilder.addStructField("deployment_zone_id", deploymentZoneId);
        }

        /**
         * Each setter must run before invoke, because the Invoker reads the builder's contents at
         * call time; a setter called after invoke affects only later invokes of this object.
         */
        public ListInvocation cursor(String cursor) {
            // Stores the cursor under "cursor"; for the next page, pass back the cursor value from
            // a previous EnforcementPointListResult.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Passes the Boolean object straight into the builder, so null is forwarded as given
         * rather than turned into false.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * The value is sent as one string under "included_fields"; the stub does not split or
         * check it.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long, not an int, to match the field's type in the list input definition.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sets the sort direction; it is a separate field from sort_by and is sent on its own.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * The name is passed through as is; the stub does not check it against any list of
         * sortable fields.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPointListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPointListResult> invoke(InvocationConfig invocationConfig) {
            // The future completes with one EnforcementPointListResult page, not with all pages;
            // to fetch more, call list again with a cursor.
            return new EnforcementPointsStub.Invoker<com.vmware.nsx_policy.model.EnforcementPointListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes the same two ids plus an EnforcementPoint body; the future's result is Void.
     */
    public PatchInvocation patch(String deploymentZoneId, String enforcementpointId, com.vmware.nsx_policy.model.EnforcementPoint enforcementPoint) {
        return new PatchInvocationImpl(deploymentZoneId, enforcementpointId, enforcementPoint);
    }

    /**
     * Same structure as UpdateInvocationImpl; the two differ only in the remote method name and
     * the output type.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String deploymentZoneId, String enforcementpointId, com.vmware.nsx_policy.model.EnforcementPoint enforcementPoint) {
            // Registers the same six error structs as the other methods, against the patch input
            // and output definitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), EnforcementPointsDefinitions.__patchInput, EnforcementPointsDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[] {}).build());
            structBuilder = new StructValueBuilder(EnforcementPointsDefinitions.__patchInput, converter);
            structBuilder.addStructField("deployment_zone_id", deploymentZoneId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            // The model object goes into the "enforcement_point" field, where the converter turns
            // it into a struct value.
            structBuilder.addStructField("enforcement_point", enforcementPoint);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new EnforcementPointsStub.Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes the same arguments as patch, but its future yields the EnforcementPoint returned by
     * the service.
     */
    public UpdateInvocation update(String deploymentZoneId, String enforcementpointId, com.vmware.nsx_policy.model.EnforcementPoint enforcementPoint) {
        return new UpdateInvocationImpl(deploymentZoneId, enforcementpointId, enforcementPoint);
    }

    /**
     * Holds one update request, built the same way as the patch request except for the method name
     * and output type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String deploymentZoneId, String enforcementpointId, com.vmware.nsx_policy.model.EnforcementPoint enforcementPoint) {
            // The update bundle, built against the update input and output definitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), EnforcementPointsDefinitions.__updateInput, EnforcementPointsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[] {}).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[] {}).build());
            structBuilder = new StructValueBuilder(EnforcementPointsDefinitions.__updateInput, converter);
            structBuilder.addStructField("deployment_zone_id", deploymentZoneId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            // Same three fields as patch; only the method identifier and the output definition
            // differ.
            structBuilder.addStructField("enforcement_point", enforcementPoint);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPoint> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.EnforcementPoint> invoke(InvocationConfig invocationConfig) {
            // The future's type is EnforcementPoint, unlike patch, whose future is Void.
            return new EnforcementPointsStub.Invoker<com.vmware.nsx_policy.model.EnforcementPoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared by all five invocation classes; it has no state of its own beyond the parameters and
     * builder it is given, and one instance is created per invoke.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker (StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback from AsyncCallbackFactory that
         * completes it. It starts the call through invokeMethodAsync with the method id, the
         * argument builder, the config, the input and output types and the throws clause, then
         * returns the wrapped future at once, without waiting for the reply.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id and declares the immediate reply as a
         * StringType. The task callback is given the real output type, so the returned Task<T> can
         * produce a result of type T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
