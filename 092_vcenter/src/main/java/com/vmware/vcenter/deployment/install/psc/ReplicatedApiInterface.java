package com.vmware.vcenter.deployment.install.psc;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.ReplicatedPscSpec;

import java.util.Arrays;

/**
 * Skeleton class for ReplicatedProvider interface
 * 
 * Typically the constructor of this class is used by the ApiProvider to
 * register this interface along with the provider implementation for it.
 */
public class ReplicatedApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set only by the last constructor, which every other constructor delegates to, and read on
     * each check call.
     */
    private ReplicatedProvider impl;

    /**
     * Method skeleton for the check operation.
     */
    private class CheckApiMethod extends ApiMethodSkeleton {
        
        /**
         * Constructor for CheckApiMethod
         */
        public CheckApiMethod() {
            // Built inside the outer constructor after its super call, so getIdentifier() and
            // getTypeConverter() return the identifier and converter given there. TaskSupport.NONE
            // means check is not offered as a task.
            super(getIdentifier(),
                  "check",
                  ReplicatedDefinitions.__checkInput, 
                  ReplicatedDefinitions.__checkOutput, 
                  getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                                          // Each declared error type sits behind a TypeReference,
                                          // so its StructType is fetched when resolve() is called,
                                          // not when this list is built.
                                          public StructType resolve() {
                                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                          }
                                      },
                                      new TypeReference<StructType>() {
                                          public StructType resolve() {
                                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                          }
                                      },
                                      new TypeReference<StructType>() {
                                          public StructType resolve() {
                                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                          }
                                      }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor uses the same __checkInput definition that was given to super, so
            // field lookups follow the declared input.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 ReplicatedDefinitions.__checkInput,
                                                                 getTypeConverter());
            // "spec" must name a field of __checkInput, and the cast throws ClassCastException if
            // the converter yields another type.
            ReplicatedPscSpec spec = (ReplicatedPscSpec) extr.valueForField("spec");
            // The provider delivers the result through ctx, so this method returns without setting
            // it on asyncHandle. The cast of the raw AsyncContextImpl is unchecked. Nothing here
            // catches an exception thrown by check.
            impl.check(spec,
                    (AsyncContext<CheckInfo>) new AsyncContextImpl(getTypeConverter(),
                                                     ReplicatedDefinitions.__checkOutput,
                                                     invocationContext,
                                                     asyncHandle,
                                                     this));
        }
    }
        
    /**
    * Skeleton constructor which will register the provider implementation along
    * with the methods exposed by the interface
    *
    * The implementation of the provider is assumed to be found in
    * "com.vmware.vcenter.deployment.install.psc.impl.ReplicatedImpl"
    */
    public ReplicatedApiInterface() {
        // The cast picks the Class constructor, because a bare null would be ambiguous between it
        // and the provider constructor.
        this((Class<? extends ReplicatedProvider>)null);
    }

    /**
     * Skeleton constructor which will register the provider implementation along
     * with the methods exposed by the interface
     *
     * @param implClazz The class to use to create the provider implementation
     *        instance
     */
    public ReplicatedApiInterface(Class<? extends ReplicatedProvider> implClazz) {
        // The implementation class name is a plain string, so renaming that class does not break
        // compilation and the string must be changed by hand.
        this(createImplInstance(implClazz,
                                "com.vmware.vcenter.deployment.install.psc.impl.ReplicatedImpl",
                                ReplicatedProvider.class));
    }

    /**
     * Skeleton constructor which will register the provider implementation along
     * with the methods exposed by the interface
     *
     * @param impl The provider implementation instance
     */
    public ReplicatedApiInterface(ReplicatedProvider impl) {
        // Each skeleton built this way gets its own TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Skeleton constructor which will register the provider implementation along
     * with the methods exposed by the interface
     *
     * @param impl The provider implementation instance
     * @param typeConverter The type converter to be used for converting
     *         method parameter and return values
     */
    public ReplicatedApiInterface(ReplicatedProvider impl, TypeConverter typeConverter) {
        // ReplicatedSyncApiInterface uses the same identifier and differs only in how the provider
        // is called and how its result comes back.
        super("com.vmware.vcenter.deployment.install.psc.replicated",
              typeConverter);
        // The provider is validated once here, since doInvoke calls impl with no check of its own.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after impl is assigned. check is the only method this skeleton serves.
        registerMethod(new CheckApiMethod());
    }
}
