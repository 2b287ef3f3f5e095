/*
 * Declares what a storage-profile implementation must provide to the vAPI skeleton: seven void
 * operations. Each takes the unpacked call arguments and an AsyncContext typed to that operation's
 * result, and the answer goes back through that context instead of a return value. Extending
 * StorageProfileInternalServiceTypes makes the nested struct classes available to implementers.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;
import java.util.Map;

public interface StorageProfileInternalServiceProvider extends
         Service, StorageProfileInternalServiceTypes
{
    /**
     * profileSetupSpec is the map extracted from the profile_setup_spec input field.
     */
    void create(
        Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, 
        AsyncContext<Void> context
    );

    void list(
        AsyncContext<List<StorageProfileInternalServiceTypes.StorageProfileSpec>> context
    );

    void listDatastores(
        AsyncContext<Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> context
    );

    void get(
        String profileName, 
        AsyncContext<String> context
    );

    void delete(
        List<String> storageProfileNames, 
        AsyncContext<List<StorageProfileInternalServiceTypes.DeletionResult>> context
    );

    void assignStorageProfileToDatastore(
        String profileName, 
        String datastoreName, 
        AsyncContext<Void> context
    );

    void unassignStorageProfileFromDatastore(
        String profileName, 
        String datastoreName, 
        AsyncContext<Void> context
    );

}
