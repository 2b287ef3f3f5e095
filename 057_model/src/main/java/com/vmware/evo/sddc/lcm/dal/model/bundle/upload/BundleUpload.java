package com.vmware.evo.sddc.lcm.dal.model.bundle.upload;

public class BundleUpload {
}
