/*
 * Declares a batch tagging service in which each operation takes a list of identifiers, a single
 * name, or nothing, and always answers with a list. Each operation comes in four overloads: a
 * blocking call, a blocking call with an InvocationConfig, a void call that hands the same list
 * type to an AsyncCallback, and that callback form with an InvocationConfig added. The results are
 * lists of CategoryModel, TagModel, String and DynamicID values, or the TagToObjects and
 * ObjectToTags pairings declared in BatchTypes.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

/**
 * Extending BatchTypes brings in the TagToObjects and ObjectToTags element types used below, while
 * Service ties the interface to the vAPI bindings.
 */
public interface Batch extends
        Service, BatchTypes {


    /**
     * Blocking form: the List<CategoryModel> comes back as the return value, and the overloads
     * that follow take the same input list.
     */
    public List<CategoryModel> getCategories(
            List<String> categoryIds
    );


    public List<CategoryModel> getCategories(
            List<String> categoryIds,
            InvocationConfig invocationConfig
    );


    /**
     * The void return means the List<CategoryModel> reaches the caller only through the callback's
     * type parameter, not through this call.
     */
    public void getCategories(
            List<String> categoryIds,
            AsyncCallback<List<CategoryModel>> callback
    );


    public void getCategories(
            List<String> categoryIds,
            AsyncCallback<List<CategoryModel>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * Takes no input, so unlike getCategories no identifier list limits the CategoryModel list
     * that comes back.
     */
    public List<CategoryModel> getAllCategories();


    public List<CategoryModel> getAllCategories(
            InvocationConfig invocationConfig
    );


    public void getAllCategories(
            AsyncCallback<List<CategoryModel>> callback
    );


    public void getAllCategories(
            AsyncCallback<List<CategoryModel>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * Follows the same four-overload pattern as getCategories, with string tag identifiers going
     * in and TagModel entries coming out.
     */
    public List<TagModel> getTags(
            List<String> tagIds
    );


    public List<TagModel> getTags(
            List<String> tagIds,
            InvocationConfig invocationConfig
    );


    public void getTags(
            List<String> tagIds,
            AsyncCallback<List<TagModel>> callback
    );


    public void getTags(
            List<String> tagIds,
            AsyncCallback<List<TagModel>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * The input-free counterpart of getTags, with the same split into blocking and callback forms.
     */
    public List<TagModel> getAllTags();


    public List<TagModel> getAllTags(
            InvocationConfig invocationConfig
    );


    public void getAllTags(
            AsyncCallback<List<TagModel>> callback
    );


    public void getAllTags(
            AsyncCallback<List<TagModel>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * Takes category identifiers but yields plain strings rather than models, and that
     * List<String> has the parameter type that getTags accepts.
     */
    public List<String> listTagsForCategories(
            List<String> categoryIds
    );


    public List<String> listTagsForCategories(
            List<String> categoryIds,
            InvocationConfig invocationConfig
    );


    public void listTagsForCategories(
            List<String> categoryIds,
            AsyncCallback<List<String>> callback
    );


    public void listTagsForCategories(
            List<String> categoryIds,
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * The only operation keyed by a single String instead of a list, yet it still answers with a
     * list, so zero or several matches fit the return type.
     */
    public List<String> findTagsByName(
            String name
    );


    public List<String> findTagsByName(
            String name,
            InvocationConfig invocationConfig
    );


    public void findTagsByName(
            String name,
            AsyncCallback<List<String>> callback
    );


    public void findTagsByName(
            String name,
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * Returns a flat List<DynamicID> whose type carries no per-tag grouping;
     * listAttachedObjectsOnTags answers with TagToObjects entries instead.
     */
    public List<DynamicID> listAttachedObjects(
            List<String> tagIds
    );


    public List<DynamicID> listAttachedObjects(
            List<String> tagIds,
            InvocationConfig invocationConfig
    );


    public void listAttachedObjects(
            List<String> tagIds,
            AsyncCallback<List<DynamicID>> callback
    );


    public void listAttachedObjects(
            List<String> tagIds,
            AsyncCallback<List<DynamicID>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * The grouped counterpart of listAttachedObjects, with the same tag identifier input but
     * BatchTypes.TagToObjects elements.
     */
    public List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(
            List<String> tagIds
    );


    public List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(
            List<String> tagIds,
            InvocationConfig invocationConfig
    );


    public void listAttachedObjectsOnTags(
            List<String> tagIds,
            AsyncCallback<List<BatchTypes.TagToObjects>> callback
    );


    public void listAttachedObjectsOnTags(
            List<String> tagIds,
            AsyncCallback<List<BatchTypes.TagToObjects>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * The no-argument form of listAttachedObjectsOnTags, so no tag list narrows the pairings it
     * returns.
     */
    public List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags();


    public List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(
            InvocationConfig invocationConfig
    );


    public void listAllAttachedObjectsOnTags(
            AsyncCallback<List<BatchTypes.TagToObjects>> callback
    );


    public void listAllAttachedObjectsOnTags(
            AsyncCallback<List<BatchTypes.TagToObjects>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * Goes the reverse way from listAttachedObjects, with DynamicID objects in and strings out as
     * one flat list.
     */
    public List<String> listAttachedTags(
            List<DynamicID> objectIds
    );


    public List<String> listAttachedTags(
            List<DynamicID> objectIds,
            InvocationConfig invocationConfig
    );


    public void listAttachedTags(
            List<DynamicID> objectIds,
            AsyncCallback<List<String>> callback
    );


    public void listAttachedTags(
            List<DynamicID> objectIds,
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig
    );


    /**
     * The grouped counterpart of listAttachedTags, answering with ObjectToTags entries for the
     * given DynamicID list.
     */
    public List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(
            List<DynamicID> objectIds
    );


    public List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(
            List<DynamicID> objectIds,
            InvocationConfig invocationConfig
    );


    public void listAttachedTagsOnObjects(
            List<DynamicID> objectIds,
            AsyncCallback<List<BatchTypes.ObjectToTags>> callback
    );


    /**
     * As in every operation here, the fullest overload takes the callback before the
     * InvocationConfig.
     */
    public void listAttachedTagsOnObjects(
            List<DynamicID> objectIds,
            AsyncCallback<List<BatchTypes.ObjectToTags>> callback,
            InvocationConfig invocationConfig
    );

}
