/*
 * Carries the identifying data of one ESXi host in API payloads: its id, a deprecated IP address,
 * its FQDN, its VM NICs and its fault domain name. Lombok generates getters, setters, a builder,
 * both constructors, toString and value equality over all five fields. When Jackson writes JSON,
 * fields that are null are left out.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * POJO for host reference
 */
@Getter
@Setter
@Since(1.0)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Schema(name = "HostReference", description = "Represents an ESXi host reference")
public class HostReference {

	@Schema(description = "ID of the host", accessMode = Schema.AccessMode.READ_WRITE)
	private String id;

	/**
	 * Marked deprecated both in Java and in the schema text, yet it is still serialized whenever
	 * it is non-null.
	 */
	@Deprecated
	@Schema(description = "[Deprecated] IP address of the host", accessMode = Schema.AccessMode.READ_WRITE)
	private String ipAddress;

	@Schema(description = "FQDN of the host", accessMode = Schema.AccessMode.READ_WRITE)
	private String fqdn;

	/**
	 * Each entry describes one VM NIC; a null list is omitted from JSON, but an empty list is
	 * written.
	 */
	@Schema(description = "VM NICs of the host", accessMode = Schema.AccessMode.READ_WRITE)
	private List<VMNicInfo> vmNics;

	/**
	 * Holds the fault domain name of the host and is omitted from JSON when null.
	 */
	@Schema(description = "Fault domain name of the host", accessMode = Schema.AccessMode.READ_WRITE)
	private String azName;
}
