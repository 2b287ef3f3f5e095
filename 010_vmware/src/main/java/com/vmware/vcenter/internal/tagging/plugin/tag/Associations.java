package com.vmware.vcenter.internal.tagging.plugin.tag;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 *  Provides ability to associate and dissociate tags with multiple
 * Virtual Center Objects.
 */
public interface Associations extends Service, AssociationsTypes, CompletionStageService {

    /**
     * Updates the association between a tag and a set of objects.
     * <p>
     * The method {@link
     * com.vmware.vcenter.internal.tagging.plugin.tag.Associations#update(String,
     * UpdateSpec)} returns an object with the type {@link UpdateInvocation}
     * that defines method to create the REST request. Invoking it returns a
     * {@link com.vmware.vapi.bindings.CompletionStageFuture}, which can be used
     * to query the operation result when the operation is completed. The
     * operation may fail with one of the following errors:
     * <ul>
     *     <li>
     * {@link com.vmware.vapi.std.errors.Unauthenticated}
     *     </li>
     *     <li>
     * {@link com.vmware.vapi.std.errors.Unauthorized}
     *     </li>
     * </ul>
     * @param tagId Tag id.
     * @param spec The spec for update association.
     * @return An object with the type {@link UpdateInvocation} that defines
     * method to create the REST request.
     */
    UpdateInvocation update(String tagId, UpdateSpec spec);

    /**
     * Returns list of objects associated with the tag.
     * <p>
     * The method {@link
     * com.vmware.vcenter.internal.tagging.plugin.tag.Associations#list(String)}
     * returns an object with the type {@link ListInvocation} that defines
     * method to create the REST request. Invoking it returns a {@link
     * com.vmware.vapi.bindings.CompletionStageFuture}, which can be used to query
     * the operation result when the operation is completed. The operation may
     * fail with one of the following errors:
     * <ul>
     *     <li>
     * {@link com.vmware.vapi.std.errors.InvalidArgument}
     *     </li>
     *     <li>
     * {@link com.vmware.vapi.std.errors.NotFound}
     *     </li>
     *     <li>
     * {@link com.vmware.vapi.std.errors.Unauthenticated}
     *     </li>
     *     <li>
     * {@link com.vmware.vapi.std.errors.Unauthorized}
     *     </li>
     * </ul>
     * @param tagId Tag ID.
     * @return An object with the type {@link ListInvocation} that defines
     * method to create the REST request.
     */
    ListInvocation list(String tagId);


    /**
     * The {@code Associations.UpdateInvocation} interface defines invocation methods for
     * {@link com.vmware.vcenter.internal.tagging.plugin.tag.Associations#update(String,
     * UpdateSpec)}
     *
     */
    public interface UpdateInvocation extends Invocable<UpdateResult> {

    }

    /**
     * The {@code Associations.ListInvocation} interface defines invocation methods for
     * {@link com.vmware.vcenter.internal.tagging.plugin.tag.Associations#list(String)}
     *
     */
    public interface ListInvocation extends Invocable<ListResult> {


        /**
         * Sets the optional iteration specification for the list operation.
         *
         * @param iterate iterate specification.
         * @return This invocation object, useful for chaining.
         */
        ListInvocation iterate(IterationSpec iterate);
    }

}
