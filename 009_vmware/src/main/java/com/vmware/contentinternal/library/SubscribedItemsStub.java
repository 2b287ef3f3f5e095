package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * The ``SubscribedItems`` class defines the data structures and operations
 * that are used to support synchronization between two separate content
 * libraries.
 */
public class SubscribedItemsStub extends Stub implements SubscribedItems {

    /**
     * Construction helper.
     */
    public SubscribedItemsStub(ApiProvider apiProvider, 
                               TypeConverter typeConverter,
                               StubConfigurationBase config) {
        // The interface identifier is combined with each operation name to form the
        // MethodIdentifier used for dispatch.
        super(apiProvider, 
              typeConverter, 
              new InterfaceIdentifier(
                "com.vmware.contentinternal.library.subscribed_items"), 
                config);
    }

    /**
     * Creates an instance of this stub with the default type converter.
     */
    public SubscribedItemsStub(ApiProvider apiProvider,
                          StubConfigurationBase config) {
        // A null converter asks the base Stub to use its default type converter.
        this(apiProvider, null, config );
    }


    /**
     * Creates a libary item in the library using the information specified in
     * the create specification.
     * 
     * @param spec (required parameter) Specification for the creation of the
     *     library item.
     * @return Newly-created library item identifier.
     * @throws com.vmware.vapi.std.errors.NotFound If the library referred to
     *     by {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     does not exist or the caller does not have the System.Read
     *     privilege on the library.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the
     *     {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     points to a subscribed library.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the
     *     {@link SubscribedItemsTypes.CreateSpec#libraryItem}
     *     is already in synchronization or is already in a subscribed library.
     *     If one of the storage backing file keys or URLs is invalid. If the
     *     source library item and the local library item have different types.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public String create(SubscribedItemsTypes.CreateSpec spec) {
        // A null InvocationConfig means the call uses the stub's default configuration.
        return this.create(spec, (InvocationConfig) null);
    }

    /**
     * Creates a libary item in the library using the information specified in
     * the create specification.
     * 
     * @param spec (required parameter) Specification for the creation of the
     *     library item.
     * @param invocationConfig invocation configuration to use for this call based on @link InvocationConfig ,
     *    can be {@code null}
     * @return Newly-created library item identifier.
     * @throws com.vmware.vapi.std.errors.NotFound If the library referred to
     *     by {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     does not exist or the caller does not have the System.Read
     *     privilege on the library.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the
     *     {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     points to a subscribed library.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the
     *     {@link SubscribedItemsTypes.CreateSpec#libraryItem}
     *     is already in synchronization or is already in a subscribed library.
     *     If one of the storage backing file keys or URLs is invalid. If the
     *     source library item and the local library item have different types.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public String create(SubscribedItemsTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        // The builder is typed by __createInput, so only fields declared there, here "spec", can
        // be added.
        StructValueBuilder strBuilder = new StructValueBuilder(
                SubscribedItemsDefinitions.__createInput,
                this.converter
            );
        strBuilder.addStructField(
            "spec",
            spec);
        String result = null;
        // The error list names the standard error structures the result may be mapped to; it
        // should match the exceptions documented above.
        result = invokeMethod(
                new MethodIdentifier(
                    this.ifaceId,
                    "create"),
                strBuilder,
                SubscribedItemsDefinitions.__createInput,
                SubscribedItemsDefinitions.__createOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Each error is a lazy reference, so the error definitions are resolved only
                    // when a failure is being mapped.
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            },
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            },
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            },
            new TypeReference<StructType>() {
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
        }),
                invocationConfig
        );
        return result;
    }

    /**
     * Creates a libary item in the library using the information specified in
     * the create specification.
     * 
     * @param spec (required parameter) Specification for the creation of the
     *     library item.
     * @param asyncCallback Asynchronous callback to handle the invocation result, cannot be
     *     {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library referred to
     *     by {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     does not exist or the caller does not have the System.Read
     *     privilege on the library.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the
     *     {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     points to a subscribed library.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the
     *     {@link SubscribedItemsTypes.CreateSpec#libraryItem}
     *     is already in synchronization or is already in a subscribed library.
     *     If one of the storage backing file keys or URLs is invalid. If the
     *     source library item and the local library item have different types.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void create(SubscribedItemsTypes.CreateSpec spec,
            AsyncCallback<String> asyncCallback) {
        // Delegates with a null configuration; the callback itself must not be null.
        this.create(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Creates a libary item in the library using the information specified in
     * the create specification.
     * 
     * @param spec (required parameter) Specification for the creation of the
     *     library item.
     * @param asyncCallback Asynchronous callback to handle the invocation result, cannot be
     *     {@code null}
     * @param invocationConfig invocation configuration to use for this call based on @link AsyncConfig ,
     *    can be {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library referred to
     *     by {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     does not exist or the caller does not have the System.Read
     *     privilege on the library.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the
     *     {@link SubscribedItemsTypes.CreateSpec#sourceLibrary}
     *     points to a subscribed library.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the
     *     {@link SubscribedItemsTypes.CreateSpec#libraryItem}
     *     is already in synchronization or is already in a subscribed library.
     *     If one of the storage backing file keys or URLs is invalid. If the
     *     source library item and the local library item have different types.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void create(SubscribedItemsTypes.CreateSpec spec,
            AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same input as the synchronous create; only the way the call is invoked
        // differs.
        StructValueBuilder strBuilder = new StructValueBuilder(
                SubscribedItemsDefinitions.__createInput,
                this.converter
        );
        strBuilder.addStructField(
                "spec",
                spec);
        // Returns at once; the new item identifier or an error is delivered through asyncCallback.
        this.invokeMethodAsync(
                new MethodIdentifier(
                        this.ifaceId,
                        "create"),
                strBuilder,
                SubscribedItemsDefinitions.__createInput,
                SubscribedItemsDefinitions.__createOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        // Create is the only operation that also maps InvalidArgument, matching
                        // its documented failures.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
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
                }),
                invocationConfig, asyncCallback
        );
    }

    /**
     * Set the auto synchronization configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item
     *     for which to configure auto synchronization.
     * @param spec (required parameter) Auto synchronization configuration
     *     specification.
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void set(String libraryItem, SubscribedItemsTypes.SetSpec spec) {
        // Delegates to the configured overload with a null InvocationConfig.
        this.set(libraryItem, spec, (InvocationConfig) null);
    }

    /**
     * Set the auto synchronization configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item
     *     for which to configure auto synchronization.
     * @param spec (required parameter) Auto synchronization configuration
     *     specification.
     * @param invocationConfig invocation configuration to use for this call based on @link InvocationConfig ,
     *    can be {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void set(String libraryItem, SubscribedItemsTypes.SetSpec spec, InvocationConfig invocationConfig) {
        // Both fields must be added: "library_item" fills the path variable and "spec" carries the
        // new configuration.
        StructValueBuilder strBuilder = new StructValueBuilder(
                SubscribedItemsDefinitions.__setInput,
                this.converter
            );
        strBuilder.addStructField(
            "library_item",
            libraryItem);
        strBuilder.addStructField(
            "spec",
            spec);
        // The output type is VoidType, so the call's return value is discarded.
        this.invokeMethod(
                new MethodIdentifier(
                    this.ifaceId,
                    "set"),
                strBuilder,
                SubscribedItemsDefinitions.__setInput,
                SubscribedItemsDefinitions.__setOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // The set and delete operations map the same four errors, in the same order.
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            },
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            },
            new TypeReference<StructType>() {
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
        }),
                invocationConfig
        );
    }

    /**
     * Set the auto synchronization configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item
     *     for which to configure auto synchronization.
     * @param spec (required parameter) Auto synchronization configuration
     *     specification.
     * @param asyncCallback Asynchronous callback to handle the invocation result, cannot be
     *     {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void set(String libraryItem, SubscribedItemsTypes.SetSpec spec,
            AsyncCallback<Void> asyncCallback) {
        // Delegates to the configured async overload with a null InvocationConfig.
        this.set(libraryItem, spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Set the auto synchronization configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item
     *     for which to configure auto synchronization.
     * @param spec (required parameter) Auto synchronization configuration
     *     specification.
     * @param asyncCallback Asynchronous callback to handle the invocation result, cannot be
     *     {@code null}
     * @param invocationConfig invocation configuration to use for this call based on @link AsyncConfig ,
     *    can be {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item.
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void set(String libraryItem, SubscribedItemsTypes.SetSpec spec,
            AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                SubscribedItemsDefinitions.__setInput,
                this.converter
        );
        strBuilder.addStructField(
                "library_item",
                libraryItem);
        strBuilder.addStructField(
                "spec",
                spec);
        // On completion the callback receives either a Void result or one of the mapped errors.
        this.invokeMethodAsync(
                new MethodIdentifier(
                        this.ifaceId,
                        "set"),
                strBuilder,
                SubscribedItemsDefinitions.__setInput,
                SubscribedItemsDefinitions.__setOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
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
                }),
                invocationConfig, asyncCallback
        );
    }

    /**
     * Delete the subscription configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item.
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item. 
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void delete(String libraryItem) {
        // Delegates to the configured overload with a null InvocationConfig.
        this.delete(libraryItem, (InvocationConfig) null);
    }

    /**
     * Delete the subscription configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item.
     * @param invocationConfig invocation configuration to use for this call based on @link InvocationConfig ,
     *    can be {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item. 
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.  
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void delete(String libraryItem, InvocationConfig invocationConfig) {
        // The input for delete holds only the item identifier, which fills the path and leaves no
        // body fields.
        StructValueBuilder strBuilder = new StructValueBuilder(
                SubscribedItemsDefinitions.__deleteInput,
                this.converter
            );
        strBuilder.addStructField(
            "library_item",
            libraryItem);
        // Success returns nothing; failures arrive as the mapped standard errors.
        this.invokeMethod(
                new MethodIdentifier(
                    this.ifaceId,
                    "delete"),
                strBuilder,
                SubscribedItemsDefinitions.__deleteInput,
                SubscribedItemsDefinitions.__deleteOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            },
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            },
            new TypeReference<StructType>() {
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
        }),
                invocationConfig
        );
    }

    /**
     * Delete the subscription configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item.
     * @param asyncCallback Asynchronous callback to handle the invocation result, cannot be
     *     {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item. 
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void delete(String libraryItem, AsyncCallback<Void> asyncCallback) {
        // Delegates to the configured async overload with a null InvocationConfig.
        this.delete(libraryItem, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Delete the subscription configuration for a library item.
     * 
     * @param libraryItem (required parameter) Identifier of the library item.
     * @param asyncCallback Asynchronous callback to handle the invocation result, cannot be
     *     {@code null}
     * @param invocationConfig invocation configuration to use for this call based on @link AsyncConfig ,
     *    can be {@code null}
     * @throws com.vmware.vapi.std.errors.NotFound If the library item referred
     *     to by {@code libraryItem} does not exist or the caller does not have
     *     the System.Read privilege on the library item. 
     * @throws com.vmware.vapi.std.errors.InvalidElementType If the library item
     *     referred to by {@code libraryItem} is not a subscribed library item.
     * @throws com.vmware.vapi.std.errors.Unauthenticated Thrown if no
     *     or invalid authentication metadata is supplied with the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Thrown if the caller is
     *     authenticated but does not have the permission to invoke this
     *     method.
     */
    @Override
    public void delete(String libraryItem, AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                SubscribedItemsDefinitions.__deleteInput,
                this.converter
        );
        strBuilder.addStructField(
                "library_item",
                libraryItem);
        // Returns at once; completion or failure is reported through asyncCallback.
        this.invokeMethodAsync(
                new MethodIdentifier(
                        this.ifaceId,
                        "delete"),
                strBuilder,
                SubscribedItemsDefinitions.__deleteInput,
                SubscribedItemsDefinitions.__deleteOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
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
                }),
                invocationConfig, asyncCallback
        );
    }

}
