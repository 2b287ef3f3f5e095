/*
 * Client-side binding that turns calls on the IpsecVpnServices interface into asynchronous vAPI
 * requests against the interface identifier given in the constructor. Each of the five operations
 * returns an inner Invocation object. Its constructor records the method identifiers, the input
 * and output types and six standard error types in a StubParameters, and loads the path arguments
 * into a StructValueBuilder. The list invocation also accepts optional query fields through
 * chained setters that write into that same builder. Calling invoke hands both objects to a fresh
 * Invoker, which starts the request through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.IPSecVpnService;

/**
 * The class extends {@link
 * com.vmware.vapi.internal.bindings.Stub} and  implements {@link
 * com.vmware.nsx_policy.infra.tier_0s.IpsecVpnServices}
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class IpsecVpnServicesStub extends com.vmware.vapi.internal.bindings.Stub implements IpsecVpnServices {
    /**
     * Create vAPI stub for IpsecVpnServicesStub
     *
     * @param apiProvider API provider instance
     */
    public IpsecVpnServicesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Passes a null TypeConverter to the three-argument constructor, so both constructors
        // reach the superclass by one path. How a null converter is handled is left to Stub.
        this(apiProvider, null, cfg);
    }
    
    /**
     * Create vAPI stub for IpsecVpnServicesStub
     *
     * @param apiProvider API provider instance
     * @param typeConverter TypeConvertor instance
     */
    public IpsecVpnServicesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Stub keeps this identifier and exposes it as ifaceId, which every Invocation constructor
        // below reads. Each method identifier is therefore this interface plus an operation name,
        // for example delete and delete$task.
        super(apiProvider,
            typeConverter,
            new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.ipsec_vpn_services"),
            cfg);
    }
    
    // Only captures the arguments; no request is sent until invoke is called on the returned
    // object.
    @Override
    public IpsecVpnServices.DeleteInvocation delete(String tier0Id, String serviceId) {
        return new DeleteInvocationImpl(tier0Id,serviceId);
    }
    // Holds one delete request ready to send. As a non-static inner class it reads ifaceId and
    // converter from the enclosing stub. Both of its fields are set once in the constructor and
    // never replaced.
    private class DeleteInvocationImpl implements IpsecVpnServices.DeleteInvocation {
        /**
         * Method identifiers, input and output types and the error list that Invoker reads when it
         * starts the call.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Argument values keyed by wire field name. Every Invoker made by invoke shares this
         * builder, so invoking twice sends the same values twice.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        /**
         * Runs once per call to delete; the IDs are not validated here, so null or empty values go
         * straight into the builder.
         */
        private DeleteInvocationImpl(String tier0Id, String serviceId) {
            // The second identifier names the task variant used by Invoker.invokeTask; invoke uses
            // only the first.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                IpsecVpnServicesDefinitions.__deleteInput,
                IpsecVpnServicesDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			// Each TypeReference reads its error definition only when resolve is called,
        			// not when the throws clause is built. The same six error structs, in the same
        			// order, are declared for every operation in this class.
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
        		.build());
            // The builder is typed by __deleteInput and uses the converter inherited from Stub to
            // turn the Java arguments into vAPI values.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpsecVpnServicesDefinitions.__deleteInput,
                    converter);
            // Keys are the snake_case field names of the input struct, not the Java parameter
            // names, so renaming a parameter leaves the request unchanged.
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("service_id", serviceId);
        }
    
        /**
         * Convenience overload that forwards a null InvocationConfig unchanged to the overload
         * below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's stubParameters and
            // structBuilder rather than copying them.
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    // Same flow as delete, but the result is typed as IPSecVpnService through __getOutput.
    @Override
    public IpsecVpnServices.GetInvocation get(String tier0Id, String serviceId) {
        return new GetInvocationImpl(tier0Id,serviceId);
    }
    private class GetInvocationImpl implements IpsecVpnServices.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        /**
         * Identical to the delete constructor apart from the method names and the __getInput and
         * __getOutput types. The two path field names must stay in step with __getInput.
         */
        private GetInvocationImpl(String tier0Id, String serviceId) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                IpsecVpnServicesDefinitions.__getInput,
                IpsecVpnServicesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
        		.build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpsecVpnServicesDefinitions.__getInput,
                    converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("service_id", serviceId);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IPSecVpnService> invoke() {
            return invoke(null);
        }
        /**
         * The compiler does not tie the generic type IPSecVpnService to the __getOutput
         * descriptor, so changing one without the other is not caught at compile time.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IPSecVpnService> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx_policy.model.IPSecVpnService> invoker = new Invoker<com.vmware.nsx_policy.model.IPSecVpnService>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    // Takes only the Tier-0 ID; paging, sorting and field selection are supplied afterwards
    // through the setters of the returned object.
    @Override
    public IpsecVpnServices.ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }
    // Unlike the other invocations, this one changes after construction. Each setter writes one
    // optional field into structBuilder and returns this, so calls can be chained before invoke.
    private class ListInvocationImpl implements IpsecVpnServices.ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        /**
         * Builds the same six-error throws clause as the other operations, paired with the
         * __listInput and __listOutput types.
         */
        private ListInvocationImpl(String tier0Id) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                IpsecVpnServicesDefinitions.__listInput,
                IpsecVpnServicesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
        		.build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpsecVpnServicesDefinitions.__listInput,
                    converter);
            // Only tier0_id is added here. Optional fields stay out of the request unless their
            // setter is called.
            structBuilder.addStructField("tier0_id", tier0Id);
        }
    
        /**
         * Example: list("t0").pageSize(20L).sortAscending(true).invoke() builds a struct holding
         * tier0_id, page_size 20 and sort_ascending true. Cursor, sort_by, included_fields and
         * include_mark_for_delete_objects are never added in that case.
         */
        @Override
        public IpsecVpnServices.ListInvocation cursor(java.lang.String cursor) {
            // The value is stored as given; passing null still calls addStructField with the
            // cursor name.
            structBuilder.addStructField("cursor",
                cursor);
            // Returns this object rather than a copy, so a setter called after invoke changes the
            // builder that any earlier Invoker also holds.
            return this;
        }
        @Override
        public IpsecVpnServices.ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects",
                includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public IpsecVpnServices.ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields",
                includedFields);
            return this;
        }
        /**
         * Takes a boxed Long, and no range check is made here before the value is added.
         */
        @Override
        public IpsecVpnServices.ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size",
                pageSize);
            return this;
        }
        @Override
        public IpsecVpnServices.ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",
                sortAscending);
            return this;
        }
        @Override
        public IpsecVpnServices.ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by",
                sortBy);
            return this;
        }
        /**
         * Sends whatever optional fields have been set up to this point, alongside tier0_id.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IPSecVpnServiceListResult> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IPSecVpnServiceListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx_policy.model.IPSecVpnServiceListResult> invoker = new Invoker<com.vmware.nsx_policy.model.IPSecVpnServiceListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    // Patch and update take the same three arguments and build the same three fields. They differ
    // only in method name, input and output types and result type: patch completes with Void and
    // update with IPSecVpnService.
    @Override
    public IpsecVpnServices.PatchInvocation patch(String tier0Id, String serviceId, IPSecVpnService ipSecVpnService) {
        return new PatchInvocationImpl(tier0Id,serviceId,ipSecVpnService);
    }
    // Apart from the method names and the __patchInput and __patchOutput types, built the same way
    // as the update invocation further down.
    private class PatchInvocationImpl implements IpsecVpnServices.PatchInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        private PatchInvocationImpl(String tier0Id, String serviceId, IPSecVpnService ipSecVpnService) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                IpsecVpnServicesDefinitions.__patchInput,
                IpsecVpnServicesDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
        		.build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpsecVpnServicesDefinitions.__patchInput,
                    converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("service_id", serviceId);
            // The body object is passed to the builder as is, under ip_sec_vpn_service, and
            // converted against __patchInput by the inherited converter.
            structBuilder.addStructField("ip_sec_vpn_service", ipSecVpnService);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // With a Void result the future carries no value; it only reports success or failure.
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    // Same argument list as patch, but the returned invocation completes with the resulting
    // IPSecVpnService.
    @Override
    public IpsecVpnServices.UpdateInvocation update(String tier0Id, String serviceId, IPSecVpnService ipSecVpnService) {
        return new UpdateInvocationImpl(tier0Id,serviceId,ipSecVpnService);
    }
    private class UpdateInvocationImpl implements IpsecVpnServices.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        private UpdateInvocationImpl(String tier0Id, String serviceId, IPSecVpnService ipSecVpnService) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                IpsecVpnServicesDefinitions.__updateInput,
                IpsecVpnServicesDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
        		.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        			public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
        		.build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpsecVpnServicesDefinitions.__updateInput,
                    converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("service_id", serviceId);
            // Field names and order match patch, so the two requests differ only in the operation
            // they target.
            structBuilder.addStructField("ip_sec_vpn_service", ipSecVpnService);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IPSecVpnService> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IPSecVpnService> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed on IPSecVpnService, matching __updateOutput, unlike the Void used by patch.
            Invoker<com.vmware.nsx_policy.model.IPSecVpnService> invoker = new Invoker<com.vmware.nsx_policy.model.IPSecVpnService>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    /**
     * AsyncInvoker call all the methods in type
     */
    private class Invoker<T> {
        /**
         * References taken from the invocation that created this Invoker; the Invoker adds no
         * state of its own.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        /**
         * Creates an instance of Invoker that will be used for invoking the methods 
         * in the type
         */
        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
    
        /**
         * Makes a plain CompletableFuture, ties it to a callback from AsyncCallbackFactory, starts
         * the call, and returns at once.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // getCallback ties the callback to res; nothing else in this method completes res.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier and the real output type, so the callback is typed
            // on T.
            invokeMethodAsync(stubParameters.getMethodId(),
                            structBuilder,
                            invocationConfig,
                            stubParameters.getInputType(),
                            stubParameters.getOutputType(),
                            stubParameters.getThrowsClause(),
                            asyncCallback);
            // Wraps the same res object and is returned before the remote call finishes. Callers
            // must wait on or chain from this future to see the result or error.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
    
        /**
         * Task variant: starts the call under the $task method identifier and yields a Task<T>
         * instead of a T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            // The immediate reply is a String, so the callback is typed on String. The real output
            // type is handed to the factory so it can build the Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type is fixed to StringType here to match that String reply; the input
            // type and throws clause are the same as for invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // As with invoke, this returns before the call completes, wrapping the same res that
            // the task callback was built on.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
