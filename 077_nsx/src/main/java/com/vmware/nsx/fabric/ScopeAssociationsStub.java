/*
 * Client stub for the scope-association service. Each public method returns an invocation object
 * that records the call's input in a StructValueBuilder and, on invoke, hands it to the inherited
 * asynchronous call path. Add and delete capture their ScopeAssociationList up front, while list
 * starts empty and is filled through chained setters. Every invocation pairs the matching types
 * from ScopeAssociationsDefinitions with a throws clause of six standard errors, and the private
 * Invoker turns the callback-based call into a CompletionStageFuture. Nothing is sent until invoke
 * is called.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.ScopeAssociationList;
import com.vmware.nsx.model.ScopeAssociationListResult;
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

public class ScopeAssociationsStub extends Stub implements ScopeAssociations {

    /**
     * The identifier string equals _VAPI_SERVICE_ID in ScopeAssociationsTypes, and every
     * MethodIdentifier below is built from this ifaceId.
     */
    public ScopeAssociationsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.fabric.scope_associations"), config);
    }

    /**
     * Convenience form that delegates to the three-argument constructor with a null TypeConverter.
     */
    public ScopeAssociationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only prepares the call; no request is made until invoke is called on the returned object.
     */
    public AddInvocation add(ScopeAssociationList scopeAssociationList) {
        return new AddInvocationImpl(scopeAssociationList);
    }
    /**
     * Holds one prepared add call: its method metadata and an input struct with the list already
     * set.
     */
    private class AddInvocationImpl implements AddInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private AddInvocationImpl(ScopeAssociationList scopeAssociationList) {
            // Binds the plain method id, a $task-suffixed id for task-style calls, the add input
            // and Void output types, and the errors that may come back from the service. Each
            // TypeReference defers reading the shared error struct definitions until it is
            // resolved.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "add"),
                new MethodIdentifier(ifaceId, "add$task"), ScopeAssociationsDefinitions.__addInput, ScopeAssociationsDefinitions.__addOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by __addInput and uses the stub's converter, so the model
            // object is converted against the declared field type.
            structBuilder = new StructValueBuilder(ScopeAssociationsDefinitions.__addInput, converter);
            // The key must match the field declared in __addInput and the name registered as the
            // request body in the add definition.
            structBuilder.addStructField("scope_association_list", scopeAssociationList);
        }

        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a fresh Invoker over the same builder and parameters, so invoking
         * twice sends the same input twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Follows the same pattern as add, bound to the delete method ids and __deleteInput.
     */
    public DeleteInvocation delete(ScopeAssociationList scopeAssociationList) {
        return new DeleteInvocationImpl(scopeAssociationList);
    }
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(ScopeAssociationList scopeAssociationList) {
            // The throws clause lists the same six standard errors as add, in the same order.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"), ScopeAssociationsDefinitions.__deleteInput, ScopeAssociationsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(ScopeAssociationsDefinitions.__deleteInput, converter);
            // Uses the same field name as add; delete differs only in its method ids and in the
            // action query value in its definition.
            structBuilder.addStructField("scope_association_list", scopeAssociationList);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Starts a list call with no filters set; the setters add filters before invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"), ScopeAssociationsDefinitions.__listInput, ScopeAssociationsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve()  {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // No fields are added here, so calling invoke directly sends an input with none of the
            // optional filters set.
            structBuilder = new StructValueBuilder(ScopeAssociationsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one named field into this invocation's builder and returns this so
         * calls chain, e.g. list().scopeType(LIST_SCOPE_TYPE_VPC).pageSize(50L).invoke() sets
         * scope_type to "VPC" and page_size to 50 before sending.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation discoveredResourceExternalId(String discoveredResourceExternalId) {
            structBuilder.addStructField("discovered_resource_external_id", discoveredResourceExternalId);
            return this;
        }

        /**
         * ScopeAssociationsTypes holds the VirtualMachine and ComputeCollection constants for this
         * filter.
         */
        public ListInvocation discoveredResourceType(String discoveredResourceType) {
            structBuilder.addStructField("discovered_resource_type", discoveredResourceType);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long although __listInput declares IntegerType for page_size; the builder
         * converts the value against that declared type.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation scopeId(String scopeId) {
            structBuilder.addStructField("scope_id", scopeId);
            return this;
        }

        /**
         * ScopeAssociationsTypes holds the VPC and Project constants for this filter.
         */
        public ListInvocation scopeType(String scopeType) {
            structBuilder.addStructField("scope_type", scopeType);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<ScopeAssociationListResult> invoke() {
            return invoke(null);
        }

        /**
         * The type argument matches __listOutput, so the future completes with a
         * ScopeAssociationListResult.
         */
        public CompletionStageFuture<ScopeAssociationListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ScopeAssociationListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the base class's callback-style invokeMethodAsync to futures for one prepared call.
     */
    private class Invoker <T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future and wraps it in a callback that completes it when the response
         * or error arrives. It then starts the asynchronous call with the stored method id, types
         * and throws clause, and returns the future at once without waiting.
         */
        public  CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

    }

}
