package com.vmware.vcenter.vm;



/**
 * Constants and data types of the service {@code None}.
 */
public interface TagAssociationsTypes {

}
