package com.vmware.vcenter.iso;

/**
 * The type definitions for the com.vmware.vcenter.iso.iso_path service.
 */
public interface IsoPathTypes{

}
