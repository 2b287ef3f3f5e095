/*
 * Exposes a StorageProfileInternalServiceProvider as a vAPI service by registering seven method
 * skeletons under one service identifier. Each skeleton is built with the input and output types
 * from StorageProfileInternalServiceDefinitions. When a call arrives, its doInvoke unpacks the
 * named fields of the incoming StructValue and hands them to the provider together with an
 * AsyncContextImpl that wraps the caller's AsyncHandle. All skeletons share the single provider
 * held in impl and the converter returned by getTypeConverter. No result is produced here; the
 * provider answers through the context it receives.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class StorageProfileInternalServiceApiInterface
                     extends ApiInterfaceSkeleton {

    /**
     * Provider that every registered method forwards to. It is set once by the last constructor,
     * which rejects null, and it is only read inside doInvoke.
     */
    private StorageProfileInternalServiceProvider impl;

    /**
     * Binds the "create" operation. It reads the profile_setup_spec map and passes it to the
     * provider, whose context expects no value back, matching the void __createOutput.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Passing null as the error list declares no method-specific error types, unlike
            // GetApiMethod. Every skeleton here passes TaskSupport.NONE.
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "create",
                  StorageProfileInternalServiceDefinitions.__createInput,
                  StorageProfileInternalServiceDefinitions.__createOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is bound to __createInput, so any field name asked for below must
            // match a key put into that input type.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                  StorageProfileInternalServiceDefinitions.__createInput, StorageProfileInternalServiceApiInterface.this.getTypeConverter());
            // The extractor returns an untyped value. The cast relies on the map type declared for
            // profile_setup_spec: string keys with storage_profile_datastores structs as values.
            @SuppressWarnings("unchecked")
            Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec =
               (Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>) extr.valueForField("profile_setup_spec");
            // The context gets the same output type the constructor registered, plus the caller's
            // handle. Changing the output type in one place but not the other would put the
            // declared and delivered results out of step.
            impl.create(
                profileSetupSpec,
            	new AsyncContextImpl<Void>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "list", which has no input fields, so nothing is extracted. The provider's context is
     * typed as a list of StorageProfileSpec to match __listOutput.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "list",
                  StorageProfileInternalServiceDefinitions.__listInput,
                  StorageProfileInternalServiceDefinitions.__listOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // inStruct is ignored because __listInput declares no fields.
            impl.list(
            	new AsyncContextImpl<List<StorageProfileInternalServiceTypes.StorageProfileSpec>>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "list_datastores", another operation without input. Its result is a map from string
     * keys to StorageProfileDatastores, as declared by __listDatastoresOutput.
     */
    private class ListDatastoresApiMethod extends ApiMethodSkeleton {
        public ListDatastoresApiMethod() {
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "list_datastores",
                  StorageProfileInternalServiceDefinitions.__listDatastoresInput,
                  StorageProfileInternalServiceDefinitions.__listDatastoresOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            impl.listDatastores(
            	new AsyncContextImpl<Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__listDatastoresOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "get", the only operation in this class that declares an error type: the standard
     * notFound error.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "get",
                  StorageProfileInternalServiceDefinitions.__getInput,
                  StorageProfileInternalServiceDefinitions.__getOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                              new TypeReference<StructType>() {
                                  // The TypeReference reads StructDefinitions.notFound only when
                                  // resolve is called, rather than capturing it when the skeleton
                                  // is built.
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                  }
                              }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                  StorageProfileInternalServiceDefinitions.__getInput, StorageProfileInternalServiceApiInterface.this.getTypeConverter());
            // No cast is written because the generic result of valueForField is inferred as String
            // from the assignment target.
            String profileName = extr.valueForField("profile_name");
            impl.get(
                profileName,
            	new AsyncContextImpl<String>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "delete", which takes a list of profile names. It answers with a list of
     * DeletionResult structs, each carrying a name, a success flag and an optional failure
     * message.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "delete",
                  StorageProfileInternalServiceDefinitions.__deleteInput,
                  StorageProfileInternalServiceDefinitions.__deleteOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                  StorageProfileInternalServiceDefinitions.__deleteInput, StorageProfileInternalServiceApiInterface.this.getTypeConverter());
            // Unchecked cast to the list-of-strings type declared for storage_profile_names in
            // __deleteInput.
            @SuppressWarnings("unchecked")
            List<String> storageProfileNames = (List<String>) extr.valueForField("storage_profile_names");
            impl.delete(
                storageProfileNames,
            	new AsyncContextImpl<List<StorageProfileInternalServiceTypes.DeletionResult>>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "assign_storage_profile_to_datastore". It reads two string fields and passes them
     * profile first, then datastore, with a void result.
     */
    private class AssignStorageProfileToDatastoreApiMethod extends ApiMethodSkeleton {
        public AssignStorageProfileToDatastoreApiMethod() {
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "assign_storage_profile_to_datastore",
                  StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput,
                  StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                  StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, StorageProfileInternalServiceApiInterface.this.getTypeConverter());
            // Both names are read by key, so the order of fields in the HashMap-backed input type
            // does not matter; only the argument order of the provider call does.
            String profileName = extr.valueForField("profile_name");
            String datastoreName = extr.valueForField("datastore_name");
            impl.assignStorageProfileToDatastore(
                profileName,
                datastoreName,
            	new AsyncContextImpl<Void>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "unassign_storage_profile_from_datastore", the mirror of the assign method: the same
     * two input fields, the same argument order and a void result.
     */
    private class UnassignStorageProfileFromDatastoreApiMethod extends ApiMethodSkeleton {
        public UnassignStorageProfileFromDatastoreApiMethod() {
            super(StorageProfileInternalServiceApiInterface.this.getIdentifier(),
                  "unassign_storage_profile_from_datastore",
                  StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput,
                  StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput,
                  StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                  StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, StorageProfileInternalServiceApiInterface.this.getTypeConverter());
            String profileName = extr.valueForField("profile_name");
            String datastoreName = extr.valueForField("datastore_name");
            impl.unassignStorageProfileFromDatastore(
                profileName,
                datastoreName,
            	new AsyncContextImpl<Void>(
                    StorageProfileInternalServiceApiInterface.this.getTypeConverter(),
                    StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Delegates with a null implementation class. The cast selects the Class overload, because a
     * bare null would match both one-argument constructors and be ambiguous.
     */
    public StorageProfileInternalServiceApiInterface() {
        this((Class<? extends StorageProfileInternalServiceProvider>) null);
    }

    public StorageProfileInternalServiceApiInterface(
            Class<? extends StorageProfileInternalServiceProvider> implClass) {
        // createImplInstance is given the requested class, a fully qualified class name and the
        // provider interface. Its result is cast to the provider type before it reaches the main
        // constructor.
        this(
             (StorageProfileInternalServiceProvider) createImplInstance(
                     implClass,
                     "com.vmware.vdcs.storageprofile.impl.StorageProfileInternalServiceImpl",
                     StorageProfileInternalServiceProvider.class));
    }

    public StorageProfileInternalServiceApiInterface(
            StorageProfileInternalServiceProvider impl) {
        // The service identifier is set by this super call before any skeleton is built, since
        // each skeleton constructor reads getIdentifier and getTypeConverter from this outer
        // instance.
        super("com.vmware.vdcs.storageprofile.storage_profile_internal_service");
            // Validate.notNull throws IllegalArgumentException for a null provider, so
            // construction fails at once instead of on the first call.
            Validate.notNull(impl);
        this.impl = impl;
        // impl is assigned before registration, so every registered skeleton works against a
        // non-null provider. One skeleton is registered per operation, seven in all.
        registerMethod(new CreateApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new ListDatastoresApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new AssignStorageProfileToDatastoreApiMethod());
        registerMethod(new UnassignStorageProfileFromDatastoreApiMethod());
    }
}
