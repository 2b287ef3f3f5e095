/*
 * Client stub for the client-profile interface: each of the five operations returns an invocation
 * object that gathers its arguments into a StructValueBuilder, then sends them asynchronously when
 * invoke is called. Each invocation object builds a StubParameters from the method name, the input
 * and output types in ClientProfilesDefinitions and the error structs the operation may report.
 * Required arguments go into the builder in the constructor; list adds its optional arguments
 * through chained setters. The shared Invoker turns the inherited invokeMethodAsync call into a
 * CompletableFuture, completed by a callback from AsyncCallbackFactory and handed back wrapped in
 * a CompletionStageFuture.
 */
package com.vmware.esx.authentication;

import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.std.errors.StructDefinitions;

/**
 * The ifaceId and converter fields and invokeMethodAsync come from the Stub superclass and are
 * used by every inner class below.
 */
public class ClientProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements ClientProfiles {



    /**
     * Passes the fixed interface identifier "com.vmware.esx.authentication.client_profiles"; each
     * method id below is built from it plus an operation name.
     */
    public ClientProfilesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter,
                                     com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.authentication.client_profiles"),
              config);
    }

    /**
     * Delegates to the main constructor with a null converter, leaving what a null converter means
     * to the Stub superclass.
     */
    public ClientProfilesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
            this(apiProvider, null, config);
    }


    /**
     * Takes no arguments because both inputs of list are optional and are set on the returned
     * object before invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Each call to list makes a fresh object with its own builder, so arguments from one list call
     * never reach another.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the plain method id "list" with a "list$task" id, and lists error,
            // invalidArgument and unauthenticated as the error structs this call may report; each
            // TypeReference reads StructDefinitions only when resolved.
            stubParameters = new StubParameters (new com.vmware.vapi.core.MethodIdentifier(ifaceId,"list"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId,"list$task"),
                ClientProfilesDefinitions.__listInput,
                ClientProfilesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.error;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.invalidArgument;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.unauthenticated;}})
                .build());
            // Builds against __listInput so the builder knows the field types for the names added
            // below.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClientProfilesDefinitions.__listInput, converter);
        }

        /**
         * Adds filter to the builder and returns this so calls chain, as in
         * list().filter(f).projection(p).invoke(); the builder is shared by every invoke on this
         * object, so a setter called after one invoke changes what later invokes send.
         */
        public ListInvocation filter(com.vmware.esx.authentication.ClientProfilesTypes.FilterSpec filter) {
            structBuilder.addStructField(
            "filter", filter);
            return this;
        }
        /**
         * Adds projection under the name that ClientProfilesDefinitions maps to the projection
         * request parameter.
         */
        public ListInvocation projection(com.vmware.esx.authentication.ClientProfilesTypes.SummaryType projection) {
            structBuilder.addStructField(
            "projection", projection);
            return this;
        }
        /**
         * Sends the call with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.esx.authentication.ClientProfilesTypes.Summary>>  
            invoke() {
            return invoke(null);
        }
        /**
         * Each invoke makes a new Invoker, but all of them read the same builder held by this
         * object.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.esx.authentication.ClientProfilesTypes.Summary>> 
            invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.util.List<com.vmware.esx.authentication.ClientProfilesTypes.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * spec is taken at once because it is the one required field of the create input.
     */
    public CreateInvocation create(com.vmware.esx.authentication.ClientProfilesTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * create also lists alreadyExists, which no other operation in this class names among its
         * errors.
         */
        private CreateInvocationImpl(com.vmware.esx.authentication.ClientProfilesTypes.CreateSpec spec) {
            stubParameters = new StubParameters (new com.vmware.vapi.core.MethodIdentifier(ifaceId,"create"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId,"create$task"),
                ClientProfilesDefinitions.__createInput,
                ClientProfilesDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.alreadyExists;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.invalidArgument;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.error;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.unauthenticated;}})
                .build());
            // Adds spec at once, so invoke needs no further setup; the name "spec" must match the
            // field key in __createInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClientProfilesDefinitions.__createInput, converter);
                structBuilder.addStructField("spec", spec);
        }

        /**
         * The String result carries the identifier of the new profile, matching the IdType output
         * declared for create.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<String>  
            invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<String> 
            invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * get, update and delete all take the profile id as a plain String, matching the IdType field
     * in their input structs.
     */
    public GetInvocation get(java.lang.String profile) {
        return new GetInvocationImpl(profile);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * get reports notFound, error and unauthenticated, but not invalidArgument.
         */
        private GetInvocationImpl(java.lang.String profile) {
            stubParameters = new StubParameters (new com.vmware.vapi.core.MethodIdentifier(ifaceId,"get"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId,"get$task"),
                ClientProfilesDefinitions.__getInput,
                ClientProfilesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.notFound;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.error;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.unauthenticated;}})
                .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClientProfilesDefinitions.__getInput, converter);
                // Adds profile, which the get binding places into the {profile} segment of the
                // request path.
                structBuilder.addStructField("profile", profile);
        }

        /**
         * Completes with an Info struct, converted through the __getOutput type in
         * ClientProfilesDefinitions.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.authentication.ClientProfilesTypes.Info>  
            invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.authentication.ClientProfilesTypes.Info> 
            invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.authentication.ClientProfilesTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * update needs both the id and an UpdateSpec, and both go into the builder when the invocation
     * object is made.
     */
    public UpdateInvocation update(java.lang.String profile, com.vmware.esx.authentication.ClientProfilesTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(profile, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * update reports notFound and invalidArgument as well as error and unauthenticated.
         */
        private UpdateInvocationImpl(java.lang.String profile, com.vmware.esx.authentication.ClientProfilesTypes.UpdateSpec spec) {
            stubParameters = new StubParameters (new com.vmware.vapi.core.MethodIdentifier(ifaceId,"update"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId,"update$task"),
                ClientProfilesDefinitions.__updateInput,
                ClientProfilesDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.notFound;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.invalidArgument;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.error;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.unauthenticated;}})
                .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClientProfilesDefinitions.__updateInput, converter);
                // The builder keys "profile" and "spec" match the fields of __updateInput, which
                // binds profile to the path and spec to the PATCH body.
                structBuilder.addStructField("profile", profile);
                structBuilder.addStructField("spec", spec);
        }

        /**
         * Completes with Void because update declares VoidType as its output.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void>  
            invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> 
            invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * delete needs only the profile id.
     */
    public DeleteInvocation delete(java.lang.String profile) {
        return new DeleteInvocationImpl(profile);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * delete reports the same three error structs as get, in the same order.
         */
        private DeleteInvocationImpl(java.lang.String profile) {
            stubParameters = new StubParameters (new com.vmware.vapi.core.MethodIdentifier(ifaceId,"delete"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId,"delete$task"),
                ClientProfilesDefinitions.__deleteInput,
                ClientProfilesDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.notFound;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.error;}})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.unauthenticated;}})
                .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClientProfilesDefinitions.__deleteInput, converter);
                // Adds profile, which fills the {profile} segment of the DELETE path.
                structBuilder.addStructField("profile", profile);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void>  
            invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> 
            invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared by all five operations: it holds the parameters and builder of one invocation and
     * does the actual async dispatch, with T as the Java result type of that operation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; the returned future completes later, when the callback gets a result or
         * an error.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the one that the callback completes.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The factory ties the callback to res, so the result or error of the call lands in
            // that future.
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                        com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the builder's fields, the config, the input and
            // output types and the throws clause, so the result is converted by the operation's
            // declared output type.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps res so callers get a CompletionStageFuture rather than the bare
            // CompletableFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                        com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }


}
