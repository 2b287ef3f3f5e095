package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Service for the attachments of tags to objects.
 */
public interface TagAssociation
        extends
            Service,
            TagAssociationTypes,
            CompletionStageService
{

    /**
     * Fetches the objects attached to each of the given tags.
     * 
     * @param tagIds Identifiers of the tags whose attached objects are fetched.
     * @return one entry per tag, with the identifiers of the objects attached to it.
     */
    public ListAttachedObjectsOnTagsInvocation listAttachedObjectsOnTags(
            List<String> tagIds
    );

    /**
     * The result holds one TagToObjects entry per returned tag.
     */
    public interface ListAttachedObjectsOnTagsInvocation
             extends Invocable<List<TagAssociationTypes.TagToObjects>> {
    }

}
