package com.vmware.vcenter.iso;

/**
 * The type definitions for the com.vmware.vcenter.iso.image service.
 */
public interface ImageTypes{

}
