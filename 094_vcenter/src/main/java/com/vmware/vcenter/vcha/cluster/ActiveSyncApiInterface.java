/*
 * Exposes the same active-node get operation as a blocking call: ActiveSyncProvider.get returns
 * the Info directly instead of completing an async context. The constructors resolve or accept the
 * provider, reject null and register a single GetApiMethod. On invocation, GetApiMethod decodes
 * vc_spec and partial from the input struct and calls the provider within doInvoke. It then
 * converts the returned Info to a vAPI value with the output type and stores it, or an error
 * value, in the result handle before returning.
 */
package com.vmware.vcenter.vcha.cluster;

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
import com.vmware.vcenter.vcha.CredentialsSpec;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * @exc.doc Returns information about the active node.
 */
public class ActiveSyncApiInterface
    extends
    /**
     * @exc.doc Returns information about the active node.
     */
    ApiInterfaceSkeleton {

    /**
     * This provider is called synchronously from doInvoke. Only the last constructor assigns it.
     */
    private
    ActiveSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Uses the same name, ActiveDefinitions types and error list as ActiveApiInterface's
            // get, so both adapters describe an identical method under the same identifier.
            super(ActiveSyncApiInterface.this.getIdentifier(),
                    "get",
                    ActiveDefinitions.__getInput,
                    ActiveDefinitions.__getOutput,
                    ActiveSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // Each entry is resolved lazily; together the six entries are the errors
                        // get is declared to report.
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
         * Once the provider is reached, exactly one result, either the converted Info or an error,
         * is set on asyncHandle before this method returns.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ActiveDefinitions.__getInput,
                    ActiveSyncApiInterface.this.getTypeConverter());
            // Extraction and these casts happen outside the try, so only failures from the
            // provider call or the conversion become error results here.
            CredentialsSpec vcSpec = (CredentialsSpec) extr.valueForField("vc_spec");
            Boolean partial = (Boolean) extr.valueForField("partial");
            try {
                // The invocation context is handed to the provider unchanged. The returned Info is
                // converted with __getOutput before being wrapped as a successful result.
                asyncHandle.setResult(MethodResult.newResult
                        (ActiveSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(vcSpec, partial,
                        invocationContext) , ActiveDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider or from the conversion is mapped by
                // toErrorValue into an error result instead of propagating to the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Constructor without a specific implementation class.
     */
    public ActiveSyncApiInterface() {
        // A null class leaves the choice of implementation to createImplInstance and the fallback
        // class name below.
        this((Class<? extends ActiveSyncProvider>) null);
    }

    /**
     * Constructor with specific implementation class name. When this method is
     * used, an instance of the implementation class ({@link
     * com.vmware.vcenter.vcha.cluster.impl.ActiveImpl}) is
     * instantiated. This instance is registered to the API provider.
     *
     * @param implClass The class object for the implementation class.
     */
    public ActiveSyncApiInterface(Class<? extends ActiveSyncProvider> implClass) {
        // The third argument is the interface the created instance must satisfy; the result is
        // cast and passed to the main constructor.
        this((ActiveSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vcha.cluster.impl.ActiveImpl",
                ActiveSyncProvider.class));
    }

    /**
     * Constructor with an instance of implementation class.
     *
     * @param impl Instance of implementation class.
     */
    public ActiveSyncApiInterface(ActiveSyncProvider impl) {
        // Same identifier as ActiveApiInterface; GetApiMethod reads it in its constructor, which
        // is why super runs first.
        super("com.vmware.vcenter.vcha.cluster.active");
        // Rejects a null provider at construction with IllegalArgumentException.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered only after impl is set, so doInvoke always finds a provider.
        registerMethod(new GetApiMethod());
    }
}
