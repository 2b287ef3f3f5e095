package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * Stub implementation of {@link Library}, which provides operations to get
 * info of a library and to update the properties of a library.
 */
public class LibraryStub extends Stub implements Library {


    /**
     * Construct the stub for the service.
     *
     * @param apiProvider API provider
     * @param typeConverter API type converter
     * @param config Stub Configuration
     */
    public LibraryStub(ApiProvider apiProvider, TypeConverter typeConverter,
                       StubConfigurationBase config) {
        // Every call made by this stub is addressed through this interface identifier, and each
        // method is named relative to it. The string must match the service name the provider
        // serves, which ends in "library" rather than the Java name Library.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library"), config);
    }

    /**
     * Construct the stub for the service with a default type converter.
     *
     * @param apiProvider API provider
     * @param config Stub Configuration
     */
    public LibraryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null converter leaves the choice of converter to the Stub base class.
        this(apiProvider, null, config);
    }

    /**
     * Returns info of a library.
     *
     * @param libraryId identifier of the library.
     * @return info of the library
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist
     * in the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     * libraryId fails for the get operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementType if the library type
     * is not supported.
     */
    @Override
    public  Info get(String libraryId) {
        // The cast is required because a bare null would match both get(String, InvocationConfig)
        // and get(String, AsyncCallback) and fail to compile.
        return get(libraryId, (InvocationConfig) null);
    }
    /**
     * Returns info of a library.
     *
     * @param libraryId identifier of the library.
     * @param _ctx [optional] context object. 
     * @return info of the library
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist
     * in the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     * libraryId fails for the get operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementType if the library type
     * is not supported.
     */
    @Override
    public  Info get(String libraryId, InvocationConfig _ctx) {
        StructValueBuilder strBuilder;
        // The input struct is built against __getInput, so field names must be the definition's
        // names ("library_id"), not the Java parameter names.
        strBuilder = new StructValueBuilder(LibraryDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
            Info _result = null;

        // The errors are passed as TypeReferences so that their struct definitions are looked up
        // only when resolve() is called. The list covers the same three errors declared on this
        // operation. The result is cast to Info to match __getOutput.
        _result = (Info) this.invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                    strBuilder,
                    LibraryDefinitions.__getInput,
                    LibraryDefinitions.__getOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        }),
                    _ctx);
        return _result;
    }
    /**
     * Returns info of a library.
     *
     * @param libraryId identifier of the library.
     * @param callback Callback handler for the result.
     */
    public  void get(String libraryId, AsyncCallback<Info> callback) {
        get(libraryId, callback, null);
    }
    /**
     * Returns info of a library.
     *
     * @param libraryId identifier of the library.
     * @param callback Callback handler for the result.
     */
    @Override
    public  void get(String libraryId, AsyncCallback<Info> callback, InvocationConfig _ctx) {
        StructValueBuilder strBuilder;
        strBuilder = new StructValueBuilder(LibraryDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // This uses the same input struct, output definition and error list as the blocking get.
        // The outcome goes to callback instead of being returned.
        this.invokeMethodAsync(
                new MethodIdentifier(ifaceId, "get"),
                    strBuilder,
                    LibraryDefinitions.__getInput,
                    LibraryDefinitions.__getOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        }),
                    _ctx,
                    callback);
    }

    /**
     * Updates the properties of a library.
     *
     * @param libraryId identifier of the library.
     * @param updateSpec new properties of the library.
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist
     * in the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     * libraryId fails.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the specified name
     * or description values does not pass validation.
     */
    @Override
    public  void update(String libraryId, UpdateSpec updateSpec) {
        // The cast selects the InvocationConfig overload, because a bare null would also match
        // update(String, UpdateSpec, AsyncCallback).
        update(libraryId, updateSpec, (InvocationConfig) null);
    }
    /**
     * Updates the properties of a library.
     *
     * @param libraryId identifier of the library.
     * @param updateSpec new properties of the library.
     * @param _ctx [optional] context object. 
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist
     * in the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     * libraryId fails.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the specified name
     * or description values does not pass validation.
     */
    @Override
    public  void update(String libraryId, UpdateSpec updateSpec, InvocationConfig _ctx) {
        StructValueBuilder strBuilder;
        strBuilder = new StructValueBuilder(LibraryDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // Both fields of __updateInput are filled before the call. Their names must match that
        // definition.
        strBuilder.addStructField("update_spec", updateSpec);
            // The error list here has the same entries and order as the callback form of update
            // below. There is no result to return, since update yields nothing.
            this.invokeMethod(
                new MethodIdentifier(ifaceId, "update"),
                strBuilder,
                LibraryDefinitions.__updateInput,
                LibraryDefinitions.__updateOutput,
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }),
                _ctx
            );
    }
    /**
     * Updates the properties of a library.
     *
     * @param libraryId identifier of the library.
     * @param updateSpec new properties of the library.
     * @param callback Callback handler for the result.
     */
    public  void update(String libraryId, UpdateSpec updateSpec, AsyncCallback<Void> callback) {
        // No cast is needed here because only one four-argument update overload exists.
        update(libraryId, updateSpec, callback, null);
    }
    /**
     * Updates the properties of a library.
     *
     * @param libraryId identifier of the library.
     * @param updateSpec new properties of the library.
     * @param callback Callback handler for the result.
     */
    @Override
    public  void update(String libraryId, UpdateSpec updateSpec, AsyncCallback<Void> callback, InvocationConfig _ctx) {
        StructValueBuilder strBuilder;
        strBuilder = new StructValueBuilder(LibraryDefinitions.__updateInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("update_spec", updateSpec);
        // This has the same input, output and error list as the blocking update. Completion or an
        // error is reported only through callback.
        this.invokeMethodAsync(
                new MethodIdentifier(ifaceId, "update"),
                    strBuilder,
                    LibraryDefinitions.__updateInput,
                    LibraryDefinitions.__updateOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }),
                    _ctx,
                    callback
                    );
    }

}
