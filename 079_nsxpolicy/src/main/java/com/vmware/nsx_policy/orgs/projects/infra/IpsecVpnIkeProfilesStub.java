/*
 * Client-side bindings that turn five IKE profile operations (delete, get, list, patch and update)
 * into remote calls scoped by an org id, a project id and, except for list, a profile id. Each
 * public method only builds a fresh invocation object. Its constructor records the method
 * identifiers, the input and output definitions and a six-entry error list, then loads the
 * arguments into a struct builder under snake_case field names. Calling invoke on that object
 * passes both to the inner Invoker, which starts an asynchronous call through the inherited stub
 * machinery and returns a CompletionStageFuture backed by a CompletableFuture. For list, optional
 * query fields must be added to the builder before invoke runs.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPSecVpnIkeProfile;
import com.vmware.nsx_policy.model.IPSecVpnIkeProfileListResult;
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
 * Implements IpsecVpnIkeProfiles on top of Stub; the inner invocation classes are non-static and
 * read the outer instance's converter and ifaceId, so each one is bound to the stub that created
 * it.
 */
public class IpsecVpnIkeProfilesStub extends Stub implements IpsecVpnIkeProfiles {


    /**
     * The interface identifier is built from the service id constant in IpsecVpnIkeProfilesTypes;
     * provider, converter and config go unchanged to the Stub constructor.
     */
    public IpsecVpnIkeProfilesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(IpsecVpnIkeProfilesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates to the three-argument constructor with a null TypeConverter.
     */
    public IpsecVpnIkeProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    /**
     * Builds the request only; nothing is sent until invoke is called on the returned object.
     */
    public IpsecVpnIkeProfiles.DeleteInvocation delete(String orgId, String projectId, String ikeProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, ikeProfileId);
    }

