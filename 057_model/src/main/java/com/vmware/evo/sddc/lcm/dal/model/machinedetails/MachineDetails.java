package com.vmware.evo.sddc.lcm.dal.model.machinedetails;

public class MachineDetails {
}
