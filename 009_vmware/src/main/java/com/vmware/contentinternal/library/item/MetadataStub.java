/*
 * Client-side stub that forwards metadata operations on library items to a remote API provider
 * through the inherited Stub invocation methods. Each operation has four overloads. The two
 * without an InvocationConfig pass a typed null to the full overload. Each full overload packs its
 * arguments into a StructValueBuilder shaped by that operation's input struct from
 * MetadataDefinitions, then names the remote operation with a MethodIdentifier under the interface
 * id fixed by the constructor. It also passes the input and output types and the error struct
 * types the call may report. Synchronous variants cast and return the converted result, while
 * asynchronous variants return at once and hand the outcome to the AsyncCallback.
 */
package com.vmware.contentinternal.library.item;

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
import java.util.Map;

public class MetadataStub extends Stub implements Metadata {

    /**
     * Binds every call to the interface id "com.vmware.contentinternal.library.item.metadata", the
     * same string as MetadataTypes._VAPI_SERVICE_ID; the inherited ifaceId built here is the
     * prefix of every MethodIdentifier below.
     */
    public MetadataStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.library.item.metadata"), config);
    }

    /**
     * Passes a null TypeConverter to the main constructor, so the choice of converter is left to
     * the Stub base class.
     */
    public MetadataStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * The cast on null is needed because a bare null would match both the InvocationConfig and the
     * AsyncCallback three-argument overloads and would not compile.
     */
    public void create(String libraryItemId, List<MetadataTypes.Info> metadata) {
        create(libraryItemId, metadata, (InvocationConfig)null);
    }

    public void create(String libraryItemId, List<MetadataTypes.Info> metadata, InvocationConfig invocationConfig) {
        // Field names given to the builder must match the canonical names in __createInput
        // ("library_item_id" and "metadata"), not the Java parameter names.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("metadata", metadata);
        // create declares four error structs: notFound, invalidArgument, invalidElementType and
        // the generic error. Each is wrapped in a TypeReference so the StructDefinitions field is
        // read only when resolve() is called, not when the list is built. The output type is
        // passed even though the method returns nothing.
        invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder, MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    /**
     * Asynchronous form without invocation settings; the cast again picks the four-argument
     * overload unambiguously.
     */
    public void create(String libraryItemId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> asyncCallback) {
        create(libraryItemId, metadata, asyncCallback, (InvocationConfig)null);
    }

    public void create(String libraryItemId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("metadata", metadata);
        // Same request as the synchronous create, but invokeMethodAsync takes the callback last
        // and this method returns before the remote call finishes, so success or failure reaches
        // only asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder, MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

    /**
     * Typed-null delegation, as in create, selects the InvocationConfig overload.
     */
    public void delete(String libraryItemId, List<String> keys) {
        delete(libraryItemId, keys, (InvocationConfig)null);
    }

    /**
     * Sends the item id together with the list of metadata keys to remove, under the operation
     * name "delete".
     */
    public void delete(String libraryItemId, List<String> keys, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("keys", keys);
        // Unlike create, delete declares three error structs: invalidArgument is not among them,
        // only notFound, invalidElementType and the generic error.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder, MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    /**
     * Async delete without settings; delegates with a typed null config.
     */
    public void delete(String libraryItemId, List<String> keys, AsyncCallback<Void> asyncCallback) {
        delete(libraryItemId, keys, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Builds the same two-field request as the synchronous delete and routes the outcome to the
     * callback instead of returning it.
     */
    public void delete(String libraryItemId, List<String> keys, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("keys", keys);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder, MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

    /**
     * Convenience form that runs list with a typed null InvocationConfig.
     */
    public List<MetadataTypes.Info> list(String libraryItemId) {
        return list(libraryItemId, (InvocationConfig)null);
    }

    /**
     * Only the library item id is sent. The reply is converted according to __listOutput, and
     * notFound and error are the declared failures.
     */
    public List<MetadataTypes.Info> list(String libraryItemId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        List<MetadataTypes.Info> result = null;
        // The raw List cast is unchecked, so the element type is whatever the converter produced
        // for __listOutput. The prior null assignment is overwritten here before any read.
        result = (List)invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder, MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
        return result;
    }

    /**
     * Async list without settings; a typed null selects the four-argument overload.
     */
    public void list(String libraryItemId, AsyncCallback<List<MetadataTypes.Info>> asyncCallback) {
        list(libraryItemId, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Same single-field request as the synchronous list, with the converted list delivered to
     * asyncCallback.
     */
    public void list(String libraryItemId, AsyncCallback<List<MetadataTypes.Info>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder, MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

    /**
     * Delegates to the configurable form with a typed null config.
     */
    public List<String> listItems(String key, String value) {
        return listItems(key, value, (InvocationConfig)null);
    }

    /**
     * The request carries a metadata key and value rather than a library item id. The Java name
     * listItems maps to the remote operation "list_items", and only the generic error struct is
     * declared.
     */
    public List<String> listItems(String key, String value, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listItemsInput, converter);
        strBuilder.addStructField("key", key);
        strBuilder.addStructField("value", value);
        List<String> result = null;
        result = (List)invokeMethod(new MethodIdentifier(ifaceId, "list_items"), strBuilder, MetadataDefinitions.__listItemsInput, MetadataDefinitions.__listItemsOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
        return result;
    }

    /**
     * Async listItems without settings, delegating with a typed null config.
     */
    public void listItems(String key, String value, AsyncCallback<List<String>> asyncCallback) {
        listItems(key, value, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Same key/value request as the synchronous listItems, with the list of strings returned
     * through the callback.
     */
    public void listItems(String key, String value, AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listItemsInput, converter);
        strBuilder.addStructField("key", key);
        strBuilder.addStructField("value", value);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list_items"), strBuilder, MetadataDefinitions.__listItemsInput, MetadataDefinitions.__listItemsOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

    /**
     * Runs get with a typed null InvocationConfig.
     */
    public MetadataTypes.Info get(String libraryItemId, String key) {
        return get(libraryItemId, key, (InvocationConfig)null);
    }

    /**
     * Looks up one entry by library item id and key. The single struct reply is cast to
     * MetadataTypes.Info, with notFound and error as the declared failures.
     */
    public MetadataTypes.Info get(String libraryItemId, String key, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("key", key);
        MetadataTypes.Info result = null;
        result = (MetadataTypes.Info)invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder, MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
        return result;
    }

    /**
     * Async get without settings; passes a typed null config to the four-argument overload.
     */
    public void get(String libraryItemId, String key, AsyncCallback<MetadataTypes.Info> asyncCallback) {
        get(libraryItemId, key, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Same two-field request as the synchronous get; the Info result goes to asyncCallback.
     */
    public void get(String libraryItemId, String key, AsyncCallback<MetadataTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("key", key);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

    /**
     * Runs listAll with a typed null InvocationConfig.
     */
    public Map<String,MetadataTypes.Info> listAll(List<String> libraryItemIds, String key) {
        return listAll(libraryItemIds, key, (InvocationConfig)null);
    }

    /**
     * Sends a list of item ids plus one key as "library_item_ids" and "key" to the remote
     * "list_all" operation, declaring only the generic error struct.
     */
    public Map<String,MetadataTypes.Info> listAll(List<String> libraryItemIds, String key, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listAllInput, converter);
        strBuilder.addStructField("library_item_ids", libraryItemIds);
        strBuilder.addStructField("key", key);
        Map<String,MetadataTypes.Info> result = null;
        // The raw Map cast is unchecked; key and value types are whatever the converter built from
        // __listAllOutput.
        result = (Map)invokeMethod(new MethodIdentifier(ifaceId, "list_all"), strBuilder, MetadataDefinitions.__listAllInput, MetadataDefinitions.__listAllOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
        return result;
    }

    /**
     * Async listAll without settings, delegating with a typed null config.
     */
    public void listAll(List<String> libraryItemIds, String key, AsyncCallback<Map<String,MetadataTypes.Info>> asyncCallback) {
        listAll(libraryItemIds, key, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Same request as the synchronous listAll, with the map delivered to the callback.
     */
    public void listAll(List<String> libraryItemIds, String key, AsyncCallback<Map<String,MetadataTypes.Info>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listAllInput, converter);
        strBuilder.addStructField("library_item_ids", libraryItemIds);
        strBuilder.addStructField("key", key);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list_all"), strBuilder, MetadataDefinitions.__listAllInput, MetadataDefinitions.__listAllOutput, Arrays.asList(new Type[] { new TypeReference<StructType>() {
            
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, asyncCallback);
    }

}
