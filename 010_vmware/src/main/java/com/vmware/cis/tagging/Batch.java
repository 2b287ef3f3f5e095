/*
 * Declares the client contract for batch tagging queries. Each of its eleven methods takes the
 * query's arguments (identifier strings, a tag name, DynamicID objects, or nothing) and returns a
 * query-specific invocation object whose type parameter fixes the list the query yields. The
 * nested invocation interfaces add no members of their own; they give each query a distinct return
 * type.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

public interface Batch extends Service, BatchTypes, CompletionStageService {



    GetCategoriesInvocation getCategories(
            List<String> categoryIds
    );

    GetAllCategoriesInvocation getAllCategories(
    );

    GetTagsInvocation getTags(
            List<String> tagIds
    );

    GetAllTagsInvocation getAllTags(
    );

    ListTagsForCategoriesInvocation listTagsForCategories(
            List<String> categoryIds
    );

    FindTagsByNameInvocation findTagsByName(
            String tagName
    );

    /**
     * Yields one flat list of DynamicID objects for the given tags. listAttachedObjectsOnTags
     * takes the same argument but yields TagToObjects entries instead.
     */
    ListAttachedObjectsInvocation listAttachedObjects(
            List<String> tagIds
    );

    ListAttachedObjectsOnTagsInvocation listAttachedObjectsOnTags(
            List<String> tagIds
    );

    /**
     * Takes no arguments, unlike listAttachedObjectsOnTags, yet declares the same TagToObjects
     * list result.
     */
    ListAllAttachedObjectsOnTagsInvocation listAllAttachedObjectsOnTags(
    );

    /**
     * Yields a flat list of tag ids as strings. listAttachedTagsOnObjects takes the same argument
     * and yields ObjectToTags entries instead.
     */
    ListAttachedTagsInvocation listAttachedTags(
            List<DynamicID> objectIds
    );

    ListAttachedTagsOnObjectsInvocation listAttachedTagsOnObjects(
            List<DynamicID> objectIds
    );

    interface GetCategoriesInvocation extends Invocable<List<CategoryModel>> {
    
}

    interface GetAllCategoriesInvocation extends Invocable<List<CategoryModel>> {
    
}

    interface GetTagsInvocation extends Invocable<List<TagModel>> {
    
}

    interface GetAllTagsInvocation extends Invocable<List<TagModel>> {
    
}

    interface ListTagsForCategoriesInvocation extends Invocable<List<String>> {
    
}

    interface FindTagsByNameInvocation extends Invocable<List<String>> {
    
}

    interface ListAttachedObjectsInvocation extends Invocable<List<DynamicID>> {
    
}

    interface ListAttachedObjectsOnTagsInvocation extends Invocable<List<BatchTypes.TagToObjects>> {
    
}

    interface ListAllAttachedObjectsOnTagsInvocation extends Invocable<List<BatchTypes.TagToObjects>> {
    
}

    interface ListAttachedTagsInvocation extends Invocable<List<String>> {
    
}

    interface ListAttachedTagsOnObjectsInvocation extends Invocable<List<BatchTypes.ObjectToTags>> {
    
}


}
