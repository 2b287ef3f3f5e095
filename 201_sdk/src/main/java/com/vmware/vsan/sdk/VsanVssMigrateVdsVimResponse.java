package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is an anonymous type, so the element name and the urn:vim25 namespace come from
 * XmlRootElement. That lets the class be unmarshalled as a top-level element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VsanVssMigrateVdsVimResponse", namespace = "urn:vim25")
public class VsanVssMigrateVdsVimResponse {

    // returnval is also pinned to urn:vim25. required is not enforced, so a reply without this
    // element leaves the field null.
    @XmlElement(namespace = "urn:vim25", required = true)
    protected ManagedObjectReference returnval;

    /**
     * Sistema pentru a returna obiectul necesar în cadrul proprietății {@link ManagedObjectReference }.
     *
     * @return
     *     posibil obiect este
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    /**
     * Sistemul stabilește valoarea proprietății returnval.
     *
     * @param valoare
     *     acceptatul obiect este
     *     {@link ManagedObjectReference }
     *
     */
    public void setReturnval(ManagedObjectReference valoare) {
        this.returnval = valoare;
    }

}
