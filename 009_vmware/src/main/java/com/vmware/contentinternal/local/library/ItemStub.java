package com.vmware.contentinternal.local.library;

import com.vmware.contentinternal.library.item.Info;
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
 * Manage library item
 */
public class ItemStub extends Stub implements Item {
    /**
     * Constructor taking an explicit type converter.
     */
    public ItemStub(
            ApiProvider provider, TypeConverter converter,
            StubConfigurationBase config) {
        // The interface identifier is fixed here, and every MethodIdentifier in this class is
        // built from the inherited ifaceId. Changing this string moves all five operations at
        // once, so it must match the identifier the provider serves, including the ".item" suffix
        // that the package name lacks.
        super(provider,
                converter,
                new InterfaceIdentifier(
                        "com.vmware.contentinternal.local.library.item"),
                config);
    }

    /**
     * Constructor to be used when no type converter is given.
     */
    public ItemStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Passes null as the converter. This class does not check it and hands it straight to the
        // superclass constructor, so how a null converter is treated is decided there.
        this(provider, null, config);
    }

    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created.
     *                   (required)
     * @return The identifier returned by the create call.
     * @throws NotFound
     * @throws InvalidArgument
     * @throws InvalidElementType
     */
    @Override
    public String create(
            String clientToken, CreateSpec createSpec) {
        // The cast is required. With a bare null, create(String, CreateSpec, null) would match
        // both this InvocationConfig overload and the AsyncCallback one, and the call would not
        // compile. It also makes the no-config call share the one synchronous body.
        return create(clientToken, createSpec, (InvocationConfig) null);
    }

    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created.
     *                   (required)
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     * @return The identifier returned by the create call.
     * @throws NotFound
     * @throws InvalidArgument
     * @throws InvalidElementType
     */
    @Override
    public String create(
            String clientToken, CreateSpec createSpec,
            InvocationConfig invocationConfig) {
        // The builder is created against __createInput, and the same definition is passed to
        // invokeMethod below. If one is changed, the other must follow, or the value built will
        // not match the input the call is described with.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__createInput, converter);
        // Field names are the wire names of the input structure, not the Java parameter names.
        // They must match the fields declared in ItemDefinitions.__createInput exactly.
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        // The null is always overwritten. The value returned is whatever invokeMethod yields, cast
        // to String, so an output of another type fails here with ClassCastException rather than
        // later at the caller.
        String result = null;
        // The list names the error structures this call may report: notFound, invalidArgument and
        // invalidElementType, in the order of the @throws tags. The asynchronous create repeats
        // the same list, and the two must be kept in step.
        result = (String) invokeMethod(
                new MethodIdentifier(ifaceId, "create"), strBuilder,
                ItemDefinitions.__createInput,
                ItemDefinitions.__createOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            // Each error structure is wrapped in a TypeReference, so the static
                            // StructDefinitions field is not read while the list is built. It is
                            // read only when resolve() runs.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        }
                }),
                invocationConfig);
        return result;
    }

    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created.
     *                   (required)
     * @param callback Callback to invoke when the operation completes.
     */
    @Override
    public void create(
            String clientToken, CreateSpec createSpec,
            AsyncCallback<String> callback) {
        // Forwards with no per-call configuration. Only one four-argument create exists, so the
        // cast only documents the intent. The result reaches callback and nothing is returned
        // here.
        create(clientToken, createSpec, callback, (InvocationConfig) null);
    }

    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created.
     *                   (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     */
    @Override
    public void create(
            String clientToken, CreateSpec createSpec,
            AsyncCallback<String> callback,
            InvocationConfig invocationConfig) {
        // Builds the same input value as the synchronous create. Unlike that form, the result is
        // not returned but handed to callback.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        // The error list must stay identical to the one in the synchronous create, or the two
        // forms would report different failures for the same call.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "create"), strBuilder,
                ItemDefinitions.__createInput,
                ItemDefinitions.__createOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        }
                }),
                invocationConfig, callback);
    }

    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @return The information returned by the get call.
     * @throws NotFound
     * @throws InvalidElementType
     */
    @Override
    public Info get(
            String libraryItemId) {
        // The cast is required. With a bare null, get(String, null) would match both the
        // InvocationConfig and the AsyncCallback overload and would not compile.
        return get(libraryItemId, (InvocationConfig) null);
    }

    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     * @return The information returned by the get call.
     * @throws NotFound
     * @throws InvalidElementType
     */
    @Override
    public Info get(
            String libraryItemId,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__getInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        // The null is always overwritten. The cast to Info is checked at run time, so a reply of
        // another structure type fails here.
        Info result = null;
        // Only notFound and invalidElementType are listed for get. invalidArgument is not among
        // them, unlike create and update.
        result = (Info) invokeMethod(
                new MethodIdentifier(ifaceId, "get"), strBuilder,
                ItemDefinitions.__getInput,
                ItemDefinitions.__getOutput,
                Arrays.asList(new Type[]{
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
                        }
                }),
                invocationConfig);
        return result;
    }

    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    @Override
    public void get(
            String libraryItemId,
            AsyncCallback<Info> callback) {
        get(libraryItemId, callback, (InvocationConfig) null);
    }

    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     */
    @Override
    public void get(
            String libraryItemId,
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__getInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        // This must list the same error structures, in the same order, as the synchronous get.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "get"), strBuilder,
                ItemDefinitions.__getInput,
                ItemDefinitions.__getOutput,
                Arrays.asList(new Type[]{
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
                        }
                }),
                invocationConfig, callback);
    }

    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed.
     *                  (required)
     * @return The identifiers returned by the list call.
     * @throws NotFound
     */
    @Override
    public List<String> list(
            String libraryId) {
        // The cast is required. With a bare null, list(String, null) would fit both two-argument
        // overloads and would not compile.
        return list(libraryId, (InvocationConfig) null);
    }

    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed.
     *                  (required)
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     * @return The identifiers returned by the list call.
     * @throws NotFound
     */
    @Override
    public List<String> list(
            String libraryId,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        List<String> result = null;
        // The cast to List<String> is unchecked. Because of erasure, only List is verified here,
        // so an element of another type would fail only when the caller reads it.
        result = (List<String>) invokeMethod(
                new MethodIdentifier(ifaceId, "list"), strBuilder,
                ItemDefinitions.__listInput,
                ItemDefinitions.__listOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            // notFound is the only error declared for list. It concerns the
                            // library named by libraryId, not any item.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                }),
                invocationConfig);
        return result;
    }

    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed.
     *                  (required)
     * @param callback Callback to invoke when the operation completes.
     */
    @Override
    public void list(
            String libraryId,
            AsyncCallback<List<String>> callback) {
        // Forwards with no per-call configuration. Only one three-argument list exists, so the
        // cast does not pick between overloads.
        list(libraryId, callback, (InvocationConfig) null);
    }

    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed.
     *                  (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     */
    @Override
    public void list(
            String libraryId,
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // This must keep the same single-entry error list as the synchronous list.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "list"), strBuilder,
                ItemDefinitions.__listInput,
                ItemDefinitions.__listOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                }),
                invocationConfig, callback);
    }

    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update.
     *                      (required)
     * @param updateSpec Specification for the update. (required)
     * @throws NotFound
     * @throws InvalidElementType
     * @throws InvalidArgument
     */
    @Override
    public void update(
            String libraryItemId, UpdateSpec updateSpec) {
        // The cast is required. With a bare null, both three-argument update overloads would match
        // and the call would not compile.
        update(libraryItemId, updateSpec, (InvocationConfig) null);
    }

    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update.
     *                      (required)
     * @param updateSpec Specification for the update. (required)
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     * @throws NotFound
     * @throws InvalidElementType
     * @throws InvalidArgument
     */
    @Override
    public void update(
            String libraryItemId, UpdateSpec updateSpec,
            InvocationConfig invocationConfig) {
        // The builder and the invokeMethod call both use __updateInput. Both field names below
        // must be declared in that structure.
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("update_spec", updateSpec);
        // The return value of invokeMethod is not used, since update has no result.
        invokeMethod(
                new MethodIdentifier(ifaceId, "update"), strBuilder,
                ItemDefinitions.__updateInput,
                ItemDefinitions.__updateOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            // The order here is notFound, invalidElementType, invalidArgument,
                            // matching the @throws tags. It differs from the order used by create.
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
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }
                }),
                invocationConfig);
    }

    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update.
     *                      (required)
     * @param updateSpec Specification for the update. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    @Override
    public void update(
            String libraryItemId, UpdateSpec updateSpec,
            AsyncCallback<Void> callback) {
        // Forwards with no per-call configuration. The only four-argument update takes a callback
        // first, so the cast does not pick between overloads.
        update(libraryItemId, updateSpec, callback, (InvocationConfig) null);
    }

    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update.
     *                      (required)
     * @param updateSpec Specification for the update. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     */
    @Override
    public void update(
            String libraryItemId, UpdateSpec updateSpec,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("update_spec", updateSpec);
        // This must keep the same three error structures as the synchronous update. Completion is
        // reported through callback, which receives no value.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "update"), strBuilder,
                ItemDefinitions.__updateInput,
                ItemDefinitions.__updateOutput,
                Arrays.asList(new Type[]{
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
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }
                }),
                invocationConfig, callback);
    }

    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete.
     *                      (required)
     * @throws InvalidElementType
     * @throws NotFound
     */
    @Override
    public void delete(
            String libraryItemId) {
        // The cast is required. With a bare null, delete(String, null) would match both the
        // InvocationConfig and the AsyncCallback overload.
        delete(libraryItemId, (InvocationConfig) null);
    }

    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete.
     *                      (required)
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     * @throws InvalidElementType
     * @throws NotFound
     */
    @Override
    public void delete(
            String libraryItemId,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        // The return value is not used, since delete has no result. The errors are listed as
        // invalidElementType then notFound, matching the @throws tags, the reverse of get.
        invokeMethod(
                new MethodIdentifier(ifaceId, "delete"), strBuilder,
                ItemDefinitions.__deleteInput,
                ItemDefinitions.__deleteOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                }),
                invocationConfig);
    }

    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete.
     *                      (required)
     * @param callback Callback to invoke when the operation completes.
     */
    @Override
    public void delete(
            String libraryItemId,
            AsyncCallback<Void> callback) {
        // Forwards with no per-call configuration. Only one three-argument delete exists, so the
        // cast does not pick between overloads.
        delete(libraryItemId, callback, (InvocationConfig) null);
    }

    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete.
     *                      (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     *                         invocation.
     */
    @Override
    public void delete(
            String libraryItemId,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                ItemDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        // This must keep the same error list, in the same order, as the synchronous delete.
        invokeMethodAsync(
                new MethodIdentifier(ifaceId, "delete"), strBuilder,
                ItemDefinitions.__deleteInput,
                ItemDefinitions.__deleteOutput,
                Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                }),
                invocationConfig, callback);
    }

}
