/*
 * Client for the vCenter tagging REST endpoints: categories, tags, and tag-to-object associations.
 * Each method builds a path from a base URI, an optional "/id:<id>" segment and an optional
 * "?~action=..." suffix. It calls VapiRestClient.exchange with a method, a response class and, for
 * some calls, a request body. It throws InternalServerErrorException unless the status is 200 OK,
 * then unwraps the response's value field. The only state is the client reference, so methods can
 * be called in any order. getAssociatedObjectsByTag is the one method that also turns a
 * client-side 404 into an empty list.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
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
import com.vmware.vcf.vapi.vsphere.model.response.AttachableTagIdsResponse;
import com.vmware.vcf.vapi.vsphere.model.response.CreateCategoryResponse;
import com.vmware.vcf.vapi.vsphere.model.response.CreateTagResponse;
import com.vmware.vcf.vapi.vsphere.model.response.GetCategoryResponse;
import com.vmware.vcf.vapi.vsphere.model.response.ListAssignedTagIdsResponse;
import com.vmware.vcf.vapi.vsphere.model.response.ListAssignedTagsToObjectsResponse;
import com.vmware.vcf.vapi.vsphere.model.response.ListCategoriesResponse;
import com.vmware.vcf.vapi.vsphere.model.response.ListDynamicIdResponse;
import com.vmware.vcf.vapi.vsphere.model.response.ListTagsResponse;
import com.vmware.vcf.vapi.vsphere.model.response.TagAssignmentResponse;
import com.vmware.vcf.vapi.vsphere.model.response.TagResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/**
 * VcTagServiceImpl
 *
 * Implementation of the service tag management operations
 */
@Slf4j
public class VcTagServiceImpl implements VcTagService {

    /**
     * Base path for association operations; it is always followed by an action suffix, for example
     * TAG_ASSOCIATION + LIST_TAGS_ACTION gives
     * "/com/vmware/cis/tagging/tag-association?~action=list-attached-tags".
     */
    private static final String TAG_ASSOCIATION = "/com/vmware/cis/tagging/tag-association";
    private static final String CATEGORY_URI = "/com/vmware/cis/tagging/category";
    private static final String TAG_URI = "/com/vmware/cis/tagging/tag";
    /**
     * Every action suffix starts with '?', so it must be appended after any "/id:" segment,
     * because anything after it would land in the query string.
     */
    private static final String LIST_TAGS_ACTION = "?~action=list-attached-tags";
    private static final String ATTACHABLE_TAGS_ACTION = "?~action=list-attachable-tags";
    private static final String ATTACHED_OBJECTS_ACTION = "?~action=list-attached-objects";
    private static final String LIST_TAGS_TO_OBJECTS_ACTION = "?~action=list-attached-tags-on-objects";
    private static final String ATTACH_MULTIPLE_TAGS_ACTION = "?~action=attach-multiple-tags-to-object";
    private static final String DETACH_MULTIPLE_TAGS_ACTION = "?~action=detach-multiple-tags-from-object";
    /**
     * Path segment template for a single resource: String.format(ID_SPEC, "t1") yields "/id:t1",
     * and a null id yields "/id:null" because %s prints null as that text.
     */
    private static final String ID_SPEC = "/id:%s";

    /**
     * Shared by every method, and also passed into debug logs and exception messages, where it is
     * rendered through its toString.
     */
    private final VapiRestClient vapiRestClient;

