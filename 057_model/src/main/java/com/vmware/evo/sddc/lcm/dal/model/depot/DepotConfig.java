package com.vmware.evo.sddc.lcm.dal.model.depot;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A depot the bundles are downloaded from: online (host name) or offline (host, port and URL).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "depot_config")
public class DepotConfig {
    /**
     * The id is not generated, so it must be set before saving.
     */
    @Id
    @Column(name = "id")
    private String id;

    @Column(name = "offline_depot", nullable = false)
    private boolean offlineDepot;

    @Column(name = "hostname")
    private String hostname;

    /**
     * A primitive int, so an unset port reads as 0, for example for an online depot that stores
     * only a host name.
     */
    @Column(name = "port")
    private int port;

    @Column(name = "url", length = 2_000)
    private String url;
}
