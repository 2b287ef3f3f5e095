package com.vmware.evo.sddc.lcm.model.task;

public class Task {
}
