/*
 * JPA entity mapped to the vsan_hcl_attributes table; Lombok generates accessors, equals, hashCode
 * and toString, plus an empty constructor and one taking all fields in declared order.
 */
package com.vmware.evo.sddc.lcm.dal.model.vsanhcl;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "vsan_hcl_attributes")
@AllArgsConstructor
@NoArgsConstructor
@Data

public class VsanHclAttributes {

    @Id
    @Column(name = "id")
    private String id;

    /**
     * Both timestamps are Long wrappers, so a null column stays null rather than zero.
     */
    @Column(name = "remote_data_timestamp")
    private Long remoteDataTimestamp;

    @Column(name = "local_data_timestamp")
    private Long localDataTimestamp;

    @Column(name = "last_error")
    private String lastError;
}
