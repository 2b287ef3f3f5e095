package com.vmware.vise.mvc.vcf;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * Enumeration that represents whether the current environment is VCF.
 *
 * <p>{@link VcfService#isVcfDeployment()} holds an initial
 * {@link #UNKNOWN} value that will be updated asynchronously, right after the
 * service has been initialized, to one of {@link #YES}, {@link #NO} when the
 * check is completed (some retry attempts will happen in case of errors) or to
 * {@link #UNKNOWN} if the check fails after the configured number of attempts.
 * It provides a fast, non-blocking access to the state. In contrast
 * {@link VcfService#awaitIsVcfDeployment()} method will wait for the check to
 * finish.
 *
 * <p>Because the check is asynchronous, it is possible to get {@link #UNKNOWN}
 * as value but to have the check completed with the resulting {@link #YES} or
 * {@link #NO} when it will be made available later.</p>
 */
@Dto
public enum EnvironmentTypeVcf { YES, NO, UNKNOWN }
