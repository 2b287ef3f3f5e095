/*
 * Publishes a NetworkProvider as the vAPI "find" operation of the service
 * "com.vmware.vcenter.inventory.network". Construction yields one provider, stores it and
 * registers a single FindApiMethod. At call time, doInvoke reads the "networks" list from the
 * input struct. It passes that list to the provider together with an AsyncContextImpl wrapping the
 * caller's handle, and the provider is left to finish the call.
 */
package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Interface skeleton class for {@link NetworkProvider}
 */
public class NetworkApiInterface extends ApiInterfaceSkeleton {
    private NetworkProvider impl;

    private class FindApiMethod extends ApiMethodSkeleton {
        public FindApiMethod() {
            // Declares NetworkDefinitions.__findInput and __findOutput as the operation's shapes,
            // notFound as its only error type, and no task support.
            super(NetworkApiInterface.this.getIdentifier(),
                    "find",
                    NetworkDefinitions.__findInput,
                    NetworkDefinitions.__findOutput,
                    NetworkApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                                    StructValue inStruct,
                                    AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    NetworkDefinitions.__findInput, NetworkApiInterface.this.getTypeConverter());
            List<String> networks = (List<String>) extr.valueForField("networks");
            // Returns as soon as the provider call returns. The result or error reaches
            // asyncHandle only when the provider completes the context.
            impl.find(networks,
                    (AsyncContext) new AsyncContextImpl(NetworkApiInterface.this.getTypeConverter(), NetworkDefinitions.__findOutput, invocationContext, asyncHandle, this));
        }
    }

    public NetworkApiInterface() {
        this((Class<? extends NetworkProvider>)null);
    }

    public NetworkApiInterface(Class<? extends NetworkProvider> implClass) {
        this((NetworkProvider)createImplInstance(implClass, "com.vmware.vcenter.inventory.impl.NetworkImpl", NetworkProvider.class));
    }

    public NetworkApiInterface(NetworkProvider impl) {
        // super must run first so the identifier exists before FindApiMethod reads it through
        // getIdentifier().
        super("com.vmware.vcenter.inventory.network");
        // A null provider fails here with IllegalArgumentException, so no method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new FindApiMethod());
    }
}
