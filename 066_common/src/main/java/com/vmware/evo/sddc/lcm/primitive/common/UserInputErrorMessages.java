/*
 * Fixed user-facing messages for rejected user input, mostly about the temporary IP address,
 * subnet mask and gateway, and about vCenter sizing. Each constant keeps its text in a final
 * field. toString returns that same text, so concatenating a constant into a string yields the
 * message rather than the constant name.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

public enum UserInputErrorMessages {

    IP_ADDRESS_FORMAT_INVALID(" IP Address is not in valid format :IP Address consists of " +
            "exactly 4 numbers between 0 and 255 inclusive, " +
            "separated by dots."),
    /**
     * Begins with a newline, so when appended after other text it starts on its own line.
     */
    IP_ADDRESS_IS_ALREADY_IN_USE("\n The given IP address is already in use, Please provide a free IP address."),
    IP_ADDRESS_IS_USED_IN_OTHER_DOMAINS("\n The given IP address is used in scheduled or in-progress upgrades, " +
            "Please provide another free IP address."),
    IP_ADDRESS_INVALID(" IP Address is not valid."),
    GATEWAY_INVALID(" Gateway IP is not valid."),
    SUBNET_MASK_INVALID(" IP Address or Subnet Mask is not valid."),
    GATEWAY_NOT_IN_SUBNET_RANGE("Gateway is not in subnet range."),
    IP_ADDRESS_NOT_IN_SAME_NETWORK_AS_VC_IP(" The Temporary IP address provided is not " +
            "in the same subnet as that of PSC or VC IP."),
    IP_ADDRESS_NOT_IN_SAME_FAMILY_AS_VC_IP(" The Temporary IP address provided is not in the " +
            "same IP Family as that of PSC or VC IP."),
    IP_ADDRESS_NOT_REACHABLE("The Temporary IP Address is not reachable due to exception."),
    /**
     * Ends with a space so the offending label can be appended directly; the three allowed labels
     * match those of UserInputLabel's IP_ADDRESS, SUBNET_MASK and GATEWAY.
     */
    INPUT_ELEMENT_INVALID(" Invalid input element. Allowable user input element labels are " +
            "'Temporary IP Address', 'Subnet Mask' and 'Gateway'. " +
            "Please check the label for user input element "),
    BUNDLE_SOFTWARE_TYPE_NOT_SUPPORTED(" The given bundle element software type is not supported, " +
            "currently supports only 'VCENTER'"),
    BOTH_APPLIANCE_AND_STORAGE_SIZE_NOT_PROVIDED("Either both appliance sizing and storage should be provided " +
            "or both should be empty. "),
    /**
     * Starts with " is not", so the rejected value goes in front: a value "HUGE" gives "HUGE is
     * not a valid vCenter deployment size...".
     */
    INVALID_VCENTER_DEPLOYMENT_SIZE(" is not a valid vCenter deployment size. Valid values are " +
            "TINY, SMALL, MEDIUM, SMALL, XLARGE. "),
    INVALID_VCENTER_STORAGE_SIZE(" is not a valid vCenter storage size. Valid values are " +
            "REGULAR, LARGE, XLARGE. "),
    SOURCE_VCENTER_VERSION_LESS_THAN_90("vCenter sizing info is not supported for source vCenter version less than 9.0.0.0");

    private final String message;

    public String getMessage() {
        return message;
    }

    UserInputErrorMessages(final String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }

}
