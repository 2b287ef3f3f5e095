/*
 * Client-side implementation of the IP address expression service. Each of create, delete and
 * patch returns an invocation object that captures its arguments in a StructValueBuilder typed by
 * the matching input struct from IpAddressExpressionsDefinitions, together with StubParameters
 * naming the remote method, its $task variant, the output type and the declared error types. No
 * request starts until invoke is called on that object; invoke passes both pieces to a new
 * Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture
 * completed through an AsyncCallback.
 */
package com.vmware.nsx_policy.infra.domains.groups;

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
 * Extends Stub for invokeMethodAsync and the ifaceId and converter fields the inner classes use,
 * and implements every operation of IpAddressExpressions.
 */
public class IpAddressExpressionsStub extends Stub implements IpAddressExpressions {


    public IpAddressExpressionsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The MethodIdentifiers built later combine the inherited ifaceId with names such as
        // create and create$task.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.ip_address_expressions"), config);
    }

    public IpAddressExpressionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the main constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * @see IpAddressExpressions#create(String, String, String, com.vmware.nsx_policy.model.IPAddressList, String)
     */
    public IpAddressExpressions.CreateInvocation create(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.IPAddressList ipAddressList, String action) {
        // Only captures the arguments into a new invocation object; the returned object can be
        // invoked more than once.
        return new CreateInvocationImpl(domainId, groupId, expressionId, ipAddressList, action);
    }

    /**
     * Holds the prepared parameters of one create call; both fields are set once in the
     * constructor and only read by invoke.
     */
    private class CreateInvocationImpl implements IpAddressExpressions.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.IPAddressList ipAddressList, String action) {
            // The plain create id is the one invoke uses, while the create$task id is used only by
            // Invoker.invokeTask; both share the input type, the Void output type and the error
            // list.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    IpAddressExpressionsDefinitions.__createInput,
                    IpAddressExpressionsDefinitions.__createOutput,
                    new ThrowsClauseBuilder().
                            add(
                                    new TypeReference<StructType>() {
                                        // Each TypeReference fetches a standard error struct only
                                        // when resolve is called; together the six entries form
                                        // the throws clause passed to invokeMethodAsync.
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    } 
                            ).
                            build()
                    );
            // The builder is typed by __createInput, so every field name added below must be one
            // of that struct's keys.
            structBuilder = new StructValueBuilder(IpAddressExpressionsDefinitions.__createInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
            // Per the create OperationDef, ip_address_list becomes the POST body and action a
            // request parameter; the three ids fill the URL path.
            structBuilder.addStructField("ip_address_list", ipAddressList);
            structBuilder.addStructField("action", action);
        }

        public CompletionStageFuture<Void> invoke() {
            // Passing null means the call runs with no per-call InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but shares this object's builder, so invoking
            // twice sends the same arguments twice.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                    ).invoke(invocationConfig);
        }
    }

    /**
     * @see IpAddressExpressions#delete(String, String, String)
     */
    public IpAddressExpressions.DeleteInvocation delete(String domainId, String groupId, String expressionId) {
        // Captures the three identifiers that name the expression to delete; nothing is sent until
        // invoke.
        return new DeleteInvocationImpl(domainId, groupId, expressionId);
    }

    /**
     * Same shape as the create invocation, minus the body and action fields.
     */
    private class DeleteInvocationImpl implements IpAddressExpressions.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String domainId, String groupId, String expressionId) {
            // Pairs delete with delete$task and uses the same six declared error structs as
            // create.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    IpAddressExpressionsDefinitions.__deleteInput,
                    IpAddressExpressionsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder().
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    } 
                            ).
                            build()
                    );
            // Only the three path fields are added, matching the keys of __deleteInput.
            structBuilder = new StructValueBuilder(IpAddressExpressionsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
        }

        public CompletionStageFuture<Void> invoke() {
            // Runs the delete with no InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Completes with a Void result once the callback fires; errors reach the future rather
            // than being thrown here.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                    ).invoke(invocationConfig);
        }
    }

    /**
     * @see IpAddressExpressions#patch(String, String, String, com.vmware.nsx_policy.model.IPAddressExpression)
     */
    public IpAddressExpressions.PatchInvocation patch(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.IPAddressExpression ipAddressExpression) {
        // Captures the identifiers and the full IPAddressExpression body for a later patch call.
        return new PatchInvocationImpl(domainId, groupId, expressionId, ipAddressExpression);
    }

    /**
     * Holds the prepared parameters of one patch call, set once in the constructor.
     */
    private class PatchInvocationImpl implements IpAddressExpressions.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.IPAddressExpression ipAddressExpression) {
            // Pairs patch with patch$task and declares the same six error structs as the other
            // operations.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    IpAddressExpressionsDefinitions.__patchInput,
                    IpAddressExpressionsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder().
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    } 
                            ).
                            add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    } 
                            ).
                            build()
                    );
            // Typed by __patchInput, whose keys are the three ids plus ip_address_expression.
            structBuilder = new StructValueBuilder(IpAddressExpressionsDefinitions.__patchInput, converter);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("expression_id", expressionId);
            // The patch OperationDef registers this field as the request body.
            structBuilder.addStructField("ip_address_expression", ipAddressExpression);
        }

        public CompletionStageFuture<Void> invoke() {
            // Runs the patch with no InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each call builds a fresh Invoker around the same parameters and builder.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                    ).invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync of the Stub base to a CompletionStageFuture; T
     * is the result type, Void for all three operations here.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor
         *
         * @param stubParameters
         * @param structBuilder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Stores the references as given; the invocation object keeps its own references to
            // the same builder.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, ties a callback to it, starts the call with the
         * plain method id and returns the future wrapped in a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            CompletableFuture<T> res = new CompletableFuture<T>();
            // getCallback ties the callback to res, so the outcome reported to the callback is
            // what the returned future carries.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The input type and throws clause come from the Definitions class and the builder
            // holds the captured arguments.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant of invoke: it calls the $task method id and expects a StringType as the
         * immediate result, while getTaskCallback receives the real output type for building the
         * Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback takes a String, matching the StringType passed as output type below,
            // and completes res with a Task built from it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The caller gets a future of Task<T> rather than of T.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
