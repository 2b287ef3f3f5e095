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
     * Attaches a tag to an object.
     * 
     * @param tagId Identifier of the tag.
     * @param objectId The object.
     */
    public AttachInvocation attach(
            String tagId,
            com.vmware.vapi.std.DynamicID objectId
    );

    /**
     * Completes with no value. Nothing is sent until invoke is called.
     */
    public interface AttachInvocation
             extends Invocable<Void> {
    }

    /**
     * Attaches several tags to one object.
     * 
     * @param objectId The object.
     * @param tagIds Identifiers of the tags.
     */
    public AttachMultipleTagsToObjectInvocation attachMultipleTagsToObject(
            com.vmware.vapi.std.DynamicID objectId,
            List<String> tagIds
    );

    /**
     * The whole batch is answered with a single BatchResult, not one result per tag.
     */
    public interface AttachMultipleTagsToObjectInvocation
             extends Invocable<TagAssociationTypes.BatchResult> {
    }

    /**
     * Attaches one tag to several objects.
     * 
     * @param tagId Identifier of the tag.
     * @param objectIds The objects.
     */
    public AttachTagToMultipleObjectsInvocation attachTagToMultipleObjects(
            String tagId,
            List<com.vmware.vapi.std.DynamicID> objectIds
    );

    /**
     * The whole batch is answered with a single BatchResult, not one result per object.
     */
    public interface AttachTagToMultipleObjectsInvocation
             extends Invocable<TagAssociationTypes.BatchResult> {
    }

    /**
     * Detaches a tag from an object.
     * 
     * @param tagId Identifier of the tag.
     * @param objectId The object.
     */
    public DetachInvocation detach(
            String tagId,
            com.vmware.vapi.std.DynamicID objectId
    );

    /**
     * Completes with no value. Nothing is sent until invoke is called.
     */
    public interface DetachInvocation
             extends Invocable<Void> {
    }

    /**
     * Detaches several tags from one object.
     * 
     * @param objectId The object.
     * @param tagIds Identifiers of the tags.
     */
    public DetachMultipleTagsFromObjectInvocation detachMultipleTagsFromObject(
            com.vmware.vapi.std.DynamicID objectId,
            List<String> tagIds
    );

    /**
     * The whole batch is answered with a single BatchResult, not one result per tag.
     */
    public interface DetachMultipleTagsFromObjectInvocation
             extends Invocable<TagAssociationTypes.BatchResult> {
    }

    /**
     * Detaches one tag from several objects.
     * 
     * @param tagId Identifier of the tag.
     * @param objectIds The objects.
     */
    public DetachTagFromMultipleObjectsInvocation detachTagFromMultipleObjects(
            String tagId,
            List<com.vmware.vapi.std.DynamicID> objectIds
    );

    /**
     * The whole batch is answered with a single BatchResult, not one result per object.
     */
    public interface DetachTagFromMultipleObjectsInvocation
             extends Invocable<TagAssociationTypes.BatchResult> {
    }

    /**
     * Fetches the objects a tag is attached to.
     * 
     * @param tagId Identifier of the tag.
     */
    public ListAttachedObjectsInvocation listAttachedObjects(
            String tagId
    );

    /**
     * Objects come back as DynamicID structures, not plain identifier strings.
     */
    public interface ListAttachedObjectsInvocation
             extends Invocable<List<com.vmware.vapi.std.DynamicID>> {
    }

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

    /**
     * Fetches the tags attached to an object.
     * 
     * @param objectId The object.
     */
    public ListAttachedTagsInvocation listAttachedTags(
            com.vmware.vapi.std.DynamicID objectId
    );

    /**
     * Each returned identifier can be passed to Tag#get.
     */
    public interface ListAttachedTagsInvocation
             extends Invocable<List<String>> {
    }

    /**
     * Fetches the tags attached to each of the given objects.
     * 
     * @param objectIds The objects.
     */
    public ListAttachedTagsOnObjectsInvocation listAttachedTagsOnObjects(
            List<com.vmware.vapi.std.DynamicID> objectIds
    );

    /**
     * The result is a list of ObjectToTags structures.
     */
    public interface ListAttachedTagsOnObjectsInvocation
             extends Invocable<List<TagAssociationTypes.ObjectToTags>> {
    }

    /**
     * Fetches the tags that can be attached to an object.
     * 
     * @param objectId The object.
     */
    public ListAttachableTagsInvocation listAttachableTags(
            com.vmware.vapi.std.DynamicID objectId
    );

    /**
     * Returns only tag identifiers; details need a call to Tag#get.
     */
    public interface ListAttachableTagsInvocation
             extends Invocable<List<String>> {
    }

}
