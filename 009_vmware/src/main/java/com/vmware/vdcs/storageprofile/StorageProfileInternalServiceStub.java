package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * Stub implementation of {@link StorageProfileInternalService} which invokes
 * the service operations through the vAPI provider.
 */
public class StorageProfileInternalServiceStub extends Stub implements StorageProfileInternalService {


    /**
     * This constructor is used when a specialized type converter needs 
     * to be passed in, different from the default one
     */
    public StorageProfileInternalServiceStub(ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, StubConfigurationBase config) {
        // Every MethodIdentifier below is built from ifaceId, which comes from this name. The
        // string must match the service name the provider exposes, or no operation can be routed.
        // It is not derived from the Java package name, so renaming the package leaves it
        // unchanged.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vdcs.storageprofile.storage_profile_internal_service"), config);
    }

    public StorageProfileInternalServiceStub(ApiProvider provider, StubConfigurationBase config) {
        // This passes null as the type converter. The shown code never substitutes a default here,
        // so the converter field read later is whatever the Stub base class derives from this
        // null.
        this(provider, null, config);
    }

    /**
     * Sync create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec) {
        // The one-argument form delegates with a null config. The explicit cast selects the
        // InvocationConfig overload. Without it, null would fit both that overload and the
        // AsyncCallback one, and the call would not compile.
        create(profileSetupSpec, (InvocationConfig) null);
    }

    /**
     * Sync create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__createInput, converter);
        // The field name must match a field declared in __createInput, written in underscore style
        // ("profile_setup_spec"), not the Java parameter name. A mismatch breaks the call even
        // though it compiles.
        strBuilder.addStructField("profile_setup_spec", profileSetupSpec);

        // The wire operation name is the underscore form of the Java method name. Here both are
        // "create"; compare "list_datastores" for listDatastores. The output definition is still
        // passed even though nothing is returned, so the reply is read against __createOutput.
        invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder, StorageProfileInternalServiceDefinitions.__createInput, StorageProfileInternalServiceDefinitions.__createOutput, null, invocationConfig);
    }

    /**
     * Async create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, AsyncCallback<Void> asyncCallback) {
        // The cast picks the four-argument async overload and passes null for the config.
        create(profileSetupSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     * 
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__createInput, converter);
        strBuilder.addStructField("profile_setup_spec", profileSetupSpec);

        // The async form builds exactly the same input as the sync form and returns at once. The
        // result, or any failure, goes only to asyncCallback. The callback comes last in the
        // argument list, after invocationConfig.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder, StorageProfileInternalServiceDefinitions.__createInput, StorageProfileInternalServiceDefinitions.__createOutput, null, invocationConfig,asyncCallback);
    }

    /**
     * Sync list call on the service which lists storage profile details.
     * 
     * @return List of StorageProfileSpec.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec> list() {
        // The cast is needed because list(null) would be ambiguous between the InvocationConfig
        // and AsyncCallback overloads.
        return list((InvocationConfig) null);
    }

    /**
     * Sync list call on the service which lists storage profile details.
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return List of StorageProfileSpec.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec> list(InvocationConfig invocationConfig) {

        // list takes no arguments, so no fields are added. The builder is still created from
        // __listInput so that an empty struct of the expected type is sent.
        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listInput, converter);
        java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec> result = null;
        // The cast is unchecked. Its element type is correct only while __listOutput describes a
        // list of StorageProfileSpec. If that definition changes and the cast does not, a
        // ClassCastException appears later, wherever an element is read.
        result = (java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec>)invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder, StorageProfileInternalServiceDefinitions.__listInput, StorageProfileInternalServiceDefinitions.__listOutput, null, invocationConfig);

        return result;
    }

    /**
     * Async list call on the service which lists storage profile details.
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void list(AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec>> asyncCallback) {
        // This delegates to the async overload with a null config.
        list(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async list call on the service which lists storage profile details.
     * 
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void list(AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec>> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listInput, converter);

        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder, StorageProfileInternalServiceDefinitions.__listInput, StorageProfileInternalServiceDefinitions.__listOutput, null, invocationConfig,asyncCallback);
    }

    /**
     * Sync listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @return Map of StorageProfileDatastores by key.
     */ 
    public java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores() {
        // The cast resolves the same ambiguity as in list.
        return listDatastores((InvocationConfig) null);
    }

