package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanClusterUuidMismatch complex type, a fault of the vSAN management API extending CannotMoveVsanEnabledHost.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanClusterUuidMismatch", namespace = "urn:vsan")
public class VsanClusterUuidMismatch
    extends CannotMoveVsanEnabledHost
{

}
