package com.vmware.esx.configuration.components.groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides methods to manage the keys of component groups.
 */
public interface Keys
     extends Service, KeysTypes, CompletionStageService {

    /**
     * Get the value of a specified key.
     * 
     * @param component ID of the component.
     * @param group Group for storing keys.
     * @param key ID of the key.
     * @return A {@link com.vmware.vapi.bindings.Invocable} instance for invoking the method, which
     *         on completion returns an instance of type
     *         com.vmware.esx.configuration.components.groups.KeysTypes.GetResult
     */
    GetInvocation get(String component, String group, String key);

    /**
     * Updates a specified key.
     * 
     * @param component ID of the component.
     * @param group Group for storing keys.
     * @param key ID of the key.
     * @param spec Desired key value.
     * @return A {@link com.vmware.vapi.bindings.TaskInvocable} instance for invoking the method,
     *         which on completion returns an instance of type
     *         com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult
     */
    SetInvocation set(String component, String group, String key, KeysTypes.SetSpec spec);

    /**
     * Deletes a specified key.
     * 
     * @param component ID of the component.
     * @param group Group for storing keys.
     * @param key ID of the key.
     * @return A {@link com.vmware.vapi.bindings.TaskInvocable} instance for invoking the method,
     *         which on completion returns an instance of type
     *         com.vmware.esx.configuration.components.groups.KeysTypes.UpdateResult
     */
    DeleteInvocation delete(String component, String group, String key);

    /**
     * Interface for the invocable part of get operation
     */
    interface GetInvocation
         extends Invocable<KeysTypes.GetResult> {

    }

    /**
     * Interface for the taskInvocable part of set operation
     */
    interface SetInvocation
         extends TaskInvocable<KeysTypes.UpdateResult> {

    }

    /**
     * Interface for the taskInvocable part of delete operation
     */
    interface DeleteInvocation
         extends TaskInvocable<KeysTypes.UpdateResult> {

    }

}