    /**
     * Sync listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return Map of StorageProfileDatastores by key.
     */ 
    public java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores(InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listDatastoresInput, converter);
        java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> result = null;
        // The operation name is "list_datastores", not "listDatastores". The unchecked cast to a
        // map keyed by String depends on __listDatastoresOutput.
        result = (java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>)invokeMethod(new MethodIdentifier(ifaceId, "list_datastores"), strBuilder, StorageProfileInternalServiceDefinitions.__listDatastoresInput, StorageProfileInternalServiceDefinitions.__listDatastoresOutput, null, invocationConfig);

        return result;
    }

    /**
     * Async listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void listDatastores(AsyncCallback<java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> asyncCallback) {
        // This delegates to the async overload with a null config.
        listDatastores(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void listDatastores(AsyncCallback<java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listDatastoresInput, converter);

        invokeMethodAsync(new MethodIdentifier(ifaceId, "list_datastores"), strBuilder, StorageProfileInternalServiceDefinitions.__listDatastoresInput, StorageProfileInternalServiceDefinitions.__listDatastoresOutput, null, invocationConfig,asyncCallback);
    }

    /**
     * Sync get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @return String
     */ 
    public String get(String profileName) {
        // The cast is needed here too, because get(String, null) would match both the two-argument
        // sync form and the async form.
        return get(profileName, (InvocationConfig) null);
    }

    /**
     * Sync get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return String
     */ 
    public String get(String profileName, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__getInput, converter);
        // "profile_name" is the same field name used by the assign and unassign operations. Each
        // of those operations has its own input definition, so the name must exist in each one
        // separately.
        strBuilder.addStructField("profile_name", profileName);
        String result = null;
        // The fifth argument lists the error types this operation may report. Only get passes one,
        // the standard notFound struct, so here a missing profile can surface as a typed error.
        // Every other operation passes null. The struct is returned from a TypeReference's resolve
        // method rather than placed in the list directly, so it is looked up only when resolve is
        // called.
        result = (String)invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder, StorageProfileInternalServiceDefinitions.__getInput, StorageProfileInternalServiceDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
}
}), invocationConfig);

        return result;
    }

    /**
     * Async get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void get(String profileName, AsyncCallback<String> asyncCallback) {
        get(profileName, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void get(String profileName, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__getInput, converter);
        strBuilder.addStructField("profile_name", profileName);

        // This must list the same error types as the sync get. If the two overloads differ, the
        // same failure reaches the caller in different forms depending on which one is called.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, StorageProfileInternalServiceDefinitions.__getInput, StorageProfileInternalServiceDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
}
}), invocationConfig,asyncCallback);
    }

    /**
     * Sync delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @return List of DeletionResult.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.DeletionResult> delete(java.util.List<String> storageProfileNames) {
        // The cast selects the sync overload that takes a config.
        return delete(storageProfileNames, (InvocationConfig) null);
    }

    /**
     * Sync delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return List of DeletionResult.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.DeletionResult> delete(java.util.List<String> storageProfileNames, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__deleteInput, converter);
        // The whole list is sent as one field in a single call, so there is one DeletionResult
        // list per call, not one call per name. Order, duplicates and empty lists are handled by
        // the service; the stub passes the list through unchanged.
        strBuilder.addStructField("storage_profile_names", storageProfileNames);
        java.util.List<StorageProfileInternalServiceTypes.DeletionResult> result = null;
        // The unchecked cast relies on __deleteOutput being a list of DeletionResult.
        result = (java.util.List<StorageProfileInternalServiceTypes.DeletionResult>)invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder, StorageProfileInternalServiceDefinitions.__deleteInput, StorageProfileInternalServiceDefinitions.__deleteOutput, null, invocationConfig);

        return result;
    }

    /**
     * Async delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @param asyncCallback AsyncCallback instance
     */ 
    public void delete(java.util.List<String> storageProfileNames, AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.DeletionResult>> asyncCallback) {
        // This delegates to the async delete with a null config.
        delete(storageProfileNames, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void delete(java.util.List<String> storageProfileNames, AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.DeletionResult>> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__deleteInput, converter);
        strBuilder.addStructField("storage_profile_names", storageProfileNames);

        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder, StorageProfileInternalServiceDefinitions.__deleteInput, StorageProfileInternalServiceDefinitions.__deleteOutput, null, invocationConfig,asyncCallback);
    }

    /**
     * Sync assignStorageProfileToDatastore call on the service which assign storage profile to datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     */ 
    public void assignStorageProfileToDatastore(String profileName, String datastoreName) {
        // The cast selects the InvocationConfig overload rather than the AsyncCallback one.
        assignStorageProfileToDatastore(profileName, datastoreName, (InvocationConfig) null);
    }

    /**
     * Sync assignStorageProfileToDatastore call on the service which assign storage profile to datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, converter);
        strBuilder.addStructField("profile_name", profileName);
        // Fields are added by name, so the two addStructField calls may appear in either order.
        // Swapping the two String arguments in the call itself, however, compiles and silently
        // swaps profile and datastore.
        strBuilder.addStructField("datastore_name", datastoreName);

        // No result is read, and no error types are passed (null), unlike get.
        invokeMethod(new MethodIdentifier(ifaceId, "assign_storage_profile_to_datastore"), strBuilder, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput, null, invocationConfig);
    }

    /**
     * Async assignStorageProfileToDatastore call on the service which assign storage profile to datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param asyncCallback AsyncCallback instance
     */ 
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback) {
        // This delegates with a null config.
        assignStorageProfileToDatastore(profileName, datastoreName, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async assignStorageProfileToDatastore call on the service which assign storage profile to datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, converter);
        strBuilder.addStructField("profile_name", profileName);
        // This must use the same field names as the sync assign overload.
        strBuilder.addStructField("datastore_name", datastoreName);

        invokeMethodAsync(new MethodIdentifier(ifaceId, "assign_storage_profile_to_datastore"), strBuilder, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput, null, invocationConfig,asyncCallback);
    }

    /**
     * Sync unassignStorageProfileFromDatastore call on the service which unassign storage profile from datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     */ 
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName) {
        // The cast selects the sync overload that takes a config.
        unassignStorageProfileFromDatastore(profileName, datastoreName, (InvocationConfig) null);
    }

    /**
     * Sync unassignStorageProfileFromDatastore call on the service which unassign storage profile from datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, converter);
        strBuilder.addStructField("profile_name", profileName);
        // Unassign uses the same two field names as assign but its own input definition.
        strBuilder.addStructField("datastore_name", datastoreName);

        // The wire name "unassign_storage_profile_from_datastore" must match the service operation
        // exactly.
        invokeMethod(new MethodIdentifier(ifaceId, "unassign_storage_profile_from_datastore"), strBuilder, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput, null, invocationConfig);
    }

    /**
     * Async unassignStorageProfileFromDatastore call on the service which unassign storage profile from datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param asyncCallback AsyncCallback instance
     */ 
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback) {
        // This delegates to the async overload with a null config.
        unassignStorageProfileFromDatastore(profileName, datastoreName, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async unassignStorageProfileFromDatastore call on the service which unassign storage profile from datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, converter);
        strBuilder.addStructField("profile_name", profileName);
        strBuilder.addStructField("datastore_name", datastoreName);

        // Any failure reaches only asyncCallback; nothing is thrown to the caller here.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "unassign_storage_profile_from_datastore"), strBuilder, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput, null, invocationConfig,asyncCallback);
    }

}
