package com.vmware.esx.settings.clusters.software.alternative_images.software;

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
 */
public interface RemovedComponentsTypes {

    /**
     * Fully qualified name of the resource type mapped to this service.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.component";
    /**
     * APIs provided by this service must be invoked using this identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.alternative_images.software.removed_components";

}
