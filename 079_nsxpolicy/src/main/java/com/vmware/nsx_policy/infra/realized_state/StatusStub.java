/*
 * Client binding that calls the remote "get" operation of the realized-state status interface and
 * returns a ConsolidatedRealizedStatus asynchronously. get() returns a builder that already holds
 * the required intent path, and optional setters add more fields to that builder's
 * StructValueBuilder. invoke() hands those fields, the input and output types from
 * StatusDefinitions and six standard error types to an Invoker. The Invoker creates a
 * CompletableFuture, ties it to a callback and starts the call through the inherited
 * invokeMethodAsync, so the caller gets a future at once and the result or error completes it
 * later.
 */
package com.vmware.nsx_policy.infra.realized_state;

import com.vmware.nsx_policy.model.ConsolidatedRealizedStatus;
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
 * ifaceId and converter, used by the inner classes, are not declared in this class and come from
 * the Stub base.
 */
public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Both MethodIdentifiers in GetInvocationImpl are built from this interface identifier, so
        // changing the string changes where every call from this stub goes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.status"), config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // For callers without a TypeConverter: it forwards null for that argument to the
        // three-argument constructor.
        this(apiProvider, null, config);
    }

    public GetInvocation get(
            String intentPath
    ) {
        // Each call makes a new builder, so two get requests built from the same stub do not share
        // fields.
        return new GetInvocationImpl(intentPath);
    }

    private class GetInvocationImpl implements GetInvocation {

        /**
         * Set once in the constructor; it describes the operation: method ids, input and output
         * types, and error types.
         */
        private StubParameters stubParameters;
        /**
         * Collects argument values from the constructor and setters until invoke runs.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String intentPath
        ) {
            // Pairs the plain method id with a "$task" variant so the Invoker can use either one.
            // Each error struct is wrapped in a TypeReference, so its definition is only read when
            // resolve() is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput, 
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
                    .build()
            );
            // The builder is typed by the same __getInput struct given to StubParameters, so the
            // field names added below must be names declared in that struct.
            this.structBuilder = new StructValueBuilder( StatusDefinitions.__getInput, converter);
            // intent_path is set here and not by a setter because get() takes it as its one
            // required argument; the other fields stay unset unless their setters are called.
            structBuilder.addStructField("intent_path", intentPath);
        }

        public GetInvocation includeEnforcedStatus(
                Boolean includeEnforcedStatus
        ) {
            // Returns this so calls can chain, e.g.
            // get(path).includeEnforcedStatus(true).sitePath(site).invoke().
            structBuilder.addStructField("include_enforced_status", includeEnforcedStatus);
            return this;
        }

        public GetInvocation sitePath(
                String sitePath
        ) {
            structBuilder.addStructField("site_path", sitePath);
            return this;
        }

        public CompletionStageFuture<ConsolidatedRealizedStatus> invoke() {
            // Passes a null InvocationConfig to the overload below.
            return invoke(null);
        }

        public CompletionStageFuture<ConsolidatedRealizedStatus> invoke(InvocationConfig invocationConfig) {

            // A new Invoker is made on each call, but it gets this builder's stubParameters and
            // structBuilder, so the fields set before invoke are the ones sent.
            return new Invoker<ConsolidatedRealizedStatus>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }

    }

    /**
     * The type argument T is chosen by the caller here and is not checked against the output type
     * stored in StubParameters.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future, not this method, which is why it can be returned
            // before the remote call ends.
            final CompletableFuture<T> res = new CompletableFuture();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // Wraps the same future the callback completes, so whatever completes res is what the
            // caller sees.
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture();
            // Task form: the call uses the "$task" method id with StringType as its declared
            // output, and the operation's real output type goes to getTaskCallback.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture(res);
        }

    }

}