    /**
     * VcTagServiceFactory rejects a null client before calling this constructor, but a direct
     * caller gets no such check, and a null client would fail on the first exchange call.
     */
    public VcTagServiceImpl(final VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    /** Fetch assigned tags for the given object **/
    @Override
    public List<String> getAssignedTagIds(final ObjectIdSpec objectIdSpec) {
        log.debug("Getting all assigned tags for object from {}", vapiRestClient);
        // The read is sent as a POST with objectIdSpec as the JSON body, because the action suffix
        // selects the operation rather than the HTTP method.
        var tagIds = vapiRestClient.exchange(
                TAG_ASSOCIATION + LIST_TAGS_ACTION,
                HttpMethod.POST,
                ListAssignedTagIdsResponse.class,
                objectIdSpec
        );

        // Throw an exception if response is not OK
        if (!HttpStatus.OK.equals(tagIds.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch assigned tags from vCenter {}. Status code: {}",
                    vapiRestClient, tagIds.getStatusCodeValue());
        }
        // A null body gives a null return rather than an empty list, so callers must handle null
        // as well as an empty list.
        return Optional.ofNullable(tagIds.getBody()).map(ListAssignedTagIdsResponse::getValue).orElse(null);
    }

    /** Fetch attachable tags for the given object **/
    @Override
    public List<String> getAttachableTagIds(final ObjectIdSpec objectIdSpec) {
        log.debug("Getting all assigned tags for object from {}", vapiRestClient);
        // Same request shape as getAssignedTagIds; only the action suffix and the response class
        // differ.
        var tagIds = vapiRestClient.exchange(
                TAG_ASSOCIATION + ATTACHABLE_TAGS_ACTION,
                HttpMethod.POST,
                AttachableTagIdsResponse.class,
                objectIdSpec
        );

        // Throw an exception if response is not OK
        if (!HttpStatus.OK.equals(tagIds.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch assigned tags from vCenter {}. Status code: {}",
                    vapiRestClient, tagIds.getStatusCodeValue());
        }
        // As above, a missing body returns null rather than an empty list.
        return Optional.ofNullable(tagIds.getBody()).map(AttachableTagIdsResponse::getValue).orElse(null);
    }

    /** Fetch attached tags for list of objects **/
    @Override
    public List<TagAssignmentDetails> getAssignedTagIdsToObjects(
            final ListAssignedTagsToObjectsSpec listAssignedTagsSpec) {
        log.debug("Getting all assigned tags for multiple objects from {}", vapiRestClient);
        // One POST covers every object in listAssignedTagsSpec, so the result holds one
        // TagAssignmentDetails entry per object that the server reports.
        var tagIds = vapiRestClient.exchange(
                TAG_ASSOCIATION + LIST_TAGS_TO_OBJECTS_ACTION,
                HttpMethod.POST,
                ListAssignedTagsToObjectsResponse.class,
                listAssignedTagsSpec
        );

        // Throw an exception if response is not OK
        if (!HttpStatus.OK.equals(tagIds.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch assigned tags from vCenter {}. Status code: {}",
                    vapiRestClient, tagIds.getStatusCodeValue());
        }
        return Optional.ofNullable(tagIds.getBody()).map(ListAssignedTagsToObjectsResponse::getValue).orElse(null);
    }

    /**
     * Creates a category in VC.
     * */
    @Override
    public String createTagCategory(final CreateSpecWrapper<TagCategoryCreateSpec> spec) {
        // spec.getCreateSpec().getName() is dereferenced for logging before the request, so a null
        // spec or create spec throws NullPointerException before anything is sent.
        log.debug("Creating tag category {} on vCenter {}", spec.getCreateSpec().getName(), vapiRestClient.toString());
        var createCategoryEntity = vapiRestClient.exchange(
                CATEGORY_URI,
                HttpMethod.POST,
                CreateCategoryResponse.class,
                spec
        );

        // Throw an exception if response is not OK
        if (!HttpStatus.OK.equals(createCategoryEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to create tag category on vCenter {}. Status code: {}",
                    vapiRestClient, createCategoryEntity.getStatusCodeValue());
        }
        // The value field of the response carries the new category's id, which callers can pass to
        // getCategory or deleteTagCategory.
        return Optional.ofNullable(createCategoryEntity.getBody()).map(CreateCategoryResponse::getValue).orElse(null);
    }

    /**
     * Creates a tag in VC.
     * */
    @Override
    public String createTag(final CreateSpecWrapper<TagCreateSpec> spec) {
        // As in createTagCategory, a null spec or a null inner create spec fails here, during
        // logging, before the POST.
        log.debug("Creating tag {} on vCenter {}", spec.getCreateSpec().getName(), vapiRestClient.toString());
        var createTagEntity = vapiRestClient.exchange(
                TAG_URI,
                HttpMethod.POST,
                CreateTagResponse.class,
                spec
        );

        // Throw an exception if response is not OK
        if (!HttpStatus.OK.equals(createTagEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to create tag on vCenter {}. Status code: {}",
                    vapiRestClient, createTagEntity.getStatusCodeValue());
        }
        // Returns the new tag's id, or null if the server sent no body.
        return Optional.ofNullable(createTagEntity.getBody()).map(CreateTagResponse::getValue).orElse(null);
    }

    /**
     * Update tag in VC.
     * */
    @Override
    public void updateTag(String tagId, final UpdateSpecWrapper<TagUpdateSpec> spec) {
        // The logged name comes from the update spec, while the tag to change is chosen only by
        // tagId in the path.
        log.debug("Updating tag {} on vCenter {}", spec.getUpdateSpec().getName(), vapiRestClient);
        // A PATCH to "/com/vmware/cis/tagging/tag/id:<tagId>" with Void as the response type, so
        // success is judged by the status code alone.
        var updateTagResponse = vapiRestClient.exchange(
                TAG_URI + String.format(ID_SPEC, tagId),
                HttpMethod.PATCH,
                Void.class,
                spec
        );
        // Unlike the SSH settings call, which requires 204, these tag operations require exactly
        // 200 OK.
        if (!HttpStatus.OK.equals(updateTagResponse.getStatusCode())) {
            throw new InternalServerErrorException("Failed to update tag on vCenter {}. Status code: {}",
                    vapiRestClient, updateTagResponse.getStatusCodeValue());
        }
    }

    /**
     * Delete category in VC.
     * */
    @Override
    public void deleteTagCategory(final String categoryId) {
        log.debug("Delete tag category with Id: {} from vCenter {}", categoryId, vapiRestClient);
        // This exchange overload has no body argument, so the category is identified only by the
        // id in the path.
        var deleteTagCategoryResponse = vapiRestClient.exchange(
                CATEGORY_URI + String.format(ID_SPEC, categoryId),
                HttpMethod.DELETE,
                Void.class
        );
        if (!HttpStatus.OK.equals(deleteTagCategoryResponse.getStatusCode())) {
            throw new InternalServerErrorException("Failed to delete tag category from vCenter {}. Status code: {}",
                    vapiRestClient, deleteTagCategoryResponse.getStatusCodeValue());
        }
    }

    /**
     * Delete tag in VC.
     * */
    @Override
    public void deleteTag(final String tagId) {
        log.debug("Delete tag with Id: {} from vCenter {}", tagId, vapiRestClient);
        // Deletes only the tag addressed by "/id:<tagId>"; no association cleanup is done here.
        var deleteTagResponse = vapiRestClient.exchange(
                TAG_URI + String.format(ID_SPEC, tagId),
                HttpMethod.DELETE,
                Void.class
        );
        if (!HttpStatus.OK.equals(deleteTagResponse.getStatusCode())) {
            throw new InternalServerErrorException("Failed to delete tag from vCenter {}. Status code: {}",
                    vapiRestClient, deleteTagResponse.getStatusCodeValue());
        }
    }

    /**
     * Get tag from VC.
     * */
    @Override
    public Tag getTag(final String id) {
        log.debug("Getting tag with Id: {} from vCenter {}", id, vapiRestClient);
        // A GET on a single tag by id; the unwrapped value is the Tag model.
        var tagEntity = vapiRestClient.exchange(
                TAG_URI + String.format(ID_SPEC, id),
                HttpMethod.GET,
                TagResponse.class
        );
        if (!HttpStatus.OK.equals(tagEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch tags from vCenter {}. Status code: {}",
                    vapiRestClient, tagEntity.getStatusCodeValue());
        }
        return Optional.ofNullable(tagEntity.getBody()).map(TagResponse::getValue).orElse(null);
    }

    /**
     * Get associated objects by tag from VC.
     * */
    @Override
    public List<DynamicId> getAssociatedObjectsByTag(final String tagId) {
        log.debug("Getting associated objects for a tag with Id: {} from vCenter {}", tagId, vapiRestClient);
        // The try covers only this request, so the 404 handling below applies to this method
        // alone.
        try {
            // For tagId "t1" the path is
            // "/com/vmware/cis/tagging/tag-association/id:t1?~action=list-attached-objects", sent
            // as a POST with no body.
            var responseEntity = vapiRestClient.exchange(
                    TAG_ASSOCIATION + String.format(ID_SPEC, tagId) + ATTACHED_OBJECTS_ACTION,
                    HttpMethod.POST,
                    ListDynamicIdResponse.class
            );
            // This InternalServerErrorException is not an HttpClientErrorException, so the catch
            // below lets it pass to the caller.
            if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
                throw new InternalServerErrorException(
                        "Failed to fetch attached objects from vCenter {}. Status code: {}",
                        vapiRestClient, responseEntity.getStatusCodeValue());
            }
            return Optional.ofNullable(responseEntity.getBody()).map(ListDynamicIdResponse::getValue).orElse(null);
        } catch (HttpClientErrorException ex) {
            // If the client raises HttpClientErrorException with 404, an empty ArrayList is
            // returned. Any other client error is rethrown unchanged, so callers see two kinds of
            // exception for failures.
            if (ex.getStatusCode().equals(HttpStatus.NOT_FOUND)) {
                // If attached objects are not found for this tag, return empty objects list. Do not throw exception
                return new ArrayList<>();
            }
            throw ex;
        }
    }

