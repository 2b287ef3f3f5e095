/*
 * Registers an empty Spring bean with no fields or methods.
 */
package com.vmware.vcf.common.util;

import org.springframework.stereotype.Component;

@Component
public class MountIsoComponent {
}
