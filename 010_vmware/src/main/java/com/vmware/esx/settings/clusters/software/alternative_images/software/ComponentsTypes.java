package com.vmware.esx.settings.clusters.software.alternative_images.software;



/**
 * Constants and data types of the service {@code None}.
 */
public interface ComponentsTypes {

}
