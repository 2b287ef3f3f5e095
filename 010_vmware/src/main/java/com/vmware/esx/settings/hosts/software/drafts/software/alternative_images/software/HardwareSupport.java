package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.HardwareSupportInfo;
import com.vmware.esx.settings.HardwareSupportSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manages hardware support settings for an alternative image of a host draft.
 * 
 * This class provides methods to get, set and delete hardware
 * support settings.
 */
public interface HardwareSupport extends Service, HardwareSupportTypes, CompletionStageService {

    /**
     * Fetches the current hardware support settings for a draft image.
     *
     * @return com.vmware.esx.settings.HardwareSupportInfo Hardware support info for
     *         a draft image.
     */
    public GetInvocation get(String host, String draft,
                                     String image);

    /**
     * Sets the hardware support settings for a draft image.
     *
     * @param spec com.vmware.esx.settings.HardwareSupportSpec Specification for
     *                       hardware support settings for a draft image.
     */
    public SetInvocation set(String host, String draft,
                                     String image,
                                     HardwareSupportSpec spec);

    /**
     * Deletes the hardware support settings for a draft image.
     */
    public DeleteInvocation delete(String host, String draft,
                                     String image);

    /**
     * The {@code HardwareSupport.GetInvocation} class represents the
     * invocation of get method on {@link
     * com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.HardwareSupport}.
     */
    public interface GetInvocation extends Invocable<HardwareSupportInfo> { }

    /**
     * The {@code HardwareSupport.SetInvocation} class represents the invocation of
     * set method on {@link
     * com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.HardwareSupport}.
     */
    public interface SetInvocation extends Invocable<Void> { }

    /**
     * The {@code HardwareSupport.DeleteInvocation} class represents the invocation
     * of delete method on {@link
     * com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.HardwareSupport}.
     */
    public interface DeleteInvocation extends Invocable<Void> { }
}
