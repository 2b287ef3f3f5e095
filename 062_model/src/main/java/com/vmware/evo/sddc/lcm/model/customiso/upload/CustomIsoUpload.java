package com.vmware.evo.sddc.lcm.model.customiso.upload;

public class CustomIsoUpload {
}
