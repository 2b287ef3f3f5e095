package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for vSphere Replication faults.
 * 
 * <p>Java class for ReplicationFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationFault")
@XmlSeeAlso({
    // These subclasses are listed so the JAXB context knows them when resolving xsi:type on
    // incoming faults. Any fault removed from the list would arrive as this base class instead.
    // The class itself carries no fields and exists only to place its subtypes under VimFault.
    ReplicationIncompatibleWithFT.class,
    ReplicationConfigFault.class,
    IncompatibleHostForVmReplication.class,
    ReplicationInvalidOptions.class,
    ReplicationVmFault.class,
    ReplicationNotSupportedOnHost.class
})
public class ReplicationFault
    extends VimFault
{


}
