package com.vmware.evo.sddc.lcm.dal.model.personality;

public class AddOn {
}
