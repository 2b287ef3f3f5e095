/*
 * Sends host switch profile delete, get, list, patch and update requests through the inherited
 * Stub machinery, with each request built as an invocation object before anything goes out. Each
 * public method returns a fresh invocation whose constructor packs the plain and "$task" method
 * identifiers, the input and output types and six standard error types into StubParameters, and
 * puts the arguments into a StructValueBuilder. Nothing is sent until invoke is called, which
 * makes a new Invoker that passes the builder to invokeMethodAsync and completes a
 * CompletableFuture from the callback. The inherited ifaceId and converter are shared by every
 * invocation this stub creates.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyHostSwitchProfilesListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * Stub that calls the host switch profiles policy APIs.
 */
public class HostSwitchProfilesStub extends Stub implements HostSwitchProfiles {

    /**
     * HostSwitchProfiles stub constructor.
     */
    public HostSwitchProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The fixed interface identifier becomes ifaceId, which every MethodIdentifier below
        // combines with an operation name, so a mismatch here would send all five operations to
        // the wrong service.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.host_switch_profiles"), config);
    }

    public HostSwitchProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter; the interface
        // identifier and configuration handling are otherwise the same.
        this(apiProvider, null, config);
    }

    @Override
    public DeleteInvocation delete(String hostSwitchProfileId) {
        // Only builds the request; the server is not contacted until invoke is called on the
        // returned object.
        return new DeleteInvocationImpl(hostSwitchProfileId);
    }

    /**
     * Both fields are filled once in the constructor and read by every invoke call, so invoking
     * the same object twice sends the same input twice.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String hostSwitchProfileId) {
            // The throws clause lists six standard error structs that a failed call's error can be
            // matched against. Each TypeReference defers the StructDefinitions lookup until
            // resolve is called, rather than reading it while the clause is built.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                HostSwitchProfilesDefinitions.__deleteInput,
                HostSwitchProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // The builder is typed by the same __deleteInput definition given to StubParameters,
            // so the field names added below must exist in that definition.
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__deleteInput, converter);
            // Fields use the snake_case wire name, not the Java parameter name; for example
            // hostSwitchProfileId goes out as "host_switch_profile_id".
            structBuilder.addStructField("host_switch_profile_id", hostSwitchProfileId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // A null config is passed straight through to invokeMethodAsync via the Invoker.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it shares this object's StubParameters and
            // builder rather than copying them.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String hostSwitchProfileId) {
        // As with delete, this only prepares the request around the given profile id.
        return new GetInvocationImpl(hostSwitchProfileId);
    }

    /**
     * Same layout as the delete invocation; only the method names, input and output definitions
     * and the result type differ.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String hostSwitchProfileId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                HostSwitchProfilesDefinitions.__getInput,
                HostSwitchProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // The input definition here is __getInput, matching the one passed in StubParameters
            // above.
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("host_switch_profile_id", hostSwitchProfileId);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list() {
        // List takes no required arguments; all filters are set afterwards through the chained
        // setters.
        return new ListInvocationImpl();
    }

    /**
     * Every setter writes one field into the shared structBuilder and returns this, so calls can
     * be chained; setters called after an invoke affect only later invoke calls on the same
     * object.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                HostSwitchProfilesDefinitions.__listInput,
                HostSwitchProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // No field is added here, so the input holds only what the setters below put in;
            // calling invoke straight away sends a list request with none of these fields set.
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // The cursor value is passed as given; its format is whatever the server handed out
            // for paging.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ListInvocation deploymentType(String deploymentType) {
            structBuilder.addStructField("deployment_type", deploymentType);
            return this;
        }
        @Override
        public ListInvocation hostswitchProfileType(String hostswitchProfileType) {
            structBuilder.addStructField("hostswitch_profile_type", hostswitchProfileType);
            return this;
        }
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Boolean is boxed, so null can be passed and is added to the builder as given.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public ListInvocation includeSystemOwned(Boolean includeSystemOwned) {
            structBuilder.addStructField("include_system_owned", includeSystemOwned);
            return this;
        }
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ListInvocation maxActiveUplinkCount(Long maxActiveUplinkCount) {
            structBuilder.addStructField("max_active_uplink_count", maxActiveUplinkCount);
            return this;
        }
        @Override
        public ListInvocation nodeType(String nodeType) {
            structBuilder.addStructField("node_type", nodeType);
            return this;
        }
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // pageSize is a boxed Long, as is maxActiveUplinkCount above, so either can be given
            // null.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        @Override
        public ListInvocation uplinkTeamingPolicyName(String uplinkTeamingPolicyName) {
            structBuilder.addStructField("uplink_teaming_policy_name", uplinkTeamingPolicyName);
            return this;
        }

        @Override
        public CompletionStageFuture<PolicyHostSwitchProfilesListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyHostSwitchProfilesListResult> invoke(InvocationConfig invocationConfig) {
            // The future is typed as PolicyHostSwitchProfilesListResult, which must agree with
            // __listOutput in StubParameters for the result to be read correctly.
            return new Invoker<PolicyHostSwitchProfilesListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PatchInvocation patch(String hostSwitchProfileId, Structure policyBaseHostSwitchProfile) {
        // Takes the target id and the profile body; neither is sent until invoke is called.
        return new PatchInvocationImpl(hostSwitchProfileId, policyBaseHostSwitchProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same layout as delete and get; the difference is the second field carrying the request
         * body.
         */
        private PatchInvocationImpl(String hostSwitchProfileId, Structure policyBaseHostSwitchProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                HostSwitchProfilesDefinitions.__patchInput,
                HostSwitchProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("host_switch_profile_id", hostSwitchProfileId);
            // The body is added as a generic Structure under "policy_base_host_switch_profile", so
            // any profile subtype the caller builds goes out in this one field.
            structBuilder.addStructField("policy_base_host_switch_profile", policyBaseHostSwitchProfile);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            // The result, like get, comes back as a generic Structure.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String hostSwitchProfileId, Structure policyBaseHostSwitchProfile) {
        // Same arguments as patch; only the method names and the update definitions differ.
        return new UpdateInvocationImpl(hostSwitchProfileId, policyBaseHostSwitchProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Identical in shape to PatchInvocationImpl, using the "update" and "update$task"
         * identifiers and the __updateInput and __updateOutput definitions.
         */
        private UpdateInvocationImpl(String hostSwitchProfileId, Structure policyBaseHostSwitchProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                HostSwitchProfilesDefinitions.__updateInput,
                HostSwitchProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("host_switch_profile_id", hostSwitchProfileId);
            // The body field name is the same one patch uses, so both share the wire name for the
            // profile body.
            structBuilder.addStructField("policy_base_host_switch_profile", policyBaseHostSwitchProfile);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one call for an invocation; T is the result type callers see and must agree with the
     * output type held in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously with the given invocation configuration.
         * 
         * @param invocationConfig The invocation configuration to use.
         * @return A future for the method result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts empty and is completed only by the callback made on the next line,
            // when invokeMethodAsync reports a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, with the input, output and error types taken from
            // stubParameters; invokeMethodAsync is inherited from Stub.
            invokeMethodAsync(stubParameters.getMethodId(),
                        structBuilder,
                        invocationConfig,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);
            // Wraps the same CompletableFuture, so completion by the callback is seen through the
            // returned CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task variant of the method asynchronously with the given invocation 
         * configuration.
         * 
         * @param invocationConfig The invocation configuration to use.
         * @return A future for the task corresponding to the method invocation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future holds a Task of T rather than T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback takes a String reply but is handed the real output type, so the Task it
            // completes can later yield a value of type T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "$task" method id and declares its immediate output as StringType, while
            // the input and error types are the same as for the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // As in invoke, the wrapper shares the future that the task callback completes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
