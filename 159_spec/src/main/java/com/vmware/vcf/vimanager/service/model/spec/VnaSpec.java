/*
 * Holds a list of node strings, built through Lombok's builder.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ToString
public class VnaSpec {

    List<String> vnaNodesSpec;
}
