package com.vmware.evo.sddc.common.client.vmware.esx.models;

/**
 * Generic root class to capture elements
 */
public class DataObjectInterface {
}
