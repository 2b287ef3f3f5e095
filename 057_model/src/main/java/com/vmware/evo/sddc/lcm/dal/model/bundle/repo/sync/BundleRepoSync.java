/*
 * JPA entity holding one bundle repo sync record as JSON text under a string key; Lombok supplies
 * accessors, equality and constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.bundle.repo.sync;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "bundle_repo_sync")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BundleRepoSync {

    @Id
    @Column(name = "repo_sync_id")
    private String repoSyncId;

    /**
     * Mapped as a NOT NULL column of length 10000.
     */
    @Column(name = "bundle_repo_sync_json", nullable = false, length = 10000)
    private String bundleRepoSyncJson;
}
