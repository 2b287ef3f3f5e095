package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.Category;
import com.vmware.vcf.vapi.vsphere.model.CreateSpecWrapper;
import com.vmware.vcf.vapi.vsphere.model.DynamicId;
import com.vmware.vcf.vapi.vsphere.model.ListAssignedTagsToObjectsSpec;
import com.vmware.vcf.vapi.vsphere.model.ObjectIdSpec;
import com.vmware.vcf.vapi.vsphere.model.Tag;
import com.vmware.vcf.vapi.vsphere.model.TagAssignmentDetails;
import com.vmware.vcf.vapi.vsphere.model.TagAssignmentResult;
import com.vmware.vcf.vapi.vsphere.model.TagCategoryCreateSpec;
import com.vmware.vcf.vapi.vsphere.model.TagCreateSpec;
import com.vmware.vcf.vapi.vsphere.model.TagUpdateSpec;
import com.vmware.vcf.vapi.vsphere.model.TagsForObjectSpec;
import com.vmware.vcf.vapi.vsphere.model.UpdateSpecWrapper;

import java.util.List;

/**
 * vCenter vAPI client - Tag service.
 *
 */
public interface VcTagService {

    /**
     * Retrieve all the assigned tags for an object using object id and type. This internally invokes vCenter v1 API
     *
     * @param objectIdSpec {@link ObjectIdSpec} id and type of the object to fetch assigned tags
     * @return {@link List<String>} Tag Ids which is assigned to the object
     */
    List<String> getAssignedTagIds(ObjectIdSpec objectIdSpec);

    /**
     * Retrieve all the attachable tags for an object using object id and type. This internally invokes vCenter v1 API
     *
     * @param objectIdSpec {@link ObjectIdSpec} id and type of the object to fetch attachable tags
     * @return {@link List<String>} Attachable tag Ids for the object
     */
    List<String> getAttachableTagIds(ObjectIdSpec objectIdSpec);
    /**
     * Retrieve all the assigned tags for list of objects using object id and type. This internally invokes vCenter v1 API
     *
     * @param listAssignedTagsSpec {@link ListAssignedTagsToObjectsSpec} Object ids to fetch the assigned tags
     * @return {@link List<TagAssignmentDetails>} Tag assignments of the objects
     */
    List<TagAssignmentDetails> getAssignedTagIdsToObjects(ListAssignedTagsToObjectsSpec listAssignedTagsSpec);

    /**
     * Retrieve all the associated objects from a tag id. This internally invokes vCenter v1 API
     *
     * @param tagId assigned tag id
     * @return {@link List<DynamicId>} objects which are associated with the tag id
     */
    List<DynamicId> getAssociatedObjectsByTag(String tagId);

    /**
     * Create a tag category. This internally invokes vCenter v1 API
     *
     * @param createSpec tag category to create
     * @return {@link String} Tag category Id
     */
    String createTagCategory(CreateSpecWrapper<TagCategoryCreateSpec> createSpec);

    /**
     * Create a tag. This internally invokes vCenter v1 API
     *
     * @param createSpec {@link CreateSpecWrapper} tag to create on category
     * @return {@link String} Tag Id
     */
    String createTag(CreateSpecWrapper<TagCreateSpec> createSpec);

    /**
     * Update a tag. This internally invokes vCenter v1 API
     *
     * @param tagId {@link String} tag id to edit
     *
     * @param spec {@link UpdateSpecWrapper} tag spec to edit on category
     */
    void updateTag(String tagId, UpdateSpecWrapper<TagUpdateSpec> spec);

    /**
     * delete a tag category. This internally invokes vCenter v1 API
     *
     * @param categoryId tag category Id to delete
     */
    void deleteTagCategory(String categoryId);

    /**
     * delete a tag. This internally invokes vCenter v1 API
     *
     * @param tagId tag Id to delete
     */
    void deleteTag(String tagId);


    /**
     * get a tag. This internally invokes vCenter v1 API
     *
     * @param id tag Id
     * @return a tag details
     */
    Tag getTag(String id);

    /**
     * list a tags. This internally invokes vCenter v1 API
     *
     * @return list of tag id
     */
    List<String> listTags();

    /**
     * get a tag category. This internally invokes vCenter v1 API
     *
     * @param id tag category Id
     * @return a tag category details
     */
    Category getCategory(String id);

    /**
     * list a tag category. This internally invokes vCenter v1 API
     *
     * @return list of tag category id
     */
    List<String> listCategories();

    /**
     * Attach tags to a objectId. This internally invokes vCenter v1 API
     *
     * @param spec tagsForObject spec to attach tag ids to object
     * @return {@link TagAssignmentResult} result of tag assignment
     */
    TagAssignmentResult assignTags(TagsForObjectSpec spec);

    /**
     * Detach tags to a objectId. This internally invokes vCenter v1 API
     *
     * @param spec tagsForObject spec to detach tag ids to object
     * @return {@link TagAssignmentResult} result of tag detachment
     */
    TagAssignmentResult detachTags(TagsForObjectSpec spec);
}
