package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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

/**
 * The stub class for the interface 'Assignment'.
 */
public class AssignmentStub extends Stub
    implements Assignment {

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
    public AssignmentStub(ApiProvider apiProvider, TypeConverter types, StubConfigurationBase config) {
        // Every MethodIdentifier in this class is built from ifaceId, so this service name must
        // match the one the server exposes. A null types argument falls back to
        // TypeConverter.DEFAULT, as the constructor documentation states.
        super(apiProvider, types, new InterfaceIdentifier("com.vmware.cis.license.subscription.assignment"), config);
    }

    /**
     * Constructor to create the stub.
     *
     * @param apiProvider API provider to be used to make the
     *          requests. The   TypeConverter.DEFAULT will
     *          be used.
     */
    public AssignmentStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null converter, which selects TypeConverter.DEFAULT.
        this(apiProvider, null, config);
    }

    /**
     * Returns list of current license assignments.
     *
     * @return The {@link com.vmware.cis.license.subscription.AssignmentTypes.Info} instance representing the current license assignments
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to view current licenses.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #get(InvocationConfig config)} with 'default' InvocationConfig.
     */
    public Info get() {
        // A null InvocationConfig stands for the default invocation configuration, so this
        // overload and get(null) behave the same.
        return get((InvocationConfig) null);
    }

    /**
     * Returns list of current license assignments with custom invocation configuration.
     *
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link com.vmware.cis.license.subscription.AssignmentTypes.Info} instance representing the current license assignments
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to view current licenses.
     */
    public Info get(InvocationConfig config) {
        // get takes no parameters, so no fields are added to the builder. The same input
        // definition is also passed to invokeMethod below, and the two must stay in step.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
             AssignmentDefinitions.__getInput,
             converter);
        // The cast to Info holds only while AssignmentDefinitions.__getOutput describes the Info
        // structure. A mismatch shows up as a ClassCastException at run time, not at compile time.
        Info result = null;
        // The remote method name is "get", looked up under ifaceId, so renaming the Java method
        // does not change the remote call.
        result =
            (Info) this.invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                inputValueBuilder,
                AssignmentDefinitions.__getInput,
                AssignmentDefinitions.__getOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {
                            // Each TypeReference returns its error definition only when resolve()
                            // is called. The static struct definitions are therefore read at that
                            // point, not while the list is built.
                            public StructType resolve() {
                                // The declared errors follow the order of the @throws list: Error,
                                // NotFound, Unauthenticated, Unauthorized. Keep this list in step
                                // with the interface documentation when an error is added or
                                // removed.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            // Returns what invokeMethod produced, unchanged. Declared errors are raised as
            // exceptions by invokeMethod before this line.
            return result;
    }

    /**
     * Returns list of current license assignments.
     *
     * @param callback Callback invoked to return the result of the operation.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #get(AsyncCallback<Info> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void get(AsyncCallback<Info> callback) {
        get(callback, (InvocationConfig) null);
    }

    /**
     * Returns list of current license assignments with custom invocation configuration.
     *
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     */
    public void get(AsyncCallback<Info> callback, InvocationConfig config) {
        // Built the same way as in the synchronous get, with no fields, since the operation has no
        // parameters.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
            AssignmentDefinitions.__getInput,
            converter);
        // The result or a declared error is delivered through callback, and this method itself
        // returns nothing. The error list must match the synchronous overload so that both report
        // the same failures.
        this.invokeMethodAsync(
             new MethodIdentifier(ifaceId, "get"),
             inputValueBuilder,
             AssignmentDefinitions.__getInput,
             AssignmentDefinitions.__getOutput,
             Arrays.<Type>asList(new TypeReference<StructType>() {
                            // Same four error types as the synchronous get, in the same order.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
     * Assigns new licenses to or removes currently assigned licenses from a particular product.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if the product - key pair does not correspond to an existing license or
     *     if Refers to multiple assets/products.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #update_Task(UpdateSpec assignments, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public String update_Task(UpdateSpec assignments) {
        // Delegates with a null configuration, which means the default invocation configuration.
        return update_Task(assignments, (InvocationConfig) null);
    }

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product with custom invocation configuration.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if the product - key pair does not correspond to an existing license or
     *     if Refers to multiple assets/products.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public String update_Task(UpdateSpec assignments, InvocationConfig config) {
        // Built from __updateInput; the field added next must be one that this definition
        // declares.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
             AssignmentDefinitions.__updateInput,
             converter);
        // The Java parameter is named assignments, but the remote field is "spec". The name must
        // match the field in AssignmentDefinitions.__updateInput.
        inputValueBuilder.addStructField("spec", assignments);
        String result = null;
        // The output type is a plain StringType because the call returns a task ID for the CIS
        // Tasks API rather than the assignment result.
        result =
            (String) this.invokeMethod(
                new MethodIdentifier(ifaceId, "update$task"),
                inputValueBuilder,
                AssignmentDefinitions.__updateInput,
                 new StringType(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // Update declares InvalidArgument where get and delete declare
                                // NotFound. This matches the documented cases of an unknown
                                // product-key pair and of changes that refer to several assets.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
            // Returns the task ID. The assignment change itself is followed through that task, not
            // through this return value.
            return result;
    }

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @param callback Callback invoked to return the result of the operation.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.<b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #update_Task(UpdateSpec assignments, AsyncCallback<String> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void update_Task(UpdateSpec assignments, AsyncCallback<String> callback) {
        // Delegates with a null configuration, which means the default invocation configuration.
        update_Task(assignments, callback, (InvocationConfig) null);
    }

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product with custom invocation configuration.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public void update_Task(UpdateSpec assignments, AsyncCallback<String> callback, InvocationConfig config) {
        // Built like the synchronous update; the definition must declare the field added next.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
             AssignmentDefinitions.__updateInput,
             converter);
        // Same remote field name as in the synchronous update, so both overloads must change
        // together.
        inputValueBuilder.addStructField("spec", assignments);

        // The task ID or a declared error arrives through callback, with the same error list as
        // the synchronous update.
        this.invokeMethodAsync(
             new MethodIdentifier(ifaceId, "update$task"),
             inputValueBuilder,
             AssignmentDefinitions.__updateInput,
              new StringType(),
             Arrays.<Type>asList(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
     * Removes assignments for unknown licenses, if any.
     *
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #delete_Task(InvocationConfig config)} with 'default' InvocationConfig.
     */
    public String delete_Task() {
        // A null configuration selects the default invocation configuration.
        return delete_Task((InvocationConfig) null);
    }

    /**
     * Removes assignments for unknown licenses, if any with custom invocation configuration.
     *
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public String delete_Task(InvocationConfig config) {
        // delete takes no parameters, so the builder gets no fields.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
             AssignmentDefinitions.__deleteInput,
             converter);
        String result = null;
        // "delete$task" removes assignments for unknown licenses and returns a task ID, hence the
        // StringType output.
        result =
            (String) this.invokeMethod(
                new MethodIdentifier(ifaceId, "delete$task"),
                inputValueBuilder,
                AssignmentDefinitions.__deleteInput,
                 new StringType(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // NotFound is declared here, as in get, for the case where no
                                // license assignments exist.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            // The returned string is a task ID, not a count or a status.
            return result;
    }

    /**
     * Removes assignments for unknown licenses, if any.
     *
     * @param callback Callback invoked to return the result of the operation.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.<b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #delete_Task(AsyncCallback<String> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void delete_Task(AsyncCallback<String> callback) {
        // A null configuration selects the default invocation configuration.
        delete_Task(callback, (InvocationConfig) null);
    }

    /**
     * Removes assignments for unknown licenses, if any with custom invocation configuration.
     *
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public void delete_Task(AsyncCallback<String> callback, InvocationConfig config) {
        // Built like the synchronous delete, with no fields.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(
            AssignmentDefinitions.__deleteInput,
            converter);
        // Asynchronous delete. The task ID or a declared error arrives through callback, with the
        // same four error types as the synchronous form.
        this.invokeMethodAsync(
             new MethodIdentifier(ifaceId, "delete$task"),
             inputValueBuilder,
             AssignmentDefinitions.__deleteInput,
              new StringType(),
             Arrays.<Type>asList(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
}
