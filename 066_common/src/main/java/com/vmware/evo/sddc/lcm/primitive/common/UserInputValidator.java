/*
 * Validates user inputs for a vCenter bundle and for a third-party (SDDC Manager migration)
 * bundle. It returns a map from bundle software type to an accumulated error string, where a
 * missing key means no errors. validateUserInputs sends each UserInput to a per-element validator
 * by its software type. The element validators store the IP address, gateway and subnet mask in
 * instance fields, so later checks read values left by earlier calls: the gateway-in-subnet test,
 * the post-loop subnet retry and the same-network test against vCenter. A free IP must be valid
 * IPv4, must not answer a ping, and must not be reserved by another domain. The shared fields are
 * reset at the start of each pass, so their values only describe the pass currently running.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.SSHCommandUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * Spring component. Ping transport and SSH port come from properties; the SSH target and
 * credentials come from the setters.
 */
@Component
public class UserInputValidator {

    private static final Logger logger = LcmLogger.getLogger(UserInputValidator.class);
    /**
     * Minimum source vCenter version accepted once both appliance and storage sizes are supplied.
     */
    protected static final String VERSION_9_0 = "9.0.0.0";

    /**
     * Used only when runPingCmdThroughSsh is true, to run the ping on the target VM.
     */
    @Autowired
    private SSHCommandUtil sshCommandUtil;

    /**
     * Supplies the local bash runner for the ping when SSH is not used.
     */
    @Autowired
    public CommandRunnerFactory cmdRunnerFactory;
    
    /**
     * Gates the vCenter sizing checks and selects the dual-stack path of the same-network
     * comparison.
     */
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Scratch state of the current pass. The element validators write it; validateSubnetmask,
     * checkTempIPAndVCIPOnSameNetwork and the post-loop checks read it.
     */
    String ipAddress;
    String gateway;
    /**
     * Kept so a subnet mask element that arrived before the IP or gateway can be validated again
     * after the loop.
     */
    UserInputElement subnetMaskField;
    /**
     * Set by validateSubnetmask. Still false after the loop means the mask could not yet be
     * checked because the IP or gateway was missing at that point.
     */
    boolean isSubnetMaskValidated;
    /**
     * Addresses reserved by other domains, assigned at the start of validateUserInputs. A null or
     * empty list turns the reservation check off.
     */
    List<String> reservedIpAddresses;
    String subnetMask;
    
    /**
     * Defaults to false, which pings through a local bash runner.
     */
    @Value("${lcm.run.ping.cmd.through.ssh:false}")
    private boolean runPingCmdThroughSsh;

    @Value("${lcm.server.ssh.port:22}")
    private int sshPort;

    /**
     * Target VM and credentials for the SSH ping. Only the setters assign them; a validation pass
     * never resets them.
     */
    private String sddcManagerVmFqdn;
    private String sddcManagerVmPrimaryUser;
    private String sddcManagerVmPrimaryUserPassword;