    /**
     * Holds the fixed call metadata and the argument struct for one delete request; both are set
     * once in the constructor and passed to every invoke call, so one instance can be invoked more
     * than once with the same arguments.
     */
    private class DeleteInvocationImpl implements IpsecVpnIkeProfiles.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String ikeProfileId) {
            // Pairs the plain method id "delete" with the task variant "delete$task", so the same
            // parameters serve both Invoker.invoke and Invoker.invokeTask. Each of the six
            // standard error structs is wrapped in a TypeReference, so its definition is fetched
            // only when resolve is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    IpsecVpnIkeProfilesDefinitions.__deleteInput, IpsecVpnIkeProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {

                            // Returns a static definition, so each call yields the same error
                            // struct object.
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
                        .build());
            // The builder is tied to the delete input definition and the outer stub's converter;
            // the fields added below use that input's snake_case keys, e.g. ikeProfileId goes in
            // as "ike_profile_id".
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__deleteInput, IpsecVpnIkeProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("ike_profile_id", ikeProfileId);
        }

        /**
         * Same as invoke(null): no per-call InvocationConfig is supplied.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it receives this object's parameters and builder.
         * The future is typed Void, so callers learn only whether the call succeeded or failed.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Returns a builder for reading one profile; nothing is sent until invoke.
     */
    public IpsecVpnIkeProfiles.GetInvocation get(String orgId, String projectId, String ikeProfileId) {
        return new GetInvocationImpl(orgId, projectId, ikeProfileId);
    }

    /**
     * Same layout as DeleteInvocationImpl, but its metadata names "get", "get$task" and the get
     * input and output definitions.
     */
    private class GetInvocationImpl implements IpsecVpnIkeProfiles.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String ikeProfileId) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    IpsecVpnIkeProfilesDefinitions.__getInput, IpsecVpnIkeProfilesDefinitions.__getOutput,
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
                        .build());
            // Loads the same three path identifiers as delete, under the same field names.
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__getInput, IpsecVpnIkeProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("ike_profile_id", ikeProfileId);
        }

        public CompletionStageFuture<IPSecVpnIkeProfile> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with an IPSecVpnIkeProfile, the Java type declared for the get
         * result.
         */
        public CompletionStageFuture<IPSecVpnIkeProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPSecVpnIkeProfile>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Takes no profile id; paging, sorting, field filtering and mark-for-delete inclusion are set
     * on the returned object before invoke.
     */
    public IpsecVpnIkeProfiles.ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Unlike the other invocation classes, this one exposes fluent setters that add optional
     * fields to the same builder the constructor filled.
     */
    private class ListInvocationImpl implements IpsecVpnIkeProfiles.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    IpsecVpnIkeProfilesDefinitions.__listInput, IpsecVpnIkeProfilesDefinitions.__listOutput,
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
                        .build());
            // Only the two required fields are added here; each optional field stays unset unless
            // its setter below is called.
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__listInput, IpsecVpnIkeProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter writes straight into the shared builder and returns this, so calls chain,
         * e.g. list(o, p).pageSize(50L).cursor(c).invoke(). A setter called after one invoke still
         * changes the builder that any later invoke on this instance sends.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Maps to the "include_mark_for_delete_objects" field; the boxed Boolean type lets the
         * caller pass the value as an object rather than a primitive.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Page size is a boxed Long and is written under "page_size".
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sort direction and sort key are separate fields, so sortAscending and sortBy can be set
         * independently.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<IPSecVpnIkeProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Each call wraps the builder as it stands at that moment, so setters must run before the
         * invoke whose request they should change.
         */
        public CompletionStageFuture<IPSecVpnIkeProfileListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPSecVpnIkeProfileListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Takes the full profile object alongside the three identifiers; nothing is sent until invoke.
     */
    public IpsecVpnIkeProfiles.PatchInvocation patch(String orgId, String projectId, String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
        return new PatchInvocationImpl(orgId, projectId, ikeProfileId, ipSecVpnIkeProfile);
    }

    /**
     * Same metadata layout as the other invocation classes, pointing at the patch method ids and
     * definitions.
     */
    private class PatchInvocationImpl implements IpsecVpnIkeProfiles.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    IpsecVpnIkeProfilesDefinitions.__patchInput, IpsecVpnIkeProfilesDefinitions.__patchOutput,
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
                        .build());
            // Uses the patch input definition; the outer stub's converter turns the profile object
            // into a struct value.
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__patchInput, IpsecVpnIkeProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("ike_profile_id", ikeProfileId);
            // The profile body goes in under "ip_sec_vpn_ike_profile", after the three path
            // identifiers.
            this.structBuilder.addStructField("ip_sec_vpn_ike_profile", ipSecVpnIkeProfile);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Typed Void: unlike update, patch returns no profile through the future.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Same arguments as patch but bound to the update method ids and definitions.
     */
    public IpsecVpnIkeProfiles.UpdateInvocation update(String orgId, String projectId, String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
        return new UpdateInvocationImpl(orgId, projectId, ikeProfileId, ipSecVpnIkeProfile);
    }

    /**
     * Differs from PatchInvocationImpl only in its method names, definitions and result type.
     */
    private class UpdateInvocationImpl implements IpsecVpnIkeProfiles.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    IpsecVpnIkeProfilesDefinitions.__updateInput, IpsecVpnIkeProfilesDefinitions.__updateOutput,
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
                        .build());
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__updateInput, IpsecVpnIkeProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("ike_profile_id", ikeProfileId);
            // Same field name for the profile body as patch, so both inputs carry the profile
            // under one key.
            this.structBuilder.addStructField("ip_sec_vpn_ike_profile", ipSecVpnIkeProfile);
        }

        public CompletionStageFuture<IPSecVpnIkeProfile> invoke() {
            return invoke(null);
        }

        /**
         * Completes with an IPSecVpnIkeProfile built from the update output, which is what callers
         * get here and do not get from patch.
         */
        public CompletionStageFuture<IPSecVpnIkeProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPSecVpnIkeProfile>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Used by all five invocation classes. T is the Java result type each caller declares, while
     * the output definition comes from StubParameters; the compiler does not link the two, so they
     * must be changed together when an operation's result changes.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        /**
         * Creates the CompletableFuture first so the callback derived from it exists before the
         * call starts. The asynchronous call then reports its result or error through that
         * callback, and the future is returned at once, wrapped as a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(future);
            // Passes the builder itself, not a finished struct, together with the plain method id,
            // the config, the input and output types and the throws clause.
            IpsecVpnIkeProfilesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(future);
        }
        /**
         * Task form of invoke: it targets the "$task" method id and declares the immediate output
         * as a StringType, while the operation's real output type goes to the task callback
         * instead.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The callback is typed on String, matching the StringType output declared for the
            // call below, and receives the operation's output type together with the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(future, this.stubParameters.getOutputType());
            // Same input type and throws clause as the plain call; only the method id and the
            // declared output type differ.
            IpsecVpnIkeProfilesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }

}
