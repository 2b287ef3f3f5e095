/*
 * Exposes the signing_certificate interface's get, set and refresh operations, each forwarding to
 * a SigningCertificateProvider that finishes the call through a callback context. The three inner
 * method classes follow one pattern: a constructor declares the operation's name and its input and
 * output definitions to the runtime. A doInvoke then extracts any input fields and passes an
 * AsyncContextImpl bound to that operation's output definition and the caller's asyncHandle. None
 * of the doInvoke methods sets a result itself, so the provider must complete the context. Every
 * constructor chains into the two-argument one, which stores the provider and registers all three
 * operations on one identifier.
 */
package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.server.InvocationContext;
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

/**
 * Interface class for com.vmware.vcenter.certificate_management.vcenter.signing_certificate
 */
public class SigningCertificateApiInterface extends ApiInterfaceSkeleton {
    /**
     * One provider serves all three operations; it is assigned only in the two-argument
     * constructor.
     */
    private SigningCertificateProvider impl;
        
    /**
     * AsycApiMethodSkeleton implementation for <code>get</code> operation.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        /**
         * Constructor - Initialize the different Java metadata objects required
         * by VAPI runtime to process the method.
         */
        public GetApiMethod() {
            // Passes null for the error-type list where the certificate_authority bindings pass
            // struct references; set and refresh here do the same.
            super(
                SigningCertificateApiInterface.this.getIdentifier(),
                "get",
                SigningCertificateDefinitions.__getInput,
                SigningCertificateDefinitions.__getOutput,
                SigningCertificateApiInterface.this.getTypeConverter(),
                null,
                MethodDefinition.TaskSupport.NONE);
        }
        
        /**
         * Invoke the actual operation implementation
         */
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            
                // get takes no arguments, so no extractor is built and inStruct is not read; the
                // context's output definition lets the provider complete with a
                // SigningCertificateTypes.Info.
                SigningCertificateApiInterface.this.impl.get(
                    new AsyncContextImpl(
                            SigningCertificateApiInterface.this.getTypeConverter(),
                            SigningCertificateDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }
        
    /**
     * AsycApiMethodSkeleton implementation for <code>set</code> operation.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        /**
         * Constructor - Initialize the different Java metadata objects required
         * by VAPI runtime to process the method.
         */
        public SetApiMethod() {
            // Declares set with its own input and output definitions; the provider's context for
            // this operation is typed Void, so completing it carries no value.
            super(
                SigningCertificateApiInterface.this.getIdentifier(),
                "set",
                SigningCertificateDefinitions.__setInput,
                SigningCertificateDefinitions.__setOutput,
                SigningCertificateApiInterface.this.getTypeConverter(),
                null,
                MethodDefinition.TaskSupport.NONE);
        }
        
        /**
         * Invoke the actual operation implementation
         */
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            
            // Reads the input struct against __setInput, the definition declared for this
            // operation and not the one for get or refresh.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    SigningCertificateDefinitions.__setInput,
                    SigningCertificateApiInterface.this.getTypeConverter());
    
                // The spec field is converted into a SetSpec binding object, so the provider works
                // with the typed spec rather than the raw struct.
                SigningCertificateTypes.SetSpec spec = (SigningCertificateTypes.SetSpec)extr.valueForField("spec");
                // The context is built with __setOutput; pairing it with another operation's
                // output definition would convert the provider's value against the wrong shape.
                SigningCertificateApiInterface.this.impl.set(
                    spec,
                    new AsyncContextImpl(
                            SigningCertificateApiInterface.this.getTypeConverter(),
                            SigningCertificateDefinitions.__setOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }
        
    /**
     * AsycApiMethodSkeleton implementation for <code>refresh</code> operation.
     */
    private class RefreshApiMethod extends ApiMethodSkeleton {
        /**
         * Constructor - Initialize the different Java metadata objects required
         * by VAPI runtime to process the method.
         */
        public RefreshApiMethod() {
            // Declares refresh; __refreshOutput is the definition against which the provider's
            // X509CertChain is converted.
            super(
                SigningCertificateApiInterface.this.getIdentifier(),
                "refresh",
                SigningCertificateDefinitions.__refreshInput,
                SigningCertificateDefinitions.__refreshOutput,
                SigningCertificateApiInterface.this.getTypeConverter(),
                null,
                MethodDefinition.TaskSupport.NONE);
        }
        
        /**
         * Invoke the actual operation implementation
         */
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    SigningCertificateDefinitions.__refreshInput,
                    SigningCertificateApiInterface.this.getTypeConverter());
    
                // force arrives as a Boolean object, and the provider receives exactly what the
                // extractor produced.
                Boolean force = (Boolean)extr.valueForField("force");
                // As in get and set, the AsyncContextImpl also receives this method object
                // together with the converter, output definition, invocation context and handle.
                SigningCertificateApiInterface.this.impl.refresh(
                    force,
                    new AsyncContextImpl(
                            SigningCertificateApiInterface.this.getTypeConverter(),
                            SigningCertificateDefinitions.__refreshOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    
    /**
     * Constructor - Uses default implementation and type converter
     */
    public SigningCertificateApiInterface() {
        // The cast selects the Class overload, because a bare null would match both
        // single-argument constructors.
        this((Class<? extends SigningCertificateProvider>) null);
    }
    
    /**
     * Constructor - Uses default type converter
     *
     * @param implClass Fully qualified class name of the provider
     * implementation
     */
    public SigningCertificateApiInterface(Class<? extends SigningCertificateProvider> implClass) {
        // createImplInstance receives the requested class, which may be null, along with a default
        // implementation class name and the provider type.
        this(createImplInstance(implClass,
                "com.vmware.vcenter.certificate_management.vcenter.impl.SigningCertificateImpl" ,
                SigningCertificateProvider.class));
    }
    
    /**
     * Constructor accepting provider implementation object. Uses default
     * TypeConverter implementation
     *
     * @param impl Implementation object
     */
    public SigningCertificateApiInterface(SigningCertificateProvider impl) {
        // A new TypeConverterImpl is created, and all three registered operations share it through
        // getTypeConverter.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor accepting provider implementation object and a custom
     * TypeConverter implementation
     *
     * @param impl Implementation object
     * @param converter Type converter object
     */
    public SigningCertificateApiInterface(SigningCertificateProvider impl, TypeConverter converter) {
        // All three operations are registered under this single interface identifier.
        super("com.vmware.vcenter.certificate_management.vcenter.signing_certificate", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // The operations are registered in the order get, set, refresh, after impl is set; each
        // method's constructor reads the identifier and converter that super established.
        registerMethod(new GetApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new RefreshApiMethod());
    }
}
