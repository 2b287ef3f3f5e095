package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * Operations on the components of an alternative image in a software draft of
 * a host.
 * 
 * 
 * <p>
 * This class defines the following:
 * <ul>
 * <li>method 'get' which returns the component information.</li>
 * <li>method 'set' which sets the component, optionally with a version.</li>
 * <li>method 'delete' which deletes the component.</li>
 * <li>method 'update' which applies an update spec to the components.</li>
 * <li>method 'list' which returns the components of the alternative
 * image.</li>
 * </ul>
 */
public interface Components extends Service, ComponentsTypes, CompletionStageService {

    GetInvocation get(String host, String draft, String image, String component);

    /**
     * Chain version(...) before invoking to pin a component version; if left unset, no version is
     * sent, matching the optional field in the set input.
     */
    SetInvocation set(String host, String draft, String image, String component);

    DeleteInvocation delete(String host, String draft, String image, String component);

    /**
     * Acts on the image's whole component collection, so it takes no component id; the spec
     * carries the changes.
     */
    UpdateInvocation update(String host, String draft, String image, UpdateSpec spec);

    ListInvocation list(String host, String draft, String image);

    public interface GetInvocation extends Invocable<ComponentInfo>{}
    
    public interface SetInvocation extends Invocable<Void>{
        public SetInvocation version(String value);
    }
    
    public interface DeleteInvocation extends Invocable<Void>{}
    
    public interface UpdateInvocation extends Invocable<Void>{}
    
    /**
     * Result is keyed by component id, one entry per component of the alternative image.
     */
    public interface ListInvocation extends Invocable<Map<String, ComponentInfo>>{}
}
