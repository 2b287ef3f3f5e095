/*
 * Client-side proxy for the import session service, where each interface method returns an
 * invocation object rather than sending a request straight away. Each invocation object records a
 * StubParameters with the plain and "$task" operation identifiers, the input and output
 * definitions, and the error structures the call may raise. It also fills a StructValueBuilder
 * with the required arguments as named fields. Optional arguments are added by chained setters
 * that write more fields into that same builder, so they belong before invoke. invoke wraps both
 * objects in an Invoker, which hands them to the inherited invokeMethodAsync and returns a future
 * completed through an asynchronous callback.
 */
package com.vmware.vcenter.ovf;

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

import java.net.URI;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for the import session interface.
 */
public class ImportSessionStub extends Stub
        implements ImportSession {
    /**
     * Constructs a stub that communicates with an API provider by converting
     * invocations to {@link Structure} instances using the passed structure
     * converter.
     *
     * @param apiProvider API provider used by this stub connection.
     * @param converter This parameter is optional. Pass <tt>null</tt> if you
     * don't have custom TypeConverter implementation. Otherwise this is the
     * converter used by this stub connection.
     * @param config stubConfiguration defines the invocation-specific
     * parameters for all services accessed by this connection.
     */
    public ImportSessionStub(ApiProvider apiProvider,
                    TypeConverter converter,
                    StubConfigurationBase config) {
        // The interface identifier built here names the service for every operation; the inner
        // invocation classes combine the inherited ifaceId with operation names such as "get" or
        // "delete", so changing this string redirects all of them at once.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.ovf.import_session"), config);
    }

    /**
     * Constructs a stub that communicates with an API provider by converting
     * invocations to {@link Structure} instances using the default structure
     * converter.
     *
     * @param apiProvider API provider used by this stub connection.
     * @param config stubConfiguration defines the invocation-specific
     * parameters for all services accessed by this connection.
     */
    public ImportSessionStub(ApiProvider apiProvider,
                    StubConfigurationBase config) {
        // Passing null for the converter selects the behaviour the other constructor documents for
        // callers without a custom TypeConverter; the inner classes later pass that same inherited
        // converter to every StructValueBuilder.
        this(apiProvider, null, config);
    }

    /**
     * Creates a new resource pool import session.
     *
     * @param resourcePool The identifier of the resource pool.
     * @param createSpec The specification for import session creation.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.CreateForResourcePoolInvocation createForResourcePool(String resourcePool, Structure createSpec) {
    	// Nothing is sent here: the returned object only holds the arguments until invoke is
    	// called on it, and optional fields can be chained on first.
    	return new CreateForResourcePoolInvocationImpl(resourcePool, createSpec);
    }
    	
    /**
     * Builds the create_for_resource_pool request. The two required arguments are set in the
     * constructor, and clientToken, hostSystem and folder add optional fields to the same builder.
     */
    private class CreateForResourcePoolInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.CreateForResourcePoolInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateForResourcePoolInvocationImpl(String resourcePool, Structure createSpec) {
            // The first identifier is the one invoke dispatches, while the "$task" identifier is
            // the one Invoker.invokeTask would send; both share the same input and output
            // definitions.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create_for_resource_pool"),
                    new MethodIdentifier(ifaceId, "create_for_resource_pool$task"),
                    ImportSessionDefinitions.__createForResourcePoolInput,
                    ImportSessionDefinitions.__createForResourcePoolOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                            }
                        })
                    .build());
            // The builder is typed by the operation's input definition, so the field names written
            // below and in the setters ("resource_pool", "create_spec", "client_token" and so on)
            // must match the names in that definition.
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__createForResourcePoolInput, converter);
            this.structBuilder.addStructField("resource_pool", resourcePool);
            this.structBuilder.addStructField("create_spec", createSpec);
        }

        @Override
        public com.vmware.vcenter.ovf.ImportSession.CreateForResourcePoolInvocation clientToken(String clientToken) {
            // Writes into the shared builder and returns this, so a call like
            // createForResourcePool(pool, spec).clientToken(t).folder(f).invoke() sends all four
            // fields in one request.
            this.structBuilder.addStructField("client_token", clientToken);
            return this;
        }
        @Override
        public com.vmware.vcenter.ovf.ImportSession.CreateForResourcePoolInvocation hostSystem(String hostSystem) {
            this.structBuilder.addStructField("host_system", hostSystem);
            return this;
        }
        @Override
        public com.vmware.vcenter.ovf.ImportSession.CreateForResourcePoolInvocation folder(String folder) {
            this.structBuilder.addStructField("folder", folder);
            return this;
        }
        /**
         * Delegates with a null InvocationConfig, so the call carries no per-call configuration of
         * its own.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // Each call creates a fresh Invoker but reuses this object's builder, so invoking the
            // same object twice sends the same accumulated fields again; the resulting future
            // yields a String.
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Returns information about the import session.
     *
     * @param id The identifier of the session.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.GetInvocation get(String id) {
    	return new GetInvocationImpl(id);
    }
    	
    /**
     * Builds the get request from the session identifier alone; there are no optional setters, and
     * the result is typed as ImportSessionTypes.Info.
     */
    private class GetInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String id) {
            // notFound is the only error declared for this operation, so other error structures
            // have no matching entry in its throws clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ImportSessionDefinitions.__getInput,
                    ImportSessionDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__getInput, converter);
            // "id" is the only input field written, and it must match the name in __getInput.
            this.structBuilder.addStructField("id", id);
        }

        public CompletionStageFuture<ImportSessionTypes.Info> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<ImportSessionTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The type argument has to match what __getOutput describes, because the future handed
            // back is typed from it and not from the definition.
            return new Invoker<ImportSessionTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Tries to instantiate the OVF package with the given instantiation parameters.
     *
     * @param id The identifier of the session.
     * @param instantiationParameters Parameters for instantiation of the OVF package.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.TryInstantiateInvocation tryInstantiate(String id, List<Structure> instantiationParameters) {
    	return new TryInstantiateInvocationImpl(id, instantiationParameters);
    }
    	
    /**
     * Builds the try_instantiate request, which returns an OvfValidationResult instead of
     * performing the instantiation; includeConfigSpec is its one optional field.
     */
    private class TryInstantiateInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.TryInstantiateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private TryInstantiateInvocationImpl(String id, List<Structure> instantiationParameters) {
            // Declares notFound, notAllowedInCurrentState and unauthorized as the possible errors,
            // which differs from the set declared for instantiate.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "try_instantiate"),
                    new MethodIdentifier(ifaceId, "try_instantiate$task"),
                    ImportSessionDefinitions.__tryInstantiateInput,
                    ImportSessionDefinitions.__tryInstantiateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__tryInstantiateInput, converter);
            this.structBuilder.addStructField("id", id);
            // The list is handed to the builder as one field; converting it to the wire form
            // follows the __tryInstantiateInput definition and the converter given to the builder.
            this.structBuilder.addStructField("instantiation_parameters", instantiationParameters);
        }

        @Override
        public com.vmware.vcenter.ovf.ImportSession.TryInstantiateInvocation includeConfigSpec(Boolean includeConfigSpec) {
            // The boxed Boolean lets the caller pass null as well as true or false; whatever is
            // given is written as "include_config_spec" and this is returned for chaining.
            this.structBuilder.addStructField("include_config_spec", includeConfigSpec);
            return this;
        }
        public CompletionStageFuture<ImportSessionTypes.OvfValidationResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<ImportSessionTypes.OvfValidationResult> invoke(InvocationConfig invocationConfig) {
            // The result type OvfValidationResult must agree with __tryInstantiateOutput, since
            // the future's type comes from this type argument.
            return new Invoker<ImportSessionTypes.OvfValidationResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Instantiates the OVF package of the import session.
     *
     * @param id The identifier of the session.
     * @param instantiationParameters Parameters for instantiation of the OVF package.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.InstantiateInvocation instantiate(String id, List<Structure> instantiationParameters) {
    	return new InstantiateInvocationImpl(id, instantiationParameters);
    }
    	
    /**
     * Builds the instantiate request from the same two required arguments as try_instantiate, plus
     * optional VM configuration specs; its future completes with Void, so it carries no result
     * value.
     */
    private class InstantiateInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.InstantiateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private InstantiateInvocationImpl(String id, List<Structure> instantiationParameters) {
            // Five error structures are declared here: notFound, notAllowedInCurrentState,
            // invalidArgument, unsupported and unauthorized.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "instantiate"),
                    new MethodIdentifier(ifaceId, "instantiate$task"),
                    ImportSessionDefinitions.__instantiateInput,
                    ImportSessionDefinitions.__instantiateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__instantiateInput, converter);
            this.structBuilder.addStructField("id", id);
            this.structBuilder.addStructField("instantiation_parameters", instantiationParameters);
        }

        @Override
        public com.vmware.vcenter.ovf.ImportSession.InstantiateInvocation vmConfigSpecs(List<ImportSessionTypes.VmConfigSpec> vmConfigSpecs) {
            // The whole list of VmConfigSpec values is stored under "vm_config_specs"; calling
            // this setter again writes the same field name once more, with the effect decided by
            // StructValueBuilder.
            this.structBuilder.addStructField("vm_config_specs", vmConfigSpecs);
            return this;
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The future completes with no value; on success it only signals that the operation
            // finished, and declared errors arrive through the callback that Invoker attaches.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Reports progress of the import session.
     *
     * @param id The identifier of the session.
     * @param percent The new progress percentage.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.ProgressInvocation progress(String id, long percent) {
    	return new ProgressInvocationImpl(id, percent);
    }
    	
    /**
     * Builds the progress request, which carries the session identifier and a percentage and
     * returns no value.
     */
    private class ProgressInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.ProgressInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ProgressInvocationImpl(String id, long percent) {
            // Declares notFound, invalidArgument and notAllowedInCurrentState; this stub performs
            // no range check on percent, so an out-of-range value is passed on unchanged.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "progress"),
                    new MethodIdentifier(ifaceId, "progress$task"),
                    ImportSessionDefinitions.__progressInput,
                    ImportSessionDefinitions.__progressOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__progressInput, converter);
            this.structBuilder.addStructField("id", id);
            // The primitive long is autoboxed when passed as a field value, so percent can never
            // be null here, unlike the boxed optional fields elsewhere.
            this.structBuilder.addStructField("percent", percent);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Deletes the session.
     *
     * @param id The identifier of the session.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.DeleteInvocation delete(String id) {
    	return new DeleteInvocationImpl(id);
    }
    	
    /**
     * Builds the delete request from the session identifier and returns no value.
     */
    private class DeleteInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String id) {
            // The throws clause is built with no entries, so this operation declares no error
            // structures for the caller.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    ImportSessionDefinitions.__deleteInput,
                    ImportSessionDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("id", id);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Previews an OVF package.
     *
     * @param ovfDescriptor OVF descriptor.
     */
    @Override
    public com.vmware.vcenter.ovf.ImportSession.PreviewInvocation preview(String ovfDescriptor) {
    	return new PreviewInvocationImpl(ovfDescriptor);
    }
    	
    /**
     * Builds the preview request from an OVF descriptor string; it needs no session identifier,
     * and the result is a Preview.
     */
    private class PreviewInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.PreviewInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PreviewInvocationImpl(String ovfDescriptor) {
            // invalidArgument is the only declared error for this operation.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "preview"),
                    new MethodIdentifier(ifaceId, "preview$task"),
                    ImportSessionDefinitions.__previewInput,
                    ImportSessionDefinitions.__previewOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__previewInput, converter);
            this.structBuilder.addStructField("ovf_descriptor", ovfDescriptor);
        }

        public CompletionStageFuture<ImportSessionTypes.Preview> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<ImportSessionTypes.Preview> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ImportSessionTypes.Preview>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    	

    /**
     * Probes an OVF package at the given location.
     *
     * @param uri URI of the OVF package.
     */
    @Override
    public  com.vmware.vcenter.ovf.ImportSession.ProbeInvocation probe(URI uri) {
    	return new ProbeInvocationImpl(uri);
    }
    	
    /**
     * Builds the probe request for a package URI; the two optional setters add TLS certificate
     * details, and the throws clause declares no errors.
     */
    private class ProbeInvocationImpl implements com.vmware.vcenter.ovf.ImportSession.ProbeInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ProbeInvocationImpl(URI uri) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "probe"),
                    new MethodIdentifier(ifaceId, "probe$task"),
                    ImportSessionDefinitions.__probeInput,
                    ImportSessionDefinitions.__probeOutput,
                new ThrowsClauseBuilder()
                    .build());
            this.structBuilder = new StructValueBuilder(ImportSessionDefinitions.__probeInput, converter);
            // The java.net.URI object is passed to the builder as is; converting it to the wire
            // form is left to the builder and the __probeInput definition.
            this.structBuilder.addStructField("uri", uri);
        }

        @Override
        public com.vmware.vcenter.ovf.ImportSession.ProbeInvocation sslCertificateThumbprint(String sslCertificateThumbprint) {
            // The thumbprint and the full certificate are separate optional fields; either or both
            // may be set before invoke, and each setter returns this.
            this.structBuilder.addStructField("ssl_certificate_thumbprint", sslCertificateThumbprint);
            return this;
        }
        @Override
        public com.vmware.vcenter.ovf.ImportSession.ProbeInvocation sslCertificate(String sslCertificate) {
            this.structBuilder.addStructField("ssl_certificate", sslCertificate);
            return this;
    	}
		public CompletionStageFuture<ImportSessionTypes.ProbeResult> invoke() {
            return invoke(null);
		}
		public CompletionStageFuture<ImportSessionTypes.ProbeResult> invoke(InvocationConfig invocationConfig) {
			// Like every other invocation class, this one reuses its builder, so the certificate
			// fields set earlier go out with each invoke on this object.
			return new Invoker<ImportSessionTypes.ProbeResult>(stubParameters, structBuilder).invoke(invocationConfig);
		}
	}


    /**
     * Shared dispatch helper for all invocation classes. It holds the parameters and builder of
     * one request, and T is the Java type the caller expects the result future to carry.
     */
    private class Invoker<T> {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
       }

   	   /**
   	    * Creates an empty CompletableFuture, wraps it in a callback from AsyncCallbackFactory, and
   	    * starts the call with the plain method identifier. The future is returned at once and
   	    * completes later through the callback with either the result or an error.
   	    */
   	   public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
           CompletableFuture<T> res = new CompletableFuture<T>();
           AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
           // The input and output types and the throws clause are taken from the same
           // StubParameters as the method identifier, so all four describe one operation.
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                   stubParameters.getInputType(), stubParameters.getOutputType(), 
                   stubParameters.getThrowsClause(), asyncCallback);
           return new CompletionStageFuture<T>(res);
       }
	   
	   /**
	    * Task variant of invoke: it dispatches the "$task" identifier and declares the immediate
	    * output as a StringType, while the real output type goes to the task callback so the Task
	    * it produces can carry a T result.
	    */
	   public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
           CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
           AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                   res, stubParameters.getOutputType());
           invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                   stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
           // The returned future yields a Task<T> rather than T itself, so a caller needs a
           // further step through the task to reach the final result.
           return new CompletionStageFuture<Task<T>>(res);
       }
    }
}
