package com.vmware.esx.settings.hosts.software.drafts.software;



/**
 * Constants and data types of the service {@code None}.
 */
public interface HardwareSupportTypes {

}
