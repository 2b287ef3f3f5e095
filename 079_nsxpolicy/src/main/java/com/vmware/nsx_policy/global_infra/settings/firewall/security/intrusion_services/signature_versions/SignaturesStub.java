/*
 * Client-side implementation of the signatures list call. list starts a ListInvocationImpl that
 * records the version id in a struct builder. The optional setters add fields to that same builder
 * and return it for chaining. invoke then hands the builder, with the method ids, types and error
 * list, to an Invoker, which calls the inherited asynchronous dispatch and exposes the outcome as
 * a completion-stage future. The call shapes come from SignaturesDefinitions.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions;

import com.vmware.nsx_policy.model.IdsSignatureListResult;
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

public class SignaturesStub extends Stub implements Signatures {
    public SignaturesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfiguration) {
        // The interface identifier handed to Stub names the service these calls target.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions.signatures"), stubConfiguration);
    }

    public SignaturesStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        // Same as the three-argument form, with a null converter.
        this(provider, null, stubConfiguration);
    }

    public Signatures.ListInvocation list(String versionId) {
        // Each call returns a fresh invocation, so settings made on one do not carry into another.
        return new ListInvocationImpl(versionId);
    }

    private class ListInvocationImpl implements Signatures.ListInvocation {
        /**
         * stubParameters is fixed at construction; structBuilder collects request fields until
         * invoke.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String versionId) {
            // Pairs the plain method id with its list$task variant and lists the six standard
            // errors the call may raise; each error type sits behind a TypeReference, so it is
            // resolved only when needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), SignaturesDefinitions.__listInput, SignaturesDefinitions.__listOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }

            )
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }

            )
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }

            )
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }

            )
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }

            )
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

            )
            .build());
            // The builder is typed by the input struct from the definitions, so field names must
            // match its keys; version_id is set at once because it is the one required field.
            structBuilder = new StructValueBuilder(SignaturesDefinitions.__listInput, converter);
            structBuilder.addStructField("version_id", versionId);
        }

        public Signatures.ListInvocation cursor(String cursor) {
            // Each setter writes one optional field into the shared builder and returns this, so
            // calls chain, as in list(id).pageSize(50L).cursor(c).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Signatures.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Signatures.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public Signatures.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Signatures.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Signatures.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<IdsSignatureListResult> invoke() {
            // A null InvocationConfig is passed on when the caller gives none.
            return invoke(null);
        }

        public CompletionStageFuture<IdsSignatureListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call but over the same builder, so invoking twice
            // sends whatever fields are set at that moment.
            return new Invoker<IdsSignatureListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Invoker class for
     * com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions.signatures 
     *
     * @param <T> Type of return value.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Invoker constructor.
         *
         * @param stubParameters   Stub parameters.
         * @param structBuilder    StructValue builder containing the input parameters.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously.
         *
         * @param invocationConfig InvocationConfig for the method.
         * @return Completion stage future for the response of method
         *         invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is bound to res, so the outcome of the
            // dispatch below surfaces through the returned future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task variant of the method asynchronously.
         *
         * @param invocationConfig InvocationConfig for the invocation.
         * @return Future for task for the response
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task call's direct reply is typed as a plain string; the real output type goes
            // to the task callback, which uses it to build the Task that completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
