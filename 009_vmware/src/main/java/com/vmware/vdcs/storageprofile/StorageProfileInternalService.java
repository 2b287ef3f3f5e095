package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The StorageProfileInternalService interface defines methods which are capable
 * of adding/listing/deleting storage profiles and assigning them to datastores.
 */
public interface StorageProfileInternalService extends Service, StorageProfileInternalServiceTypes {

    /**
     * Sync create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec);

    /**
     * Sync create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, InvocationConfig invocationConfig);

    /**
     * Async create call on the service which creates storage profile
     * 
     * @param profileSetupSpec storageProfileSetupSpec
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, AsyncCallback<Void> asyncCallback);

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
    public void create(java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Sync list call on the service which lists storage profile details.
     * 
     * @return List of StorageProfileSpec.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec> list();

    /**
     * Sync list call on the service which lists storage profile details.
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return List of StorageProfileSpec.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec> list(InvocationConfig invocationConfig);

    /**
     * Async list call on the service which lists storage profile details.
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void list(AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec>> asyncCallback);

    /**
     * Async list call on the service which lists storage profile details.
     * 
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void list(AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Sync listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @return Map of StorageProfileDatastores by key.
     */ 
    public java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores();

    /**
     * Sync listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return Map of StorageProfileDatastores by key.
     */ 
    public java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores(InvocationConfig invocationConfig);

    /**
     * Async listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void listDatastores(AsyncCallback<java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> asyncCallback);

    /**
     * Async listDatastores call on the service which lists datastores and their attached
     * profiles.
     * 
     * @param asyncCallback AsyncCallback instance
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     */ 
    public void listDatastores(AsyncCallback<java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Sync get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @return String
     */ 
    public String get(String profileName);

    /**
     * Sync get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return String
     */ 
    public String get(String profileName, InvocationConfig invocationConfig);

    /**
     * Async get call on the service which get storage profile details.
     * 
     * @param profileName storageProfileName
     * 
     * @param asyncCallback AsyncCallback instance
     */ 
    public void get(String profileName, AsyncCallback<String> asyncCallback);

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
    public void get(String profileName, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Sync delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @return List of DeletionResult.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.DeletionResult> delete(java.util.List<String> storageProfileNames);

    /**
     * Sync delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @param invocationConfig The InvocationConfig instance to be passed to the 
     *                          underlying infrastructure
     * @return List of DeletionResult.
     */ 
    public java.util.List<StorageProfileInternalServiceTypes.DeletionResult> delete(java.util.List<String> storageProfileNames, InvocationConfig invocationConfig);

    /**
     * Async delete call on the service which deletes storage profile.
     * 
     * @param storageProfileNames The list of storageProfileName to be deleted.
     *       
     * @param asyncCallback AsyncCallback instance
     */ 
    public void delete(java.util.List<String> storageProfileNames, AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.DeletionResult>> asyncCallback);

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
    public void delete(java.util.List<String> storageProfileNames, AsyncCallback<java.util.List<StorageProfileInternalServiceTypes.DeletionResult>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Sync assignStorageProfileToDatastore call on the service which assign storage profile to datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     */ 
    public void assignStorageProfileToDatastore(String profileName, String datastoreName);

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
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, InvocationConfig invocationConfig);

    /**
     * Async assignStorageProfileToDatastore call on the service which assign storage profile to datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param asyncCallback AsyncCallback instance
     */ 
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback);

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
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Sync unassignStorageProfileFromDatastore call on the service which unassign storage profile from datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     */ 
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName);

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
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, InvocationConfig invocationConfig);

    /**
     * Async unassignStorageProfileFromDatastore call on the service which unassign storage profile from datastore.
     * 
     * @param profileName storageProfileName
     * 
     * @param datastoreName The name of the datastore.
     *       
     * @param asyncCallback AsyncCallback instance
     */ 
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback);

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
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
}
