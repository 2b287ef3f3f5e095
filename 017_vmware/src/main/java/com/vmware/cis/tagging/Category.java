package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Service for managing tag categories.
 */
public interface Category
        extends
            Service,
            CategoryTypes,
            CompletionStageService
{

    /**
     * Creates a single category.
     * 
     * @param createSpec specification for the new category.
     * @return The identifier of the newly created category.
     */
    public CreateInvocation create(
            CreateSpec createSpec
    );

    /**
     * Invocations are built first and sent only when invoke is called on the Invocable; the result
     * is the new category identifier.
     */
    public interface CreateInvocation
             extends Invocable<String> {
    }

    /**
     * Updates a category.
     * 
     * @param categoryId Identifier of the category that needs to be updated.
     * @param updateSpec specification for the update
     */
    public UpdateInvocation update(
            String categoryId,
            UpdateSpec updateSpec
    );

    public interface UpdateInvocation
             extends Invocable<Void> {
    }

    /**
     * Deletes a category.
     * 
     * @param categoryId Identifier of the category to be deleted.
     */
    public DeleteInvocation delete(
            String categoryId
    );

    public interface DeleteInvocation
             extends Invocable<Void> {
    }

    /**
     * Queries the information about a category.
     * 
     * @param categoryId Identifier of the category to be retrieved.
     * @return the category model.
     */
    public GetInvocation get(
            String categoryId
    );

    /**
     * The model is returned only through the invocation; nothing is fetched until invoke is
     * called.
     */
    public interface GetInvocation
             extends Invocable<CategoryModel> {
    }

    /**
     * Obtains a list of the categories. To query the information
     * about a category, use {@link Category#get}.
     * 
     * @return identifiers of the categories; each can be passed to
     *     {@link Category#get}.
     */
    public ListInvocation list();

    /**
     * Only identifiers are returned; details need one get per identifier.
     */
    public interface ListInvocation
             extends Invocable<List<String>> {
    }

    /**
     * Returns the categories being used by an object.
     * 
     * @param objectId Identifier of the object whose categories needs to be queried.
     * @return identifiers of the categories being used by the object.
     */
    public ListUsedCategoriesInvocation listUsedCategories(
            String objectId
    );

    /**
     * The object identifier is the object being queried, not a category, and the result lists
     * category identifiers.
     */
    public interface ListUsedCategoriesInvocation
             extends Invocable<List<String>> {
    }

    /**
     * Adds an object to the used by set of the category.
     * 
     * @param categoryId Identifier of the category to which {@code objectId} needs to be
     *     added.
     * @param objectId Identifier of the object that needs to be added to the used by
     *     set of the category identified by {@code categoryId}.
     */
    public AddToUsedByInvocation addToUsedBy(
            String categoryId,
            String objectId
    );

    /**
     * Adding and removing an object from the used-by set are separate operations with the same two
     * identifiers, in the order category then object.
     */
    public interface AddToUsedByInvocation
             extends Invocable<Void> {
    }

    /**
     * Revokes the propagating permissions of a category.
     * 
     * @param categoryId Identifier of the category whose permissions needs to be revoked.
     */
    public RevokePropagatingPermissionsInvocation revokePropagatingPermissions(
            String categoryId
    );

    /**
     * Takes only the category identifier and returns nothing on success.
     */
    public interface RevokePropagatingPermissionsInvocation
             extends Invocable<Void> {
    }

    /**
     * Removes an object from the used by set of the category.
     * 
     * @param categoryId Identifier of the category from which the identified
     *     object has to be removed.
     * @param objectId Identifier of the object that needs to be removed from the used
     *     by set of the category identified by {@code categoryId}.
     */
    public RemoveFromUsedByInvocation removeFromUsedBy(
            String categoryId,
            String objectId
    );

    public interface RemoveFromUsedByInvocation
             extends Invocable<Void> {
    }

}
