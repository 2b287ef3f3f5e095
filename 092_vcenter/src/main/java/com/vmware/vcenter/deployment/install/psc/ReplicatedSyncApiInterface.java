package com.vmware.vcenter.deployment.install.psc;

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
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.deployment.ReplicatedPscSpec;

import java.util.Arrays;

/**
 * Skeleton class for ReplicatedSyncProvider interface
 * 
 * Typically the constructor of this class is used by the ApiProvider to
 * register this interface along with the provider implementation for it.
 */
public class ReplicatedSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set only by the last constructor, which every other constructor delegates to, and read on
     * each check call.
     */
    private ReplicatedSyncProvider impl;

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
            // Only the provider call and the result conversion are inside the try. A failure while
            // extracting spec happens above it and is not turned into an error result.
            try {
                // The provider returns CheckInfo directly. It is converted with __checkOutput
                // under this call's execution context before being set as the result.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.check(spec, invocationContext), ReplicatedDefinitions.__checkOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // A RuntimeException from check or from the conversion becomes a vAPI error
                // result, so the handle is still completed. Throwables that are not
                // RuntimeException are not caught.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
           
    }
        
    /**
    * Skeleton constructor which will register the provider implementation along
    * with the methods exposed by the interface
    *
    * The implementation of the provider is assumed to be found in
    * "com.vmware.vcenter.deployment.install.psc.impl.ReplicatedImpl"
    */
    public ReplicatedSyncApiInterface() {
        // The cast picks the Class constructor, because a bare null would be ambiguous between it
        // and the provider constructor.
        this((Class<? extends ReplicatedSyncProvider>)null);
    }

    /**
     * Skeleton constructor which will register the provider implementation along
     * with the methods exposed by the interface
     *
     * @param implClazz The class to use to create the provider implementation
     *        instance
     */
    public ReplicatedSyncApiInterface(Class<? extends ReplicatedSyncProvider> implClazz) {
        // The implementation class name is a plain string, so renaming that class does not break
        // compilation and the string must be changed by hand.
        this(createImplInstance(implClazz,
                                "com.vmware.vcenter.deployment.install.psc.impl.ReplicatedImpl",
                                ReplicatedSyncProvider.class));
    }

    /**
     * Skeleton constructor which will register the provider implementation along
     * with the methods exposed by the interface
     *
     * @param impl The provider implementation instance
     */
    public ReplicatedSyncApiInterface(ReplicatedSyncProvider impl) {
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
    public ReplicatedSyncApiInterface(ReplicatedSyncProvider impl, TypeConverter typeConverter) {
        // ReplicatedApiInterface uses the same identifier and hands the provider an AsyncContext
        // instead of taking a return value.
        super("com.vmware.vcenter.deployment.install.psc.replicated",
              typeConverter);
        // The provider is validated once here, since doInvoke calls impl with no check of its own.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after impl is assigned. check is the only method this skeleton serves.
        registerMethod(new CheckApiMethod());
    }
}
