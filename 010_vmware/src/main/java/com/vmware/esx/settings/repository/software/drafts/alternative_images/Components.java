package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.esx.settings.ComponentInfo;

import java.util.Map;

/**
 * The <code>com.vmware.esx.settings.repository.software.drafts.alternative_images.components.Service</code> interface is part of the API under
 * <code>draft.alternative_images</code> for all the components included in an
 * alternative image.
 */
public interface Components extends
        com.vmware.vapi.bindings.Service,
        ComponentsTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * This class is used to call the "get" method of this interface.
     */
    public interface GetInvocation
            extends
            com.vmware.vapi.bindings.Invocable<ComponentInfo>  {

    }

    /**
     * This class is used to call the "set" method of this interface.
     */
    public interface SetInvocation
            extends
            com.vmware.vapi.bindings.Invocable<Void>  {

        /**
         * Set the request body:
         * Target version of the component.
         */
        public SetInvocation version(String value);

    }

    /**
     * This class is used to call the "delete" method of this interface.
     */
    public interface DeleteInvocation
            extends
            com.vmware.vapi.bindings.Invocable<Void>  {

    }

    /**
     * This class is used to call the "update" method of this interface.
     */
    public interface UpdateInvocation
            extends
            com.vmware.vapi.bindings.Invocable<Void>  {

    }

    /**
     * This class is used to call the "list" method of this interface.
     */
    public interface ListInvocation
            extends
            com.vmware.vapi.bindings.Invocable<Map<String, ComponentInfo>> {

    }


    /**
     * Get additional information about the version of the component in this
     * alternative image.
     *
     * @param draft The identifier of the base-image's draft.
     * @param image The identifier of the alternative image.
     * @param component The identifier (name) of the component.
     */
    public GetInvocation get (
        final String draft,
        final String image,
        final String component
     );

    /**
     * Add/update the version of a specific vendor component to the
     * alternative image.
     *
     * @param draft The identifier of the base-image's draft.
     * @param image The identifier of the alternative image.
     * @param component The identifier (name) of the component.
     */
    public SetInvocation set (
        final String draft,
        final String image,
        final String component
     );

    /**
     * Remove the version for a specific vendor component.
     *
     * @param draft The identifier of the base-image's draft.
     * @param image The identifier of the alternative image.
     * @param component The identifier (name) of the component.
     */
    public DeleteInvocation delete (
        final String draft,
        final String image,
        final String component
     );

    /**
     * Add multiple vendor components' versions in one API call.
     *
     * @param draft The identifier of the base-image's draft.
     * @param image The identifier of the alternative image.
     * @param spec Desired versions of vendor components in the alternative
     * image.
     */
    public UpdateInvocation update (
        final String draft,
        final String image,
        final UpdateSpec spec
     );

    /**
     * Get additional information about all components which versions are
     * specified in an alternative image.
     *
     * @param draft The identifier of the base-image's draft.
     * @param image The identifier of the alternative image.
     */
    public ListInvocation list (
        final String draft,
        final String image
     );


}
