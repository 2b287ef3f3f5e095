/*
 * Exposes a synchronous authentication provider as a vAPI service under the identifier
 * "com.vmware.vcenter.vmwportal.authentication" with one registered method, "create". Every
 * constructor funnels into the provider-and-converter constructor, which stores the provider and
 * registers the method. On each call, the input structure is converted to a CreateSpec and handed
 * to the provider. The outcome goes back through the async handle, either as a void result or as
 * an error value.
 */
package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * API interface for the sync service AuthenticationSyncProvider
 */
public class AuthenticationSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that receives every create call, set once by the provider-and-converter constructor
     * before the method is registered.
     */
    private AuthenticationSyncProvider impl;

    /**
     * API method create
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /*
         * CreateApiMethod constructor
         */
        public CreateApiMethod() {
            // initialize ApiMethodSkeleton
            super(AuthenticationSyncApiInterface.this.getIdentifier(), "create",
                    AuthenticationDefinitions.__createInput, AuthenticationDefinitions.__createOutput,
                    AuthenticationSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                // Each reference yields one of the three standard error structures
                                // declared for create, looked up through resolve() instead of
                                // being read at construction.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }}),
                    MethodDefinition.TaskSupport.NONE);
        }

        /*
         * Invoke method.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields by the names in the create input definition, using the
            // same converter this service was built with.
            StructValueExtractor extr = new StructValueExtractor(inStruct, 
                    AuthenticationDefinitions.__createInput, AuthenticationSyncApiInterface.this.getTypeConverter());
            // The field name "spec" must match the input definition; the cast assumes the
            // converter produced a CreateSpec for it.
            AuthenticationTypes.CreateSpec spec = (AuthenticationTypes.CreateSpec) extr.valueForField("spec");
            // Only the provider call and result reporting are inside the try, so failures while
            // extracting the spec leave doInvoke uncaught.
            try {
                // Runs on the calling thread; the handle is completed only after the provider
                // returns.
                impl.create(spec, invocationContext);
                // Although create returns nothing, the handle must still be completed with a void
                // value.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A runtime exception from the provider becomes an error result, built with the
                // current execution context.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * AuthenticationSyncApiInterface default constructor
     */
    public AuthenticationSyncApiInterface() {
        // The cast picks the class-accepting overload, because a bare null would match both
        // single-argument constructors.
        this((Class<? extends AuthenticationSyncProvider>) null);
    }

    /**
     * AuthenticationSyncApiInterface constructor which accepts provider class
     */     
    public AuthenticationSyncApiInterface(Class<? extends AuthenticationSyncProvider> implClass) {
        // createImplInstance receives the given class, a fully qualified implementation class name
        // and the provider interface; its result is cast so the instance overload is chosen.
        this((AuthenticationSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vmwportal.impl.AuthenticationImpl",
                AuthenticationSyncProvider.class));
    }

    /**
     * AuthenticationSyncApiInterface constructor which accepts provider instance
     */
    public AuthenticationSyncApiInterface(AuthenticationSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * AuthenticationSyncApiInterface constructor which accepts provider instance and type converter
     */
    public AuthenticationSyncApiInterface(AuthenticationSyncProvider impl, TypeConverter converter) {
        // Sets the identifier and converter that CreateApiMethod later reads through getIdentifier
        // and getTypeConverter.
        super("com.vmware.vcenter.vmwportal.authentication", converter);

        // The provider is checked before it is stored, because doInvoke calls it without any null
        // check.
        Validate.notNull(impl);
        this.impl = impl;

        // Register method create
        registerMethod(new CreateApiMethod());
    }

}
