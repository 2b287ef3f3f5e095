/*
 * Server-side skeleton that exposes a synchronous CertificateSyncProvider under the interface
 * identifier com.vmware.vcenter.certificate_authority.certificate. The last constructor stores the
 * provider and registers one method skeleton per operation, each built from the input, output and
 * error types in CertificateDefinitions. When invoked, a skeleton reads typed arguments out of the
 * incoming StructValue and calls the provider with the invocation context. It converts the
 * returned value to vAPI form through the output type and hands it to the AsyncHandle, or hands
 * over an error result if a RuntimeException is thrown. The provider runs directly inside
 * doInvoke, and its return value is the result.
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

public class CertificateSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set once by the last constructor after a null check, and read by every inner method class at
     * invoke time; the inner classes are non-static, so they reach it through the enclosing
     * instance.
     */
    private CertificateSyncProvider impl;

    /**
     * Its constructor calls getIdentifier() and getTypeConverter() on the enclosing instance, so
     * it can only be created after the outer super constructor has run.
     */
    private class EnumCertsApiMethod extends ApiMethodSkeleton {
        public EnumCertsApiMethod() {
            // The operation name matches CertificateDefinitions.__enumCertsDef. The declared
            // errors are invalidArgument, internalServerError and the generic error, each wrapped
            // in a TypeReference so the standard error structs are read only when resolved;
            // TaskSupport.NONE marks the method as not run as a task.
            super(CertificateSyncApiInterface.this.getIdentifier(), "enum_certs", CertificateDefinitions.__enumCertsInput, CertificateDefinitions.__enumCertsOutput, CertificateSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] {new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;}
            }}), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads inStruct against __enumCertsInput. This line and the cast below
            // sit outside the try, so a failure while reading arguments propagates out of doInvoke
            // instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CertificateDefinitions.__enumCertsInput, CertificateSyncApiInterface.this.getTypeConverter());
            // The cast relies on status being declared as a StringType field in the input
            // definition.
            String status = (String) extr.valueForField("status");
            try {
                // Calls the provider synchronously, then converts its List<String> with
                // __enumCertsOutput and a conversion context built from the execution context
                // before setting it as the result.
                asyncHandle.setResult(MethodResult.newResult(CertificateSyncApiInterface.this.getTypeConverter().convertToVapi(impl.enumCerts(status, invocationContext), CertificateDefinitions.__enumCertsOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; toErrorValue turns it into an error value using
                // the execution context, and the handle gets an error result instead of the
                // exception propagating.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    private class CertStatusApiMethod extends ApiMethodSkeleton {
        public CertStatusApiMethod() {
            // Same error list and task support as enum_certs; only the name and the input and
            // output types differ.
            super(CertificateSyncApiInterface.this.getIdentifier(), "cert_status", CertificateDefinitions.__certStatusInput, CertificateDefinitions.__certStatusOutput, CertificateSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] {new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;}
            }}), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, CertificateDefinitions.__certStatusInput, CertificateSyncApiInterface.this.getTypeConverter());
            // cert arrives as a plain string and is passed to the provider unchanged.
            String cert = (String) extr.valueForField("cert");
            try {
                // Same call, convert and set pattern as enum_certs, with __certStatusOutput as the
                // target type.
                asyncHandle.setResult(MethodResult.newResult(CertificateSyncApiInterface.this.getTypeConverter().convertToVapi(impl.certStatus(cert, invocationContext), CertificateDefinitions.__certStatusOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    private class CountCertsApiMethod extends ApiMethodSkeleton {
        public CountCertsApiMethod() {
            super(CertificateSyncApiInterface.this.getIdentifier(), "count_certs", CertificateDefinitions.__countCertsInput, CertificateDefinitions.__countCertsOutput, CertificateSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] {new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;}
            }}), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, CertificateDefinitions.__countCertsInput, CertificateSyncApiInterface.this.getTypeConverter());
            // Reads the same status field name as enum_certs, but against count_certs' own input
            // struct.
            String status = (String) extr.valueForField("status");
            try {
                // countCerts returns a String, converted through the StringType output, so the
                // count reaches the client as text.
                asyncHandle.setResult(MethodResult.newResult(CertificateSyncApiInterface.this.getTypeConverter().convertToVapi(impl.countCerts(status, invocationContext), CertificateDefinitions.__countCertsOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    private class GenerateKeysApiMethod extends ApiMethodSkeleton {
        public GenerateKeysApiMethod() {
            super(CertificateSyncApiInterface.this.getIdentifier(), "generate_keys", CertificateDefinitions.__generateKeysInput, CertificateDefinitions.__generateKeysOutput, CertificateSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] {new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;}
            }}), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, CertificateDefinitions.__generateKeysInput, CertificateSyncApiInterface.this.getTypeConverter());
            // IntegerType values extract as Long; key_size is optional, so this may be null and is
            // passed on unchanged for the provider to handle.
            Long keySize = (Long) extr.valueForField("key_size");
            try {
                // The List<String> of generated keys converts through a ListType of StringType.
                asyncHandle.setResult(MethodResult.newResult(CertificateSyncApiInterface.this.getTypeConverter().convertToVapi(impl.generateKeys(keySize, invocationContext), CertificateDefinitions.__generateKeysOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    private class GenCertApiMethod extends ApiMethodSkeleton {
        public GenCertApiMethod() {
            super(CertificateSyncApiInterface.this.getIdentifier(), "gen_cert", CertificateDefinitions.__genCertInput, CertificateDefinitions.__genCertOutput, CertificateSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] {new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;}
            }}), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The spec field is a TypeReference to CertificateDefinitions.spec, which is bound to
            // CertificateTypes.Spec, so the extractor yields that class and the cast below holds.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CertificateDefinitions.__genCertInput, CertificateSyncApiInterface.this.getTypeConverter());
            CertificateTypes.Spec spec = (CertificateTypes.Spec) extr.valueForField("spec");
            try {
                // genCert's string result is converted with __genCertOutput.
                asyncHandle.setResult(MethodResult.newResult(CertificateSyncApiInterface.this.getTypeConverter().convertToVapi(impl.genCert(spec, invocationContext), CertificateDefinitions.__genCertOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Passes a null implementation class down the chain; the cast selects the Class overload,
     * since a bare null would match both single-argument constructors and be ambiguous.
     */
    public CertificateSyncApiInterface() {
        this((Class<? extends CertificateSyncProvider>) null);
    }

    public CertificateSyncApiInterface(Class<? extends CertificateSyncProvider> implClass) {
        // createImplInstance receives the class, the fully qualified name of a default
        // implementation and the expected interface; its result is cast to the provider type.
        this((CertificateSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.certificate_authority.impl.CertificateImpl", CertificateSyncProvider.class));
    }

    public CertificateSyncApiInterface(CertificateSyncProvider impl) {
        // Uses a new TypeConverterImpl when no converter is given.
        this(impl, new TypeConverterImpl());
    }

    public CertificateSyncApiInterface(CertificateSyncProvider impl, TypeConverter converter) {
        // super must run first; it sets the identifier and converter that the method constructors
        // read.
        super("com.vmware.vcenter.certificate_authority.certificate", converter);
        // Rejects a null provider before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Five operations are registered after impl is set, one per OperationDef in
        // CertificateDefinitions.__operationDefs and in the same order.
        registerMethod(new EnumCertsApiMethod());
        registerMethod(new CertStatusApiMethod());
        registerMethod(new CountCertsApiMethod());
        registerMethod(new GenerateKeysApiMethod());
        registerMethod(new GenCertApiMethod());
    }
}
