/*
 * Declares the two storage operations for a library item, get and list, each returning a List of
 * StorageTypes.Info asynchronously.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;

import java.util.List;

/**
 * Service for reading the storage details of a library item.
 */
public interface Storage extends Service, com.vmware.content.library.item.StorageTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * get also takes a storage_backing, yet it still yields a list.
     */
    GetInvocation get(String library_item_id, String storage_backing);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<List<StorageTypes.Info>> {
    }

    ListInvocation list(String library_item_id);

    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<List<StorageTypes.Info>> {
    }
}
