package com.vmware.evo.sddc.lcm.model.internal;

/**
 * A workload domain of the inventory: its type, id and name. The fields are read directly by the
 * inventory clients and through the getters by everyone else.
 */
public class Domain {
    /**
     * The fields are final and set only in the constructor, so direct reads and getters always
     * give the same values.
     */
    public final DomainType domainType;
    public final String domainId;
    public final String domainName;

    /**
     * Leaves the name null; toString then prints domainName=null.
     */
    public Domain(DomainType domainType, String domainId) {
        this(domainType, domainId, null);
    }

    public Domain(DomainType domainType, String domainId, String domainName) {
        this.domainType = domainType;
        this.domainId = domainId;
        this.domainName = domainName;
    }

    public DomainType getDomainType() {
        return domainType;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    @Override
    public String toString() {
        return "Domain{domainType=" + domainType + ", domainId=" + domainId + ", domainName=" + domainName + "}";
    }
}
