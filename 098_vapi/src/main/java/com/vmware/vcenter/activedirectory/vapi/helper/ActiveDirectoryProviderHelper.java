/*
 * Declares the steps for domain join work: build join and status argument lists, start a command
 * as a process, read its console text, and parse an error string or join status from that text.
 */
package com.vmware.vcenter.activedirectory.vapi.helper;

import com.vmware.vcenter.activedirectory.ActiveDirectoryTypes;

import java.util.List;

public interface ActiveDirectoryProviderHelper {

   public List<String> createJoinCommand(ActiveDirectoryTypes.DomainSpec domainSpec);

   public List<String> createStatusCommand();

   public Process runCommand(List<String> command) throws Exception;

   public String readConsoleOutput(Process process) throws Exception;

   public String extractDomainJoinCliException(String domainJoinCliOutput);

   public ActiveDirectoryTypes.StatusInfo extractStatusInfoFromCliOutput(
         String domainJoinCliOutput);

}
