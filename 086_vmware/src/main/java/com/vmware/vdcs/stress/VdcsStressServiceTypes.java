package com.vmware.vdcs.stress;

/**
 * Interface for VdcsStressService specific types
 */
public interface VdcsStressServiceTypes {
}
