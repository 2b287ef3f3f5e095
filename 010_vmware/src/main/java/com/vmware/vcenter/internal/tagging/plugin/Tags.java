package com.vmware.vcenter.internal.tagging.plugin;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing tags.
 */
public interface Tags extends Service, TagsTypes, CompletionStageService{

    /**
     * Deletes a tag.
     * 
     * @param tagId Identifier of the tag to delete.
     */
    public DeleteInvocation delete(String tagId);

    /**
     * Represents an invocation of
     * {@link Tags#delete(java.lang.String)} method.
     */
    public interface DeleteInvocation extends Invocable<java.lang.Void> {
    }
}
