package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         lookup service managed object contents type
 *       
 * 
 * <p>Java class for LookupServiceContent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupServiceContent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lookup}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="lookupService" type="{urn:lookup}ManagedObjectReference"/>
 *         &lt;element name="serviceRegistration" type="{urn:lookup}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="deploymentInformationService" type="{urn:lookup}ManagedObjectReference"/>
 *         &lt;element name="l10n" type="{urn:lookup}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupServiceContent", propOrder = {
    "lookupService",
    "serviceRegistration",
    "deploymentInformationService",
    "l10N"
})
public class LookupServiceContent
    extends DynamicData
{

    // Required in the schema. The setter accepts null, and a null field is left out of the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference lookupService;
    // The only optional reference here (minOccurs="0"), so null is a normal value after unmarshal.
    protected ManagedObjectReference serviceRegistration;
    @XmlElement(required = true)
    protected ManagedObjectReference deploymentInformationService;
    // The XML element is l10n, but propOrder names the Java field l10N. Renaming the field
    // requires updating propOrder, or the JAXB context fails to build.
    @XmlElement(name = "l10n", required = true)
    protected ManagedObjectReference l10N;

    /**
     * Gets the value of the lookupService property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getLookupService() {
        return lookupService;
    }

    /**
     * Sets the value of the lookupService property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setLookupService(ManagedObjectReference value) {
        this.lookupService = value;
    }

    /**
     * Gets the value of the serviceRegistration property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getServiceRegistration() {
        return serviceRegistration;
    }

    /**
     * Sets the value of the serviceRegistration property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setServiceRegistration(ManagedObjectReference value) {
        this.serviceRegistration = value;
    }

    /**
     * Gets the value of the deploymentInformationService property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDeploymentInformationService() {
        return deploymentInformationService;
    }

    /**
     * Sets the value of the deploymentInformationService property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDeploymentInformationService(ManagedObjectReference value) {
        this.deploymentInformationService = value;
    }

    /**
     * Gets the value of the l10N property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getL10N() {
        // May be null after unmarshal despite being required, since JAXB does not validate against
        // the schema unless one is set.
        return l10N;
    }

    /**
     * Sets the value of the l10N property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setL10N(ManagedObjectReference value) {
        this.l10N = value;
    }

}
