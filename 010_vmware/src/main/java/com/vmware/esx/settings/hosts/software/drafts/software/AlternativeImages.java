package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The definition of software alternative-images view interface.
 *
 * 
 */
public interface AlternativeImages
    extends
    Service,
    AlternativeImagesTypes,
    CompletionStageService {
    /**
     * Creates an alternative image for the draft.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     * @param spec Specification for the image creation.
     * @return Name of the newly created alternative image.
     */
    public CreateInvocation create(
        String host,
        String draft,
        CreateSpec spec
    );

    /**
     * Removes an alternative image.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     * @param alternativeImage Name of the alternative image.
     */
    public DeleteInvocation delete(
        String host,
        String draft,
        String alternativeImage
    );

    /**
     * Returns information about an alternative image.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     * @param alternativeImage Name of the alternative image.
     * @return Information about the alternative image.
     */
    public GetInvocation get(
        String host,
        String draft,
        String alternativeImage
    );

    /**
     * Returns information about the alternative images of a draft.
     *
     * @param host Identifier of the host.
     * @param draft Identifier of the draft.
     * @return Information about the alternative images of a draft.
     */
    public ListInvocation list(
        String host,
        String draft
    );



    /**
     * A pre-built {@link Invocable} for
     * {@link #create(java.lang.String, java.lang.String, com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImagesTypes.CreateSpec)}
     * providing compile-time safety of operations.
     */
    public static interface CreateInvocation
        extends Invocable<String> {
    }

    /**
     * A pre-built {@link Invocable} for
     * {@link #delete(java.lang.String, java.lang.String, java.lang.String)}
     * providing compile-time safety of operations.
     */
    public static interface DeleteInvocation
        extends Invocable<Void> {
    }

    /**
     * A pre-built {@link Invocable} for
     * {@link #get(java.lang.String, java.lang.String, java.lang.String)}
     * providing compile-time safety of operations.
     */
    public static interface GetInvocation
        extends Invocable<AlternativeImageInfo> {
    }

    /**
     * A pre-built {@link Invocable} for
     * {@link #list(java.lang.String, java.lang.String)} providing compile-time
     * safety of operations.
     */
    public static interface ListInvocation
        extends Invocable<ListResult> {
    }

}
