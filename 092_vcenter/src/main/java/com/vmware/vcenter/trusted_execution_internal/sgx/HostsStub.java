/*
 * Client-side proxy that sends host registration requests as a task and returns the task
 * identifier as a String. There are four overloads. The two without an InvocationConfig pass null
 * to their fuller counterparts, so there are only two real code paths. The blocking path and the
 * callback path build the same request: a struct with a single "spec" field under the register
 * input definition. Both call the operation register$task, expect a string result, and declare the
 * same five standard error types.
 */
package com.vmware.vcenter.trusted_execution_internal.sgx;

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
 * The ``Hosts`` class allows to register new SGX hosts with the vCenter server. Each host must be registered in order for it to be used by vSphere for Trusted Execution using Intel SGX.
 */

public class HostsStub extends Stub implements Hosts {

    /**
     * converter is stored by the base Stub and later used to turn RegisterSpec into wire data. It
     * may arrive as null through the two-argument constructor.
     */
    public HostsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier(HostsTypes._VAPI_SERVICE_ID), config);
    }

    public HostsStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null converter; the base Stub decides what happens in that case.
        this(provider, null, config);
    }

    @Override
    public String register_Task(
            RegisterSpec spec
    ) {

        // Uses a null invocation config, so the call runs with whatever defaults the base Stub
        // applies.
        return register_Task(spec, (InvocationConfig)null);
    }

    @Override
    public String register_Task(
            RegisterSpec spec,
            com.vmware.vapi.bindings.client.InvocationConfig ctx
    ) {
        // Builds the request struct against the register input definition. The field name "spec"
        // must match that definition, or the server-side extractor will not find it.
        StructValueBuilder strBuilder = new StructValueBuilder(
                HostsDefinitions.__registerInput, converter);
        strBuilder.addStructField("spec", spec);
        // Blocks until the server answers and casts the StringType result to String, which is the
        // created task's identifier. The error list uses the same order as the server skeleton.
        String result = (String) invokeMethod(new MethodIdentifier(ifaceId, "register$task"),
                                                  strBuilder,
                                                  HostsDefinitions.__registerInput,
                                                  new StringType(),
                                                  Arrays.asList(new Type[] { new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
            }
        } }),
                                                  ctx
                                                  );
        return result;
    }

    @Override
    public void register_Task(
            RegisterSpec spec,
            AsyncCallback<String> callback
    ) {

        // Fills in a null invocation config and lets the four-argument overload do the work.
        register_Task(spec, callback, (InvocationConfig)null);
    }

    @Override
    public void register_Task(
            RegisterSpec spec,
            AsyncCallback<String> callback,
            com.vmware.vapi.bindings.client.InvocationConfig ctx
    ) {
        // The request struct is built the same way as on the blocking path, so both paths send the
        // same data.
        StructValueBuilder strBuilder = new StructValueBuilder(
                HostsDefinitions.__registerInput, converter);
        strBuilder.addStructField("spec", spec);
        // Returns at once. The task identifier or any declared error is delivered later through
        // callback instead.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "register$task"),
                                  strBuilder,
                                  HostsDefinitions.__registerInput,
                                  new StringType(),
                                  Arrays.asList(new Type[] { new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
            }
        } }),
                                  ctx,
                                  callback
                                  );
    }
}
