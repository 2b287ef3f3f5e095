package com.vmware.vcenter.certificate_authority;



/**
 * Constants and data types of the service {@code None}.
 */
public interface GetRootTypes {

}
