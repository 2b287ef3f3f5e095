/*
 * Client-side proxy for the convergence service, whose one operation, converge$task, is exposed as
 * four overloads. The blocking pair and the callback pair each delegate to the form that takes an
 * InvocationConfig, passing null when none is given. Each full form puts hostname into a builder
 * shaped by ConvergenceDefinitions.__convergeInput. It then calls the inherited invokeMethod or
 * invokeMethodAsync with a StringType reply and three standard error types.
 */
package com.vmware.vcenter.hlm;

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
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * @exclude
 */
public class ConvergenceStub extends Stub implements Convergence {
    /**
     * Binds the stub to the convergence interface identifier; the inherited ifaceId and converter
     * set up by the base are read by every call below.
     */
    public ConvergenceStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.hlm.convergence"), config);
    }

    /**
     * Passes null as the TypeConverter to the three-argument constructor.
     */
    public ConvergenceStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * </p>
     * @param hostname String. Optional.
     * @return String
     */
    @Override
    public java.lang.String converge_Task(java.lang.String hostname) {
        // The cast picks converge_Task(String, InvocationConfig) over converge_Task(String,
        // AsyncCallback), which a bare null would make ambiguous.
        return converge_Task(hostname, (InvocationConfig) null);
    }

    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * </p>
     * @param hostname String. Optional.
     * @return String
     */
    @Override
    public java.lang.String converge_Task(java.lang.String hostname, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.ConvergenceDefinitions.__convergeInput, converter);
        // The key "hostname" matches the only field of __convergeInput, which is declared
        // optional. A null hostname is passed to the builder as is, with no check here.
        __b.addStructField("hostname", hostname);
        java.lang.String __resultData =  null;
        // The wire name is "converge$task", and the reply is read as a plain string via StringType
        // rather than through __convergeOutput. The errors listed are unauthenticated,
        // unauthorized and the generic error.
        __resultData =  (java.lang.String) invokeMethod(new MethodIdentifier(ifaceId, "converge$task"), __b, 
            com.vmware.vcenter.hlm.ConvergenceDefinitions.__convergeInput, new StringType() , Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        return __resultData;
    }

    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * </p>
     * @param hostname String. Optional.
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void converge_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback) {
        // The three-argument form is unique, so null needs no cast here.
        converge_Task(hostname, __callback, null);
    }

    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * </p>
     * @param hostname String. Optional.
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void converge_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.ConvergenceDefinitions.__convergeInput, converter);
        __b.addStructField("hostname", hostname);

        // Uses the same operation name, reply type and error list as the blocking call, with the
        // string delivered to __callback instead of being returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "converge$task"), __b, 
            com.vmware.vcenter.hlm.ConvergenceDefinitions.__convergeInput, new StringType(), Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

}
