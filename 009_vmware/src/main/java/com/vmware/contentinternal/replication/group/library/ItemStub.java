/*
 * Turns calls on the item interface into generic remote invocations. Each operation builds a
 * StructValueBuilder against its input definition in ItemDefinitions and adds the arguments under
 * fixed field names. It then passes that builder to the inherited invokeMethod or
 * invokeMethodAsync, together with a MethodIdentifier, the input and output definitions and a list
 * of lazily resolved error types. Overloads without an InvocationConfig forward with null. So each
 * operation has two working bodies, one blocking and one callback-based, which repeat the same
 * request and error list and must be changed together.
 */
package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

public class ItemStub extends Stub implements Item {

    /**
     * The interface identifier is fixed here and handed to Stub, and every method below pairs the
     * inherited ifaceId with its own method name to address the call.
     */
    public ItemStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library.item"), config);
    }

    /**
     * Delegates with a null TypeConverter, and what converter results from that is left to Stub.
     * The this(...) call must be the first statement, so nothing can be checked before it.
     */
    public ItemStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    /**
     * The cast on null is required because, with three arguments, a bare null matches both the
     * InvocationConfig overload and the AsyncCallback<String> overload, and the compiler would
     * reject the call as ambiguous.
     */
    public String create(String clientToken, CreateSpec create_spec) {
        return create(clientToken,create_spec,(InvocationConfig) null);
    }



    /**
     * Blocking create returns whatever invokeMethod yields, cast to String. The method has no try
     * block, so any exception from invokeMethod reaches the caller unchanged.
     */
    public String create(String clientToken, CreateSpec create_spec, InvocationConfig invocationConfig) {
        // The builder is created against __createInput and the converter inherited from Stub, and
        // that same definition is passed again to invokeMethod below.
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__createInput, converter);
        // clientToken is added as an ordinary struct field beside the spec, and nothing here
        // checks it for null before it goes to the builder.
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", create_spec);
            String result = null;
            // The error list holds TypeReference objects whose resolve() returns standard error
            // struct definitions, so each lookup is deferred until resolve() is called rather than
            // done while the list is built. For create the declared errors are notFound,
            // invalidArgument and invalidElementType.
            result = (String) invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder, ItemDefinitions.__createInput, ItemDefinitions.__createOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

            }),invocationConfig);
            return result;
    }



    /**
     * Forwards to the four-argument callback body with a null configuration.
     */
    public void create(String clientToken, CreateSpec create_spec,
            AsyncCallback<String> callback) {
        create(clientToken,create_spec,callback,(InvocationConfig) null);
    }



    /**
     * Builds the same create request as the blocking form but calls invokeMethodAsync with the
     * callback last. Because this method returns nothing, the String result can reach the caller
     * only through callback.
     */
    public void create(String clientToken, CreateSpec create_spec,
            AsyncCallback<String> callback,InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", create_spec);
            // This list repeats the blocking create's errors in the same order. The two bodies do
            // not share the list, so an error type added to one must also be added to the other.
            invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder, ItemDefinitions.__createInput, ItemDefinitions.__createOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

            }),invocationConfig,callback);
     }



    /**
     * The cast again separates get(String, InvocationConfig) from get(String,
     * AsyncCallback<Info>), both of which would accept a bare null.
     */
    public Info get(String libraryItemId) {
        return get(libraryItemId,(InvocationConfig) null);
    }



    /**
     * Sends library_item_id as the only input field and casts the reply to Info. Like every
     * blocking body here, it has no try block, so exceptions from invokeMethod propagate to the
     * caller.
     */
    public Info get(String libraryItemId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__getInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
            Info result = null;
            // The error types for get are listed as notFound, invalidElementType, invalidArgument,
            // an order that differs from create and list. The async get body repeats the same
            // order.
            result = (Info) invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder, ItemDefinitions.__getInput, ItemDefinitions.__getOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

            }),invocationConfig);
            return result;
    }



    /**
     * Forwards to the only three-argument get, the one taking a callback and a configuration, with
     * the configuration left null.
     */
    public void get(String libraryItemId, AsyncCallback<Info> callback) {
        get(libraryItemId,callback,(InvocationConfig) null);
    }



    /**
     * Asynchronous get builds the same request as the blocking one, field for field, and delivers
     * the Info result to callback instead of returning it.
     */
    public void get(String libraryItemId, AsyncCallback<Info> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__getInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
            // The method address is ifaceId plus the string literal "get", so a typo in that
            // literal would compile without complaint.
            invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, ItemDefinitions.__getInput, ItemDefinitions.__getOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

            }),invocationConfig,callback);
     }



    /**
     * A bare null would be ambiguous between list(String, InvocationConfig) and list(String,
     * AsyncCallback<List<String>>), hence the cast.
     */
    public List<String> list(String libraryId) {
        return list(libraryId,(InvocationConfig) null);
    }



    /**
     * Sends only library_id and returns the reply cast to List<String>. That cast is unchecked
     * because of erasure, so a wrong element type would surface only when elements are read, not
     * here.
     */
    public List<String> list(String libraryId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
            List<String> result = null;
            // The errors for list use the same order as create: notFound, invalidArgument,
            // invalidElementType.
            result = (List<String>) invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder, ItemDefinitions.__listInput, ItemDefinitions.__listOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

            }),invocationConfig);
            return result;
    }



    /**
     * Forwards to the callback-plus-configuration overload with a null configuration.
     */
    public void list(String libraryId, AsyncCallback<List<String>> callback) {
        list(libraryId,callback,(InvocationConfig) null);
    }



    /**
     * The callback is typed AsyncCallback<List<String>> to match the blocking return type, and the
     * request is built exactly as in the blocking list.
     */
    public void list(String libraryId, AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
            invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder, ItemDefinitions.__listInput, ItemDefinitions.__listOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

            }),invocationConfig,callback);
     }



    /**
     * The cast avoids ambiguity with update(String, UpdateSpec, AsyncCallback<Void>), which also
     * takes three arguments.
     */
    public void update(String libraryItemId, UpdateSpec update_spec) {
        update(libraryItemId,update_spec,(InvocationConfig) null);
    }



    /**
     * Blocking update adds library_item_id and update_spec fields and discards the value from
     * invokeMethod, since the operation returns void. Returning without an exception is the only
     * sign the call completed.
     */
    public void update(String libraryItemId, UpdateSpec update_spec,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("update_spec", update_spec);
            // __updateOutput is still passed even though no value is used. The errors follow get's
            // order: notFound, invalidElementType, invalidArgument.
            invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder, ItemDefinitions.__updateInput, ItemDefinitions.__updateOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

            }),invocationConfig);

    }



    /**
     * Forwards with a null configuration to the four-argument callback body.
     */
    public void update(String libraryItemId, UpdateSpec update_spec,
            AsyncCallback<Void> callback) {
        update(libraryItemId,update_spec,callback,(InvocationConfig) null);
    }



    /**
     * Callback update builds the same two fields as the blocking form. The callback is typed Void,
     * so it carries no result data.
     */
    public void update(String libraryItemId, UpdateSpec update_spec,
            AsyncCallback<Void> callback,InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
        strBuilder.addStructField("update_spec", update_spec);
            invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), strBuilder, ItemDefinitions.__updateInput, ItemDefinitions.__updateOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

            }),invocationConfig,callback);
     }



    /**
     * The cast separates this call from delete(String, AsyncCallback<Void>), which also takes two
     * arguments.
     */
    public void delete(String libraryItemId) {
        delete(libraryItemId,(InvocationConfig) null);
    }



    /**
     * Blocking delete sends only library_item_id and, like update, ignores the value invokeMethod
     * returns.
     */
    public void delete(String libraryItemId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
            // delete lists its errors as invalidElementType, notFound, invalidArgument, making it
            // the only operation here whose list starts with invalidElementType. The async delete
            // body repeats this order.
            invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder, ItemDefinitions.__deleteInput, ItemDefinitions.__deleteOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

            }),invocationConfig);

    }



    /**
     * Forwards with no configuration to the callback body below.
     */
    public void delete(String libraryItemId, AsyncCallback<Void> callback) {
        delete(libraryItemId,callback,(InvocationConfig) null);
    }



    /**
     * Callback delete uses the same request and error list as the blocking delete. It reports the
     * outcome through callback and returns as soon as invokeMethodAsync returns.
     */
    public void delete(String libraryItemId, AsyncCallback<Void> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ItemDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_item_id", libraryItemId);
            invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder, ItemDefinitions.__deleteInput, ItemDefinitions.__deleteOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {


              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
    },

    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

              @Override
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
              }
    },

            }),invocationConfig,callback);
     }

}
