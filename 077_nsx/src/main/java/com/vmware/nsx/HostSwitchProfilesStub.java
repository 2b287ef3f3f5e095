/*
 * Client-side implementation of the host switch profile service. Each of the five operations
 * (create, delete, get, list, update) returns a new invocation object. Its constructor records the
 * operation's method identifiers, its input and output definitions and six standard error
 * structures, and puts the arguments into a StructValueBuilder under their wire field names.
 * Nothing is sent until invoke is called. invoke then hands both pieces to an Invoker, which calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture that a callback completes.
 * For list, optional parameters are set by chained calls before invoke.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.HostSwitchProfilesListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Class that implements {@link HostSwitchProfiles HostSwitchProfiles}
 * interface.
 */
public class HostSwitchProfilesStub extends Stub implements
    HostSwitchProfiles {

    /**
     * Constructs HostSwitchProfilesStub for the specified ApiProvider.
     *
     * @param typeConverter Type converter.
     * @param apiProvider ApiProvider to invoke requests.
     * @param config Stub configuration.
     */
    public HostSwitchProfilesStub(ApiProvider apiProvider,
            TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id string is the same as _VAPI_SERVICE_ID in HostSwitchProfilesTypes. The
        // ifaceId that every invocation class below uses to build its MethodIdentifiers is
        // inherited from Stub, not declared in this class.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.host_switch_profiles"), config);
    }

    /**
     * Constructs HostSwitchProfilesStub for the specified ApiProvider
     * and default type converter.
     *
     * @param apiProvider ApiProvider to invoke requests.
     * @param config Stub configuration for the HostSwitchProfilesStub.
     */
    public HostSwitchProfilesStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null type converter, and the three-argument constructor passes that
        // null on to Stub unchanged, so this class applies no default of its own.
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(Structure baseHostSwitchProfile) {
        // Each call builds a fresh invocation holding its own copy of the operation description
        // and argument struct. Calling create alone sends nothing.
        return new CreateInvocationImpl(baseHostSwitchProfile);
    }

    /**
     * Pairs one operation description with one argument struct. Because both fields are set only
     * in the constructor, every invoke on the same instance sends the same arguments again.
     */
    private class CreateInvocationImpl implements HostSwitchProfiles.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(Structure baseHostSwitchProfile) {
            // StubParameters bundles the plain method id, a "$task" method id that only
            // Invoker.invokeTask uses, the input and output definitions, and a throws clause of
            // six standard errors. Each error type is wrapped in a TypeReference whose resolve
            // method returns the matching StructDefinitions constant.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), HostSwitchProfilesDefinitions.__createInput, HostSwitchProfilesDefinitions.__createOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            
            // The builder is created from the same input definition that stubParameters carries,
            // so the field added next is named by its wire name "base_host_switch_profile" rather
            // than by the Java parameter name.
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__createInput, converter);
            structBuilder.addStructField("base_host_switch_profile", baseHostSwitchProfile);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            // Uses a null InvocationConfig, so both invoke overloads go through the single
            // dispatch path below.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built on every call. It shares this object's stubParameters and
            // builder and returns at once with a future that the asynchronous callback completes.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public DeleteInvocation delete(String hostSwitchProfileId) {
        // Same pattern as create, keyed only by the profile id.
        return new DeleteInvocationImpl(hostSwitchProfileId);
    }

    private class DeleteInvocationImpl implements HostSwitchProfiles.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String hostSwitchProfileId) {
            // The error list is identical to create's. Only the method names and the input and
            // output definitions differ.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), HostSwitchProfilesDefinitions.__deleteInput, HostSwitchProfilesDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__deleteInput, converter);
            // The id goes under the wire name "host_switch_profile_id", which get and update also
            // use.
            structBuilder.addStructField("host_switch_profile_id", hostSwitchProfileId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void, so a successful delete completes the future without a
            // value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String hostSwitchProfileId) {
        // Same pattern as delete, with a structure result.
        return new GetInvocationImpl(hostSwitchProfileId);
    }

    private class GetInvocationImpl implements HostSwitchProfiles.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String hostSwitchProfileId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), HostSwitchProfilesDefinitions.__getInput, HostSwitchProfilesDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__getInput, converter);
            // Same single field as delete. The two differ only in the method identifiers and the
            // definitions chosen above.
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
        // list takes no arguments up front, and every filter is optional and set through the
        // returned object.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements HostSwitchProfiles.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), HostSwitchProfilesDefinitions.__listInput, HostSwitchProfilesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            
            // The builder starts with no fields, so a parameter that is never set is simply not
            // added to the request struct.
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter adds one named field and returns this, so calls chain, for example
            // list().pageSize(50L).cursor(c).invoke(). All setters need to run before invoke,
            // because invoke hands this builder to the Invoker.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation deploymentType(String deploymentType) {
            // HostSwitchProfilesTypes defines VIRTUAL_MACHINE, PHYSICAL_MACHINE and UNKNOWN as
            // constants for this parameter. The method itself accepts any String.
            structBuilder.addStructField("deployment_type", deploymentType);
            return this;
        }

        @Override
        public ListInvocation hostswitchProfileType(String hostswitchProfileType) {
            // The LIST_HOSTSWITCH_PROFILE_TYPE_* constants in HostSwitchProfilesTypes give the six
            // named values for this field.
            structBuilder.addStructField("hostswitch_profile_type", hostswitchProfileType);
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
        public ListInvocation nodeType(String nodeType) {
            // The LIST_NODE_TYPE_* constants give EdgeNode and PublicCloudGatewayNode for this
            // field.
            structBuilder.addStructField("node_type", nodeType);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The page size is a boxed Long like the other optional values here, so a caller can
            // pass null.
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
            // This is the last optional filter. Like the others, it writes its wire name into the
            // shared builder.
            structBuilder.addStructField("uplink_teaming_policy_name", uplinkTeamingPolicyName);
            return this;
        }

        @Override
        public CompletionStageFuture<HostSwitchProfilesListResult> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<HostSwitchProfilesListResult> invoke(InvocationConfig invocationConfig) {
            // The result is typed as HostSwitchProfilesListResult rather than a generic Structure,
            // unlike create, get and update.
            return new Invoker<HostSwitchProfilesListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String hostSwitchProfileId, Structure baseHostSwitchProfile) {
        // Needs both the path id and the body, and both are stored before any invoke.
        return new UpdateInvocationImpl(hostSwitchProfileId, baseHostSwitchProfile);
    }

    private class UpdateInvocationImpl implements HostSwitchProfiles.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String hostSwitchProfileId, Structure baseHostSwitchProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), HostSwitchProfilesDefinitions.__updateInput, HostSwitchProfilesDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            
            structBuilder = new StructValueBuilder(HostSwitchProfilesDefinitions.__updateInput, converter);
            // The id and the body are added in that order to the one update input struct.
            structBuilder.addStructField("host_switch_profile_id", hostSwitchProfileId);
            structBuilder.addStructField("base_host_switch_profile", baseHostSwitchProfile);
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
     * Inner class that performs the asynchronous invocations.
     *
     * @param <T> Result type.
     */
    private class Invoker<T> {
        /**
         * Holds references to the invocation's parameters and builder, not copies, so changes made
         * to the builder before invoke are seen.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Initialization of helper Invoker class.
         *
         * @param stubParameters method identifiers, types and errors of the operation
         * @param structBuilder input of the operation
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            // Only stores the two references. Work starts when invoke or invokeTask is called.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(
                               InvocationConfig invocationConfig) {
            // The future is created first so that the callback built from it can complete it when
            // the response or an error arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory takes a CompletableFuture of Object, so the casts are needed here and
            // their unchecked warnings are suppressed above.
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback((CompletableFuture<Object>)res);
            // Sends the request asynchronously, passing the builder together with the input type,
            // output type and throws clause that the callback needs for conversion.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the same future, so callers see its completion without any further step in
            // this method.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // In the task variant, the callback gets the operation's real output type, while the
            // call below declares its output as a StringType.
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id recorded in StubParameters instead of the plain one, with
            // the same input struct and throws clause.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns a future of a Task, which completes through the task callback rather than
            // directly with the operation result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
