package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * The stub class for the interface 'Usage'.
 */
public class UsageStub extends Stub
    implements Usage {

    /**
     * Constructor to create the stub.
     *
     * @param apiProvider API provider to be used to make the
     *          requests.
     * @param types type converter to be used for marshalling and
     *          unmarshalling the method input and output and thrown errors.
     *          The custom types should be registered with this converter.
     *          Can be a null in which case the TypeConverter.DEFAULT will
     *          be used.
     */
    public UsageStub(ApiProvider apiProvider, TypeConverter types, StubConfigurationBase config) {
        // The ifaceId built here names the usage service, and every MethodIdentifier in this class
        // uses it. A null types argument selects TypeConverter.DEFAULT.
        super(apiProvider, types, new InterfaceIdentifier("com.vmware.cis.license.subscription.usage"), config);
    }

    /**
     * Constructor to create the stub.
     *
     * @param apiProvider API provider to be used to make the
     *          requests. The   TypeConverter.DEFAULT will
     *          be used.
     */
    public UsageStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null converter selects TypeConverter.DEFAULT.
        this(apiProvider, null, config);
    }

    /**
     * Returns the usage data.
     *
     * @return The {@link java.util.List} instance of the usage data.
     * @throws com.vmware.vapi.std.errors.Error
     *     Error if any error is encountered.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to view the usage.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #list(InvocationConfig config)} with 'default' InvocationConfig.
     */
    public List<Summary> list() {
        // A null configuration selects the default invocation configuration.
        return list((InvocationConfig) null);
    }

    /**
     * Returns the usage data with custom invocation configuration.
     *
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link java.util.List} instance of the usage data.
     * @throws com.vmware.vapi.std.errors.Error
     *     Error if any error is encountered.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to view the usage.
     */
    public List<Summary> list(InvocationConfig config) {
        // list takes no parameters, so no fields are added.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
             UsageDefinitions.__listInput,
             converter);
        // The unchecked cast relies on UsageDefinitions.__listOutput describing a list of Summary.
        // Because of generic erasure, a wrong element type shows up only when the elements are
        // read.
        List<Summary> result = null;
        result =
            (List<Summary>) this.invokeMethod(
                new MethodIdentifier(ifaceId, "list"),
                inputValueBuilder,
                UsageDefinitions.__listInput,
                UsageDefinitions.__listOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {
                            // list declares Error, Unauthenticated and Unauthorized, in the order
                            // of its @throws list. It has no NotFound case.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                config);
            return result;
    }

    /**
     * Returns the usage data.
     *
     * @param callback Callback invoked to return the result of the operation.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #list(AsyncCallback<List<Summary>> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void list(AsyncCallback<List<Summary>> callback) {
        // A null configuration selects the default invocation configuration.
        list(callback, (InvocationConfig) null);
    }

    /**
     * Returns the usage data with custom invocation configuration.
     *
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     */
    public void list(AsyncCallback<List<Summary>> callback, InvocationConfig config) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
            UsageDefinitions.__listInput,
            converter);
        // The result or a declared error arrives through callback. The error list must match the
        // synchronous list.
        this.invokeMethodAsync(
             new MethodIdentifier(ifaceId, "list"),
             inputValueBuilder,
             UsageDefinitions.__listInput,
             UsageDefinitions.__listOutput,
             Arrays.<Type>asList(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),  config,callback);
    }

    /**
     * Removes usage data.
     *
     * @param usageRecords long List of usage records.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to delete the usage.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #batchDelete(List<String> usageRecords, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void batchDelete(List<String> usageRecords) {
        // A null configuration selects the default invocation configuration.
        batchDelete(usageRecords, (InvocationConfig) null);
    }

    /**
     * Removes usage data with custom invocation configuration.
     *
     * @param usageRecords long List of usage records.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to delete the usage.
     */
    public void batchDelete(List<String> usageRecords, InvocationConfig config) {
        // Built from __batchDeleteInput, which must declare the field added next.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
             UsageDefinitions.__batchDeleteInput,
             converter);
        // The remote name is "usage_records", not the Java parameter name. It must match
        // UsageDefinitions.__batchDeleteInput.
        inputValueBuilder.addStructField("usage_records", usageRecords);
        // The return value of invokeMethod is not used, since the operation returns nothing to the
        // caller. Declared failures come back as exceptions.
        this.invokeMethod(
                new MethodIdentifier(ifaceId, "batch_delete"),
                inputValueBuilder,
                UsageDefinitions.__batchDeleteInput,
                UsageDefinitions.__batchDeleteOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {
                            // Only Unauthenticated and Unauthorized are declared for batch_delete,
                            // matching its @throws list.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                config);
    }

    /**
     * Removes usage data.
     *
     * @param usageRecords long List of usage records.
     * @param callback Callback invoked to return the result of the operation.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #batchDelete(List<String> usageRecords, AsyncCallback<Void> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void batchDelete(List<String> usageRecords, AsyncCallback<Void> callback) {
        // A null configuration selects the default invocation configuration.
        batchDelete(usageRecords, callback, (InvocationConfig) null);
    }

    /**
     * Removes usage data with custom invocation configuration.
     *
     * @param usageRecords long List of usage records.
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     */
    public void batchDelete(List<String> usageRecords, AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
            UsageDefinitions.__batchDeleteInput,
            converter);
        inputValueBuilder.addStructField("usage_records", usageRecords);
        // With AsyncCallback<Void>, only completion or a declared error is reported. The two error
        // types match the synchronous batchDelete.
        this.invokeMethodAsync(
             new MethodIdentifier(ifaceId, "batch_delete"),
             inputValueBuilder,
             UsageDefinitions.__batchDeleteInput,
             UsageDefinitions.__batchDeleteOutput,
             Arrays.<Type>asList(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),  config,callback);
    }
}
