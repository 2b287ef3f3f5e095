/*
 * Client-side binding for the LDAP identity source operations: each public operation method packs
 * its arguments into a fresh invocation object, and calling invoke on that object sends the
 * request asynchronously through the inherited Stub machinery. Every invocation class builds two
 * things in its constructor. One is a StubParameters bundle: the operation's method identifier,
 * its "$task" variant, input and output types from LdapIdentitySourcesDefinitions, and six
 * standard error types. The other is a StructValueBuilder holding the arguments. The private
 * Invoker passes both to invokeMethodAsync and turns the callback into a CompletableFuture wrapped
 * as a CompletionStageFuture. Invocation objects share no state with one another.
 */
package com.vmware.nsx_policy.aaa;

import com.vmware.nsx_policy.model.IdentitySourceLdapServer;
import com.vmware.nsx_policy.model.IdentitySourceLdapServerEndpoint;
import com.vmware.nsx_policy.model.IdentitySourceLdapServerProbeResult;
import com.vmware.nsx_policy.model.LdapIdentitySourceListResult;
import com.vmware.nsx_policy.model.LdapIdentitySourceProbeResults;
import com.vmware.nsx_policy.model.PeerCertificateChain;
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
 * The class representing the stub of the
 * <code>com.vmware.nsx_policy.aaa.ldap_identity_sources</code> interface.
 */
public class LdapIdentitySourcesStub extends Stub implements LdapIdentitySources {

    /**
     * Main constructor: passes the provider, converter and stub configuration to Stub together
     * with an InterfaceIdentifier for the ldap_identity_sources interface, which all later method
     * identifiers are scoped under.
     */
    public LdapIdentitySourcesStub(ApiProvider provider,
                                   TypeConverter converter,
                                   StubConfigurationBase stubConfiguration) {
        // The inner invocation classes build their MethodIdentifiers from ifaceId, inherited from
        // Stub, combining it with operation names such as "get" or "get$task".
        super(provider,
                converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.aaa.ldap_identity_sources"),
                stubConfiguration);
    }

    /**
     * Convenience constructor for callers with no TypeConverter of their own; it forwards null in
     * the converter slot to the three-argument constructor.
     */
    public LdapIdentitySourcesStub(ApiProvider provider,
                                   StubConfigurationBase stubConfiguration) {
        this(provider, null, stubConfiguration);
    }

    /**
     * Prepared call to the delete operation, created only by delete(); the result future carries
     * Void, so success is signalled only by normal completion and failure by one of the registered
     * errors.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Describes which remote method to call, its input and output types and the accepted error
         * types; set once in the constructor and only read afterwards.
         */
        private StubParameters stubParameters;
        /**
         * Input struct under assembly; every Invoker this object creates receives the same
         * builder, so calling invoke twice sends the same identifier twice.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String ldapIdentitySourceId)  {
            // First identifier is the plain operation used by Invoker.invoke; the second, with the
            // "$task" suffix, is the one Invoker.invokeTask calls instead.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    LdapIdentitySourcesDefinitions.__deleteInput,
                    LdapIdentitySourcesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 // Each TypeReference defers the lookup of a standard error struct
                                 // until resolve is called; this clause registers invalid request,
                                 // timed out, unauthorized, service unavailable, internal server
                                 // error and not found, each paired with an empty Integer array.
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // The builder is typed by the same __deleteInput that StubParameters carries as the
            // input type, so the struct it builds and the type sent alongside it agree; the
            // converter comes from the enclosing Stub.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__deleteInput,
                    converter);
            // The key must match a field name of __deleteInput; it is the wire name, independent
            // of the Java parameter name.
            this.structBuilder.addStructField(
                "ldap_identity_source_id",
                ldapIdentitySourceId);
        }

        /**
         * No-argument form; it delegates with a null InvocationConfig, so both forms share one
         * code path.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it wraps this object's stubParameters and
         * structBuilder, so nothing is rebuilt between calls.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Only prepares the call; no request is sent until invoke is called on the returned object.
     */
    @Override
    public DeleteInvocation delete(String ldapIdentitySourceId) {
        return new DeleteInvocationImpl(
            ldapIdentitySourceId);
    }

