/*
 * Bundles named command strings that are read-only once built. Instances are created through the
 * builder or through the all-args constructor, whose parameter order follows the field
 * declarations below.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class VmConfigCmds {
  /**
   * Reordering or inserting fields changes the all-args constructor's parameter order, so
   * positional callers would swap same-typed command strings without any compile error. Any
   * command left unset in the builder stays null.
   */
  private String vamiSetCommand;
  private String vamiMoveCommand;
  private String unboundCmd;
  private String ntpConfCopyCmd;
  private String ntpRestartCmd;
  private String applicationServerRestartCmd;
  private String networkRestartCmd;
  private String removeGatewayCmd;
  private String updateDefaultRouteCmd;
  private String querySystemHostnameCmd;
  private String vamiSetHostnameCmd;
  private String ntpdStatusCheckCmd;
  private String getNtpConfCmd;
  private String vcsaMountCmd;
  private String addRootCaCmd;
  private String deleteSslCertCmd;
  private String checkCertAliasInDefaultTrustStoreCmd;
  private String fetchRootCaCmd;
  private String configureNfsMountCmd;
  private String checkMountPointCmd;
  private String checkFstabCmd;
  private String backupKeystoreFileCmd;
  private String copyKeystoreFileCmd;
  private String copyLcmKeystoreFileCmd;
  private String saveLcmKeystoreCredCmd;
  private String sosBackupCmd;
  private String deleteCertCmd;
}