    /**
     * List tags from VC.
     * */
    @Override
    public List<String> listTags() {
        log.debug("Listing tags on vCenter {}", vapiRestClient);
        // A GET on the bare tag URI returns ids only; getTag must be called per id to get the
        // details.
        var tagsEntity = vapiRestClient.exchange(
                TAG_URI,
                HttpMethod.GET,
                ListTagsResponse.class
        );
        if (!HttpStatus.OK.equals(tagsEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch tags from vCenter {}. Status code: {}",
                    vapiRestClient, tagsEntity.getStatusCodeValue());
        }
        // Null when the body is missing, otherwise the list of tag id strings.
        return Optional.ofNullable(tagsEntity.getBody()).map(ListTagsResponse::getValue).orElse(null);
    }

    /**
     * Get tag category from VC.
     * */
    @Override
    public Category getCategory(final String id) {
        log.debug("Getting category with Id: {} from vCenter {}", id, vapiRestClient);
        // Same pattern as getTag, using the category path and GetCategoryResponse.
        var categoryEntity = vapiRestClient.exchange(
                CATEGORY_URI + String.format(ID_SPEC, id),
                HttpMethod.GET,
                GetCategoryResponse.class
        );
        if (!HttpStatus.OK.equals(categoryEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch tags from vCenter {}. Status code: {}",
                    vapiRestClient, categoryEntity.getStatusCodeValue());
        }
        return Optional.ofNullable(categoryEntity.getBody()).map(GetCategoryResponse::getValue).orElse(null);
    }

