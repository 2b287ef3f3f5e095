/*
 * Declares an empty JAXB-mapped fault type, RuntimeFault, that extends MethodFault and pulls its
 * listed subclasses into any JAXB context built for it.
 */
package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind fields directly, not getters or setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuntimeFault")
@XmlSeeAlso({
    // A subclass missing from this list is not bound through RuntimeFault alone.
    NotImplemented.class,
    SystemError.class,
    InvalidRequest.class,
    RequestCanceled.class,
    NotEnoughLicenses.class,
    UnexpectedFault.class,
    SecurityError.class,
    ManagedObjectNotFound.class,
    InvalidArgument.class,
    HostCommunication.class,
    NotSupported.class
})
public class RuntimeFault
    extends MethodFault
{


}
