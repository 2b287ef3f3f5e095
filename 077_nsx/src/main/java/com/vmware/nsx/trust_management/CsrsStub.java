/*
 * Client-side binding for the remote csrs interface. Each public operation only builds an
 * invocation object; its constructor records the remote method name, a "$task" variant, the input
 * and output definitions and six standard error structures, and copies the arguments into a
 * StructValueBuilder. Nothing is sent until invoke() is called on that object. invoke() passes the
 * recorded parameters and the builder to the private Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture that a callback completes. Every remote
 * call in the class goes through Invoker, so changes to call handling belong there.
 */
package com.vmware.nsx.trust_management;

import com.vmware.nsx.model.Certificate;
import com.vmware.nsx.model.CertificateList;
import com.vmware.nsx.model.Csr;
import com.vmware.nsx.model.CsrList;
import com.vmware.nsx.model.CsrWithDaysValid;
import com.vmware.nsx.model.TrustObjectData;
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
 * Implements Csrs on top of Stub. ifaceId, converter and invokeMethodAsync are used throughout but
 * declared nowhere here, so they come from Stub.
 */
public class CsrsStub extends Stub implements Csrs {

    public CsrsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string equals CsrsTypes._VAPI_SERVICE_ID. Every MethodIdentifier below is
        // built from the resulting ifaceId, so changing it redirects all seven operations at once.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.trust_management.csrs"), config);
    }

    /**
     * Convenience form that forwards a null TypeConverter to the main constructor.
     */
    public CsrsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation. No request is made until invoke() is called on the returned
     * object.
     */
    @Override
    public CreateInvocation create(Csr csr) {
        return new CreateInvocationImpl(csr);
    }

    /**
     * Holds the call description and argument struct for one create request. Both are fixed in the
     * constructor, so one instance can be invoked several times and sends the same Csr each time.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(Csr csr) {
            // invoke() uses the first MethodIdentifier. The "$task" one is read only by
            // Invoker.invokeTask. The throws clause registers six error structures, invalidRequest
            // through notFound, and the same six appear in every operation of this class.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"), 
                new MethodIdentifier(ifaceId, "create$task"), 
                CsrsDefinitions.__createInput, 
                CsrsDefinitions.__createOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Resolution is deferred: the StructType is read from StructDefinitions
                        // only when resolve() runs, not while the clause is being built.
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            // The builder is bound to the __createInput definition. The string "csr" is the key
            // the value is stored under in that struct, independent of the Java parameter name.
            structBuilder = new StructValueBuilder(CsrsDefinitions.__createInput, converter);
            structBuilder.addStructField("csr", csr);
        }

        /**
         * No-argument form. Per-call settings can only be supplied through the overload below.
         */
        public CompletionStageFuture<Csr> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Csr> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created per call but shares this object's stubParameters and
            // structBuilder, so repeated invokes reuse the same request description.
            return new Invoker<Csr>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Builds a delete request; the id travels under the key "csr_id".
     */
    @Override
    public DeleteInvocation delete(String csrId) {
        return new DeleteInvocationImpl(csrId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String csrId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"), 
                new MethodIdentifier(ifaceId, "delete$task"), 
                CsrsDefinitions.__deleteInput, 
                CsrsDefinitions.__deleteOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(CsrsDefinitions.__deleteInput, converter);
            // Same key as get and importcsr use for the id, but here it is checked against
            // __deleteInput rather than their definitions.
            structBuilder.addStructField("csr_id", csrId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed Void, so a successful completion can only carry null; only a failure
         * carries information.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Same error set and "csr_id" field as delete. Only the method name, the input/output
     * definitions and the result type (Csr) differ.
     */
    @Override
    public GetInvocation get(String csrId) {
        return new GetInvocationImpl(csrId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String csrId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"), 
                CsrsDefinitions.__getInput, 
                CsrsDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(CsrsDefinitions.__getInput, converter);
            structBuilder.addStructField("csr_id", csrId);
        }

        public CompletionStageFuture<Csr> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Csr> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Csr>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * The only operation here that sends both an id and a TrustObjectData. It resolves to a
     * CertificateList rather than a single Certificate.
     */
    @Override
    public ImportcsrInvocation importcsr(String csrId, TrustObjectData trustObjectData) {
        return new ImportcsrInvocationImpl(csrId, trustObjectData);
    }

    private class ImportcsrInvocationImpl implements ImportcsrInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ImportcsrInvocationImpl(String csrId, TrustObjectData trustObjectData) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "importcsr"), 
                new MethodIdentifier(ifaceId, "importcsr$task"), 
                CsrsDefinitions.__importcsrInput, 
                CsrsDefinitions.__importcsrOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(CsrsDefinitions.__importcsrInput, converter);
            // Both fields are set in the constructor; nothing in this code checks either value
            // before it is added.
            structBuilder.addStructField("csr_id", csrId);
            structBuilder.addStructField("trust_object_data", trustObjectData);
        }

        public CompletionStageFuture<CertificateList> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<CertificateList> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CertificateList>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Takes no required arguments. Paging and sorting options are added afterwards through the
     * chained setters on the returned ListInvocation.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                CsrsDefinitions.__listInput, 
                CsrsDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            // Starts without any fields; only the options set through the methods below are added
            // before invoke().
            structBuilder = new StructValueBuilder(CsrsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes into this object's single builder and returns this, so calls chain,
         * e.g. list().pageSize(50L).cursor(c).invoke(). A later invoke() sends the builder as it
         * stands at that moment, including fields set after an earlier invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Boxed Long, unlike the primitive long daysValid of selfSign, so null can be passed
         * through here.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boxed Boolean, so null can be passed as with pageSize.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<CsrList> invoke() {
            return invoke(null);
        }

        /**
         * Unlike the other operations, the struct sent here depends on which setters ran before
         * this call.
         */
        public CompletionStageFuture<CsrList> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CsrList>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * One of two self-sign paths. This one sends an id plus a day count; selfsign0 sends a single
     * CsrWithDaysValid struct.
     */
    @Override
    public SelfSignInvocation selfSign(String csrId, long daysValid) {
        return new SelfSignInvocationImpl(csrId, daysValid);
    }

    private class SelfSignInvocationImpl implements SelfSignInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SelfSignInvocationImpl(String csrId, long daysValid) {
            // The remote names are "self_sign" and "self_sign$task", not the Java name selfSign;
            // these strings are what identify the method to invokeMethodAsync.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "self_sign"), 
                new MethodIdentifier(ifaceId, "self_sign$task"), 
                CsrsDefinitions.__selfSignInput, 
                CsrsDefinitions.__selfSignOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(CsrsDefinitions.__selfSignInput, converter);
            structBuilder.addStructField("csr_id", csrId);
            // daysValid is a primitive long, so this field is always set. No range check happens
            // here, so a value such as 0 or -5 is stored unchanged next to "csr_id".
            structBuilder.addStructField("days_valid", daysValid);
        }

        public CompletionStageFuture<Certificate> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Certificate> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Certificate>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bundles the CSR and its validity into one struct sent under "csr_with_days_valid". It
     * resolves to a Certificate, like selfSign.
     */
    @Override
    public Selfsign0Invocation selfsign0(CsrWithDaysValid csrWithDaysValid) {
        return new Selfsign0InvocationImpl(csrWithDaysValid);
    }

    private class Selfsign0InvocationImpl implements Selfsign0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Selfsign0InvocationImpl(CsrWithDaysValid csrWithDaysValid) {
            // The remote name "selfsign_0" has an underscore that the Java method selfsign0 lacks.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "selfsign_0"), 
                new MethodIdentifier(ifaceId, "selfsign_0$task"), 
                CsrsDefinitions.__selfsign0Input, 
                CsrsDefinitions.__selfsign0Output, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(CsrsDefinitions.__selfsign0Input, converter);
            structBuilder.addStructField("csr_with_days_valid", csrWithDaysValid);
        }

        public CompletionStageFuture<Certificate> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Certificate> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Certificate>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared call path for every invocation class above. T is whatever result type the caller
     * typed the future with; nothing here compares it with the output type held in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first so the callback from AsyncCallbackFactory can complete it.
         * invokeMethodAsync receives the plain method id, the builder, the config, both
         * definitions and the throws clause.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is the only link between invokeMethodAsync and res. If it is never
            // called, the returned future never completes.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, 
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),  
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The CompletableFuture is returned wrapped in a CompletionStageFuture of the same
            // type T.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it calls the "$task" method id and declares the immediate output as a
         * StringType. getTaskCallback receives the real output type so that the String reply can
         * be turned into the Task<T> that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, 
                    stubParameters.getInputType(), new StringType(), 
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
