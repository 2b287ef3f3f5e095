package com.vmware.esx.settings.repository.software.drafts;

import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>AlternativeImages</code> interface provides methods to manage
 * alternative OS images attached to software drafts.
 */
public interface AlternativeImages extends
        Service,
        AlternativeImagesTypes,
        CompletionStageService {

    /**
     * Adds an alternative OS image to a draft.
     * 
     * @param draft Identifier of the draft.
     * @param spec Specification of the alternative OS image.
     * @return {@link java.lang.String} identifier returned by the service.
     */
    CreateInvocation create(String draft, CreateSpec spec);

    /**
     * Removes an alternative OS image attached to a draft.
     * 
     * @param draft Identifier of the draft.
     * @param image Identifier of the draft's alternative OS image.
     * @return void
     */
    DeleteInvocation delete(String draft, String image);

    /**
     * Gets information about an alternative OS image attached to a draft.
     * 
     * @param draft Identifier of the draft.
     * @param image Identifier of the draft's alternative OS image.
     * @return {@link AlternativeImageInfo} with the information about the alternative OS image.
     */
    GetInvocation get(String draft, String image);

    /**
     * Lists alternative OS images attached to a draft.
     * 
     * @param draft Identifier of the draft.
     * @return {@link ListResult} with the information about the alternative OS images.
     */
    ListInvocation list(String draft);

    /**
     * create resolves to the identifier string the service returns for the new alternative OS
     * image.
     */
    public interface CreateInvocation extends Invocable<java.lang.String> {
    }

    /**
     * The result type is Void. Both draft and image identifiers are needed to name the image to
     * remove.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * A pending get for one alternative OS image. Both the draft and the image identifier are
     * needed to address it.
     */
    public interface GetInvocation extends Invocable<AlternativeImageInfo> {
    }

    /**
     * list takes only the draft and returns every alternative OS image attached to it in one
     * ListResult.
     */
    public interface ListInvocation extends Invocable<ListResult> {
    }

}
