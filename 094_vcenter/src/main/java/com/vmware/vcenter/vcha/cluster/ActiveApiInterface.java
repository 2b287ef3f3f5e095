/*
 * Exposes the asynchronous active-node get operation over vAPI by adapting a wire-level call to an
 * ActiveProvider. The constructors resolve or accept the provider, check that it is non-null and
 * register one GetApiMethod under the interface identifier. On each call GetApiMethod unpacks the
 * input struct into typed arguments. It then hands them to the provider together with an async
 * context built around the caller's result handle, and the provider later delivers the Info or an
 * error through that context.
 */
package com.vmware.vcenter.vcha.cluster;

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
import com.vmware.vcenter.vcha.CredentialsSpec;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * @exc.doc Returns information about the active node.
 */
public class ActiveApiInterface
    extends
    /**
     * @exc.doc Returns information about the active node.
     */
    ApiInterfaceSkeleton {

    /**
     * Receives every call to get. It is set once in the last constructor and read by GetApiMethod
     * on each invocation.
     */
    private
    ActiveProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Binds method "get" to this interface's identifier and to the input and output struct
            // types from ActiveDefinitions. The list names the standard errors the method may
            // report, and NONE means get is not offered as a task.
            super(ActiveApiInterface.this.getIdentifier(),
                    "get",
                    ActiveDefinitions.__getInput,
                    ActiveDefinitions.__getOutput,
                    ActiveApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // Each TypeReference yields its error struct only when resolve() is
                        // called, not when the list is built.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementConfiguration;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }
        /**
         * This method sets no result itself; the provider completes the call through the context
         * passed below.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ActiveDefinitions.__getInput,
                    ActiveApiInterface.this.getTypeConverter());
            // Fields are looked up by their wire names and cast to the binding types that the
            // provider signature expects.
            CredentialsSpec vcSpec = (CredentialsSpec) extr.valueForField("vc_spec");
            Boolean partial = (Boolean) extr.valueForField("partial");
            // The context carries the output type and the handle, so the Info the provider
            // completes it with is converted against __getOutput and written to asyncHandle. This
            // method may return before the provider finishes.
            impl.get(vcSpec,
                    partial,
                    (AsyncContext) new AsyncContextImpl(ActiveApiInterface.this.getTypeConverter(),
                    ActiveDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Constructor without a specific implementation class.
     */
    public ActiveApiInterface() {
        // Passes a null class, so the choice of implementation is left to createImplInstance
        // together with the default class name in the next constructor.
        this((Class<? extends ActiveProvider>) null);
    }

    /**
     * Constructor with specific implementation class name. When this method is
     * used, an instance of the implementation class ({@link
     * com.vmware.vcenter.vcha.cluster.impl.ActiveImpl}) is
     * instantiated. This instance is registered to the API provider.
     *
     * @param implClass The class object for the implementation class.
     */
    public ActiveApiInterface(Class<? extends ActiveProvider> implClass) {
        // createImplInstance receives the requested class, a fallback class name and the interface
        // the result must implement. Its result is cast and handed to the main constructor.
        this((ActiveProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vcha.cluster.impl.ActiveImpl",
                ActiveProvider.class));
    }

    /**
     * Constructor with an instance of implementation class.
     *
     * @param impl Instance of implementation class.
     */
    public ActiveApiInterface(ActiveProvider impl) {
        // GetApiMethod's constructor reads the identifier set here, so super must run before
        // registerMethod.
        super("com.vmware.vcenter.vcha.cluster.active");
        // A null provider fails here with IllegalArgumentException rather than on the first call.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so the method cannot be invoked before a
        // provider is in place.
        registerMethod(new GetApiMethod());
    }
}
