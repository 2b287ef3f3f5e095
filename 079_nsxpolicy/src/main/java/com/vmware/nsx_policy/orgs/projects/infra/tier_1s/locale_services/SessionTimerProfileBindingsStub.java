/*
 * Client-side implementation of the session timer profile bindings interface. Each operation call
 * only captures its arguments in an invocation object; a request starts only when invoke is called
 * on that object. Each invocation object pairs the input and output types from
 * SessionTimerProfileBindingsDefinitions with a list of six standard error types. It also fills a
 * StructValueBuilder with the arguments, under the field names those definitions declare. invoke
 * then hands both to a shared Invoker. The Invoker bridges the superclass's callback-based
 * invokeMethodAsync to a CompletableFuture, returned wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.SessionTimerProfileBindingMap;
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

public class SessionTimerProfileBindingsStub extends Stub implements SessionTimerProfileBindings {

    /**
     * The interface identifier string given to the superclass is the base for every
     * MethodIdentifier built below through ifaceId.
     */
    public SessionTimerProfileBindingsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config){
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.session_timer_profile_bindings"), config);
    }

    /**
     * Passes null as the converter; that converter is the one later handed to every
     * StructValueBuilder.
     */
    public SessionTimerProfileBindingsStub(ApiProvider provider, StubConfigurationBase config){
        this(provider, null, config);
    }

    /**
     * Returns an unsent invocation holding the five identifiers; nothing is sent until invoke is
     * called on it.
     */
    public SessionTimerProfileBindings.DeleteInvocation delete(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId){
        return new DeleteInvocationImpl(orgId, projectId, tier1Id, localeServicesId, sessionTimerProfileBindingId);
    }

    /**
     * Holds the call description and the filled argument struct for one delete. Both are built
     * once in the constructor and reused by every invoke.
     */
    private class DeleteInvocationImpl implements SessionTimerProfileBindings.DeleteInvocation{
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId){
            // The StubParameters carry the plain method id "delete", a "delete$task" id, the
            // delete input and output types, and the built throws clause.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), SessionTimerProfileBindingsDefinitions.__deleteInput, SessionTimerProfileBindingsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
// This StructDefinitions is the standard errors class imported at the top, not the model class
// used in the definitions file. Each error type is resolved lazily through its own TypeReference.
return StructDefinitions.invalidRequest;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.timedOut;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.unauthorized;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.serviceUnavailable;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.internalServerError;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.notFound;
}
}
)
.build());
            // The keys passed to addStructField must equal the field names in
            // SessionTimerProfileBindingsDefinitions.__deleteInput, or the values will not line up
            // with that struct's fields.
            structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
        }
        /**
         * The no-argument form passes a null InvocationConfig to the configurable form.
         */
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(final InvocationConfig config){
            // Each invoke makes a new Invoker but shares this object's builder, so repeated calls
            // send the same arguments again.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same pattern as delete, with the same identifiers and error list; only the method id and the
     * output type differ.
     */
    public SessionTimerProfileBindings.GetInvocation get(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId){
        return new GetInvocationImpl(orgId, projectId, tier1Id, localeServicesId, sessionTimerProfileBindingId);
    }

    private class GetInvocationImpl implements SessionTimerProfileBindings.GetInvocation{
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId){
            // The output type here is the lazy binding map reference, so the future completes with
            // a SessionTimerProfileBindingMap rather than Void.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SessionTimerProfileBindingsDefinitions.__getInput, SessionTimerProfileBindingsDefinitions.__getOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.invalidRequest;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.timedOut;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.unauthorized;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.serviceUnavailable;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.internalServerError;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.notFound;
}
}
)
.build());
            structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke(){
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke(final InvocationConfig config){
            // The type argument of Invoker sets the result type of the returned future; it must
            // agree with __getOutput.
            return new Invoker<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch takes the binding map as a sixth argument, besides the five identifiers.
     */
    public SessionTimerProfileBindings.PatchInvocation patch(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId, final com.vmware.nsx_policy.model.SessionTimerProfileBindingMap sessionTimerProfileBindingMap){
        return new PatchInvocationImpl(orgId, projectId, tier1Id, localeServicesId, sessionTimerProfileBindingId, sessionTimerProfileBindingMap);
    }

    private class PatchInvocationImpl implements SessionTimerProfileBindings.PatchInvocation{
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private PatchInvocationImpl(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId, final com.vmware.nsx_policy.model.SessionTimerProfileBindingMap sessionTimerProfileBindingMap){
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), SessionTimerProfileBindingsDefinitions.__patchInput, SessionTimerProfileBindingsDefinitions.__patchOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.invalidRequest;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.timedOut;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.unauthorized;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.serviceUnavailable;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.internalServerError;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.notFound;
}
}
)
.build());
            structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
            // The map goes in under the field name that the patch OperationDef registers as its
            // request body.
            structBuilder.addStructField("session_timer_profile_binding_map", sessionTimerProfileBindingMap);
        }
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(final InvocationConfig config){
            // Patch completes with Void, which matches the VoidType declared as __patchOutput.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Update takes the same arguments as patch but is defined as a PUT that returns the binding
     * map.
     */
    public SessionTimerProfileBindings.UpdateInvocation update(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId, final com.vmware.nsx_policy.model.SessionTimerProfileBindingMap sessionTimerProfileBindingMap){
        return new UpdateInvocationImpl(orgId, projectId, tier1Id, localeServicesId, sessionTimerProfileBindingId, sessionTimerProfileBindingMap);
    }

    private class UpdateInvocationImpl implements SessionTimerProfileBindings.UpdateInvocation{
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(final java.lang.String orgId, final java.lang.String projectId, final java.lang.String tier1Id, final java.lang.String localeServicesId, final java.lang.String sessionTimerProfileBindingId, final com.vmware.nsx_policy.model.SessionTimerProfileBindingMap sessionTimerProfileBindingMap){
            // Uses the update input and output types, so the future yields the map returned by the
            // call.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), SessionTimerProfileBindingsDefinitions.__updateInput, SessionTimerProfileBindingsDefinitions.__updateOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.invalidRequest;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.timedOut;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.unauthorized;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.serviceUnavailable;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.internalServerError;
}
}
)
.add(new TypeReference<StructType>(){
@Override
public StructType resolve(){
return StructDefinitions.notFound;
}
}
)
.build());
            structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
            structBuilder.addStructField("session_timer_profile_binding_map", sessionTimerProfileBindingMap);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke(){
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke(final InvocationConfig config){
            // The result type here must agree with __updateOutput, which resolves to the binding
            // map struct.
            return new Invoker<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared by all four invocation classes. It is built from one StubParameters and one
     * StructValueBuilder, and those two determine the whole call.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParams, StructValueBuilder builder) {
            this.stubParameters = stubParams;
            this.structBuilder = builder;
        }

        /**
         * Creates an empty future and wraps it in a callback from AsyncCallbackFactory. It then
         * starts the asynchronous call with the method id, arguments, types and throws clause, and
         * returns at once with the wrapped future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The declared input and output types and the throws clause travel with the call, so
            // results and the six listed errors can be matched to their struct types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
             CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
             AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
             invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
             return new CompletionStageFuture(res);
        }
    }

}
