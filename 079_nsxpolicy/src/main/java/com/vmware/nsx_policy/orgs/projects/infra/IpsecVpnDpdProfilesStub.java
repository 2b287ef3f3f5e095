/*
 * Client-side binding that turns Java calls to delete, get, list, patch and update DPD profiles in
 * an org and project into remote API invocations. Each public method returns a new invocation
 * object. Its constructor puts the method identifiers, input and output types and six standard
 * error types into a StubParameters, and loads the arguments into a StructValueBuilder. Nothing is
 * sent until invoke is called; invoke passes both objects to the generic Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture. Only the list invocation adds
 * chainable optional filters, and they write into the same builder before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPSecVpnDpdProfile;
import com.vmware.nsx_policy.model.IPSecVpnDpdProfileListResult;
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

public class IpsecVpnDpdProfilesStub extends Stub implements IpsecVpnDpdProfiles {

    /**
     * The interface identifier string matches the _VAPI_SERVICE_ID constant in
     * IpsecVpnDpdProfilesTypes. Every inner class builds its method identifiers from the inherited
     * ifaceId rather than repeating this string.
     */
    public IpsecVpnDpdProfilesStub(ApiProvider provider,
            TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.ipsec_vpn_dpd_profiles"),  config);
    }

    /**
     * Convenience form that passes null as the type converter to the main constructor; the
     * provider and config are forwarded unchanged.
     */
    public IpsecVpnDpdProfilesStub(ApiProvider provider,
            StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Captures only the three path identifiers. The delete request is prepared inside the returned
     * object and is not sent until invoke is called on it.
     */
    public DeleteInvocation delete(String orgId,
            String projectId,
            String dpdProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, dpdProfileId);
    }
    /**
     * Holds one prepared delete call. The builder and parameters are set once in the constructor
     * and reused by every invoke, so the same object can be invoked again with identical input.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Input struct holding the org, project and profile identifiers under their wire names.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, input and output types and the error list that tell the Invoker what to call
         * and how to read its reply.
         */
        private StubParameters stubParameters;
        private DeleteInvocationImpl(String orgId,
            String projectId,
            String dpdProfileId) {
            // The second identifier, with the $task suffix, names the task variant of the same
            // method. Only Invoker.invokeTask reads it; invoke uses the plain identifier.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                IpsecVpnDpdProfilesDefinitions.__deleteInput,
                IpsecVpnDpdProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so its struct
                            // definition is fetched only when resolve is called. The same six
                            // standard errors, in the same order, are declared for every operation
                            // in this stub.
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
            // The builder is created from the delete input definition and the inherited converter.
            // The keys added next are snake_case wire names, not the Java parameter names.
            structBuilder = new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dpd_profile_id", dpdProfileId);
        }

        /**
         * Delegates to the one-argument overload with a null config; the cast states explicitly
         * which overload is meant.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Each call creates a new Invoker that shares this object's builder, so the request
            // carries whatever fields the builder holds at the moment of invoking.
            return new Invoker<Void>(stubParameters, structBuilder)
            .invoke(config);
        }
    }

    /**
     * Same path shape as delete, but the reply is described by __getOutput instead of an empty
     * result.
     */
    public GetInvocation get(String orgId,
            String projectId,
            String dpdProfileId) {
        return new GetInvocationImpl(orgId, projectId, dpdProfileId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId,
            String projectId,
            String dpdProfileId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                IpsecVpnDpdProfilesDefinitions.__getInput,
                IpsecVpnDpdProfilesDefinitions.__getOutput,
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
            // The same three identifying fields as delete; only the input definition the builder
            // is created from differs.
            structBuilder = new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dpd_profile_id", dpdProfileId);
        }

        public CompletionStageFuture<IPSecVpnDpdProfile> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * The type argument fixes the result type of the future to the profile model.
         */
        public CompletionStageFuture<IPSecVpnDpdProfile> invoke(InvocationConfig config) {
            return new Invoker<IPSecVpnDpdProfile>(stubParameters, structBuilder)
            .invoke(config);
        }
    }

    /**
     * Takes only the scope. Which page or subset comes back is set through the chainable options
     * on the returned object before invoke.
     */
    public ListInvocation list(String orgId,
            String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }
    /**
     * Unlike the other invocations, this one can still change after construction. Each option
     * method below adds one field to the shared builder and returns this for chaining.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String orgId,
            String projectId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                IpsecVpnDpdProfilesDefinitions.__listInput,
                IpsecVpnDpdProfilesDefinitions.__listOutput,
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
            // Only the required scope fields are added here. Optional query fields stay absent
            // unless their setter is called.
            structBuilder = new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Stores the value as given under cursor. The stub neither checks it nor reads a previous
         * list result to find it.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * The boxed Boolean is passed straight to the builder, so this stub picks no value when
         * the caller skips this option.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Stored under included_fields as one string; the stub does not parse or split it.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Example: list("o1","p1").pageSize(50L).sortBy("display_name").invoke() sends org_id o1,
         * project_id p1, page_size 50 and sort_by display_name, with no cursor field.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Like the other options, this one only records the field; the server applies the order
         * named with sortBy.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Runs the list call with a null config through the overload below.
         */
        public CompletionStageFuture<IPSecVpnDpdProfileListResult> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * The result is the list wrapper model, not a bare java.util.List.
         */
        public CompletionStageFuture<IPSecVpnDpdProfileListResult> invoke(InvocationConfig config) {
            return new Invoker<IPSecVpnDpdProfileListResult>(stubParameters, structBuilder)
            .invoke(config);
        }
    }

    /**
     * Sends the full profile model along with the three path identifiers; the future completes
     * with no value.
     */
    public PatchInvocation patch(String orgId,
            String projectId,
            String dpdProfileId,
            IPSecVpnDpdProfile ipSecVpnDpdProfile) {
        return new PatchInvocationImpl(orgId, projectId, dpdProfileId, ipSecVpnDpdProfile);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private PatchInvocationImpl(String orgId,
            String projectId,
            String dpdProfileId,
            IPSecVpnDpdProfile ipSecVpnDpdProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                IpsecVpnDpdProfilesDefinitions.__patchInput,
                IpsecVpnDpdProfilesDefinitions.__patchOutput,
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
            structBuilder = new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dpd_profile_id", dpdProfileId);
            // The profile body goes in as a fourth field after the path identifiers, under the key
            // ip_sec_vpn_dpd_profile.
            structBuilder.addStructField("ip_sec_vpn_dpd_profile", ipSecVpnDpdProfile);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * With a Void result, the caller learns only whether the future completed normally or with
         * one of the listed errors.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder)
            .invoke(config);
        }
    }

    /**
     * Takes the same arguments as patch but, unlike patch, returns a profile, as described by
     * __updateOutput.
     */
    public UpdateInvocation update(String orgId,
            String projectId,
            String dpdProfileId,
            IPSecVpnDpdProfile ipSecVpnDpdProfile) {
        return new UpdateInvocationImpl(orgId, projectId, dpdProfileId, ipSecVpnDpdProfile);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(String orgId,
            String projectId,
            String dpdProfileId,
            IPSecVpnDpdProfile ipSecVpnDpdProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                IpsecVpnDpdProfilesDefinitions.__updateInput,
                IpsecVpnDpdProfilesDefinitions.__updateOutput,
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
            structBuilder = new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dpd_profile_id", dpdProfileId);
            // Same field layout as patch; only the method names and the output definition differ.
            structBuilder.addStructField("ip_sec_vpn_dpd_profile", ipSecVpnDpdProfile);
        }

        public CompletionStageFuture<IPSecVpnDpdProfile> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * Typed on IPSecVpnDpdProfile, so the future yields a profile, where the patch future
         * yields nothing.
         */
        public CompletionStageFuture<IPSecVpnDpdProfile> invoke(InvocationConfig config) {
            return new Invoker<IPSecVpnDpdProfile>(stubParameters, structBuilder)
            .invoke(config);
        }
    }

    /**
     * Generic runner shared by all five invocations. It holds no operation-specific logic and
     * reads the method ids, types and throws clause from the StubParameters it receives.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds a fresh CompletableFuture and an AsyncCallback around it, starts the call through
         * the inherited invokeMethodAsync, and returns without waiting. The wrapper it returns is
         * backed by res, so it finishes when the callback completes res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> acb = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), acb);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback is built around res and the operation's real output type, so the
            // resulting Task can carry a value typed as T.
            final AsyncCallback<String> acb = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The call itself is declared with a StringType output, because the task method
            // replies with a string. The operation's own output type reaches only the callback
            // above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), acb);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
