/*
 * Client-side implementation of the three external-ID expression operations. Each public method
 * only wraps its arguments in an invocation object, and nothing is sent until invoke is called on
 * that object. The invocation's constructor pairs the operation's input and output types from
 * ExternalIdExpressionsDefinitions with its method identifiers and accepted error types. It also
 * copies the arguments into a StructValueBuilder under the matching field names. invoke then hands
 * both to a fresh Invoker, which starts the asynchronous call through the parent Stub and returns
 * a future that the callback completes.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub class for vAPI interface. It contains methods implementing vAPI operations.
 */
public class ExternalIdExpressionsStub extends com.vmware.vapi.internal.bindings.Stub 
        implements ExternalIdExpressions {
    
    /**
     * Constructor that accepts provider and converter. Delegates the construction to the parent
     * constructor.
     *
     * @param provider Provider to be used for method invocation.
     * @param converter Converter to be used for data transformation.
     * @param config Stub configuration for this interface.
     */
    public ExternalIdExpressionsStub(com.vmware.vapi.core.ApiProvider provider, TypeConverter converter, 
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface identifier names the interface for the calls made through this stub, and
        // each invocation below pairs the inherited ifaceId with an operation name.
        super(
               provider, 
               converter, 
               new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.external_id_expressions"), 
               config);
    }
    
    /**
     * Constructor that accepts provider. Delegates the construction to the parent
     * constructor.
     *
     * @param provider Provider to be used for method invocation.
     * @param config Stub configuration for this interface.
     */
    public ExternalIdExpressionsStub(com.vmware.vapi.core.ApiProvider provider, 
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter, leaving the choice of converter to the three-argument
        // constructor and its parent.
        this(provider, null, config);
    }
    
    /**
     * Returns at once without any remote work; the arguments are captured and sent only when
     * invoke is called on the result.
     */
    public ExternalIdExpressions.CreateInvocation create(String domainId, String groupId,
            String expressionId, com.vmware.nsx_policy.model.GroupMemberList groupMemberList, 
            String action) {
        return new CreateInvocationImpl(
                domainId, 
                groupId, 
                expressionId, 
                groupMemberList, 
                action);
    }
    
    /**
     * Holds everything one create call needs. It is built once in the constructor and reused by
     * every invoke on this object.
     */
    private class CreateInvocationImpl implements ExternalIdExpressions.CreateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private CreateInvocationImpl(String domainId, String groupId,
                String expressionId, com.vmware.nsx_policy.model.GroupMemberList groupMemberList, 
                String action) {
            super();
            // Registers two identifiers: the plain operation and its create$task form, which
            // Invoker.invokeTask uses in place of the plain one.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"create"),
                new MethodIdentifier(ifaceId,"create$task"),
                ExternalIdExpressionsDefinitions.__createInput,
                ExternalIdExpressionsDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Registers six standard error types in this order: invalid request, timed
                    // out, unauthorized, service unavailable, internal server error and not found.
                    // Each is resolved only when needed and is paired with an empty Integer array.
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, 
                      new Integer[0]).build()
            );
            // The builder is typed by __createInput and uses the converter inherited from the
            // stub, so the arguments are checked against the same struct the operation declares.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ExternalIdExpressionsDefinitions.__createInput, converter);
            // Each name here must equal a key in __createInput, and together these five calls
            // cover every key of that struct.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
            structBuilder.addStructField("group_member_list", groupMemberList);
            structBuilder.addStructField("action", action);
        }
        
        /**
         * The no-argument form adds no behaviour of its own; both forms reach the same Invoker
         * path.
         */
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }
        
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig){
            // A new Invoker is made for each call, but the stub parameters and builder are shared,
            // so calling invoke twice sends the same captured arguments twice.
            return new Invoker<Void, Task<Void>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * Delete needs only the three path identifiers, and like create it performs no remote work
     * until invoke is called.
     */
    public ExternalIdExpressions.DeleteInvocation delete(String domainId, String groupId,
            String expressionId) {
        return new DeleteInvocationImpl(
                domainId, 
                groupId, 
                expressionId);
    }
    
    /**
     * Mirrors CreateInvocationImpl but uses the delete method identifiers and input type, with the
     * same six error types.
     */
    private class DeleteInvocationImpl implements ExternalIdExpressions.DeleteInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private DeleteInvocationImpl(String domainId, String groupId,
                String expressionId) {
            super();
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"delete"),
                new MethodIdentifier(ifaceId,"delete$task"),
                ExternalIdExpressionsDefinitions.__deleteInput,
                ExternalIdExpressionsDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, 
                      new Integer[0]).build()
            );
            // Only the three identifiers are added, which matches every key of __deleteInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ExternalIdExpressionsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
        }
        
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }
        
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig){
            // The Void result type matches __deleteOutput, so the returned future carries no
            // value, only completion or failure.
            return new Invoker<Void, Task<Void>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * Patch sends the whole ExternalIDExpression as the request body under the key
     * external_ID_expression.
     */
    public ExternalIdExpressions.PatchInvocation patch(String domainId, String groupId,
            String expressionId, com.vmware.nsx_policy.model.ExternalIDExpression externalIDExpression) {
        return new PatchInvocationImpl(
                domainId, 
                groupId, 
                expressionId, 
                externalIDExpression);
    }
    
    /**
     * Has the same structure as the other invocation classes, using the patch identifiers and
     * __patchInput.
     */
    private class PatchInvocationImpl implements ExternalIdExpressions.PatchInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private PatchInvocationImpl(String domainId, String groupId,
                String expressionId, com.vmware.nsx_policy.model.ExternalIDExpression externalIDExpression) {
            super();
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"patch"),
                new MethodIdentifier(ifaceId,"patch$task"),
                ExternalIdExpressionsDefinitions.__patchInput,
                ExternalIdExpressionsDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, 
                      new Integer[0]).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, 
                      new Integer[0]).build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    ExternalIdExpressionsDefinitions.__patchInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
            // This key's mixed-case spelling must match __patchInput exactly.
            structBuilder.addStructField("external_ID_expression", externalIDExpression);
        }
        
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }
        
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig){
            // Like the other invocations, this reuses the builder that was filled at construction
            // time.
            return new Invoker<Void, Task<Void>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Runs one asynchronous call from a prepared StubParameters and StructValueBuilder, either as
     * the plain operation or as its task variant.
     */
    private class Invoker<T, U extends Task<T>> {
    
        private StubParameters  stubParameters;
    
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
    
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig){
            // The future is created first so that the callback built from it can complete it when
            // the reply or error arrives, which may be after this method has returned.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
    
            // Sends the plain method identifier together with the builder, input and output types
            // and the error list, and the callback receives the outcome.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the same future, so the caller sees the result as soon as the callback
            // completes res.
            return new CompletionStageFuture<>(res);        
        }
    
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
    
            // In the task variant, the future holds a Task instead of the plain result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The operation's real output type goes to the task callback, because the call below
            // declares a string as its output.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());        
            // Uses the $task method identifier and StringType as the output type, so the raw reply
            // is read as a string and handed to the task callback.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
    
            return new CompletionStageFuture<>(res);  
        }  
    }
}
