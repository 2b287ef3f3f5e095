/*
 * Client-side binding for the supervisors interface: each public method only packages its
 * arguments into an invocation object, and the remote call happens when invoke is called on that
 * object. Each invocation object holds a StubParameters (plain and "$task" method identifiers,
 * input and output definitions, accepted error structs) and a StructValueBuilder already filled
 * with the arguments. Invoke hands both to the inner Invoker, which calls the inherited
 * invokeMethodAsync and returns a future that the callback completes. Every method identifier is
 * built from the inherited ifaceId, read after the interface identifier has been passed to Stub
 * here.
 */
package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class SupervisorsStub extends Stub implements Supervisors {
    public SupervisorsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier passed to Stub names the remote interface; the MethodIdentifiers below
        // are built from the inherited ifaceId rather than from this literal.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.namespace_management.supervisors"), config);
                
    }

    public SupervisorsStub(ApiProvider provider, StubConfigurationBase config) {
       // Delegates with a null TypeConverter, so Stub receives null as its converter.
       this(provider, null, config);
    }

    @Override
    public Supervisors.EnableOnZonesInvocation enableOnZones(SupervisorsTypes.EnableOnZonesSpec spec) {
        // Nothing is sent here; the returned object can be invoked any number of times, each time
        // with the same spec.
        return new EnableOnZonesInvocationImpl( spec); 
    }
    /**
     * Built once per enableOnZones call; its two fields are set in the constructor and only read
     * afterwards, so repeated invoke calls reuse the same arguments.
     */
    private class EnableOnZonesInvocationImpl implements Supervisors.EnableOnZonesInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private EnableOnZonesInvocationImpl( SupervisorsTypes.EnableOnZonesSpec spec) {
            // The plain identifier is used by invoke, and the "$task" identifier is read only by
            // Invoker.invokeTask; the eight TypeReferences defer each error definition lookup
            // until resolve is called, and this list is what Invoker passes to invokeMethodAsync
            // as the error types.
            stubParameters = new StubParameters(
             new MethodIdentifier(ifaceId, "enable_on_zones"),
             new MethodIdentifier(ifaceId, "enable_on_zones$task"), 
             SupervisorsDefinitions.__enableOnZonesInput, 
             SupervisorsDefinitions.__enableOnZonesOutput,
                Arrays.asList(new Type[] {
                             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }
                })); 
             // The builder is tied to the input definition and the inherited converter; "spec" is
             // the key under which the argument is stored in that input structure.
             this.structBuilder = new StructValueBuilder(SupervisorsDefinitions.__enableOnZonesInput, converter);
              this.structBuilder.addStructField(
                                         "spec",
                                         spec
                              ); 
        }

        public CompletionStageFuture<String> invoke() {
            // Passing null as the InvocationConfig routes the parameterless form through the same
            // path as the configured one.
            return this.invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
	    // A new Invoker per call gives each invocation its own CompletableFuture, while the
	    // StubParameters and builder are shared between calls.
	    return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Supervisors.EnableOnComputeClusterInvocation enableOnComputeCluster(String cluster, SupervisorsTypes.EnableOnComputeClusterSpec spec) {
        // Both arguments are captured now; the request is sent only when invoke is called on the
        // returned object.
        return new EnableOnComputeClusterInvocationImpl( cluster,  spec); 
    }
    private class EnableOnComputeClusterInvocationImpl implements Supervisors.EnableOnComputeClusterInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private EnableOnComputeClusterInvocationImpl( String cluster,
                                                     SupervisorsTypes.EnableOnComputeClusterSpec spec) {
            // Same eight error structs, in the same order, as for enable_on_zones, but paired with
            // the compute cluster method names and definitions.
            stubParameters = new StubParameters(
             new MethodIdentifier(ifaceId, "enable_on_compute_cluster"),
             new MethodIdentifier(ifaceId, "enable_on_compute_cluster$task"), 
             SupervisorsDefinitions.__enableOnComputeClusterInput, 
             SupervisorsDefinitions.__enableOnComputeClusterOutput,
                Arrays.asList(new Type[] {
                             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                ,             new TypeReference <StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }
                })); 
             this.structBuilder = new StructValueBuilder(SupervisorsDefinitions.__enableOnComputeClusterInput, converter);
             // The cluster identifier and the spec become two fields of one input structure, keyed
             // "cluster" and "spec".
             this.structBuilder.addStructField(
                                         "cluster",
                                         cluster
                              ); 
              this.structBuilder.addStructField(
                                         "spec",
                                         spec
                              ); 
        }

        public CompletionStageFuture<String> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
	    // Same dispatch as EnableOnZonesInvocationImpl; only the StubParameters and builder
	    // differ.
	    return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatcher for both invocation classes; T is the result type the caller expects, and
     * the instance keeps nothing beyond the parameters and builder it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is bound to res, so the CompletionStageFuture returned below wraps the
            // very future that the callback completes when invokeMethodAsync reports back.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Every call argument except the builder and config comes from stubParameters, so the
            // method name, types and error list always travel together.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                           stubParameters.getInputType(), stubParameters.getOutputType(), 
                           stubParameters.getErrorTypes(), 
                           invocationConfig, asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Same flow through the "$task" method identifier; the callback takes a String and is
         * given the output type so that it can complete res with a Task<T> instead of a bare T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              stubParameters.getInputType(), stubParameters.getOutputType(), 
                              stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
