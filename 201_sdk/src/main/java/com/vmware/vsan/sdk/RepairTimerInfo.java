package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RepairTimerInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RepairTimerInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vsan}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="maxTimeToRepair" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="minTimeToRepair" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="objectCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepairTimerInfo", namespace = "urn:vsan", propOrder = {
    "maxTimeToRepair",
    "minTimeToRepair",
    "objectCount"
})
public class RepairTimerInfo
    extends DynamicData
{

    // These are primitive ints, so an element missing from the input leaves the value at 0, and 0
    // cannot be told apart from "not sent". All three are always written on output. Nothing checks
    // that minTimeToRepair is at most maxTimeToRepair, or that any value is non-negative; values
    // are stored as given. Inherited DynamicData content is written before these three, which
    // follow propOrder.
    protected int maxTimeToRepair;
    protected int minTimeToRepair;
    protected int objectCount;

    /**
     * Gets the value of the maxTimeToRepair property.
     * 
     */
    public int getMaxTimeToRepair() {
        return maxTimeToRepair;
    }

    /**
     * Sets the value of the maxTimeToRepair property.
     * 
     */
    public void setMaxTimeToRepair(int value) {
        this.maxTimeToRepair = value;
    }

    /**
     * Gets the value of the minTimeToRepair property.
     * 
     */
    public int getMinTimeToRepair() {
        return minTimeToRepair;
    }

    /**
     * Sets the value of the minTimeToRepair property.
     * 
     */
    public void setMinTimeToRepair(int value) {
        this.minTimeToRepair = value;
    }

    /**
     * Gets the value of the objectCount property.
     * 
     */
    public int getObjectCount() {
        return objectCount;
    }

    /**
     * Sets the value of the objectCount property.
     * 
     */
    public void setObjectCount(int value) {
        this.objectCount = value;
    }

}