    /**
     * Prepared call to fetch_certificate, which takes an LDAP server endpoint and yields a
     * PeerCertificateChain through the future.
     */
    private class FetchCertificateInvocationImpl implements FetchCertificateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike delete, the single argument here is a model object,
         * IdentitySourceLdapServerEndpoint, rather than a string id; the builder stores it as a
         * nested struct field.
         */
        private FetchCertificateInvocationImpl(
                IdentitySourceLdapServerEndpoint identitySourceLdapServerEndpoint)  {
            // Same six-error clause as the other operations; only the method names and the
            // __fetchCertificate input and output types differ.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "fetch_certificate"),
                    new MethodIdentifier(ifaceId, "fetch_certificate$task"),
                    LdapIdentitySourcesDefinitions.__fetchCertificateInput,
                    LdapIdentitySourcesDefinitions.__fetchCertificateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Builder typed by __fetchCertificateInput so the endpoint field can be matched
            // against the declared input shape.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__fetchCertificateInput,
                    converter);
            // Field name "identity_source_ldap_server_endpoint" must match the input definition;
            // the endpoint object is added exactly as the caller passed it.
            this.structBuilder.addStructField(
                "identity_source_ldap_server_endpoint",
                identitySourceLdapServerEndpoint);
        }

        /**
         * Delegates to invoke(null), so a caller who needs no per-call settings gets the default
         * path.
         */
        @Override
        public CompletionStageFuture<PeerCertificateChain> invoke() {
            return invoke(null);
        }

        /**
         * The type argument PeerCertificateChain is what the callback's future is declared to
         * complete with once the output is converted.
         */
        @Override
        public CompletionStageFuture<PeerCertificateChain> invoke(InvocationConfig config) {
            return new Invoker<PeerCertificateChain>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Returns a fresh invocation per call; two calls with the same endpoint give independent
     * objects with separate builders.
     */
    @Override
    public FetchCertificateInvocation fetchCertificate(IdentitySourceLdapServerEndpoint identitySourceLdapServerEndpoint) {
        return new FetchCertificateInvocationImpl(
            identitySourceLdapServerEndpoint);
    }

    /**
     * Prepared call to get one identity source by id; the result is typed only as Structure, so
     * the concrete struct kind is not fixed at compile time.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The id is the only input; it is stored under "ldap_identity_source_id", the same key
         * delete, probe and update use.
         */
        private GetInvocationImpl(
                String ldapIdentitySourceId)  {
            // Method names "get" and "get$task" with __getInput and __getOutput; the output type
            // drives how the reply is converted into the Structure the future yields.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    LdapIdentitySourcesDefinitions.__getInput,
                    LdapIdentitySourcesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Builder for the get input, created after stubParameters; both read the same
            // __getInput definition.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__getInput,
                    converter);
            // Sets the single required field; an id that names no source is a case the not-found
            // error in the throws clause covers.
            this.structBuilder.addStructField(
                "ldap_identity_source_id",
                ldapIdentitySourceId);
        }

        /**
         * Shortcut that passes a null config to the full overload.
         */
        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * Future of Structure; callers work out which concrete type they received from the
         * returned value.
         */
        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Factory for the get invocation; the id is captured at construction and cannot be changed on
     * the returned object.
     */
    @Override
    public GetInvocation get(String ldapIdentitySourceId) {
        return new GetInvocationImpl(
            ldapIdentitySourceId);
    }

    /**
     * Prepared call to list identity sources, built as a fluent object: optional paging and
     * sorting fields are added through setter methods before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * No arguments are required, so the constructor adds no fields; a list call with no
         * setters sends an input struct with none of the optional fields set.
         */
        private ListInvocationImpl()  {
            // Identifiers "list" and "list$task" with the __list input and output types and the
            // same six-error clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    LdapIdentitySourcesDefinitions.__listInput,
                    LdapIdentitySourcesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Empty builder on __listInput; the setters below fill it in as the caller chains
            // them.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__listInput,
                    converter);

        }

        /**
         * Adds the "cursor" field and returns this so calls can be chained; it must be called
         * before invoke, since invoke hands over the builder as it stands at that moment.
         */
        @Override
        public ListInvocation  cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Adds "included_fields" to the input struct, passed as one String value; returns this for
         * chaining.
         */
        @Override
        public ListInvocation  includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Adds "page_size" as a Long; the value is passed through unchanged, so limits are left to
         * the definition and the server.
         */
        @Override
        public ListInvocation  pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Adds "sort_ascending" as a Boolean; returns this so it can follow sortBy in one chain.
         */
        @Override
        public ListInvocation  sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Adds "sort_by"; like the other setters it writes straight into the shared builder, so
         * setters called after an invoke affect any later invoke on the same object.
         */
        @Override
        public ListInvocation  sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates to the config overload with null.
         */
        @Override
        public CompletionStageFuture<LdapIdentitySourceListResult> invoke() {
            return invoke(null);
        }

        /**
         * Sends whatever optional fields have been set so far; the future completes with an
         * LdapIdentitySourceListResult.
         */
        @Override
        public CompletionStageFuture<LdapIdentitySourceListResult> invoke(InvocationConfig config) {
            return new Invoker<LdapIdentitySourceListResult>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Returns a new list invocation with no fields set, so one caller's paging settings never
     * carry into another's call.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    /**
     * Prepared call to probe an already stored identity source by id, yielding
     * LdapIdentitySourceProbeResults.
     */
    private class ProbeInvocationImpl implements ProbeInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes the id only, so the probe concerns a source that exists under that id; the
         * not-found error in the clause covers an unknown one.
         */
        private ProbeInvocationImpl(
                String ldapIdentitySourceId)  {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "probe"),
                    new MethodIdentifier(ifaceId, "probe$task"),
                    LdapIdentitySourcesDefinitions.__probeInput,
                    LdapIdentitySourcesDefinitions.__probeOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Input builder for __probeInput, which is distinct from the input of
            // probe_identity_source even though both yield probe results.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__probeInput,
                    converter);
            // Stores the id under "ldap_identity_source_id", the same key used by get, delete and
            // update.
            this.structBuilder.addStructField(
                "ldap_identity_source_id",
                ldapIdentitySourceId);
        }

        /**
         * No-config shortcut, delegating with null.
         */
        @Override
        public CompletionStageFuture<LdapIdentitySourceProbeResults> invoke() {
            return invoke(null);
        }

        /**
         * Future completes with LdapIdentitySourceProbeResults, the same result type as
         * probeIdentitySource.
         */
        @Override
        public CompletionStageFuture<LdapIdentitySourceProbeResults> invoke(InvocationConfig config) {
            return new Invoker<LdapIdentitySourceProbeResults>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Factory for the stored-source probe; compare probeIdentitySource, which sends a full source
     * struct instead of an id.
     */
    @Override
    public ProbeInvocation probe(String ldapIdentitySourceId) {
        return new ProbeInvocationImpl(
            ldapIdentitySourceId);
    }

    /**
     * Prepared call to probe an identity source given as a full struct rather than by id,
     * returning the same LdapIdentitySourceProbeResults type as probe.
     */
    private class ProbeIdentitySourceInvocationImpl implements ProbeIdentitySourceInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The argument is a generic Structure, so any struct value can be passed here; its shape
         * is matched against __probeIdentitySourceInput only when the input is built and sent.
         */
        private ProbeIdentitySourceInvocationImpl(
                Structure ldapIdentitySource)  {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "probe_identity_source"),
                    new MethodIdentifier(ifaceId, "probe_identity_source$task"),
                    LdapIdentitySourcesDefinitions.__probeIdentitySourceInput,
                    LdapIdentitySourcesDefinitions.__probeIdentitySourceOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Builder typed by __probeIdentitySourceInput so the nested source struct is placed
            // under the declared field.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__probeIdentitySourceInput,
                    converter);
            // Stores the whole source struct under "ldap_identity_source"; no id field is set,
            // unlike probe.
            this.structBuilder.addStructField(
                "ldap_identity_source",
                ldapIdentitySource);
        }

        /**
         * Delegates with a null config.
         */
        @Override
        public CompletionStageFuture<LdapIdentitySourceProbeResults> invoke() {
            return invoke(null);
        }

        /**
         * Runs the probe through a fresh Invoker over this object's parameters and builder.
         */
        @Override
        public CompletionStageFuture<LdapIdentitySourceProbeResults> invoke(InvocationConfig config) {
            return new Invoker<LdapIdentitySourceProbeResults>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Factory for the struct-based probe; the Structure argument is kept in the builder as passed.
     */
    @Override
    public ProbeIdentitySourceInvocation probeIdentitySource(Structure ldapIdentitySource) {
        return new ProbeIdentitySourceInvocationImpl(
            ldapIdentitySource);
    }

    /**
     * Prepared call to probe a single LDAP server description, yielding one
     * IdentitySourceLdapServerProbeResult rather than the aggregate probe results.
     */
    private class ProbeLdapServerInvocationImpl implements ProbeLdapServerInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes an IdentitySourceLdapServer model object; the builder keeps it under
         * "identity_source_ldap_server".
         */
        private ProbeLdapServerInvocationImpl(
                IdentitySourceLdapServer identitySourceLdapServer)  {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "probe_ldap_server"),
                    new MethodIdentifier(ifaceId, "probe_ldap_server$task"),
                    LdapIdentitySourcesDefinitions.__probeLdapServerInput,
                    LdapIdentitySourcesDefinitions.__probeLdapServerOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Builder typed by __probeLdapServerInput.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__probeLdapServerInput,
                    converter);
            // Adds the server description as the only input field.
            this.structBuilder.addStructField(
                "identity_source_ldap_server",
                identitySourceLdapServer);
        }

        /**
         * No-config shortcut.
         */
        @Override
        public CompletionStageFuture<IdentitySourceLdapServerProbeResult> invoke() {
            return invoke(null);
        }

        /**
         * Future completes with IdentitySourceLdapServerProbeResult once the callback delivers the
         * converted output.
         */
        @Override
        public CompletionStageFuture<IdentitySourceLdapServerProbeResult> invoke(InvocationConfig config) {
            return new Invoker<IdentitySourceLdapServerProbeResult>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Factory for the single-server probe; returns a new invocation per call.
     */
    @Override
    public ProbeLdapServerInvocation probeLdapServer(IdentitySourceLdapServer identitySourceLdapServer) {
        return new ProbeLdapServerInvocationImpl(
            identitySourceLdapServer);
    }
    /**
     * Prepared call to update an identity source: both an id and a full source struct are sent,
     * and the updated source comes back as a Structure.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Two arguments, both stored as required fields; they are added in the order id then
         * struct, though the builder keys each by name.
         */
        private UpdateInvocationImpl(
                String ldapIdentitySourceId,
                Structure ldapIdentitySource)  {
            // Identifiers "update" and "update$task" with the __update input and output types and
            // the shared six-error clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    LdapIdentitySourcesDefinitions.__updateInput,
                    LdapIdentitySourcesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                             }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new Integer[0])
                        .build());

            // Builder typed by __updateInput, which must declare both fields added below.
            this.structBuilder =
                new StructValueBuilder(
                    LdapIdentitySourcesDefinitions.__updateInput,
                    converter);
            // The id picks which source to change.
            this.structBuilder.addStructField(
                "ldap_identity_source_id",
                ldapIdentitySourceId);
            // The new contents of the source, passed as a generic Structure so any struct kind the
            // input type accepts can be sent.
            this.structBuilder.addStructField(
                "ldap_identity_source",
                ldapIdentitySource);
        }

        /**
         * Delegates to invoke(null).
         */
        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * Future of Structure, holding the source as returned by the update call.
         */
        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters,
                                     structBuilder)
                .invoke(config);
        }
    }

    /**
     * Factory for the update invocation; id and struct are captured now and sent only when invoke
     * runs.
     */
    @Override
    public UpdateInvocation update(String ldapIdentitySourceId,
                    Structure ldapIdentitySource) {
        return new UpdateInvocationImpl(
            ldapIdentitySourceId,
            ldapIdentitySource);
    }

    /**
     * Runs a prepared invocation asynchronously, either directly or as a task.
     */
    private class Invoker<T> {
        /**
         * Shared with the invocation object that created this Invoker; read on each call and never
         * replaced.
         */
        private StubParameters stubParameters;
        /**
         * The same builder the invocation object holds, so fields added to it before the call are
         * the ones sent.
         */
        private StructValueBuilder structBuilder;

        /**
         * Takes references, not copies, of the invocation object's parameters and builder.
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Direct path: calls the plain method id, giving the real output type so the reply is
         * converted to T.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Future that the callback completes; it is the one wrapped and returned below.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Callback tied to res, so a success or error reported by invokeMethodAsync ends up
            // completing res.
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.getCallback(res);

            // Inherited from Stub; gets the method id, input builder, config, input and output
            // types, error clause and callback, and reports back through the callback rather than
            // by return value.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                         config, stubParameters.getInputType(),
                         stubParameters.getOutputType(),
                         stubParameters.getThrowsClause(),
                         asyncCallback);
            // Wraps the CompletableFuture so callers receive the bindings' CompletionStageFuture
            // type.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task path: calls the "$task" method id, and the future yields a Task<T> instead of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            // Future for the Task object that the task callback produces.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // This callback receives a String from the call and is also given the real output
            // type, so the Task it builds can later yield a T.
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Unlike invoke, the declared output type here is StringType, because the immediate
            // reply of the "$task" method is a string handed to the task callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                         config, stubParameters.getInputType(),
                         new StringType(),
                         stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the Task future in the bindings' CompletionStageFuture type, mirroring invoke.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
