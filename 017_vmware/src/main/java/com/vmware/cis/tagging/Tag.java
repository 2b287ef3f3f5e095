package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Service for reading tags.
 */
public interface Tag
        extends
            Service,
            CompletionStageService
{

    /**
     * Queries the information about a tag.
     * 
     * @param tagId Identifier of the tag to be retrieved.
     * @return the tag model.
     */
    public GetInvocation get(
            String tagId
    );

    /**
     * The model is returned only through the invocation; nothing is fetched until invoke is
     * called.
     */
    public interface GetInvocation
             extends Invocable<TagModel> {
    }

    /**
     * Obtains a list of the tags. To query the information about a tag, use {@link Tag#get}.
     * 
     * @return identifiers of the tags; each can be passed to {@link Tag#get}.
     */
    public ListInvocation list();

    /**
     * Only identifiers are returned; details need one get per identifier.
     */
    public interface ListInvocation
             extends Invocable<List<String>> {
    }

}
