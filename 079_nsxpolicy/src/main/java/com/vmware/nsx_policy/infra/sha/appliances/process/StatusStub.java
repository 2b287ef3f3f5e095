/*
 * Client side of the Status service. get and list each return a fresh invocation object that
 * records the method ids, the input and output types and the six standard error structs in a
 * StubParameters, and collects arguments in a StructValueBuilder typed by the matching input from
 * StatusDefinitions. Calling invoke on that object creates an Invoker, which hands everything to
 * the inherited invokeMethodAsync and returns a CompletionStageFuture at once, without waiting for
 * the reply. ifaceId and converter are not declared here, and the inner classes read them from the
 * enclosing stub.
 */
package com.vmware.nsx_policy.infra.sha.appliances.process;

import com.vmware.nsx_policy.model.ApplianceProcessData;
import com.vmware.nsx_policy.model.ApplianceProcessListResult;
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
 * 
 *provides api for reading process status and idps descriptors of appliance processes
 * 
 */

public class StatusStub extends Stub implements Status {

    /**
     * The interface name given to super is the service identity. The get, list, get$task and
     * list$task method ids are all built against it.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase cfg) {
        super (apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sha.appliances.process.status"), cfg);
	
    }

    /**
     * Delegates with a null TypeConverter. Whatever the base Stub does with that is decided there.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase  cfg) {
        this(apiProvider, null, cfg);
    }

	
    /**
     * A new invocation object per call, so concurrent get calls never share a builder.
     */
    @Override
    public Status.GetInvocation get(String applianceId) {
        return new GetInvocationImpl(applianceId);
    }

    /**
     * All state is fixed in the constructor. No optional setters exist because appliance_id is the
     * only field.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
      
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String applianceId) {
            // Pairs the plain "get" id with "get$task" for the task form, and lists the errors the
            // server may return. They are the same six named in the Status Javadoc, in the same
            // order.
            stubParameters = new StubParameters(
                                                new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                StatusDefinitions.__getInput,
                                                StatusDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() {
                                                    // Each error struct sits behind a TypeReference, so
                                                    // the standard error definitions are only looked up
                                                    // when resolve is called.
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                    }
                                                }, new Integer[0])
                                                .build()
                                                );
                                                
            // The builder is typed by __getInput, so the field name used below must match the key
            // "appliance_id" in StatusDefinitions. applianceId is stored without any null check
            // here.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // Add parameters for the operation to be invoked
            
            // add each parameter to the structure    
            structBuilder.addStructField("appliance_id", applianceId);
        }
        /**
         * Passes a null InvocationConfig straight through to invokeMethodAsync.
         */
        public CompletionStageFuture<ApplianceProcessData> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ApplianceProcessData> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call, but it shares this object's builder, so repeated invoke
            // calls send the same arguments.
            Invoker<ApplianceProcessData> invoker = new Invoker<ApplianceProcessData>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Fresh builder per call, so options set on one list invocation never leak into another.
     */
    @Override
    public Status.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Every setter writes into the one shared structBuilder and returns this, so calls chain, for
     * example list().pageSize(50L).sortBy("name").invoke().
     */
    private class ListInvocationImpl implements Status.ListInvocation {
      
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The throws clause has the same six errors as get, and uses the "list" and "list$task"
         * method ids.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                                                new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"),
                                                StatusDefinitions.__listInput,
                                                StatusDefinitions.__listOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                    }
                                                }, new Integer[0])
                                                .add(new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return (StructType) com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                    }
                                                }, new Integer[0])
                                                .build()
                                                );
                                                
            // No fields are added here, because every list field is optional. A call with no
            // setters leaves them all unset.
            structBuilder = new StructValueBuilder(StatusDefinitions.__listInput, converter);
        }
        
        @Override
        public Status.ListInvocation cursor(String cursor) {
            // Each key must equal the field name in __listInput ("cursor", "included_fields", and
            // so on), because the builder is typed by that struct.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public Status.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public Status.ListInvocation pageSize(Long pageSize) {
            // The Long is stored into the field declared as IntegerType in __listInput.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public Status.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public Status.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<ApplianceProcessListResult> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker keeps a reference to this structBuilder, so a setter called after invoke
         * changes what any later invoke sends.
         */
        public CompletionStageFuture<ApplianceProcessListResult> invoke(InvocationConfig invocationConfig) {
            Invoker<ApplianceProcessListResult> invoker = new Invoker<ApplianceProcessListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    
    // Inner class which implements the actual invocation functionality
    private class Invoker<T> {

        /**
         * Holds references to the caller's parameters and builder, not copies.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the asynchronous call on the plain method id and returns right away.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The same res backs both the callback and the returned future, which is how the reply
            // reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Input type, output type and throws clause all come from stubParameters, so each
            // operation's own definitions drive the conversion of both the request and the reply.
            invokeMethodAsync(stubParameters.getMethodId(),
                              this.structBuilder,
                              invocationConfig, 
                              this.stubParameters.getInputType(),
                              this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id and expects a String reply instead of the
         * operation's result type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res  = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback, so the Task it produces can still
            // yield a typed T even though the direct reply is a String.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // StringType is passed as the output type in place of the operation's own, to match
            // the String reply handled by the task callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              new StringType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
