/*
 * Client-side stub for a local-user service reached through an ApiProvider: each public method
 * wraps its arguments in an invocation object, and nothing is sent until that object's invoke() is
 * called. Each invocation constructor pairs a StubParameters record with a StructValueBuilder. The
 * record holds the operation name, its "$task" variant, the input and output types from
 * UsersDefinitions and the declared error types. The builder holds the arguments under their wire
 * field names. invoke() hands both to the shared Invoker, which calls the inherited
 * invokeMethodAsync and returns a future that its callback completes. Only the list invocation
 * adds optional fields, through chained setters, before invoke().
 */
package com.vmware.nsx.node;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * List, add, modify and delete local users.
 */

public class UsersStub extends com.vmware.vapi.internal.bindings.Stub implements Users {
    

    /**
     * Delegates to the three-argument constructor with a null type converter, for callers that do
     * not supply their own.
     */
    public UsersStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) { 
        this(provider, null, config);
    }

    /**
     * Registers the users interface identifier with the base stub. Every invocation below combines
     * the inherited ifaceId with an operation name to form each MethodIdentifier.
     */
    public UsersStub(com.vmware.vapi.core.ApiProvider provider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) { 
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.node.users"), config);
    }



    /**
     * Activate the local user.
     */
    public Users.ActivateInvocation activate(String userid,com.vmware.nsx.model.NodeUserPasswordProperty nodeUserPasswordProperty) {
        // Only records the arguments in a new invocation object. Nothing is sent until its
        // invoke() is called, and the same object can be invoked more than once.
        return new ActivateInvocationImpl(userid,nodeUserPasswordProperty);
    }
    
    /**
     * A prepared activate call. Both fields are filled once by the constructor and are then only
     * read, by every invoke() on this object.
     */
    private class ActivateInvocationImpl implements Users.ActivateInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
        * @param userid Local user id.
        */
        private ActivateInvocationImpl(String userid,com.vmware.nsx.model.NodeUserPasswordProperty nodeUserPasswordProperty) {
            // Pairs the direct operation "activate" with "activate$task". invoke() uses the first
            // and Invoker.invokeTask the second; both share the same input type, output type and
            // throws clause.
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"activate"),
                new MethodIdentifier(ifaceId,"activate$task"),
                UsersDefinitions.__activateInput,
                UsersDefinitions.__activateOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Each error entry is an anonymous TypeReference, so the StructDefinitions
                     // field is read when resolve() is called, not when this constructor runs.
                     // Activate declares seven error types, from concurrentChange to notFound.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            // The builder is created against the same __activateInput type that stubParameters
            // carries, together with the converter inherited from the base stub.
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__activateInput, converter);
            // The keys are wire field names in snake_case, not the Java parameter names, so
            // renaming a Java parameter leaves them unchanged.
            this.structBuilder.addStructField("userid", userid);
            // userid and the password property travel together in the one input struct; activate
            // adds no other field.
            this.structBuilder.addStructField("node_user_password_property", nodeUserPasswordProperty);
        }
    
        /**
         * Convenience form: a null InvocationConfig is passed down unchanged to invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            return invoke(null);
        }
    
        /**
         * Each call creates a fresh Invoker over this object's stubParameters and structBuilder.
         * Two calls therefore send the same arguments twice and return two separate futures, each
         * typed NodeUserProperties.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Create audit user. Used to create audit users
     */
    public Users.CreateAuditUserInvocation createAuditUser(com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
        // Records the single properties argument; the request is made later, by invoke().
        return new CreateAuditUserInvocationImpl(nodeUserProperties);
    }
    
    /**
     * Prepared create_audit_user call. Its input struct gets one field, node_user_properties, and
     * its future yields NodeUserProperties, matching __createAuditUserOutput.
     */
    private class CreateAuditUserInvocationImpl implements Users.CreateAuditUserInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private CreateAuditUserInvocationImpl(com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
            // The Java method is camel case while the operation names are snake_case. These
            // strings, not the method name, pick the remote operation and its "$task" form.
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"create_audit_user"),
                new MethodIdentifier(ifaceId,"create_audit_user$task"),
                UsersDefinitions.__createAuditUserInput,
                UsersDefinitions.__createAuditUserOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Same seven declared error types as activate, in the same order.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__createAuditUserInput, converter);
            // The properties object is the only input; no userid field is added here, unlike
            // update.
            this.structBuilder.addStructField("node_user_properties", nodeUserProperties);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            // Passes a null config, as every other no-argument invoke() in this stub does.
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Delegates to the shared Invoker with NodeUserProperties as its result type.
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Create service user. Used to create service users
     */
    public Users.CreateServiceUserInvocation createServiceUser(com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
        // Same shape as createAuditUser: one properties argument, captured here and sent only by
        // invoke().
        return new CreateServiceUserInvocationImpl(nodeUserProperties);
    }
    
    /**
     * Prepared create_service_user call. Only the operation names and the __createServiceUser
     * input and output types differ from the audit-user invocation.
     */
    private class CreateServiceUserInvocationImpl implements Users.CreateServiceUserInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private CreateServiceUserInvocationImpl(com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"create_service_user"),
                new MethodIdentifier(ifaceId,"create_service_user$task"),
                UsersDefinitions.__createServiceUserInput,
                UsersDefinitions.__createServiceUserOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Again the seven error types of activate, starting with concurrentChange.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__createServiceUserInput, converter);
            // Sent under the same field name, node_user_properties, that the other create
            // operations use.
            this.structBuilder.addStructField("node_user_properties", nodeUserProperties);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future yields the NodeUserProperties reply, as for the other create calls.
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Create a local user account.
     */
    public Users.CreateUserInvocation createUser(com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
        // Records the properties for create_user; no request is made until invoke().
        return new CreateUserInvocationImpl(nodeUserProperties);
    }
    
    /**
     * Prepared create_user call. It is built like the audit and service user variants but bound to
     * the create_user operation and its __createUser types.
     */
    private class CreateUserInvocationImpl implements Users.CreateUserInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private CreateUserInvocationImpl(com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"create_user"),
                new MethodIdentifier(ifaceId,"create_user$task"),
                UsersDefinitions.__createUserInput,
                UsersDefinitions.__createUserOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Seven declared error types, identical to the other create operations.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__createUserInput, converter);
            // The single input field; create_user adds no userid.
            this.structBuilder.addStructField("node_user_properties", nodeUserProperties);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The returned future is completed through the callback built in Invoker.invoke, with
            // a NodeUserProperties value.
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Deactivate the local user.
     */
    public Users.DeactivateInvocation deactivate(String userid) {
        // Only userid is captured; deactivate takes no properties object.
        return new DeactivateInvocationImpl(userid);
    }
    
    /**
     * Prepared deactivate call. Its input struct has a single userid field, yet its future still
     * yields NodeUserProperties rather than Void.
     */
    private class DeactivateInvocationImpl implements Users.DeactivateInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
        * @param userid Local user id.
        */
        private DeactivateInvocationImpl(String userid) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"deactivate"),
                new MethodIdentifier(ifaceId,"deactivate$task"),
                UsersDefinitions.__deactivateInput,
                UsersDefinitions.__deactivateOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Declares the same seven error types as activate, including
                     // concurrentChange.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__deactivateInput, converter);
            // userid is the only field this constructor puts into the __deactivateInput struct.
            this.structBuilder.addStructField("userid", userid);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Result type NodeUserProperties, as with activate.
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Delete the local user.
     */
    public Users.DeleteInvocation delete(String userid) {
        // Captures the id of the user to delete; invoke() sends it.
        return new DeleteInvocationImpl(userid);
    }
    
    /**
     * Prepared delete call. Its future is typed Void, so a successful call completes it with null
     * and no user data.
     */
    private class DeleteInvocationImpl implements Users.DeleteInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
        * @param userid Local user id.
        */
        private DeleteInvocationImpl(String userid) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"delete"),
                new MethodIdentifier(ifaceId,"delete$task"),
                UsersDefinitions.__deleteInput,
                UsersDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // This throws clause starts at invalidRequest: delete declares six error
                     // types and, unlike activate, no concurrentChange.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__deleteInput, converter);
            // userid is the only input field for delete.
            this.structBuilder.addStructField("userid", userid);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // T is Void here, matching the Void future that both invoke() overloads of this class
            // declare.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Get local user
     */
    public Users.GetInvocation get(String userid) {
        // Captures userid for a single-user lookup, sent by invoke().
        return new GetInvocationImpl(userid);
    }
    
    /**
     * Prepared get call whose future yields the NodeUserProperties of one user.
     */
    private class GetInvocationImpl implements Users.GetInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
        * @param userid Local user id.
        */
        private GetInvocationImpl(String userid) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"get"),
                new MethodIdentifier(ifaceId,"get$task"),
                UsersDefinitions.__getInput,
                UsersDefinitions.__getOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Like delete and list, get declares six error types and no concurrentChange.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__getInput, converter);
            // userid is the only input field for get.
            this.structBuilder.addStructField("userid", userid);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * List local users.
     */
    public Users.ListInvocation list() {
        // Takes no arguments; optional criteria are added afterwards through filter() and
        // internal() on the returned invocation.
        return new ListInvocationImpl();
    }
    
    /**
     * Prepared list call whose input struct starts empty. Its future yields a
     * NodeUserPropertiesListResult rather than a single user.
     */
    private class ListInvocationImpl implements Users.ListInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private ListInvocationImpl() {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"list"),
                new MethodIdentifier(ifaceId,"list$task"),
                UsersDefinitions.__listInput,
                UsersDefinitions.__listOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Six declared error types, again without concurrentChange.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            // No field is added here, so a list call with neither setter invoked sends the builder
            // with no fields added.
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__listInput, converter);
        }
    
        /**
        * @param filter Filter for the returned local users.
        */
        public Users.ListInvocation filter(String filter) {
            // Writes straight into the builder that invoke() hands to invokeMethodAsync, so call
            // the setters before invoke() for their values to go with that request.
            this.structBuilder.addStructField("filter", filter);
            // Returning this allows chaining, e.g. list().filter(f).internal(true).invoke().
            return this;
        }
        
        /**
        * @param internal Internal flag passed to the list request.
        */
        public Users.ListInvocation internal(Boolean internal) {
            // A Boolean object is accepted rather than a boolean, so the caller may also pass
            // null; the value is stored under the field name internal as given.
            this.structBuilder.addStructField("internal", internal);
            return this;
        }
        
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserPropertiesListResult> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserPropertiesListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // T is NodeUserPropertiesListResult, matching the __listOutput type carried in
            // stubParameters.
            return new Invoker<com.vmware.nsx.model.NodeUserPropertiesListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Reset the logged in user's own password
     */
    public Users.ResetOwnPasswordInvocation resetOwnPassword(com.vmware.nsx.model.ResetNodeUserOwnPasswordProperties resetNodeUserOwnPasswordProperties) {
        // Captures only the password-reset properties; no userid is taken, unlike resetPassword.
        return new ResetOwnPasswordInvocationImpl(resetNodeUserOwnPasswordProperties);
    }
    
    /**
     * Prepared reset_own_password call with a Void future.
     */
    private class ResetOwnPasswordInvocationImpl implements Users.ResetOwnPasswordInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private ResetOwnPasswordInvocationImpl(com.vmware.nsx.model.ResetNodeUserOwnPasswordProperties resetNodeUserOwnPasswordProperties) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"reset_own_password"),
                new MethodIdentifier(ifaceId,"reset_own_password$task"),
                UsersDefinitions.__resetOwnPasswordInput,
                UsersDefinitions.__resetOwnPasswordOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Seven error types, the same set as activate.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__resetOwnPasswordInput, converter);
            // The single field reset_node_user_own_password_properties is the whole input.
            this.structBuilder.addStructField("reset_node_user_own_password_properties", resetNodeUserOwnPasswordProperties);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Reset the password of a local user.
     */
    public Users.ResetPasswordInvocation resetPassword(String userid,com.vmware.nsx.model.NodeUserPasswordProperty nodeUserPasswordProperty) {
        // Takes the same two arguments as activate but targets the reset_password operation.
        return new ResetPasswordInvocationImpl(userid,nodeUserPasswordProperty);
    }
    
    /**
     * Prepared reset_password call. Activate has the same inputs, but this future is typed Void.
     */
    private class ResetPasswordInvocationImpl implements Users.ResetPasswordInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
        * @param userid Local user id.
        */
        private ResetPasswordInvocationImpl(String userid,com.vmware.nsx.model.NodeUserPasswordProperty nodeUserPasswordProperty) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"reset_password"),
                new MethodIdentifier(ifaceId,"reset_password$task"),
                UsersDefinitions.__resetPasswordInput,
                UsersDefinitions.__resetPasswordOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__resetPasswordInput, converter);
            // Same two field names as activate, userid and node_user_password_property.
            this.structBuilder.addStructField("userid", userid);
            this.structBuilder.addStructField("node_user_password_property", nodeUserPasswordProperty);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Completes with null on success, since T is Void.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    

    /**
     * Update local user
     */
    public Users.UpdateInvocation update(String userid,com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
        // Captures userid and the replacement properties; both are sent only when invoke() runs.
        return new UpdateInvocationImpl(userid,nodeUserProperties);
    }
    
    /**
     * Prepared update call. It pairs the userid field of the get-style calls with the
     * node_user_properties field of the create calls, and its future yields NodeUserProperties.
     */
    private class UpdateInvocationImpl implements Users.UpdateInvocation  { 
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        /**
        * @param userid Local user id.
        */
        private UpdateInvocationImpl(String userid,com.vmware.nsx.model.NodeUserProperties nodeUserProperties) {
            this.stubParameters =
                new StubParameters( 
                new MethodIdentifier(ifaceId,"update"),
                new MethodIdentifier(ifaceId,"update$task"),
                UsersDefinitions.__updateInput,
                UsersDefinitions.__updateOutput, new ThrowsClauseBuilder()
                  .add(new TypeReference<StructType>() {
                     // Seven error types, including concurrentChange, as for the other modifying
                     // calls.
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).build());
             
            this.structBuilder =
                new StructValueBuilder(UsersDefinitions.__updateInput, converter);
            // Both fields go into the one __updateInput struct.
            this.structBuilder.addStructField("userid", userid);
            this.structBuilder.addStructField("node_user_properties", nodeUserProperties);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeUserProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeUserProperties>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
        
    }
    
    
    /**
     * Shared by every invocation class. It turns one prepared StubParameters and
     * StructValueBuilder into a call on the enclosing stub, and T is the type the caller's future
     * yields (Void for delete and the password resets).
     */
    private class Invoker<T> {       
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        /**
         * Stores references to the caller's parameters and builder, not copies.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Direct call path, used by every invoke() in this stub.
         */
        public CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is the only future created here. asyncCallback is built around it by
            // AsyncCallbackFactory, and nothing in this method completes res itself.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
            com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
     
            // Calls the enclosing stub with the plain method id, the builder holding the
            // arguments, the caller's config and the input, output and error types. The reply
            // reaches res only through asyncCallback.
            UsersStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder, invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps res in the bindings future type that every invoke() signature returns.
            return new CompletionStageFuture<>(res);
        }
        
        /**
         * Task path: uses the "$task" method id and declares a StringType output, so the immediate
         * reply is a String. getTaskCallback handles that String and is also given the operation's
         * real output type, to build the Task<T> placed in res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The config is forwarded as given, null included.
            InvocationConfig invokeConfig = invocationConfig;
            // Differs from invoke() only in getTaskMethodId() and StringType, which replace
            // getMethodId() and getOutputType().
            UsersStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder, invokeConfig,
                stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Returns a future of Task<T> rather than T.
            return new CompletionStageFuture<>(res);
        }
        
    }
    
}
