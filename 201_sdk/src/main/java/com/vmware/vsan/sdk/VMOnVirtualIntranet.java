package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VMOnVirtualIntranet complex type, a fault of the vSAN management API extending CannotAccessNetwork.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMOnVirtualIntranet", namespace = "urn:vsan")
public class VMOnVirtualIntranet
    extends CannotAccessNetwork
{

}
