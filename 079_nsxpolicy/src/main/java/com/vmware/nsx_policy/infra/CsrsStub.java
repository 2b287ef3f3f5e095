/*
 * Turns each Csrs call into a remote vAPI request. A public method such as create or list returns
 * a new invocation object. That object's constructor records the remote method identifiers, the
 * input and output types from CsrsDefinitions and a list of standard error types, and starts a
 * StructValueBuilder holding the arguments under their wire names. Nothing is sent until invoke is
 * called, which passes the prepared parameters and builder to a new Invoker; the Invoker calls the
 * inherited invokeMethodAsync and returns a future completed by a callback. Only the list
 * invocation accepts extra optional fields, through chained setters called before invoke.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.TlsCertificate;
import com.vmware.nsx_policy.model.TlsCsr;
import com.vmware.nsx_policy.model.TlsCsrListResult;
import com.vmware.nsx_policy.model.TlsCsrWithDaysValid;
import com.vmware.nsx_policy.model.TlsTrustData;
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
 * <p>The Stub for interface {@link com.vmware.nsx_policy.infra.Csrs}</p> 
 */
public class CsrsStub extends Stub implements Csrs {

    /**
     * Main constructor: the converter and the fixed interface identifier go to Stub. The
     * invocation classes below then read ifaceId and converter when they build method identifiers
     * and argument structs.
     */
    public CsrsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The identifier string is fixed here, so every MethodIdentifier built below from ifaceId
        // pairs this service name with an operation name such as create or self_sign.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.csrs"), config);
    }

    /**
     * Convenience constructor with no TypeConverter argument; it forwards null as the converter,
     * so any default for a missing converter is whatever Stub applies.
     */
    public CsrsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor, so both constructors register the same
        // interface identifier.
        this(apiProvider, null, config);
    }

    /**
     * Only prepares the request; each call to create builds a separate invocation object with its
     * own StructValueBuilder, so two pending creates never share argument values.
     */
    @Override
    public CreateInvocation create(String csrId, TlsCsr tlsCsr) {
        return new CreateInvocationImpl(csrId, tlsCsr);
    }

    /**
     * Holds one fully prepared create request. Both fields are assigned once in the constructor
     * and read again on every invoke call, so invoking the same object twice sends the same
     * arguments twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        /**
         * Created over CsrsDefinitions.__createInput, so the field names added in the constructor
         * are names of that input struct.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String csrId, TlsCsr tlsCsr) {
            // The first identifier is the direct operation and the second is the same name with a
            // $task suffix; Invoker.invoke reads only the first through getMethodId. The throws
            // clause lists invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound, in that order, and every invocation in this class
            // repeats the same six.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"), 
                CsrsDefinitions.__createInput, 
                CsrsDefinitions.__createOutput, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each TypeReference reads its StructDefinitions constant only when
                        // resolve runs, not when the throws clause is assembled.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Both arguments are added right away because invoke adds nothing to the builder; the
            // builder is complete when the constructor returns.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__createInput, converter);
            // Keys are snake_case wire names rather than Java parameter names, so csrId is stored
            // as csr_id and tlsCsr as tls_csr.
            structBuilder.addStructField("csr_id", csrId);
            structBuilder.addStructField("tls_csr", tlsCsr);
        }

        /**
         * The no-argument form forwards a null InvocationConfig to the overload below, which
         * passes it unchanged through Invoker to invokeMethodAsync.
         */
        public CompletionStageFuture<TlsCsr> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call while stubParameters and structBuilder are shared. Each
         * invoke therefore starts its own asynchronous call with the same arguments, and its
         * future is typed TlsCsr by the create output.
         */
        public CompletionStageFuture<TlsCsr> invoke(InvocationConfig config) {
            return (new Invoker<TlsCsr>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * Takes only the CSR id, so the delete request struct holds a single csr_id field.
     */
    @Override
    public DeleteInvocation delete(String csrId) {
        return new DeleteInvocationImpl(csrId);
    }

    /**
     * Same shape as the create invocation, but typed Void, so the returned future carries no
     * result value on success.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String csrId) {
            // Uses operation names delete and delete$task with __deleteInput and __deleteOutput.
            // The error list is identical to create's, so a change to one error list does not
            // carry over to the others.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"), 
                CsrsDefinitions.__deleteInput, 
                CsrsDefinitions.__deleteOutput, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is tied to the delete input type; mixing it with another operation's
            // stubParameters would pair fields with the wrong struct.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__deleteInput, converter);
            // csr_id is the only field, matching delete's single parameter.
            structBuilder.addStructField("csr_id", csrId);
        }

        /**
         * Forwards a null config, the same as the other invocations' no-argument forms.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Returns a future of Void; callers can only observe completion or failure.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker<Void>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * Fetch by id; the request is built here and sent only when the returned object's invoke runs.
     */
    @Override
    public GetInvocation get(String csrId) {
        return new GetInvocationImpl(csrId);
    }

    /**
     * Mirrors the delete invocation's argument struct but is typed TlsCsr, so its future yields
     * the stored request rather than nothing.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String csrId) {
            // Operation names get and get$task with __getInput and __getOutput; the output type is
            // what Invoker later hands to invokeMethodAsync to describe the result.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                CsrsDefinitions.__getInput, 
                CsrsDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Built over __getInput, so only fields of that input struct belong here.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__getInput, converter);
            // Same single csr_id key as delete; both operations address a CSR only by its id.
            structBuilder.addStructField("csr_id", csrId);
        }

        public CompletionStageFuture<TlsCsr> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to a TlsCsr, typed by __getOutput.
         */
        public CompletionStageFuture<TlsCsr> invoke(InvocationConfig config) {
            return (new Invoker<TlsCsr>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * Combines a CSR id with TlsTrustData and, unlike create and get, resolves to a TlsCertificate
     * rather than a TlsCsr.
     */
    @Override
    public ImportcsrInvocation importcsr(String csrId, TlsTrustData tlsTrustData) {
        return new ImportcsrInvocationImpl(csrId, tlsTrustData);
    }

    /**
     * Holds two arguments, so its input struct carries two fields, unlike the single-id delete and
     * get.
     */
    private class ImportcsrInvocationImpl implements ImportcsrInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ImportcsrInvocationImpl(String csrId, TlsTrustData tlsTrustData) {
            // The remote operation name importcsr matches the Java method name exactly, whereas
            // selfSign and selfsign0 are renamed to self_sign and selfsign_0 below.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "importcsr"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "importcsr$task"), 
                CsrsDefinitions.__importcsrInput, 
                CsrsDefinitions.__importcsrOutput, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Uses __importcsrInput, so the two field names below must belong to that struct.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__importcsrInput, converter);
            // csr_id selects the existing request the trust data is combined with.
            structBuilder.addStructField("csr_id", csrId);
            // The TlsTrustData object is stored whole under tls_trust_data; this class does not
            // inspect or check it.
            structBuilder.addStructField("tls_trust_data", tlsTrustData);
        }

        /**
         * Forwards a null config to the overload below.
         */
        public CompletionStageFuture<TlsCertificate> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed TlsCertificate, matching the importcsr output definition.
         */
        public CompletionStageFuture<TlsCertificate> invoke(InvocationConfig config) {
            return (new Invoker<TlsCertificate>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * Takes no arguments; paging and sorting options are added afterwards through the returned
     * ListInvocation's setters.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * The only invocation here whose argument struct can change after construction. Setters write
     * into structBuilder, so the order must be list(), then any setters, then invoke for those
     * fields to be in the request.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Same metadata pattern as the other operations, with operation names list and
            // list$task and the list input and output types.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), 
                CsrsDefinitions.__listInput, 
                CsrsDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Starts with no fields; an option whose setter is never called is never added by this
            // class.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__listInput, converter);
        }

        /**
         * Each setter adds one optional field and returns this, so calls chain. For example,
         * list().pageSize(50L).sortAscending(true).invoke() adds page_size 50 and sort_ascending
         * true before sending.
         */
        public ListInvocation cursor(String cursor) {
            // The value is not checked here; a null cursor goes straight to addStructField.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Takes one String; no splitting or joining of field names happens in this class.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The parameter is a Long wrapper, so null is accepted, and no range check is made. A zero
         * or negative size goes to addStructField as given.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean wrapper like pageSize; sort_ascending and sort_by are independent setters, and
         * neither requires the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored as sort_by; the name is passed through unchanged.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Forwards a null config, so the request uses only the fields the setters have added so
         * far.
         */
        public CompletionStageFuture<TlsCsrListResult> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to a TlsCsrListResult. Setters must run before this call for their fields to be
         * in the builder handed to invokeMethodAsync.
         */
        public CompletionStageFuture<TlsCsrListResult> invoke(InvocationConfig config) {
            return (new Invoker<TlsCsrListResult>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * The Java name selfSign maps to the remote operation self_sign. daysValid is a primitive
     * long, so unlike pageSize it can never be null.
     */
    @Override
    public SelfSignInvocation selfSign(String csrId, long daysValid) {
        return new SelfSignInvocationImpl(csrId, daysValid);
    }

    /**
     * Carries two arguments, an id and a day count, and resolves to a certificate like importcsr.
     */
    private class SelfSignInvocationImpl implements SelfSignInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SelfSignInvocationImpl(String csrId, long daysValid) {
            // Operation names self_sign and self_sign$task, with the selfSign input and output
            // definitions.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "self_sign"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "self_sign$task"), 
                CsrsDefinitions.__selfSignInput, 
                CsrsDefinitions.__selfSignOutput, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Built over __selfSignInput; the field names csr_id and days_valid must belong to it.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__selfSignInput, converter);
            // Same csr_id key as the other id-based operations.
            structBuilder.addStructField("csr_id", csrId);
            // days_valid holds daysValid exactly as passed; nothing here rejects zero or negative
            // days.
            structBuilder.addStructField("days_valid", daysValid);
        }

        /**
         * Forwards a null config to the overload below.
         */
        public CompletionStageFuture<TlsCertificate> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to a TlsCertificate, as typed by __selfSignOutput.
         */
        public CompletionStageFuture<TlsCertificate> invoke(InvocationConfig config) {
            return (new Invoker<TlsCertificate>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * Differs from selfSign by taking one TlsCsrWithDaysValid object instead of a csrId and a
     * separate day count; it maps to the remote operation selfsign_0.
     */
    @Override
    public Selfsign0Invocation selfsign0(TlsCsrWithDaysValid tlsCsrWithDaysValid) {
        return new Selfsign0InvocationImpl(tlsCsrWithDaysValid);
    }

    /**
     * Holds no id argument, so its struct has a single field.
     */
    private class Selfsign0InvocationImpl implements Selfsign0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Selfsign0InvocationImpl(TlsCsrWithDaysValid tlsCsrWithDaysValid) {
            // Operation names selfsign_0 and selfsign_0$task keep the underscore form, unlike the
            // Java method name selfsign0.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "selfsign_0"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "selfsign_0$task"), 
                CsrsDefinitions.__selfsign0Input, 
                CsrsDefinitions.__selfsign0Output, 
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Built over __selfsign0Input, separate from the selfSign input, since the two
            // operations take different arguments.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__selfsign0Input, converter);
            // The whole argument is stored under one field, tls_csr_with_days_valid, rather than
            // split into separate fields.
            structBuilder.addStructField("tls_csr_with_days_valid", tlsCsrWithDaysValid);
        }

        /**
         * Forwards a null config to the overload below.
         */
        public CompletionStageFuture<TlsCertificate> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to a TlsCertificate, the same result type as selfSign.
         */
        public CompletionStageFuture<TlsCertificate> invoke(InvocationConfig config) {
            return (new Invoker<TlsCertificate>(stubParameters, structBuilder))
                .invoke(config);
        }
    }

    /**
     * The class <code>Invoker</code> invokes a vapi method asynchronously, either
     * directly or as a task.
     *
     * @param <T> return type of the method being invoked. <code>Void</code> if the method
     *        doesn't return value
     */
    private class Invoker<T> {
        /**
         * Both fields are references taken from the invocation object, so the Invoker sends
         * whatever that builder holds when invoke runs.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the two references only; all request work happens in invoke.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a future, wraps it in a callback and starts the asynchronous call. The wrapped
         * future is returned as soon as invokeMethodAsync returns and is completed only through
         * the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // A fresh future for each call, so repeated invokes on one invocation object never
            // share a result.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // res is handed only to this callback, so nothing else in this class completes it; the
            // callback's type parameter matches the method's result type T.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the direct method id, not the $task id, with the input type, output type and
            // throws clause fixed when the invocation was built.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
         
            // Wrapping res gives callers the CompletionStageFuture type that each invocation's
            // invoke method declares.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {

            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
