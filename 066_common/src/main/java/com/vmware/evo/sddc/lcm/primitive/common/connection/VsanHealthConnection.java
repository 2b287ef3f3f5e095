package com.vmware.evo.sddc.lcm.primitive.common.connection;

public class VsanHealthConnection {
}
