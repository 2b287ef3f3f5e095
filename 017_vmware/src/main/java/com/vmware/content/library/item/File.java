package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;

import java.util.List;

/**
 * Service for reading the metadata of the files in a library item.
 */
public interface File extends Service, com.vmware.content.library.item.FileTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Both library_item_id and name are sent as fields. FileStub declares notFound as the only
     * expected error for this call.
     */
    GetInvocation get(String library_item_id, String name);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<FileTypes.Info> {
    }

    ListInvocation list(String library_item_id);

    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<List<FileTypes.Info>> {
    }
}
