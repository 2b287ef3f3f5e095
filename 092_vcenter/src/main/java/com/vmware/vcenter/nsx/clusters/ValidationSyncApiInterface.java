package com.vmware.vcenter.nsx.clusters;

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
import com.vmware.vcenter.nsx.EdgeClusterUpdateSpec;
import com.vmware.vcenter.nsx.NSXEnableSpec;

import java.util.Arrays;

/**
 * This is a helper class to implement the underlying
 * {@link com.vmware.vapi.core.ApiInterface} for the validation service,
 * delegating to a synchronous provider.
 */
public class ValidationSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The underlying implementation of the service. Unless one is given, it
     * is created from the class
     * {@code com.vmware.vcenter.nsx.clusters.impl.ValidationImpl}.
     */
    private ValidationSyncProvider impl;

    /**
     * Private convenience class for invoking the underlying implementation of
     * the operations synchronously.
     */
    private class CheckEnableSpecsApiMethod extends ApiMethodSkeleton {

        /**
         * Registers "check_enable_specs" with its input and output types and its declared errors
         * (NotFound, AlreadyExists, Error), with no task support. It reads the outer identifier
         * and type converter, so it must be built only after the outer constructor's super call.
         */
        public CheckEnableSpecsApiMethod() {
            super(ValidationSyncApiInterface.this.getIdentifier(),
                    "check_enable_specs",
                    ValidationDefinitions.__checkEnableSpecsInput,
                    ValidationDefinitions.__checkEnableSpecsOutput,
                    ValidationSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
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

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> handle) {
            // Parameters are pulled by wire name using the input definition. The casts below must
            // agree with the types declared there: IdType gives a String, spec gives an
            // NSXEnableSpec.
            StructValueExtractor vExtractor = new StructValueExtractor(inStruct, ValidationDefinitions.__checkEnableSpecsInput, ValidationSyncApiInterface.this.getTypeConverter());
            String cluster = (String) vExtractor.valueForField("cluster");
            NSXEnableSpec spec = (NSXEnableSpec) vExtractor.valueForField("spec");
            // Extraction sits outside the try, so only exceptions from the provider call or the
            // result conversion become an error result.
            try {
                // The returned CheckResult is converted against the output type, so the handle
                // gets exactly one result on each path, either a value or an error.
                handle.setResult(MethodResult.newResult(ValidationSyncApiInterface.this.getTypeConverter().convertToVapi(impl.checkEnableSpecs(cluster, spec, invocationContext), ValidationDefinitions.__checkEnableSpecsOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch(RuntimeException err) {
                // Any RuntimeException from the provider is reported to the caller as an error
                // value, not thrown.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(err, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Private convenience class for invoking the underlying implementation of
     * the operations synchronously.
     */
    private class CheckEdgeClusterUpdateSpecApiMethod extends ApiMethodSkeleton {

        /**
         * Registers "check_edge_cluster_update_spec". Its declared errors
         * (NotAllowedInCurrentState, NotFound, Error) differ from check_enable_specs.
         */
        public CheckEdgeClusterUpdateSpecApiMethod() {
            super(ValidationSyncApiInterface.this.getIdentifier(),
                    "check_edge_cluster_update_spec",
                    ValidationDefinitions.__checkEdgeClusterUpdateSpecInput,
                    ValidationDefinitions.__checkEdgeClusterUpdateSpecOutput,
                    ValidationSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> handle) {
            // Same extraction as check_enable_specs, but against this operation's input
            // definition, so spec casts to EdgeClusterUpdateSpec.
            StructValueExtractor vExtractor = new StructValueExtractor(inStruct, ValidationDefinitions.__checkEdgeClusterUpdateSpecInput, ValidationSyncApiInterface.this.getTypeConverter());
            String cluster = (String) vExtractor.valueForField("cluster");
            EdgeClusterUpdateSpec spec = (EdgeClusterUpdateSpec) vExtractor.valueForField("spec");
            try {
                handle.setResult(MethodResult.newResult(ValidationSyncApiInterface.this.getTypeConverter().convertToVapi(impl.checkEdgeClusterUpdateSpec(cluster, spec, invocationContext), ValidationDefinitions.__checkEdgeClusterUpdateSpecOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch(RuntimeException err) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(err, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Default constructor for the ApiInterface. This will either load the
     * default implementation for the corresponding service, or throw an
     * exception if the default implementation cannot be created.
     */
    public ValidationSyncApiInterface() {
        // The cast tells the compiler which one-argument constructor to call, since null fits both
        // the Class and the provider overloads.
        this((Class<? extends ValidationSyncProvider>) null);
    }

    /**
     * Constructor for ApiInterface with a custom implementation class for the
     * corresponding service.
     *
     * @param implClass Class representing a user defined api implementation
     *     that needs to be used for this service
     */
    public ValidationSyncApiInterface(Class<? extends ValidationSyncProvider> implClass) {
        // The default class name is passed so that a null implClass falls back to it.
        this((ValidationSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.nsx.clusters.impl.ValidationImpl", ValidationSyncProvider.class));
    }

    /**
     * Constructor for ApiInterface with a custom implementation for the
     * corresponding service.
     *
     * @param impl Instance of the object that provides the implementation
     */
    public ValidationSyncApiInterface(ValidationSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor for ApiInterface with a custom implementation for the
     * corresponding service.
     *
     * @param impl Instance of the object that provides the implementation
     * @param typeConverter Instance of the
     *     {@link com.vmware.vapi.internal.bindings.TypeConverter} that can be
     *     used to convert the operation parameters
     */
    public ValidationSyncApiInterface(ValidationSyncProvider impl, TypeConverter typeConverter) {
        // The identifier matches ValidationTypes._VAPI_SERVICE_ID.
        super("com.vmware.vcenter.nsx.clusters.validation", typeConverter);
        // A null implementation is rejected before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Methods are registered after impl is set because doInvoke calls impl.
        registerMethod(new CheckEnableSpecsApiMethod());
        registerMethod(new CheckEdgeClusterUpdateSpecApiMethod());
    }
}
