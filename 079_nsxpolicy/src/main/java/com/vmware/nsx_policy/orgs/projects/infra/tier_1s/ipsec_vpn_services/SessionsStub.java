/*
 * Client-side binding that turns calls on the Sessions interface into asynchronous remote calls
 * for IPSec VPN sessions, each addressed by org, project, tier-1 gateway and VPN service ids. Each
 * public method returns a fresh invocation object whose constructor records the remote method ids,
 * the input and output definitions and a list of six standard error types, then loads the id
 * arguments into a StructValueBuilder. Calling invoke on that object hands the parameters and the
 * builder to an Invoker, which starts the call through the base Stub and returns a future. The
 * list invocation also accepts optional query fields, and these must be set before invoke because
 * they are written into the same builder that Invoker reads.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services;

import com.vmware.nsx_policy.model.IPSecVpnSessionListResult;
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
 * Extends Stub to get invokeMethodAsync, which Invoker calls. The inner invocation classes are
 * non-static, so they can read this stub's ifaceId and converter directly.
 */
public class SessionsStub extends Stub implements Sessions {
    /**
     * Hands the provider, converter and config to Stub together with a fixed interface identifier.
     * That identifier string is the same one declared as SessionsTypes._VAPI_SERVICE_ID.
     */
    public SessionsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services.sessions"),
                config);
    }

    /**
     * Delegates to the three-argument constructor, passing null as the converter.
     */
    public SessionsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds a DeleteInvocation; nothing is sent until invoke is called on it. Each call
     * returns a new object, so two calls never share a builder.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String tier1Id, String serviceId, String sessionId) {
        return new DeleteInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId);
    }

    /**
     * Holds everything one delete call needs. It is filled once in the constructor and then
     * invoked, and it yields Void, so its future reports only success or an error.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * The request's named input fields, filled from the five ids in the constructor and read
         * by Invoker on each invoke.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, input and output definitions and the error list. These are set once at
         * construction and reused by every invoke.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String tier1Id, String serviceId, String sessionId) {
            // Pairs the plain method id "delete" with "delete$task". In this class only
            // Invoker.invokeTask reads the $task id, through getTaskMethodId; the ordinary invoke
            // path uses the plain id.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SessionsDefinitions.__deleteInput,
                SessionsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference returns a standard error definition only
                        // when resolve() runs. The list therefore names the errors this call may
                        // report, in order: invalidRequest, timedOut, unauthorized,
                        // serviceUnavailable, internalServerError and notFound.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by the delete input definition. The camelCase Java parameters
            // are stored under snake_case names, for example tier1Id under "tier1_id", so a
            // renamed string here would change the request field.
            structBuilder = new StructValueBuilder(SessionsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        /**
         * Shorthand that delegates with a null InvocationConfig, meaning no per-call settings are
         * supplied.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Builds a new Invoker over this object's stubParameters and structBuilder on every call.
         * Invoking the same object twice therefore starts a second remote call with the builder's
         * current fields.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig inputConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(inputConfig);
        }
    }

    /**
     * Returns a GetInvocation addressing one session by the same five ids as delete. The call
     * starts only when invoke is called.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String tier1Id, String serviceId, String sessionId) {
        return new GetInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId);
    }

    /**
     * Request holder for get. It mirrors delete, but its future carries a generic Structure
     * decoded with the get output definition.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String serviceId, String sessionId) {
            // Uses "get" and "get$task" with the get input and output definitions. The error list
            // repeats the same six standard errors, in the same order, as the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SessionsDefinitions.__getInput,
                SessionsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Fills the get input under the same five snake_case names as delete, so both calls
            // address a session identically.
            structBuilder = new StructValueBuilder(SessionsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        /**
         * Shorthand that delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * Invoker is typed Structure here, matching the declared return type of get.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig inputConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(inputConfig);
        }
    }

    /**
     * Takes no session id, because list addresses the sessions of one VPN service. Optional
     * filters and paging are added on the returned invocation before invoke.
     */
    @Override
    public ListInvocation list(String orgId, String projectId, String tier1Id, String serviceId) {
        return new ListInvocationImpl(orgId, projectId, tier1Id, serviceId);
    }

    /**
     * Fluent builder: each optional setter writes one field into structBuilder and returns this,
     * so calls chain, for example list(o, p, t, s).pageSize(50L).sortAscending(true).invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String tier1Id, String serviceId) {
            // Uses "list" and "list$task" with the list definitions, and the same six error types
            // as the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SessionsDefinitions.__listInput,
                SessionsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Sets only the four path ids here. Cursor, page size, sorting and field selection
            // stay out of the request unless a setter below is called before invoke.
            structBuilder = new StructValueBuilder(SessionsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Stores the paging cursor under "cursor" exactly as given. This method makes no check, so
         * a null is passed on to addStructField.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean, so null is accepted here, and stores it under
         * "include_mark_for_delete_objects".
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stores the field-selection string under "included_fields" without parsing it.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Stores a boxed Long under "page_size". This method makes no range check, so values such
         * as 0 or -1 reach the builder unchanged.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stores the sort direction flag under "sort_ascending".
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stores the sort key under "sort_by" as given. Which keys are accepted is not checked in
         * this class.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Shorthand that delegates with a null InvocationConfig, using whatever optional fields
         * were set so far.
         */
        public CompletionStageFuture<IPSecVpnSessionListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invoker is typed IPSecVpnSessionListResult. Setters called after this point still change
         * the builder, but they do not affect a call that has already started.
         */
        public CompletionStageFuture<IPSecVpnSessionListResult> invoke(InvocationConfig inputConfig) {
            return new Invoker<IPSecVpnSessionListResult>(stubParameters, structBuilder).invoke(inputConfig);
        }
    }

    /**
     * Like get, but also takes the session body as a generic Structure. The body is sent alongside
     * the five ids.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String tier1Id, String serviceId, String sessionId, Structure ipSecVpnSession) {
        return new PatchInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId, ipSecVpnSession);
    }

    /**
     * Request holder for patch. The call yields Void, so its future reports only completion or one
     * of the six listed errors.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String orgId, String projectId, String tier1Id, String serviceId, String sessionId, Structure ipSecVpnSession) {
            // Uses "patch" and "patch$task" with the patch input and output definitions.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                SessionsDefinitions.__patchInput,
                SessionsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Fills the patch input: first the five ids that locate the session, then the body.
            structBuilder = new StructValueBuilder(SessionsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
            // The body goes under "ip_sec_vpn_session" as a Structure. Its contents are not
            // inspected in this class.
            structBuilder.addStructField("ip_sec_vpn_session", ipSecVpnSession);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Typed Void, matching patch's declared result.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig inputConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(inputConfig);
        }
    }

    /**
     * Returns an invocation for the same five-id address as get, but aimed at the separate remote
     * method "show_sensitive_data".
     */
    @Override
    public ShowSensitiveDataInvocation showSensitiveData(String orgId, String projectId, String tier1Id, String serviceId, String sessionId) {
        return new ShowSensitiveDataInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId);
    }

    /**
     * Request holder for show_sensitive_data. Its future carries a Structure, like get.
     */
    private class ShowSensitiveDataInvocationImpl implements ShowSensitiveDataInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ShowSensitiveDataInvocationImpl(String orgId, String projectId, String tier1Id, String serviceId, String sessionId) {
            // The remote method name is "show_sensitive_data", in snake_case, not the Java method
            // name showSensitiveData. Its $task variant follows the same pattern.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "show_sensitive_data"),
                new MethodIdentifier(ifaceId, "show_sensitive_data$task"),
                SessionsDefinitions.__showSensitiveDataInput,
                SessionsDefinitions.__showSensitiveDataOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Built from the showSensitiveData input definition, with the same five id fields as
            // get.
            structBuilder = new StructValueBuilder(SessionsDefinitions.__showSensitiveDataInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * Typed Structure, matching the declared result of showSensitiveData.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig inputConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(inputConfig);
        }
    }

    /**
     * Like patch, taking five ids and a Structure body, but update's future carries a Structure
     * instead of Void.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String tier1Id, String serviceId, String sessionId, Structure ipSecVpnSession) {
        return new UpdateInvocationImpl(orgId, projectId, tier1Id, serviceId, sessionId, ipSecVpnSession);
    }

    /**
     * Request holder for update. It is built like patch but decoded with the update output
     * definition.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, String tier1Id, String serviceId, String sessionId, Structure ipSecVpnSession) {
            // Uses "update" and "update$task" with the update definitions and the same six error
            // types as the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SessionsDefinitions.__updateInput,
                SessionsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The update input gets the same six fields as patch, added in the same order.
            structBuilder = new StructValueBuilder(SessionsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
            // Stores the body under "ip_sec_vpn_session", the same name patch uses.
            structBuilder.addStructField("ip_sec_vpn_session", ipSecVpnSession);
        }

        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * Typed Structure, so the caller receives the decoded update output.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig inputConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(inputConfig);
        }
    }

    /**
     * Shared call path for all six invocation classes. It holds one operation's parameters and
     * builder, and turns the callback-based invokeMethodAsync into a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the invocation's own parameters and builder, not copies of them.
         */
        Invoker(StubParameters stubParams, StructValueBuilder builder) {
            this.stubParameters = stubParams;
            this.structBuilder = builder;
        }

        /**
         * Starts the remote call with the plain method id and the operation's input type, output
         * type and error list. It returns a future that the callback settles.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inputConfig) {
            // Creates an empty future here, and the callback below is built around it. Completion
            // or failure therefore arrives through this one object.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Builds an AsyncCallback from AsyncCallbackFactory around res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the builder itself, not a finished struct, along with the input definition,
            // output definition and error list taken from stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, inputConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Wraps the same res in a CompletionStageFuture, so the caller sees the result that
            // the callback delivers into res.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                        res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, inputConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
