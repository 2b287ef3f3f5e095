/*
 * Serves the sign_cert_from_CSR operation for a provider that returns the signed certificate
 * directly instead of completing a callback context. doInvoke extracts csr and duration from the
 * input struct and calls the provider with the invocation context. It converts the returned String
 * through the output definition and sets it on asyncHandle as a normal result. If the provider
 * call or the conversion throws a RuntimeException, an error result is set on the same handle
 * instead. Every constructor chains into the two-argument one, which stores the provider and
 * registers the single operation.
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
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * API Interface class for com.vmware.vcenter.certificate_authority.sign_cert new
 * synchronous bindings
 */
public class SignCertSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * The provider, which has a return-value signature; it is set only in the two-argument
     * constructor, which the other constructors reach by chaining.
     */
    private SignCertSyncProvider impl;
        
    /**
     * ApiMethodSkeleton implementation for <code>sign_cert_from_CSR</code> operation.
     */
    private class SignCertFromCSRApiMethod extends ApiMethodSkeleton {
        /**
         * Constructor - Initialize the different Java metadata objects required
         * by VAPI runtime to process the method.
         */
        public SignCertFromCSRApiMethod() {
            // Declares the same operation name, input and output definitions and error types that
            // SignCertApiInterface declares for this operation.
            super(
                SignCertSyncApiInterface.this.getIdentifier(),
                "sign_cert_from_CSR",
                SignCertDefinitions.__signCertFromCSRInput,
                SignCertDefinitions.__signCertFromCSROutput,
                SignCertSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {new TypeReference<StructType>() {
                            // Resolved on demand through TypeReference.resolve(); invalidArgument
                            // is listed first, then the general error struct.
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
         * ApiMethodSkeleton implementation for <code>sign_cert_from_CSR</code> operation.
         *
         * Invoke the actual operation implementation
         */
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is built outside the try below, so a failure while extracting or
            // casting fields leaves doInvoke as an exception rather than becoming an error result
            // here.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    SignCertDefinitions.__signCertFromCSRInput,
                    SignCertSyncApiInterface.this.getTypeConverter());
    
                // The field names and target types follow the input definition; the provider
                // receives exactly these values, including duration in days as a Long.
                String csr = (String)extr.valueForField("csr");
                Long duration = (Long)extr.valueForField("duration");
                
                // The provider call, the conversion and setResult all sit inside one try, so a
                // RuntimeException from any of them is reported through the handle.
                try {
                    // The converter turns the returned String into a vAPI data value, using the
                    // output definition and a ConversionContext built from the execution context.
                    // MethodResult.newResult then wraps that value.
                    asyncHandle.setResult(
                        MethodResult.newResult(
                            SignCertSyncApiInterface.this.getTypeConverter().convertToVapi(
                                    SignCertSyncApiInterface.this.impl.signCertFromCSR(
                                        csr,
                                        duration,
                                        invocationContext
                                    ),
                                    SignCertDefinitions.__signCertFromCSROutput,
                                    new TypeConverter.ConversionContext(
                                        invocationContext.getExecutionContext()
                                    )
                            )
                        )
                    );
                } catch (RuntimeException ex) {
                    // toErrorValue builds the error value from the exception and the execution
                    // context; only RuntimeException is caught, and the provider method declares
                    // no checked exceptions.
                    asyncHandle.setResult(
                        MethodResult.newErrorResult(
                            toErrorValue(ex, invocationContext.getExecutionContext())));
                }  
        }
    }

    
    /**
     * Constructor - Uses default implementation and type converter
     */
    public SignCertSyncApiInterface() {
        // The cast selects the Class overload; a plain null would be ambiguous between the two
        // single-argument constructors.
        this((Class<? extends SignCertSyncProvider>) null);
    }
    
    /**
     * Constructor - Uses default type converter
     *
     * @param implClass Fully qualified class name of the provider
     * implementation
     */
    public SignCertSyncApiInterface(Class<? extends SignCertSyncProvider> implClass) {
        // Uses the same default implementation class name as SignCertApiInterface, but passes
        // SignCertSyncProvider.class as the provider type.
        this(createImplInstance(implClass,
                "com.vmware.vcenter.certificate_authority.impl.SignCertImpl" ,
                SignCertSyncProvider.class));
    }

    /**
     * Constructor accepting provider implementation object. Uses default
     * TypeConverter implementation
     *
     * @param impl Implementation object
     */
    public SignCertSyncApiInterface(SignCertSyncProvider impl) {
        // A new TypeConverterImpl is created for each interface built through this constructor.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor accepting provider implementation object and a custom
     * TypeConverter implementation
     *
     * @param impl Implementation object
     * @param converter Type converter object
     */
    public SignCertSyncApiInterface(SignCertSyncProvider impl, TypeConverter converter) {
        // The identifier matches the one used by SignCertApiInterface, so both bindings describe
        // one interface.
        super("com.vmware.vcenter.certificate_authority.sign_cert", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered only after impl is assigned; the method's constructor reads the identifier
        // and converter that super has set.
        registerMethod(new SignCertFromCSRApiMethod());
    }
}
