package com.vmware.evo.sddc.lcm.primitive.common.connection.helpers;

public class GetMOREF {
}
