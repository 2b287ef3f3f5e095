package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationDiskConfigFault complex type, a fault of the vSAN management API extending ReplicationConfigFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationDiskConfigFault", namespace = "urn:vsan")
public class ReplicationDiskConfigFault
    extends ReplicationConfigFault
{

}
