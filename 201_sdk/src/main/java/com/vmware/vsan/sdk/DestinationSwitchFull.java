package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DestinationSwitchFull complex type, a fault of the vSAN management API extending CannotAccessNetwork.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinationSwitchFull", namespace = "urn:vsan")
public class DestinationSwitchFull
    extends CannotAccessNetwork
{

}
