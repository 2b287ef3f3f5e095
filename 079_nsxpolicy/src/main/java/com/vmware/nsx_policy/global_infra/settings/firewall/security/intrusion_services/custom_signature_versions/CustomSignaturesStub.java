/*
 * Client-side binding for the get and list custom-signature operations. get and list each return a
 * new invocation object that fills a StructValueBuilder typed by the matching input struct in
 * CustomSignaturesDefinitions. Required ids are written in the constructor, and optional list
 * parameters come from chained setters. invoke hands the stored parameters and builder to an
 * Invoker, which starts the base class's invokeMethodAsync and returns a CompletionStageFuture
 * over a CompletableFuture that the callback completes. Invocation objects are never shared
 * between calls, so state set on one never reaches another.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions;

import com.vmware.nsx_policy.model.IdsCustomSignature;
import com.vmware.nsx_policy.model.IdsCustomSignatureListResult;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements CustomSignatures on the base Stub, which supplies ifaceId, converter and
 * invokeMethodAsync used below.
 */
public class CustomSignaturesStub extends com.vmware.vapi.internal.bindings.Stub  implements CustomSignatures {


 

    /**
     * The interface id string names this service; each MethodIdentifier below combines the
     * inherited ifaceId with an operation name.
     */
    public CustomSignaturesStub(com.vmware.vapi.core.ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions.custom_signatures"), config);
    }

    public CustomSignaturesStub(com.vmware.vapi.core.ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public GetInvocation get(String versionId,String sigId) {
        return new GetInvocationImpl(versionId,sigId);
    }

    /**
     * Per-call state for get: the method ids, input and output types, the six error structs the
     * call may raise, and the builder holding the ids.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String versionId,String sigId) {
            // get$task is registered beside get but is used only by Invoker.invokeTask. The error
            // structs are wrapped in TypeReference so each is looked up when resolve() runs.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                CustomSignaturesDefinitions.__getInput,
                CustomSignaturesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                .build()
            );
            structBuilder = new StructValueBuilder(CustomSignaturesDefinitions.__getInput, converter);
            // The required ids are written once here, so GetInvocation needs no setters and is
            // ready to invoke as soon as it is built.
            structBuilder.addStructField("version_id", versionId);
            structBuilder.addStructField("sig_id", sigId);
        }


        /**
         * The no-argument form passes a null InvocationConfig on to invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<IdsCustomSignature> invoke() { return invoke(null);}
        public com.vmware.vapi.bindings.CompletionStageFuture<IdsCustomSignature> invoke(InvocationConfig config) {
            return new Invoker<IdsCustomSignature>(
                                     stubParameters,
                                     structBuilder
                       ).invoke(config);
        }
    }

    @Override
    public ListInvocation list(String versionId) {
        return new ListInvocationImpl(versionId);
    }

    /**
     * Per-call state for list; its builder starts with version_id and gains one field for each
     * setter called.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String versionId) {
            // Declares the same six error structs as get, plus a list$task id that only invokeTask
            // uses.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                CustomSignaturesDefinitions.__listInput,
                CustomSignaturesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                .build()
            );
            structBuilder = new StructValueBuilder(CustomSignaturesDefinitions.__listInput, converter);
            structBuilder.addStructField("version_id", versionId);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation include(String include) {
            this.structBuilder.addStructField("include", include);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long value goes into the IntegerType page_size field declared in the list input.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }  

        public com.vmware.vapi.bindings.CompletionStageFuture<IdsCustomSignatureListResult> invoke() { return invoke(null);}
        /**
         * Each call builds a new Invoker, but it reuses this object's parameters and builder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<IdsCustomSignatureListResult> invoke(InvocationConfig config) {
            return new Invoker<IdsCustomSignatureListResult>(
                                     stubParameters,
                                     structBuilder
                       ).invoke(config);
        }
    }

    /**
     * Shared helper that issues the asynchronous call for either operation of this stub; T is
     * IdsCustomSignature for get and IdsCustomSignatureListResult for list.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so whatever the runtime reports through it reaches the
            // caller via the returned future.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the builder, not a finished struct, together with the declared input, output
            // and error types taken from stubParameters.
            CustomSignaturesStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                               structBuilder,
                               config,
                               stubParameters.getInputType(),
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task call is declared with a StringType result, while getTaskCallback is given
            // the operation's own output type to build the Task<T> that completes res.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the $task method id registered in the invocation's StubParameters.
            CustomSignaturesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                               structBuilder,
                               config,
                               stubParameters.getInputType(),
                               new StringType(),
                               stubParameters.getThrowsClause(),
                               callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
