package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationVmConfigFault complex type, a fault of the vSAN management API extending ReplicationConfigFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationVmConfigFault", namespace = "urn:vsan")
public class ReplicationVmConfigFault
    extends ReplicationConfigFault
{

}
