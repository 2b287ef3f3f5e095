package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A model of the network manager as the platform's own code keeps it.
 */
@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
@ToString(callSuper = true)
public class TransportNodeProfile extends TransportNodeBase {
}
