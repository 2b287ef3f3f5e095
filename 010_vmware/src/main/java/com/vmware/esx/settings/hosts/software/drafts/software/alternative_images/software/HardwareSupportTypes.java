package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;



/**
 * Constants and data types of the service {@code None}.
 */
public interface HardwareSupportTypes {

}