    /**
     * List Tag categories from VC.
     * */
    @Override
    public List<String> listCategories() {
        log.debug("Listing tag categories on vCenter {}", vapiRestClient);
        // A GET on the bare category URI lists category ids; use getCategory for the details.
        var categoriesEntity = vapiRestClient.exchange(
                CATEGORY_URI,
                HttpMethod.GET,
                ListCategoriesResponse.class
        );
        if (!HttpStatus.OK.equals(categoriesEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to fetch tag categories from vCenter {}. Status code: {}",
                    vapiRestClient, categoriesEntity.getStatusCodeValue());
        }
        return Optional.ofNullable(categoriesEntity.getBody()).map(ListCategoriesResponse::getValue).orElse(null);
    }

    @Override
    public TagAssignmentResult assignTags(final TagsForObjectSpec spec) {
        // The log arguments are built eagerly even when debug logging is off; tag ids ["a","b"]
        // become "a, b". A null tag list or object id throws NullPointerException here, before the
        // request.
        log.debug("Assigning tags {} to {} on vCenter {}",
                spec.getTagIds().stream().collect(Collectors.joining(", ")), spec.getObjectId().getId(),
                vapiRestClient);
        // One POST attaches all ids in spec to the single object; the per-tag outcome is in the
        // returned TagAssignmentResult, not in the status code.
        var tagAssignmentEntity = vapiRestClient.exchange(
                TAG_ASSOCIATION + ATTACH_MULTIPLE_TAGS_ACTION,
                HttpMethod.POST,
                TagAssignmentResponse.class,
                spec
        );
        if (!HttpStatus.OK.equals(tagAssignmentEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to assign tags on vCenter {}. Status code: {}",
                    vapiRestClient, tagAssignmentEntity.getStatusCodeValue());
        }
        // A 200 reply can still describe tags that failed to attach, so callers need to inspect
        // the result, which is null when the body is missing.
        return Optional.ofNullable(tagAssignmentEntity.getBody()).map(TagAssignmentResponse::getValue).orElse(null);
    }

    @Override
    public TagAssignmentResult detachTags(final TagsForObjectSpec spec) {
        // As in assignTags, a null tag list or object id fails while the log message is being
        // built.
        log.debug("Detach tags {} from {} on vCenter {}",
                spec.getTagIds().stream().collect(Collectors.joining(", ")), spec.getObjectId().getId(),
                vapiRestClient);
        // Detach uses the same response class as assign, so both return a TagAssignmentResult.
        var detachEntity = vapiRestClient.exchange(
                TAG_ASSOCIATION + DETACH_MULTIPLE_TAGS_ACTION,
                HttpMethod.POST,
                TagAssignmentResponse.class,
                spec
        );
        if (!HttpStatus.OK.equals(detachEntity.getStatusCode())) {
            throw new InternalServerErrorException("Failed to detach tags on vCenter {}. Status code: {}",
                    vapiRestClient, detachEntity.getStatusCodeValue());
        }
        // Returns the detach outcome, or null if the server sent no body.
        return Optional.ofNullable(detachEntity.getBody()).map(TagAssignmentResponse::getValue).orElse(null);
    }
}
