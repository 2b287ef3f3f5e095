package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegacyNetworkInterfaceInUse complex type, a fault of the vSAN management API extending CannotAccessNetwork.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacyNetworkInterfaceInUse", namespace = "urn:vsan")
public class LegacyNetworkInterfaceInUse
    extends CannotAccessNetwork
{

}
