/*
 * Client stub for the import-k8s-np-to-dfw create operation. create() returns a builder that
 * immediately records the org id, project id and NetworkPolicyImportRequest in a
 * StructValueBuilder shaped by ImportK8sNpToDfwDefinitions.__createInput. onError optionally adds
 * one more field. invoke() passes the collected struct, method identifiers, types and the declared
 * error list through Invoker to the inherited invokeMethodAsync, and returns a future that a
 * callback completes with a NetworkPolicyImportResponse or an error. Any onError call must come
 * before invoke to be sent.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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

public class ImportK8sNpToDfwStub extends Stub implements ImportK8sNpToDfw {
    /**
     * Both method identifiers used later are built from this interface id, which matches
     * _VAPI_SERVICE_ID in ImportK8sNpToDfwTypes.
     */
    public ImportK8sNpToDfwStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.import_k8s_np_to_dfw"), config);
    }
    
    /**
     * Delegates with no TypeConverter, so the StructValueBuilder later receives a null converter.
     */
    public ImportK8sNpToDfwStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }
    
    //-------- Operation methods --------
    @Override
    public ImportK8sNpToDfw.CreateInvocation create(String orgId, String projectId, com.vmware.nsx_policy.model.NetworkPolicyImportRequest networkPolicyImportRequest) {
        // A new builder per call keeps each invocation's fields separate.
        return new CreateInvocationImpl(orgId, projectId, networkPolicyImportRequest);
    }
    
    //-------- Invocation builders --------
    private class CreateInvocationImpl implements ImportK8sNpToDfw.CreateInvocation {
        /**
         * Holds the "create" and "create$task" method ids, the input and output types, and the
         * throws clause for this builder.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private CreateInvocationImpl(String orgId, String projectId, com.vmware.nsx_policy.model.NetworkPolicyImportRequest networkPolicyImportRequest) {
            // Six standard error structs are declared. Each sits behind a TypeReference and is
            // resolved only when needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), ImportK8sNpToDfwDefinitions.__createInput, ImportK8sNpToDfwDefinitions.__createOutput, new ThrowsClauseBuilder()            .add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
.add(new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
            .build());
            // The converter is the field inherited from Stub.
            structBuilder = new StructValueBuilder(ImportK8sNpToDfwDefinitions.__createInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            // Stored under the name that __createDef registers as the request body, so this value
            // becomes the JSON payload.
            structBuilder.addStructField("network_policy_import_request", networkPolicyImportRequest);
        }
        
        /**
         * Expects one of the CREATE_ON_ERROR_* constants. Typical use is create(org, project,
         * request).onError(CREATE_ON_ERROR_CONTINUE).invoke().
         */
        public CreateInvocation onError(String onError) {
            structBuilder.addStructField("on_error", onError);
            return this;
        }
        
        /**
         * Invokes the actual operation represented by this invocation
         * builder.
         * @return The return value of the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.NetworkPolicyImportResponse> invoke() {
            // Uses no per-call InvocationConfig.
            return invoke(null);
        }
        
        /**
         * Invokes the actual operation represented by this invocation
         * builder.
         * @param config The stub configuration settings.
         * @return The return value of the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.NetworkPolicyImportResponse> invoke(InvocationConfig config) {
            // Each call wraps the current structBuilder, so fields set between two invoke calls
            // affect only the second one.
            return new Invoker<com.vmware.nsx_policy.model.NetworkPolicyImportResponse>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    //-------- Helper class for invoking method --------
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invokes the method asynchronously.
         *
         * @param config The stub configuration settings.
         * @return A future completed with the result of the operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback completes res with the decoded response or with one of the declared
            // errors.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
            // invokeMethodAsync is inherited from Stub and does the serialization and transport.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Uses the "create$task" id and a String wire type. getTaskCallback converts that String
         * result into a Task<T> using the real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
    
}
