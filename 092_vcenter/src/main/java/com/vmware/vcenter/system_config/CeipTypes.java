package com.vmware.vcenter.system_config;



/**
 * Constants and data types of the service {@code None}.
 */
public interface CeipTypes {

}
