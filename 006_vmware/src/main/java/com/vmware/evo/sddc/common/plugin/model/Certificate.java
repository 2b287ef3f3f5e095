/*
 * Certificate folder, name, path and password, fixed at build time; Lombok generates only getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor
@Getter
public class Certificate {
  private String certificateFolder;
  private String certificateName;
  private String path;
  private String password;

}
