/*
 * Turns calls to the load balancer trust "set" operation into vAPI invocations through the
 * inherited Stub machinery. The two short overloads pass a null InvocationConfig to the two full
 * ones. Each full method packs the load balancer name and spec into a struct value shaped by
 * TrustDefinitions.__setInput. It then invokes the operation "set$task" on the interface id fixed
 * in the constructor, declaring a string result and six error structures. The synchronous path
 * returns that string; the asynchronous path hands it, or the mapped error, to the caller's
 * callback instead of returning it.
 */
package com.vmware.vcenter.load_balancers;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

/**
 * The {@code com.vmware.vcenter.load_balancers.TrustStub} class is the
 * stub implementation of the {@link Trust} interface.
 *
 */
public class TrustStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements Trust {


    /**
     * Initializes an instance of the class.
     *
     * @param provider
     *     API Provider facilitating the invocation of methods defined as part
     *     of this interface.
     * @param typeConverter
     *     Type convertor for converting Input objects to DataValue and
     *     Output DataValue back to Objects.
     * @param stubConfig
     *     Stub configuration specific to this interface
     */
    public TrustStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // The interface id is stored by the base class as ifaceId and joined with "set$task" in
        // every call below to name the remote operation, so changing this string retargets all
        // four set_Task overloads at once.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.load_balancers.trust"), stubConfig);
    }

    /**
     * Initializes an instance of the class.
     *
     * @param provider
     *     API Provider facilitating the invocation of methods defined as part
     *     of this interface.
     * @param stubConfig
     *     Stub configuration specific to this interface
     */
    public TrustStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Constructor for callers that have no TypeConverter; it forwards null in that slot, and
        // the inherited converter field used by the set_Task builders is whatever the base class
        // sets up from that argument.
        this(provider, null, stubConfig);
    }


    @Override
    public String set_Task(String loadBalancer,
                       TrustSpec spec) {
                    // The cast is required: a bare null would match both the InvocationConfig and
                    // the AsyncCallback three-argument overloads and fail to compile as ambiguous.
                    return set_Task(loadBalancer, spec, (InvocationConfig) null);
    }


    @Override
    public String set_Task(String loadBalancer,
                       TrustSpec spec,
                       InvocationConfig invocationConfig) {
        // The builder is bound to the same __setInput definition that is passed to invokeMethod
        // below, so the packed fields and the declared input type describe the same struct.
        StructValueBuilder builder = new StructValueBuilder(TrustDefinitions.__setInput, converter);
        // Keys are the snake_case wire names of the parameters, as in the struct definitions, not
        // the Java parameter names; the spec structure is converted by the builder through the
        // converter.
        builder.addStructField("load_balancer", loadBalancer);
        builder.addStructField("spec", spec);
        // The arguments are the operation id, the packed input with its type, StringType as the
        // output type, the error types, and the per-call config; the cast to String matches that
        // declared StringType result.
        String result = (String) this.invokeMethod(
                new MethodIdentifier(this.ifaceId, "set$task"), builder, TrustDefinitions.__setInput, new StringType(),
                Arrays.<Type>asList(
                                                         new TypeReference<StructType>() {
                                                             // Each error type is wrapped in a TypeReference so
                                                             // the StructDefinitions field is read only when
                                                             // resolve is called rather than while this list is
                                                             // built.
                                                             @Override
                                                             public StructType resolve() {
                                                                 // The six references, in order error,
                                                                 // invalidArgument, notFound, serviceUnavailable,
                                                                 // unauthenticated and unverifiedPeer, mirror the six
                                                                 // errors declared on Trust.set_Task.
                                                                 return StructDefinitions.error;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.invalidArgument;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.notFound;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.serviceUnavailable;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.unauthenticated;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.unverifiedPeer;
                                                             }
                                                         } 
                                                         ),
                invocationConfig);
        // Returns the provider's string unchanged; a failure matching one of the listed types
        // arrives as an exception, not as a result here.
        return result;
    }


    @Override
    public void set_Task(String loadBalancer,
                       TrustSpec spec,
                       AsyncCallback<String> asyncCallback) {
                   // Forwards with no InvocationConfig, so the callback form without a config and
                   // the one with a null config behave the same.
                   set_Task(loadBalancer, spec, asyncCallback, (InvocationConfig) null);
    }


    @Override
    public void set_Task(String loadBalancer,
                       TrustSpec spec,
                       AsyncCallback<String> asyncCallback,
                       InvocationConfig invocationConfig) {
        // Input packing here is the same as in the synchronous version; any change to parameter
        // names or the input definition has to be made in both methods to keep them matching.
        StructValueBuilder builder = new StructValueBuilder(TrustDefinitions.__setInput, converter);
        builder.addStructField("load_balancer", loadBalancer);
        builder.addStructField("spec", spec);
        // invokeMethodAsync returns nothing; the string result or any mapped error reaches the
        // caller only through asyncCallback, which is passed last after the config.
        this.invokeMethodAsync(
                new MethodIdentifier(this.ifaceId, "set$task"), builder, TrustDefinitions.__setInput, new StringType(),
                Arrays.<Type>asList(
                                                         new TypeReference<StructType>() {
                                                             // This error list duplicates the synchronous one
                                                             // entry for entry and must be kept identical so both
                                                             // call paths recognise the same error structures.
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.error;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.invalidArgument;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.notFound;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.serviceUnavailable;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.unauthenticated;
                                                             }
                                                         }, 
                                                         new TypeReference<StructType>() {
                                                             @Override
                                                             public StructType resolve() {
                                                                 return StructDefinitions.unverifiedPeer;
                                                             }
                                                         } 
                                                         ),
                invocationConfig,
                asyncCallback);
    }


}
