/*
 * Holds one cluster's identity: id, name and owning domain are fixed at construction, while the
 * default flag and managed-object reference id are supplied only through the longer constructors.
 * No setters exist, so every value stays as built.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class Cluster {
    private final String id;
    private final String name;
    private final String domainId;
    /**
     * Boxed Boolean, so it stays null when the three-argument constructor is used; morId below is
     * likewise null unless the five-argument constructor supplies it.
     */
    private Boolean isDefault;
    private String morId;

    public Cluster(String id, String name, String domainId) {
        this.id = id;
        this.name = name;
        this.domainId = domainId;
    }

    public Cluster(String id, String name, String domainId, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.domainId = domainId;
        this.isDefault = isDefault;
    }

    public Cluster(String id, String name, String domainId, Boolean isDefault, String morId) {
        this.id = id;
        this.name = name;
        this.domainId = domainId;
        this.isDefault = isDefault;
        this.morId = morId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDomainId() {
        return domainId;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getMorId() {
        return morId;
    }
}
