package com.vmware.vcenter.activedirectory.vapi.helper;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.activedirectory.ActiveDirectoryTypes;
import com.vmware.vcenter.activedirectory.vapi.ActiveDirectoryProviderImpl;
import com.vmware.vcenter.activedirectory.vapi.constants.Constants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActiveDirectoryProviderHelperImpl implements ActiveDirectoryProviderHelper {

   private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(ActiveDirectoryProviderImpl.class);

   /**
    * toString is lower-cased because the CLI expects subcommands such as "join" and "query".
    */
   public enum DomanjoinOperations {
      JOIN,
      QUERY,
      LEAVE;

      @Override
      public String toString() {
         return super.toString().toLowerCase();
      }
   }

   /** Path of the domain join tool run by the commands; by default {@link Constants#DOMAINJOIN_CLI}. */
   private String domainJoinCli = Constants.DOMAINJOIN_CLI;

   public void setDomainJoinCli(String domainJoinCli) {
      this.domainJoinCli = domainJoinCli;
   }

   @Override
   public List<String> createJoinCommand(ActiveDirectoryTypes.DomainSpec domainSpec) {
      List<String> command = new ArrayList<>();
      command.add(domainJoinCli);
      command.add(DomanjoinOperations.JOIN.toString());

      if (domainSpec.getOrganizationalUnit() != null && !domainSpec.getOrganizationalUnit().isEmpty()) {
         command.add("--ou");
         command.add(domainSpec.getOrganizationalUnit());
      }
      command.add(domainSpec.getDomainName());
      // Only the user name is passed; no password goes on the command line.
      command.add(domainSpec.getUserSpec().getUsername());
      return command;
   }

   @Override
   public List<String> createStatusCommand() {
      List<String> command = new ArrayList<>();
      command.add(domainJoinCli);
      command.add(DomanjoinOperations.QUERY.toString());
      return command;
   }

   @Override
   public Process runCommand(List<String> command) throws Exception {
      // Stderr is merged into stdout so one reader sees the CLI's error text as well as its normal
      // output.
      ProcessBuilder processBuilder = new ProcessBuilder(command);
      processBuilder.redirectErrorStream(true);
      return processBuilder.start();
   }

   @Override
   public String readConsoleOutput(Process process) throws Exception {
      StringBuilder out = new StringBuilder();
      // bufferedReader to hold output from ProcessBuilder; consecutive duplicate lines are skipped
      BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line = null;
      String previous = null;
      while ((line = br.readLine()) != null) {
         // Only repeats of the line just before are dropped; a line that comes back later is kept.
         if (!line.equals(previous)) {
            previous = line;
            out.append(line).append('\n');
         }
      }
      return out.toString();
   }

   /**
    * Extract the error from the output of the domainjoin-cli
    *
    * e.g. output : { Error: 40960\n\nInvalid principal in name } returns:
    * 40960: Invalid principal in name
    *
    * @param domainJoinCliOutput
    * @return exception, or an empty string if the output holds no error
    */
   @Override
   public String extractDomainJoinCliException(String domainJoinCliOutput) {
      String errorCode = "";
      String errorMessage = "";
      // The error code and message must be separated by exactly one blank line, and "." stops at
      // line ends, so each group is a single line.
      String regexPattern = "Error: (?<errorCode>.*)\\n\\n(?<errorMessage>.*)";
      Pattern pattern = Pattern.compile(regexPattern);
      Matcher matcher = pattern.matcher(domainJoinCliOutput);
      if (matcher.find()) {
         errorCode = matcher.group("errorCode");
         errorMessage = matcher.group("errorMessage");
         return errorCode.concat(": ").concat(errorMessage);
      } else {
         // no exception extracted since no error information in output.
         return "";
      }
   }

   /**
    * Extract the domain name and organizational unit from the output of the
    * domainjoin-cli
    *
    * e.g. output : { Domain = EXAMPLE }
    *
    * @param domainJoinCliOutput
    * @return status info
    */
   @Override
   public ActiveDirectoryTypes.StatusInfo extractStatusInfoFromCliOutput(String domainJoinCliOutput) {
      // The state stays NOT_JOINED unless a "Domain = " line is found.
      ActiveDirectoryTypes.StatusInfo statusInfo = new ActiveDirectoryTypes.StatusInfo();
      statusInfo.setState(ActiveDirectoryTypes.State.NOT_JOINED);
      Pattern pattern = Pattern.compile("Domain = (?<domain>.*)");
      Matcher matcher = pattern.matcher(domainJoinCliOutput);
      if (matcher.find()) {
         statusInfo.setDomainName(matcher.group("domain"));
         statusInfo.setState(ActiveDirectoryTypes.State.JOINED);
      }
      // The lazy match takes the first OU component only, e.g. "OU=Servers,OU=Corp," gives
      // "Servers"; an OU with no following comma is not found.
      pattern = Pattern.compile("OU=(?<ou>.*?),");
      matcher = pattern.matcher(domainJoinCliOutput);
      if (matcher.find()) {
         statusInfo.setOrganizationalUnit(matcher.group("ou"));
      }
      return statusInfo;
   }

}
