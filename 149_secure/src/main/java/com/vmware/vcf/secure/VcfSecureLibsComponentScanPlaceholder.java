package com.vmware.vcf.secure;

/**
 * This class exists only so component scanning can scan this base package.
 * It serves no real purpose in runtime.
 */
@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public class VcfSecureLibsComponentScanPlaceholder {
}
