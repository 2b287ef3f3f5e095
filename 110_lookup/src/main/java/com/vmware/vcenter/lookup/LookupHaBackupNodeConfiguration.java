package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The LookupHaBackupNodeConfiguration data object type is used to hold configuration
 *       information for lookup service HA setup 
 *     
 * 
 * <p>Java class for LookupHaBackupNodeConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupHaBackupNodeConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lookup}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="dbType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dbJdbcUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dbUser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dbPass" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupHaBackupNodeConfiguration", propOrder = {
    "dbType",
    "dbJdbcUrl",
    "dbUser",
    "dbPass"
})
public class LookupHaBackupNodeConfiguration
    extends DynamicData
{

    // All four elements are required and written in propOrder sequence: dbType, dbJdbcUrl, dbUser,
    // dbPass. None of the setters reject null, and a null field is left out of the XML.
    @XmlElement(required = true)
    protected String dbType;
    @XmlElement(required = true)
    protected String dbJdbcUrl;
    @XmlElement(required = true)
    protected String dbUser;
    // The password is held as a plain String and written into the XML unchanged, like the other
    // three fields.
    @XmlElement(required = true)
    protected String dbPass;

    /**
     * Gets the value of the dbType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbType() {
        return dbType;
    }

    /**
     * Sets the value of the dbType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbType(String value) {
        this.dbType = value;
    }

    /**
     * Gets the value of the dbJdbcUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbJdbcUrl() {
        return dbJdbcUrl;
    }

    /**
     * Sets the value of the dbJdbcUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbJdbcUrl(String value) {
        this.dbJdbcUrl = value;
    }

    /**
     * Gets the value of the dbUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbUser() {
        return dbUser;
    }

    /**
     * Sets the value of the dbUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbUser(String value) {
        this.dbUser = value;
    }

    /**
     * Gets the value of the dbPass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbPass() {
        return dbPass;
    }

    /**
     * Sets the value of the dbPass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbPass(String value) {
        // The value is stored by reference without any check or transformation, so the same string
        // is marshalled as given.
        this.dbPass = value;
    }

}
