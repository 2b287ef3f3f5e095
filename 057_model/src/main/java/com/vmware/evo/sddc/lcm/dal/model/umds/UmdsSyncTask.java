package com.vmware.evo.sddc.lcm.dal.model.umds;

public class UmdsSyncTask {
}
