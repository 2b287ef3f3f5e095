package com.vmware.evo.sddc.lcm.model.internal;

/**
 * Cluster inside a domain; identity fields are final, while the managed object id and stretched
 * flag may be unset or change.
 */
public class Cluster {
    private final String id;
    private final String name;
    private final String domainId;
    private final Boolean isDefault;
    private String morId;
    private boolean isStretched;

    /**
     * This form leaves morId null and sets isStretched to false explicitly.
     */
    public Cluster(String id, String name, String domainId, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.domainId = domainId;
        this.isDefault = isDefault;
        this.isStretched = false;
    }

    /**
     * This form also sets morId; isStretched keeps the Java default of false.
     */
    public Cluster(String id, String name, String domainId, Boolean isDefault, String morId) {
        this.id = id;
        this.name = name;
        this.domainId = domainId;
        this.isDefault = isDefault;
        this.morId = morId;
    }

    /**
     * id of cluster
     *
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * name of cluster
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * domain id in which the cluster present
     *
     * @return String
     */
    public String getDomainId() {
        return domainId;
    }

    /**
     * Indicates if this cluster is default in current domain
     *
     * @return Boolean
     */
    public Boolean getIsDefault() { return isDefault; }

    /**
     * vertual center mor id
     */
    public String getMorId() {
        return morId;
    }

    /**
     * False unless setIsStretched has been called with true.
     */
    public boolean isStretched() {
        return isStretched;
    }

    public void setIsStretched(boolean isStretched) {
        this.isStretched = isStretched;
    }
}
