package com.vmware.vcenter.certificate_authority;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * API Interface class for com.vmware.vcenter.certificate_authority.get_root new
 * synchronous bindings
 */
public class GetRootSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set only by the four-argument constructor after a null check, so doInvoke can call it
     * without testing for null.
     */
    private GetRootSyncProvider impl;
        
    /**
     * ApiMethodSkeleton implementation for <code>get_root</code> operation.
     */
    private class GetRootApiMethod extends ApiMethodSkeleton {
        /**
         * Constructor - Initialize the different Java metadata objects required
         * by VAPI runtime to process the method.
         */
        public GetRootApiMethod() {
            // Binds the operation name "get_root" to this interface's identifier and its input and
            // output definitions. The only declared error is the standard error struct.
            // TaskSupport.NONE means there is no task variant.
            super(
                GetRootSyncApiInterface.this.getIdentifier(),
                "get_root",
                GetRootDefinitions.__getRootInput,
                GetRootDefinitions.__getRootOutput,
                GetRootSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {new TypeReference<StructType>() {
                            // The error type is resolved here, when resolve() is called, rather
                            // than when the method object is built.
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                }),
                MethodDefinition.TaskSupport.NONE);
        }
    
        /**
         * ApiMethodSkeleton implementation for <code>get_root</code> operation.
         *
         * Invoke the actual operation implementation
         */
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            
            // A RuntimeException from the provider or from converting its String result becomes an
            // error result on the handle, so the caller always receives a result. Other Throwables
            // are not caught.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        GetRootSyncApiInterface.this.getTypeConverter().convertToVapi(
                                GetRootSyncApiInterface.this.impl.getRoot(
                                    invocationContext
                                ),
                                GetRootDefinitions.__getRootOutput,
                                new TypeConverter.ConversionContext(
                                    invocationContext.getExecutionContext()
                                )
                        )
                    )
                );
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    
    /**
     * Constructor - Uses default implementation and type converter
     */
    public GetRootSyncApiInterface() {
        // The cast selects the Class overload; a bare null would be ambiguous against the
        // provider-object constructor and would not compile.
        this((Class<? extends GetRootSyncProvider>) null);
    }
    
    /**
     * Constructor - Uses default type converter
     *
     * @param implClass Fully qualified class name of the provider
     * implementation
     */
    public GetRootSyncApiInterface(Class<? extends GetRootSyncProvider> implClass) {
        this(createImplInstance(implClass,
                "com.vmware.vcenter.certificate_authority.impl.GetRootImpl" ,
                GetRootSyncProvider.class));
    }

    /**
     * Constructor accepting provider implementation object. Uses default
     * TypeConverter implementation
     *
     * @param impl Implementation object
     */
    public GetRootSyncApiInterface(GetRootSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor accepting provider implementation object and a custom
     * TypeConverter implementation
     *
     * @param impl Implementation object
     * @param converter Type converter object
     */
    public GetRootSyncApiInterface(GetRootSyncProvider impl, TypeConverter converter) {
        // The super call sets the identifier and converter that the GetRootApiMethod constructor
        // reads, so registerMethod has to come after it.
        super("com.vmware.vcenter.certificate_authority.get_root", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetRootApiMethod());
    }
}
