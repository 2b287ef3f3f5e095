/*
 * Turns the service-profile operations (create, delete, get and list) into asynchronous calls on a
 * remote API. Each public method only stores its arguments in an invocation object, and nothing is
 * sent until that object's invoke is called. Then a new Invoker passes these to the inherited
 * invokeMethodAsync: the method identifier, the packed input structure, the input and output
 * types, and the declared error types. It returns a future, and the library callback completes
 * that future later. Every method identifier is built from the single interface identifier set in
 * the constructor.
 */
package com.vmware.nsx.serviceinsertion.services;

import com.vmware.nsx.model.SIServiceProfileListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Binds the ServiceProfiles interface to the generic Stub transport; the ifaceId and converter
 * fields used below are inherited from Stub.
 */
public class ServiceProfilesStub extends Stub implements ServiceProfiles {

    public ServiceProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter,
                               StubConfigurationBase config) {
        // The interface name here is the same string as _VAPI_SERVICE_ID in ServiceProfilesTypes,
        // and every MethodIdentifier below is built on it, so the two must stay in step.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.serviceinsertion.services.service_profiles"), config);
    }

    public ServiceProfilesStub(ApiProvider apiProvider,
                               StubConfigurationBase config) {
        // Passes null as the type converter argument, so the struct builders below use whatever
        // converter Stub keeps for that case.
        this(apiProvider, null, config);
    }


    /**
     * Builds the invocation without sending anything; the caller must call invoke on the result,
     * and each invoke sends a request with the same arguments.
     */
    @Override
    public ServiceProfiles.CreateInvocation create(String serviceId, Structure baseServiceProfile) {
        return new CreateInvocationImpl(serviceId, baseServiceProfile);
    }

    /**
     * Holds the prepared parameters of one create call; the constructor does all packing, so
     * invoke only passes them on.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        /**
         * Set once in the constructor and read by each Invoker; it is not reset between invokes.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(String serviceId, Structure baseServiceProfile) {
            // Pairs the plain method id with its "$task" variant, so the same parameters can drive
            // either a direct call or a task-based call through Invoker.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                ServiceProfilesDefinitions.__createInput,
                ServiceProfilesDefinitions.__createOutput,
                 new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                     // Each TypeReference reads its StructDefinitions field only when resolve is
                     // called; the six listed types are the errors this call declares.
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.invalidRequest;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.timedOut;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.unauthorized;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.serviceUnavailable;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.internalServerError;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.notFound;
                     }
                 }).build());
            // The builder is typed by the same input definition as the stub parameters, so field
            // names added below must match that definition.
            this.structBuilder = new StructValueBuilder(
                ServiceProfilesDefinitions.__createInput, converter);
            // Fields use the service's snake_case names; the Java argument serviceId is stored
            // under "service_id".
            this.structBuilder.addStructField("service_id", serviceId);
            // The profile is passed as a generic Structure and goes through the same converter as
            // the string field.
            this.structBuilder.addStructField("base_service_profile", baseServiceProfile);
        }

        /**
         * The no-argument form sends the call with a null InvocationConfig.
         */
        @Override
        public CompletionStageFuture<Structure> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(
                InvocationConfig config) {
            // A new Invoker is made on each call, but it shares this object's builder, so repeated
            // invokes send the same packed arguments.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same pattern as create, but the result type is Void: the future carries no value and only
     * reports completion or failure.
     */
    @Override
    public ServiceProfiles.DeleteInvocation delete(String serviceId, String serviceProfileId) {
        return new DeleteInvocationImpl(serviceId, serviceProfileId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The declared error types match create's six, and both identifiers are packed.
         */
        private DeleteInvocationImpl(String serviceId, String serviceProfileId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ServiceProfilesDefinitions.__deleteInput,
                ServiceProfilesDefinitions.__deleteOutput,
                 new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.invalidRequest;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.timedOut;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.unauthorized;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.serviceUnavailable;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.internalServerError;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.notFound;
                     }
                 }).build());
            this.structBuilder = new StructValueBuilder(
                ServiceProfilesDefinitions.__deleteInput, converter);
            // With delete("s1", "p1"), "s1" goes under "service_id" and "p1" under
            // "service_profile_id".
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("service_profile_id", serviceProfileId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig config) {
            // Invoker<Void> gives a future whose value is null on success.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Fetches one profile by service and profile identifier and returns it as a generic Structure,
     * as create does.
     */
    @Override
    public ServiceProfiles.GetInvocation get(String serviceId, String serviceProfileId) {
        return new GetInvocationImpl(serviceId, serviceProfileId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String serviceId, String serviceProfileId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ServiceProfilesDefinitions.__getInput,
                ServiceProfilesDefinitions.__getOutput,
                 new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.invalidRequest;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.timedOut;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.unauthorized;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.serviceUnavailable;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.internalServerError;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.notFound;
                     }
                 }).build());
            // Packs the same two fields as delete, but against the get input definition, so each
            // operation keeps its own input type.
            this.structBuilder = new StructValueBuilder(
                ServiceProfilesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("service_profile_id", serviceProfileId);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(
                InvocationConfig config) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Lists the profiles of one service; the result is typed as SIServiceProfileListResult, not a
     * generic Structure.
     */
    @Override
    public ServiceProfiles.ListInvocation list(String serviceId) {
        return new ListInvocationImpl(serviceId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Only service_id is added to the builder for this operation.
         */
        private ListInvocationImpl(String serviceId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ServiceProfilesDefinitions.__listInput,
                ServiceProfilesDefinitions.__listOutput,
                 new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.invalidRequest;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.timedOut;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.unauthorized;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.serviceUnavailable;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.internalServerError;
                     }
                 }).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return StructDefinitions.notFound;
                     }
                 }).build());
            this.structBuilder = new StructValueBuilder(
                ServiceProfilesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("service_id", serviceId);
        }

        @Override
        public CompletionStageFuture<SIServiceProfileListResult> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<SIServiceProfileListResult> invoke(
                InvocationConfig config) {
            // The type argument sets the element type of the returned future for the list result.
            return new Invoker<SIServiceProfileListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared send path for all four invocations; it keeps only the parameters and builder it is
     * given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback-based invokeMethodAsync to a future: the call returns at once, and
         * res is completed later through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            final CompletableFuture<T> res = new CompletableFuture<>();
            // The callback comes from the factory and is tied to res, so the outcome of the remote
            // call arrives through this future.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The throws clause travels with the request, so the error types the invocation
            // declared are known when the reply is handled.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder,
                            config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                            this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Task variant: it calls the "$task" method id instead of the plain one and yields a Task
         * rather than the result itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply is read as a String, and the real output type goes to the task
            // callback so the Task it builds can later give a T.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // StringType takes the place of the operation's output type, because the "$task"
            // method replies with a string.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
                            config, this.stubParameters.getInputType(), new StringType(),
                            this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
