package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The
 * {@code com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.BaseImage}
 * interface provides methods to get the base image used by the draft's
 * alternative image.
 */


/**
 * Interface for blocking and future based stubs.
 */
public interface BaseImage extends Service, BaseImageTypes, CompletionStageService {

    /**
     * This interface has only one operation, a read. It declares no set or delete for the base
     * image.
     */
    public interface GetInvocation extends Invocable<BaseImageInfo> {};

    /**
     * Returns an invocation object; the GET is sent only when invoke is called on it.
     */
    GetInvocation get(String host, String draft, String image);
}
