package com.vmware.evo.sddc.lcm.dal.model.services;

public class ServiceConfig {
}
