package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotChangeVsanNodeUuid complex type, a fault of the vSAN management API extending VsanFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotChangeVsanNodeUuid", namespace = "urn:vsan")
public class CannotChangeVsanNodeUuid
    extends VsanFault
{

}
