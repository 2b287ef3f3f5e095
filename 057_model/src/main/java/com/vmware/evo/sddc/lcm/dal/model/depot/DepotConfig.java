package com.vmware.evo.sddc.lcm.dal.model.depot;

public class DepotConfig {
}
