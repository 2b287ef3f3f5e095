package com.vmware.esx.settings.hosts.software;



/**
 * Constants and data types of the service {@code None}.
 */
public interface OfflineTypes {

}
