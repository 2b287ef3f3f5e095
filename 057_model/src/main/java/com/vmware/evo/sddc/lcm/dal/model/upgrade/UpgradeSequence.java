package com.vmware.evo.sddc.lcm.dal.model.upgrade;

public class UpgradeSequence {
}
