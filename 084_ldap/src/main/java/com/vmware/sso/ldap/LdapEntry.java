package com.vmware.sso.ldap;

import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.LdapValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the ILdapEntry interface, used to model an LDAP entry returned from Lotus. It does not hold any
 * request information about the queried LDAP entry.
 */
public class LdapEntry implements ILdapEntry {

    /**
     * Names are set as one array and values per name, so nothing keeps the two in step; a name may
     * lack values.
     */
    private String[] attributeName;
    /**
     * Setting values again for the same name replaces the earlier array rather than appending to
     * it.
     */
    private Map<String, LdapValue[]> attributeValues = new HashMap<String, LdapValue[]>();
    private String dn;

    @Override
    public String[] getAttributeNames() {
        // Returns the stored array itself, so callers changing it change this entry; null until
        // set.
        return attributeName;
    }

    @Override
    public LdapValue[] getAttributeValues(String attributeName){
        // Null when no values were set for that name; lookup is exact and case-sensitive.
        return attributeValues.get(attributeName);
    }

    @Override
    public String getDN(){
        return dn;
    }

    /**
     * Sets the attribute name.
     *
     * @param attributeName the new attribute name
     */
    public void setAttributeName(String[] attributeName) {
        this.attributeName = attributeName;
    }
    
    /**
     * Sets the attribute values.
     *
     * @param attributeName the attribute name
     * @param attributeValues the attribute values
     */
    public void setAttributeValues(String attributeName, LdapValue[] attributeValues) {
        this.attributeValues.put(attributeName, attributeValues);
    }
    
    /**
     * Sets the dn.
     *
     * @param dn the new dn
     */
    public void setDn(String dn) {
        this.dn = dn;
    }
}
