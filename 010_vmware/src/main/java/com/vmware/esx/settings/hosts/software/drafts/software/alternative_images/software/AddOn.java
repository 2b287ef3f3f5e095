package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AddOnSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.AddOn}
 * interface provides methods for getting, setting and removing the add on used to
 * customize the draft's alternative image.
 */


/**
 * Interface for blocking and future based stubs.
 */
public interface AddOn extends Service, AddOnTypes, CompletionStageService {

    /**
     * Each operation returns an invocation object. Building it sends nothing; the request goes out
     * only when invoke is called on it.
     */
    public interface GetInvocation extends Invocable<AddOnInfo> {};
    public interface SetInvocation extends Invocable<Void> {};
    public interface DeleteInvocation extends Invocable<Void> {};

    /**
     * The host, draft and image arguments fill the matching placeholders of the add-on URL. The
     * same three identify the alternative image in all three operations.
     */
    GetInvocation get(String host, String draft, String image);
    SetInvocation set(String host, String draft, String image, AddOnSpec spec);
    DeleteInvocation delete(String host, String draft, String image);
}
