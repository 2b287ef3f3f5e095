package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DestinationVsanDisabled complex type, a fault of the vSAN management API extending CannotMoveVsanEnabledHost.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinationVsanDisabled", namespace = "urn:vsan")
public class DestinationVsanDisabled
    extends CannotMoveVsanEnabledHost
{

}
