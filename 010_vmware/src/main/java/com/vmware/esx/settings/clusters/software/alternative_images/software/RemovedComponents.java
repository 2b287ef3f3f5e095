package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * RemovedComponents provides methods to get removed components from the image.
 *
 * This interface supports the following APIs:
 * <ul>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/removed-components
 *      </code>
 *   </li>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/removed-components/{component}
 *      </code>
 *   </li>
 * </ul>
 *
 * @see RemovedComponents.GetInvocation
 * @see RemovedComponents.ListInvocation
 */
public interface RemovedComponents extends Service, RemovedComponentsTypes, CompletionStageService {


    /**
     * Returns the removed component of an alternative image.
     *
     * @param cluster   (required)
     * @param image     (required)
     * @param component (required)
     * @return the builder to execute this operation
     */
    GetInvocation get(String cluster,
                      String image,
                      String component);

    /**
     * Returns all removed components of an alternative image.
     *
     * @param cluster (required)
     * @param image   (required)
     * @return the builder to execute this operation
     */
    ListInvocation list(String cluster,
                        String image);

    /**
     * Interface to execute invocation to the <i>get</i> operation.
     */
    public interface GetInvocation extends Invocable<ComponentInfo> {
    }
    /**
     * Interface to execute invocation to the <i>list</i> operation.
     */
    public interface ListInvocation extends Invocable<java.util.Map<java.lang.String,ComponentInfo>> {
    }
}
