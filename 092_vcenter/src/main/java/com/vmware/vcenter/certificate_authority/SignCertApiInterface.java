/*
 * Serves the sign_cert interface's one operation, sign_cert_from_CSR, by unpacking the caller's
 * input struct and handing the values to a SignCertProvider that works through a callback. Every
 * constructor chains into the two-argument one, which stores the provider and registers the
 * operation under the interface identifier. When a call arrives, doInvoke pulls csr and duration
 * out of the struct. It then passes an AsyncContextImpl that wraps the output definition, the
 * converter and asyncHandle, so the caller gets a result only when the provider completes that
 * context.
 */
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
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Interface class for com.vmware.vcenter.certificate_authority.sign_cert
 */
public class SignCertApiInterface extends ApiInterfaceSkeleton {
    /**
     * The provider that receives every call; it is assigned only in the two-argument constructor,
     * which all the other constructors reach by chaining.
     */
    private SignCertProvider impl;
        
    /**
     * AsycApiMethodSkeleton implementation for <code>sign_cert_from_CSR</code> operation.
     */
    private class SignCertFromCSRApiMethod extends ApiMethodSkeleton {
        /**
         * Constructor - Initialize the different Java metadata objects required
         * by VAPI runtime to process the method.
         */
        public SignCertFromCSRApiMethod() {
            // Describes the operation to the runtime: the owning interface identifier, the
            // operation name, the input and output struct definitions, the converter, the error
            // struct types it may report, and no task support.
            super(
                SignCertApiInterface.this.getIdentifier(),
                "sign_cert_from_CSR",
                SignCertDefinitions.__signCertFromCSRInput,
                SignCertDefinitions.__signCertFromCSROutput,
                SignCertApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {new TypeReference<StructType>() {
                            // Each error type is a TypeReference whose resolve() supplies the
                            // struct only when it is called, not while this constructor runs; this
                            // one yields invalidArgument and the next one yields the general error
                            // struct.
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                }),
                MethodDefinition.TaskSupport.NONE);
        }
        
        /**
         * Invoke the actual operation implementation
         */
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            
            // Reads the input struct against the same input definition the constructor declared,
            // converting fields with the interface's type converter.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    SignCertDefinitions.__signCertFromCSRInput,
                    SignCertApiInterface.this.getTypeConverter());
    
                // The field names and casts must match the input definition: csr as a String and
                // duration as a Long, which the provider documents as a count of days.
                String csr = (String)extr.valueForField("csr");
                Long duration = (Long)extr.valueForField("duration");
                // doInvoke sets no result itself; the provider uses this AsyncContextImpl, built
                // from the output definition, invocation context, asyncHandle and this method, to
                // deliver its String or an error.
                SignCertApiInterface.this.impl.signCertFromCSR(
                    csr,
                    duration,
                    new AsyncContextImpl(
                            SignCertApiInterface.this.getTypeConverter(),
                            SignCertDefinitions.__signCertFromCSROutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    
    /**
     * Constructor - Uses default implementation and type converter
     */
    public SignCertApiInterface() {
        // The cast picks the Class overload, because a bare null would match both single-argument
        // constructors and not compile.
        this((Class<? extends SignCertProvider>) null);
    }
    
    /**
     * Constructor - Uses default type converter
     *
     * @param implClass Fully qualified class name of the provider
     * implementation
     */
    public SignCertApiInterface(Class<? extends SignCertProvider> implClass) {
        // createImplInstance gets the requested class, which is null when reached from the
        // no-argument constructor, plus a default implementation class name and the provider type.
        this(createImplInstance(implClass,
                "com.vmware.vcenter.certificate_authority.impl.SignCertImpl" ,
                SignCertProvider.class));
    }
    
    /**
     * Constructor accepting provider implementation object. Uses default
     * TypeConverter implementation
     *
     * @param impl Implementation object
     */
    public SignCertApiInterface(SignCertProvider impl) {
        // Supplies a new TypeConverterImpl, so each interface built through this constructor gets
        // its own converter.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor accepting provider implementation object and a custom
     * TypeConverter implementation
     *
     * @param impl Implementation object
     * @param converter Type converter object
     */
    public SignCertApiInterface(SignCertProvider impl, TypeConverter converter) {
        // SignCertSyncApiInterface registers under this same identifier string, for providers that
        // return a value instead of completing a context.
        super("com.vmware.vcenter.certificate_authority.sign_cert", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // The method object is created after super has run, because its constructor reads
        // getIdentifier and getTypeConverter from this instance; impl is set before the method is
        // registered.
        registerMethod(new SignCertFromCSRApiMethod());
    }
}
