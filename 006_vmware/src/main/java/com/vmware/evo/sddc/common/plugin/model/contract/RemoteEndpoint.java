/*
 * Holds the address, port and credentials used to reach a remote endpoint. Equality and hash code
 * depend only on the address, and toString leaves out the password. A builder obtained from
 * builder() runs prebuild before constructing the object, which passes that builder to
 * ValidationHelper with RuntimeException as the exception type.
 */
package com.vmware.evo.sddc.common.plugin.model.contract;

import com.vmware.vcf.shared.ValidationHelper;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Builder(toBuilder = true, builderClassName = "RemoteEndpointBuilder")
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class RemoteEndpoint {
	@EqualsAndHashCode.Include
	private String address;
	private int port;
	private String username;
	@ToString.Exclude
	private String password;

	public RemoteEndpoint(final String address, final String username, final String password) {
		// The three-argument form sets the port to -1.
		this(address, -1, username, password);
	}

	public RemoteEndpoint(@NotBlank final String address, final int port, @NotBlank final String username,
			@NotBlank final String password) {
		this.address = address;
		this.port = port;
		this.username = username;
		this.password = password;
	}

	public static class RemoteEndpointBuilder {
		/**
		 * Validates the builder's own state, not the finished RemoteEndpoint.
		 */
		void prebuild() {
			validate(this);
		}
	}

	/**
	 * Overrides Lombok's builder() so that every build() call on the returned builder runs
	 * prebuild before super.build() creates the object.
	 */
	public static RemoteEndpointBuilder builder() {
		return new RemoteEndpointBuilder() {
			@Override
			public RemoteEndpoint build() {
				prebuild();
				return super.build();
			}
		};
	}

	private static void validate(final Object target) {
		ValidationHelper.validateAndThrowOnFailureUsingException(target, RuntimeException.class);
	}
}