    /**
     * Returns an empty map when every input passes. VCENTER inputs get element, sizing, subnet and
     * same-network checks. THIRD_PARTY inputs are delegated. Any other type records an
     * unsupported-type error under both keys.
     */
    public HashMap<String, String> validateUserInputs(final String sourceVcVersion, Collection<UserInput> userInputs,
                                                     List<String> vCenterHostnameList, List<String> reservedIpAddresses) throws LcmException {

        this.reservedIpAddresses = reservedIpAddresses;
        String userInputElementErrorMsg = "";
        // Clear values left by a previous pass so that a stale IP, gateway or mask is not reused.
        ipAddress = null;
        gateway = null;
        subnetMaskField = null;
        isSubnetMaskValidated = false;
        reservedIpAddresses = null;
        subnetMask = null;
        // Holds the value of the last NETWORK_MODE element. If none exists it stays null, and both
        // STATIC checks below are skipped.
        String networkMode = null;

        HashMap<String, String> userInputResultMap = new HashMap<>();
        for (UserInput userInput : userInputs) {
            if (userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER.toString())) {
                Collection<UserInputElement> userInputElements = userInput.getUserInputElements();
                StringBuilder sb = new StringBuilder();
                for (UserInputElement userInputElement : userInputElements) {
                    // Every element is validated, and the messages are concatenated in element
                    // order.
                    sb.append(validateUserInputElement(userInputElement));
                    if (userInputElement.getLabel().equals(UserInputLabel.NETWORK_MODE.getLabel())) {
                        networkMode = userInputElement.getValue();
                    }
                }
                if(featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")){
                    sb.append(validateVcenterSizingInfo(sourceVcVersion, userInputElements));
                }
                // Example: the elements arrive as SUBNET_MASK, IP_ADDRESS, GATEWAY. The mask is
                // stored but skipped because the IP and gateway are still null, so it is validated
                // here once all three are set.
                if (!isSubnetMaskValidated && subnetMask != null) {
                    sb.append(validateUserInputElement(subnetMaskField));
                }
                userInputElementErrorMsg = sb.toString();
                // In STATIC mode all three network values are required. If one is missing, the
                // result is prefixed with INPUT_ELEMENT_INVALID and returned at once, so any later
                // UserInputs are not validated.
                if ("STATIC".equals(networkMode) && (ipAddress == null || subnetMask == null || gateway == null)) {
                    sb = new StringBuilder();
                    sb.append(UserInputErrorMessages.INPUT_ELEMENT_INVALID.toString());
                    sb.append(userInputElementErrorMsg);
                    userInputResultMap.put(BundleSoftwareType.VCENTER.toString(),
                                        sb.toString());
                    return userInputResultMap;
                }
                if ("STATIC".equals(networkMode)) {
                    // Each hostname's error is prepended. With two hostnames, the second
                    // hostname's message appears first.
                    for (String vCenterHostname : vCenterHostnameList) {
                        userInputElementErrorMsg = checkTempIPAndVCIPOnSameNetwork(vCenterHostname) +
                                                    userInputElementErrorMsg;
                    }
                }
                // An empty message adds no key, which callers read as success for VCENTER.
                if (!userInputElementErrorMsg.isEmpty()) {
                    userInputResultMap.put(BundleSoftwareType.VCENTER.toString(),
                                    userInputElementErrorMsg);
                }
            } else if (userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.THIRD_PARTY.toString())) {
                // validate the third party inputs.
                validateSDDCMgrMigrationUserInput(userInputResultMap, userInput);
            } else {
                // The same message goes under both keys; a later input in the loop may replace
                // either entry.
                userInputElementErrorMsg = UserInputErrorMessages.BUNDLE_SOFTWARE_TYPE_NOT_SUPPORTED.toString();
                userInputResultMap.put(BundleSoftwareType.VCENTER.toString(),
                                       userInputElementErrorMsg);
                userInputResultMap.put(BundleSoftwareType.THIRD_PARTY.toString(),
                                       userInputElementErrorMsg);
            }
        }
        return userInputResultMap;
    }

    /**
     * Returns concatenated sizing errors, or an empty string. If a label appears more than once,
     * findAny picks one of the matching elements.
     */
    private String validateVcenterSizingInfo(final String sourceVcVersion, Collection<UserInputElement> userInputElements) {
        StringBuilder errorMessage = new StringBuilder();

        Optional<UserInputElement> deploymentSize = userInputElements.stream()
            .filter(userInputElement -> UserInputLabel.DEPLOYMENT_SIZE.getLabel()
                    .equals(userInputElement.getLabel()))
            .findAny();

        Optional<UserInputElement> storageSize = userInputElements.stream()
            .filter(userInputElement -> UserInputLabel.STORAGE_SIZE.getLabel().equals(userInputElement.getLabel()))
            .findAny();

        // Raises an error when exactly one of the two sizes is given; giving both or neither
        // passes this check.
        if (deploymentSize.isPresent() && !storageSize.isPresent() ||
                !deploymentSize.isPresent() && storageSize.isPresent()) {
            errorMessage.append(UserInputErrorMessages.BOTH_APPLIANCE_AND_STORAGE_SIZE_NOT_PROVIDED);
        }

        // The match is exact and case-sensitive, so "small" is rejected. The offending value is
        // placed before the message.
        if(deploymentSize.isPresent() && !Arrays.asList("TINY", "SMALL", "MEDIUM", "LARGE", "XLARGE").contains(deploymentSize.get().getValue())){
            errorMessage.append(deploymentSize.get().getValue() + UserInputErrorMessages.INVALID_VCENTER_DEPLOYMENT_SIZE.getMessage());
        }
        if(storageSize.isPresent() && !Arrays.asList("REGULAR", "LARGE", "XLARGE").contains(storageSize.get().getValue())){
            errorMessage.append(storageSize.get().getValue() + UserInputErrorMessages.INVALID_VCENTER_STORAGE_SIZE.getMessage());
        }

        if(deploymentSize.isPresent() && storageSize.isPresent()){
            // if a source vcenter version is provided and it is < 9.0, then we show error to the user
            if(StringUtils.isNotBlank(sourceVcVersion) && new VMwareProductVersion(sourceVcVersion).compareTo(new VMwareProductVersion(VERSION_9_0)) < 0) {
                errorMessage.append(UserInputErrorMessages.SOURCE_VCENTER_VERSION_LESS_THAN_90);
            }
        }

        return errorMessage.toString();
    }

    /**
     * Dispatches on the element label and records the IP, gateway or mask in the shared fields for
     * later checks. It returns an empty string when the element passes.
     */
    public String validateUserInputElement(UserInputElement userInputElement) {
        logger.debug("Validating user input {}", userInputElement.getLabel());
        String userInputElementErrorMessage = "";
        // check if the ip address is free or not
        if (userInputElement.getLabel().equals(UserInputLabel.IP_ADDRESS.toString())) {
            ipAddress = userInputElement.getValue();
            if (ipAddress != null) {
                userInputElementErrorMessage = validateIpAddressFormat(ipAddress);
                userInputElementErrorMessage += validateIfIpIsReachable(ipAddress);
                userInputElementErrorMessage += validateIfIpIsUsedInOtherDomains(ipAddress);
            }
        } else if (userInputElement.getLabel().equals(UserInputLabel.GATEWAY.toString())) {
            gateway = userInputElement.getValue();
            if (gateway != null) {
                String gatewayErrorMessage = validateIpAddressFormat(gateway);
                if (!gatewayErrorMessage.isEmpty()) {
                    userInputElementErrorMessage += "\n Gateway is not valid since, " +
                                                    gatewayErrorMessage;
                }
            }
        } else if (userInputElement.getLabel().equals(UserInputLabel.SUBNET_MASK.toString())) {
            // The element is remembered even when it cannot be checked yet, for the post-loop
            // retry.
            subnetMaskField = userInputElement;
            subnetMask = userInputElement.getValue();
            // The subnet check needs the IP and gateway seen earlier in the same pass; otherwise
            // it is deferred.
            if (subnetMask != null && ipAddress != null && gateway != null) {
                String subnetMaskErrorMessage = validateSubnetmask(subnetMask);
                if (!subnetMaskErrorMessage.isEmpty()) {
                    userInputElementErrorMessage = subnetMaskErrorMessage;
                }
            }
        } else if (Arrays.stream(UserInputLabel.values())
                      .noneMatch((value) -> value.getLabel().equals(userInputElement.getLabel()))) {
            userInputElementErrorMessage += " '" +
                                            userInputElement.getLabel() +
                                            "',";
        }
        return userInputElementErrorMessage;
    }

    /**
     * The address must be free, so a ping that succeeds produces the in-use error. Values that are
     * not IP addresses return an empty string without pinging.
     */
    public String validateIfIpIsReachable(String ipAddress) {
       String iPNotReachableErrorMessage = "";
       if (!isPingableIpAddress(ipAddress)) {
           logger.info("Skipping reachability check, the given value is not an IP address");
           return iPNotReachableErrorMessage;
       }
       try {
            logger.info("Checking if IP is reachable or not, using 'ping -c 1 {}'", ipAddress);
            boolean ipIsReachable = false;
            // The SSH path counts a true result from executeCommand as a reply.
            if (runPingCmdThroughSsh) {
                // One ping to verify if the IP is reachable or not.
                String command = "ping -c 1 " + ipAddress;
                if (sshCommandUtil.executeCommand(sddcManagerVmFqdn, sshPort,
                                                sddcManagerVmPrimaryUser,
                                                sddcManagerVmPrimaryUserPassword,
                                                command)) {
                    ipIsReachable = true;
                }
            } else {
                CommandRunnerResult cmdResult = null;
                String[] pingCmd = new String[]{
                        "ping",
                        "-c", "1",
                        ipAddress};
                CommandRunner localCommandRunner =
                        cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
                cmdResult = localCommandRunner.executeWithResult(pingCmd);

                // Only exit code 0 counts as a reply. A null result is treated as unreachable,
                // which means the address is free.
                if (cmdResult != null && cmdResult.getExitCode() == 0) {
                    ipIsReachable = true;
                }
            }
            // If the IP is successfully pinged then the IP address is already in use
            if (ipIsReachable) {
                logger.info("{} is reachable; The given IP address is already in use", ipAddress);
                iPNotReachableErrorMessage = UserInputErrorMessages.IP_ADDRESS_IS_ALREADY_IN_USE.toString();
            }
       } catch (Exception e) {
           logger.error("{} is not reachable", ipAddress, e);
           // If the ping could not be run, the IP is considered not reachable
           iPNotReachableErrorMessage = UserInputErrorMessages.IP_ADDRESS_NOT_REACHABLE.toString();
       }
       return iPNotReachableErrorMessage;
    }

    /**
     * Accepts IPv4 and IPv6 literals. A value containing '%' (a zoned IPv6 form such as
     * fe80::1%eth0) is not pinged, so the reachability check is skipped for it.
     */
    private static boolean isPingableIpAddress(String ipAddress) {
        if (ipAddress == null) {
            return false;
        }
        InetAddressValidator validator = InetAddressValidator.getInstance();
        return validator.isValidInet4Address(ipAddress)
                || (ipAddress.indexOf('%') < 0 && validator.isValidInet6Address(ipAddress));
    }

    // If the IP is used in other domains
    public String validateIfIpIsUsedInOtherDomains(String ipAddress) {
        String ipUsedInOtherDomainsErrorMessage = "";
        if(reservedIpAddresses != null && !reservedIpAddresses.isEmpty() && reservedIpAddresses.contains(ipAddress)) {
            logger.debug("The given IP address {} is already used to schedule in other domains", ipAddress);
            ipUsedInOtherDomainsErrorMessage = UserInputErrorMessages.IP_ADDRESS_IS_USED_IN_OTHER_DOMAINS.toString();
        }
        return ipUsedInOtherDomainsErrorMessage;
    }

    /**
     * Check if the provided IP Address is in same IP address family as VC IP (IPv4 or IPv6).
     * Check the provided ip address is in same network as the vcenter.
     *
     * @return the error message if the IP Address fails any of the above conditions,
     * else empty string
     */
    public String checkTempIPAndVCIPOnSameNetwork(String vCenterHostname) {
        // Both flags start true, so an address pair that is never compared produces no error.
        boolean isIpOnSameNetworkAsVC = true;
        boolean isIpOnSameIPFamilyAsVC = true;
        String ipOnSameNetworkAsVCErrorMessage = "";
        try {
            byte[] a1 = null, a2 = null, m = null;
            // With the dual-stack toggle off, raw bytes are compared without any address-family
            // check.
            if(!featureRepository.isOn("feature.vcf.VGL-4442.dualstack")){
                a1 = getRawInetAddress(ipAddress);
                a2 = getRawInetAddress(vCenterHostname);
                m = getRawInetAddress(subnetMask);
                for (int i = 0; i < a1.length; ++i)
                    if ((a1[i] & m[i]) != (a2[i] & m[i])) {
                        isIpOnSameNetworkAsVC = false;
                        break;
                    }
            } else {
                // Dual-stack path: a family mismatch is reported first and the byte comparison is
                // skipped.
                InetAddress userInputAddress = getInetAddress(ipAddress);
                InetAddress vcAddress = getInetAddress(vCenterHostname);
                InetAddress subnetAddress = getInetAddress(subnetMask);
                // An IPv4 input against an IPv6 vCenter, or the reverse, cannot share a subnet.
                if (((userInputAddress instanceof Inet4Address) && (vcAddress instanceof Inet6Address)) ||
                        ((userInputAddress instanceof Inet6Address) && (vcAddress instanceof Inet4Address))) {
                    isIpOnSameIPFamilyAsVC = false;
                } else {
                    a1 = userInputAddress.getAddress();
                    a2 = vcAddress.getAddress();
                    m = subnetAddress.getAddress();
                    for (int i = 0; i < a1.length; ++i)
                        if ((a1[i] & m[i]) != (a2[i] & m[i])) {
                            isIpOnSameNetworkAsVC = false;
                            break;
                        }
                }
            }
        } catch (UnknownHostException e) {
            // If any lookup fails, both flags keep their true defaults and an empty string is
            // returned.
            logger.error("The ipAddress/vCenterHostname/subnetMask of the host could not be determined", e);
        }

        if (!isIpOnSameNetworkAsVC) {
            logger.debug("The given IP address {} is already used to schedule in other domains", ipAddress);
            ipOnSameNetworkAsVCErrorMessage = UserInputErrorMessages.IP_ADDRESS_NOT_IN_SAME_NETWORK_AS_VC_IP.toString();
        }

        if (!isIpOnSameIPFamilyAsVC) {
            logger.debug("The given IP address {} is not in same IP family as VC IP", ipAddress);
            ipOnSameNetworkAsVCErrorMessage = UserInputErrorMessages.IP_ADDRESS_NOT_IN_SAME_FAMILY_AS_VC_IP.toString();
        }

        return ipOnSameNetworkAsVCErrorMessage;
    }

    /**
     * Package-private so tests can override address resolution on the dual-stack path.
     */
    @VisibleForTesting
    InetAddress getInetAddress(String host) throws UnknownHostException {
        return NetworkService.getInetAddress(host);
    }

    /**
     * Returns 4 bytes for IPv4 or 16 for IPv6. getByName may resolve a hostname through DNS.
     */
    @VisibleForTesting
    byte[] getRawInetAddress(String host) throws UnknownHostException {
        return InetAddress.getByName(host).getAddress();
    }

    public String validateSubnetmask(String subnetMask) {
        StringBuilder sb = new StringBuilder();
        try {
            // The SubnetUtils constructor throws IllegalArgumentException when the address or mask
            // does not parse; the outer catch maps that to SUBNET_MASK_INVALID.
            SubnetUtils utils = new SubnetUtils(ipAddress, subnetMask);
            if (utils != null) {
                try {
                    if (!utils.getInfo().isInRange(gateway)) {
                        // The gateway address is not in the subnet range
                        sb.append(UserInputErrorMessages.GATEWAY_NOT_IN_SUBNET_RANGE.toString());
                    }
                } catch (IllegalArgumentException iae) {
                    logger.error("Exception in validating subnet mask ", iae);
                    // If the gateway format is incorrect then exception will be thrown
                    sb.append(UserInputErrorMessages.GATEWAY_INVALID.toString());
                }
            }
        } catch (IllegalArgumentException iae) {
            logger.error("Exception in validating subnet mask ", iae);
            // If the invalid cidr format is given while constructing subnet utils, this exception will be thrown
            sb.append(UserInputErrorMessages.SUBNET_MASK_INVALID.toString());
        }
        // Marked as validated even when errors were found, so the post-loop retry does not add the
        // same message again.
        isSubnetMaskValidated = true;
        return sb.toString();
    }

    /**
     * Only IPv4 is accepted, so an IPv6 value such as "::1" gets the format error. It returns an
     * empty string when the value is valid.
     */
    public String validateIpAddressFormat(String ipAddress) {
        boolean isIpAddressValid = false;
        StringBuilder sb = new StringBuilder();
        // check if the ip address is in valid format
        InetAddressValidator inetAddressValidator = new InetAddressValidator();
        isIpAddressValid = inetAddressValidator.isValidInet4Address(ipAddress);
        if (!isIpAddressValid) {
            sb.append(UserInputErrorMessages.IP_ADDRESS_FORMAT_INVALID.toString());
        }
        return sb.toString();
    }

    public void  validateSDDCMgrMigrationUserInput(HashMap<String, String> userInputResultMap, UserInput userInput) {
        logger.info("Validating user inputs for third party element.");
        // Clears the network state for the third-party pass so that values from a VCENTER input
        // are not reused.
        isSubnetMaskValidated = false;
        ipAddress = null;
        subnetMask = null;
        gateway  = null;

        Collection<UserInputElement> userInputElements = userInput.getUserInputElements();
        StringBuilder sb = new StringBuilder();
        for (UserInputElement userInputElement : userInputElements) {
            sb.append(validateUserInputElementForSDDCMigration(userInputElement));
        }
        // Same deferred subnet check as the vCenter path, for a mask that came before the IP or
        // gateway.
        if (!isSubnetMaskValidated && subnetMask != null) {
            sb.append(validateUserInputElementForSDDCMigration(subnetMaskField));
        }
        String userInputElementErrorMsg = sb.toString();
        // Errors are recorded only under the THIRD_PARTY key, and only when there are some.
        if (!userInputElementErrorMsg.isEmpty()) {
            userInputResultMap.put(BundleSoftwareType.THIRD_PARTY.toString(), userInputElementErrorMsg);
        }
        logger.info("Validating user inputs for third party element has finished.");
    }

    // Validates a single user input element of the SDDC Manager migration bundle; password elements are not validated.
    public String validateUserInputElementForSDDCMigration(UserInputElement userInputElement) {
        StringBuilder userInputErrorMessage = new StringBuilder();
        // A null element matches none of the branches and yields an empty string.
        if (userInputElement != null && userInputElement.getLabel().equals(UserInputLabel.IP_ADDRESS.getLabel())) {
            logger.info("Validating Free IP for sddc migration app.");
            ipAddress = userInputElement.getValue();
            String ipErrorMessage = null;
            // A null or empty value skips all checks, leaving ipErrorMessage null, so no error is
            // reported.
            if (!ObjectUtils.isEmpty(ipAddress)) {
                ipErrorMessage = validateIpAddressFormat(ipAddress);
                ipErrorMessage += validateIfIpIsReachable(ipAddress);
                ipErrorMessage += validateIfIpIsUsedInOtherDomains(ipAddress);
            }

            // Each message is formatted as a new line, "Invalid", the label, a period, then the
            // joined check messages.
            if (ipErrorMessage != null && !ipErrorMessage.isEmpty()) {
                userInputErrorMessage.append("\n ")
                        .append("Invalid ")
                        .append(UserInputLabel.IP_ADDRESS.getLabel())
                        .append(".")
                        .append(ipErrorMessage);
                logger.info("Invalid Free IP found sddc migration app. User input is {}. Error msg is {}. ",
                        userInputElement.getValue(), ipErrorMessage);
            }
        } else if (userInputElement != null && userInputElement.getLabel().equals(UserInputLabel.GATEWAY.getLabel())) {
            logger.info("Validating gateway for sddc migration app.");
            gateway = userInputElement.getValue();
            if (!ObjectUtils.isEmpty(gateway)) {
                String gatewayErrorMessage = validateIpAddressFormat(gateway);
                if (!gatewayErrorMessage.isEmpty()) {
                    userInputErrorMessage.append("\n ").append("Invalid ")
                            .append(UserInputLabel.GATEWAY.getLabel())
                            .append(".")
                            .append(gatewayErrorMessage);
                    logger.info("Invalid gateway found sddc migration app. User input is {}.  Error msg is {}. ",
                            userInputElement.getValue(), gatewayErrorMessage);
                }
            }

        } else if (userInputElement != null && userInputElement.getLabel().equals(UserInputLabel.SUBNET_MASK.getLabel())) {
            logger.info("Validating subnet mask for sddc migration app.");
            subnetMaskField = userInputElement;
            subnetMask = userInputElement.getValue();
            // As on the vCenter path, the check is deferred until the IP and gateway have been
            // seen.
            if (subnetMask != null && ipAddress != null && gateway != null) {
                String subnetMaskErrorMessage = validateSubnetmask(subnetMask);
                if (!subnetMaskErrorMessage.isEmpty()) {
                    userInputErrorMessage.append("\n ")
                            .append("Invalid ")
                            .append(UserInputLabel.SUBNET_MASK.getLabel())
                            .append(".")
                            .append(subnetMaskErrorMessage);
                    logger.info("Invalid subnetMask found sddc migration app. User input is {}. Error msg is {}. ",
                            userInputElement.getValue(), subnetMaskErrorMessage);
                }
            }
        } else if (userInputElement != null &&
                !userInputElement.getLabel().equals(UserInputLabel.SDDCMGR_BASICAUTH_PWD.getLabel()) &&
                !userInputElement.getLabel().equals(UserInputLabel.SDDCMGR_ROOT_PWD.getLabel()) &&
                !userInputElement.getLabel().equals(UserInputLabel.SDDCMGR_TARGET_VCF_PWD.getLabel()) &&
                !userInputElement.getLabel().equals((UserInputLabel.SDDCMGR_SOURCE_VCF_PWD.getLabel()))
        ) {
            // Any label other than the three handled ones and the four password labels is reported
            // as invalid.
            logger.info("Invalid user input element found : {}. ", userInputElement.getLabel());
            userInputErrorMessage.append("\n ").append("Invalid user input element : " + userInputElement.getLabel());
        }
        return userInputErrorMessage.toString();
    }

    /**
     * Consumed only by the SSH ping path in validateIfIpIsReachable.
     */
    public void setSddcManagerVmFqdn(String sddcManagerVmFqdn) {
        this.sddcManagerVmFqdn = sddcManagerVmFqdn;
    }

    public void setSddcManagerVmPrimaryUser(String sddcManagerVmPrimaryUser) {
        this.sddcManagerVmPrimaryUser = sddcManagerVmPrimaryUser;
    }

    public void setSddcManagerVmPrimaryUserPassword(String sddcManagerVmPrimaryUserPassword) {
        this.sddcManagerVmPrimaryUserPassword = sddcManagerVmPrimaryUserPassword;
    }
}
