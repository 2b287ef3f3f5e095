package com.vmware.evo.sddc.lcm.dal.model.services;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;
import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The configuration of one service the lifecycle service uses (one row per service type), kept
 * as JSON.
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "service_config")
public class ServiceConfig {
    /**
     * A fresh random id is assigned at construction, so every new instance has one. Loading a row
     * overwrites it.
     */
    @Id
    @Column(name = "id")
    private String id = UUID.randomUUID().toString();

    /**
     * Unique, so inserting a second row with the same service type fails.
     */
    @Column(name = "service_type", nullable = false, unique = true)
    private String serviceType;

    @Column(name = "service_key")
    private String serviceKey;

    @Column(name = "service_config_json", length = 20_000)
    private String serviceConfigJson;

    @Column(name = "update_time")
    private Date updateTime;
}
