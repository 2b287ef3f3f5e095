/*
 * JPA entity for the product_binary table, recording one file's name, size and checksum under a
 * bundle id; Lombok supplies accessors, builder and constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.productversioncatalog;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Data
@Entity
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Slf4j
@Table(name = "product_binary")
public class ProductBinary {
    /**
     * The database identity column assigns this on insert, so it is null before saving; it is kept
     * out of equals and hashCode, so equality rests on bundle id, file name, size and checksum.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    @EqualsAndHashCode.Exclude
    private Long id;

    @Column(name = "bundle_id", nullable = false)
    private String bundleId;

    @Column(name = "file_name", nullable = false)
    private String fileName;

    @Column(name = "size", nullable = false)
    private Long size;

    @Column(name = "checksum", nullable = false)
    private String checksum;
}
