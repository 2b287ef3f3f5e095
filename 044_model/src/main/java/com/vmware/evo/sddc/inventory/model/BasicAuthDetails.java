/*
 * Serializable pair of a basic-auth status string and a username, with Lombok accessors, builder
 * and constructors.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BasicAuthDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String status;

	private String username;

}
