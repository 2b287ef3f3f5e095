package com.vmware.vcenter.deployment.install;



/**
 * Constants and data types of the service {@code None}.
 */
public interface RemotePscTypes {

}
