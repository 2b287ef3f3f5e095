package com.vmware.evo.sddc.lcm.tools.common;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.ASYNC_PATCH_SKU_INVALID;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;

import jakarta.validation.constraints.NotNull;

import java.util.Arrays;

import lombok.Getter;

/**
 * Defines all CLI Sku types. Has provisions for mapping to LcmModel sku types.
 */
public enum CliSkuType {

    VCF(SkuType.VSAN),
    VCF_ON_VXRAIL(SkuType.VXRAIL);

    /**
     * Each CLI type wraps exactly one LCM model type, e.g. VCF_ON_VXRAIL maps to VXRAIL.
     */
    @Getter
    private SkuType lcmModelSkuType;

    CliSkuType(@NotNull final SkuType skuType) {
        lcmModelSkuType = skuType;
    }

    /**
     * Convert the String values to the corresponding CliSkuType.
     * @param cliSkuTypeStr SkuType String
     */
    public static CliSkuType fromString(@NotNull final String cliSkuTypeStr) {
        for (final CliSkuType cliSkuType : CliSkuType.values()) {
            if (cliSkuType.name().equalsIgnoreCase(cliSkuTypeStr)) {
                return cliSkuType;
            }
        }

        throw new LcmException(ASYNC_PATCH_SKU_INVALID.withArgs(cliSkuTypeStr, Arrays.toString(values())));
    }

    /**
     * Convert the values String to the corresponding CliSkuType.
     * @param cliSkuTypeStr SkuType String
     */
    public static CliSkuType fromValues(@NotNull final String cliSkuTypeStr) {
        for (final CliSkuType cliSkuType : CliSkuType.values()) {
            if (cliSkuType.getLcmModelSkuType().name().equalsIgnoreCase(cliSkuTypeStr)) {
                return cliSkuType;
            }
        }

        throw new LcmException(ASYNC_PATCH_SKU_INVALID.withArgs(cliSkuTypeStr, Arrays.toString(values())));
    }

    /**
     * Checks if the given String is a valid CliSkuType.
     * @param cliSkuTypeStr SkuType string
     */
    public static boolean contains(final String cliSkuTypeStr) {
        for (final CliSkuType cliSkuType : CliSkuType.values()) {
            if (cliSkuType.name().equalsIgnoreCase(cliSkuTypeStr)) {
                return true;
            }
        }

        return false;
    }

    /**
     * E.g. "[VCF, VCF_ON_VXRAIL]", the same text used in the invalid-sku errors.
     */
    public static String getValuesAsString() {
        return Arrays.toString(values());
    }

    /**
     * Convert the lcmModelSkuType value to the corresponding CliSkuType.
     * @param lcmSkuTypeStr lcmModelSkuType String
     */
    public static CliSkuType fromLcmSkuString(@NotNull final String lcmSkuTypeStr) {
        for (final CliSkuType cliSkuType : CliSkuType.values()) {
            if (cliSkuType.getLcmModelSkuType().name().equalsIgnoreCase(lcmSkuTypeStr)) {
                return cliSkuType;
            }
        }

        throw new LcmException(ASYNC_PATCH_SKU_INVALID.withArgs(lcmSkuTypeStr, Arrays.toString(values())));
    }
}
