/*
 * Client-side stub for remote vendor template operations under a service: create, delete, get and
 * list. Each public method only builds an invocation object and sends nothing. That object's
 * constructor records the method identifiers, input and output struct types and six standard error
 * types in a StubParameters, then packs the arguments into a StructValueBuilder. Calling invoke
 * hands both to a fresh Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns a future that the response callback completes. The ifaceId and converter used throughout
 * are fields inherited from Stub, so they are set before any invocation object is created.
 */
package com.vmware.nsx.serviceinsertion.services;

import com.vmware.nsx.model.VendorTemplate;
import com.vmware.nsx.model.VendorTemplateListResult;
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

public class VendorTemplatesStub extends Stub implements VendorTemplates {


    /**
     * Binds the stub to a fixed interface identifier, the same string as
     * VendorTemplatesTypes._VAPI_SERVICE_ID; every MethodIdentifier below is built from that
     * identifier through ifaceId.
     */
    public VendorTemplatesStub(ApiProvider executionContext, TypeConverter converter, StubConfigurationBase config) {
        super(executionContext, converter, new InterfaceIdentifier("com.vmware.nsx.serviceinsertion.services.vendor_templates"), config);
    }


    public VendorTemplatesStub(ApiProvider executionContext, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the choice of converter is left to the Stub
        // superclass.
        this(executionContext, null, config);
    }


/**
 * 
 * Create a vendor template.
 */
    @Override
    public VendorTemplates.CreateInvocation create(String serviceId, com.vmware.nsx.model.VendorTemplate vendorTemplate) {
        // Returns an unsent request; the create call happens only when the caller invokes the
        // returned object.
        return new CreateInvocationImpl(serviceId, vendorTemplate);
    }

    /**
     * Holds one prepared create request; both fields are set once in the constructor and shared by
     * every later invoke call.
     */
    private class CreateInvocationImpl implements VendorTemplates.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(String serviceId, com.vmware.nsx.model.VendorTemplate vendorTemplate) {
            // The second MethodIdentifier, with the "$task" suffix, is the one Invoker.invokeTask
            // calls; the throws clause lists the six standard error structs a failed response can
            // be mapped to, each wrapped in a TypeReference whose resolve reads StructDefinitions
            // only when called.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), 
                    VendorTemplatesDefinitions.__createInput, VendorTemplatesDefinitions.__createOutput, new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }).build());
            // The builder is typed by the create input definition, so the field names added here
            // must match that definition's names exactly, such as "service_id" and
            // "vendor_template".
            this.structBuilder = new StructValueBuilder(VendorTemplatesDefinitions.__createInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("vendor_template", vendorTemplate);
        }

        public CompletionStageFuture<com.vmware.nsx.model.VendorTemplate> invoke() {
            // Same as invoke(config), called with a null InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.VendorTemplate> invoke(InvocationConfig config) {
            // A new Invoker is made per call but shares this object's builder, so invoking the
            // same object twice sends the same arguments twice.
            return new Invoker<com.vmware.nsx.model.VendorTemplate>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

/**
 * 
 * Delete specified vendor template.
 */
    @Override
    public VendorTemplates.DeleteInvocation delete(String serviceId, String vendorTemplateId) {
        // Returns an unsent delete request; nothing is removed until invoke is called on it.
        return new DeleteInvocationImpl(serviceId, vendorTemplateId);
    }

    private class DeleteInvocationImpl implements VendorTemplates.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same six error types as create, but the input carries the template id instead
         * of a template body.
         */
        private DeleteInvocationImpl(String serviceId, String vendorTemplateId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), 
                    VendorTemplatesDefinitions.__deleteInput, VendorTemplatesDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }).build());
            this.structBuilder = new StructValueBuilder(VendorTemplatesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("vendor_template_id", vendorTemplateId);
        }

        /**
         * Delete has no response payload, so the future carries Void and only signals completion
         * or failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

/**
 * 
 * Read specified vendor template.
 */
    @Override
    public VendorTemplates.GetInvocation get(String serviceId, String vendorTemplateId) {
        // Returns an unsent read request for one template, identified by both the service id and
        // the template id.
        return new GetInvocationImpl(serviceId, vendorTemplateId);
    }

    private class GetInvocationImpl implements VendorTemplates.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String serviceId, String vendorTemplateId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), 
                    VendorTemplatesDefinitions.__getInput, VendorTemplatesDefinitions.__getOutput, new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }).build());
            // Fields "service_id" and "vendor_template_id" must match the names in the get input
            // definition.
            this.structBuilder = new StructValueBuilder(VendorTemplatesDefinitions.__getInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("vendor_template_id", vendorTemplateId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.VendorTemplate> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.VendorTemplate> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx.model.VendorTemplate>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

/**
 * 
 * Get all vendor templates.
 */
    @Override
    public VendorTemplates.ListInvocation list(String serviceId) {
        // Returns an unsent list request; the optional name filter can be added on it before
        // invoke.
        return new ListInvocationImpl(serviceId);
    }

    private class ListInvocationImpl implements VendorTemplates.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The builder starts with only "service_id"; the optional "vendor_template_name" field is
         * present only if vendorTemplateName is called before invoke.
         */
        private ListInvocationImpl(String serviceId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), 
                    VendorTemplatesDefinitions.__listInput, VendorTemplatesDefinitions.__listOutput, new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }).add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }).build());
            this.structBuilder = new StructValueBuilder(VendorTemplatesDefinitions.__listInput, converter);
            structBuilder.addStructField("service_id", serviceId);
        }

    /**
     * 
     * (optional)
     */
        @Override
        public VendorTemplates.ListInvocation vendorTemplateName(String vendorTemplateName) {
            // Writes into the same builder that invoke reads and returns this for chaining, so a
            // filter set after one invoke affects only later invoke calls.
            this.structBuilder.addStructField("vendor_template_name", vendorTemplateName);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx.model.VendorTemplateListResult> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.VendorTemplateListResult> invoke(InvocationConfig config) {
            // The result type is the list wrapper VendorTemplateListResult rather than individual
            // VendorTemplate objects.
            return new Invoker<com.vmware.nsx.model.VendorTemplateListResult>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Runs one call for any of the four operations, with T set by the calling invocation to that
     * operation's result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The cast is unchecked because AsyncCallbackFactory.getCallback is given only the future
         * and does not fix the callback to T.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // This future is completed by the callback when the response arrives, and the same
            // future is wrapped and returned below.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>)AsyncCallbackFactory.getCallback(res);
            // Input and output types and the throws clause come from StubParameters, so the
            // response is converted to T and listed errors are mapped before res completes.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(),this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method variant, which returns a Task that wraps the eventual result
         * instead of the result itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply is a String, while the real output type is passed to the factory
            // so that the Task it builds can later convert the final result to T.
            AsyncCallback<String> asyncCallback =  AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Declares StringType as the reply type in place of the operation's real output type,
            // matching the String callback above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
