package com.vmware.vcenter.hvc.management;



/**
 * Constants and data types of the service {@code None}.
 */
public interface AdministratorsTypes {

}
