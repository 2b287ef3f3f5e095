/*
 * Spring component holding helper checks used during upgrade prechecks. It looks up failed upgrade
 * resources in inventory and compares a remote epoch time with the local clock, read by running
 * `date +%s` through a bash command runner. Credential prechecks request a validation, poll until
 * it leaves IN_PROGRESS, then fold each credential's outcome into one PrecheckTask health and one
 * combined, numbered error. License prechecks turn expiry results into LcmExceptions and map them
 * back to precheck errors. The field passwordExpiryInDays is instance state: getValidityStatus
 * writes it, and the YELLOW branch of performCredentialValidationPrecheck reads it straight after
 * the call.
 */
package com.vmware.evo.sddc.lcm.primitive.util;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.passwordvalidation.PasswordUtils;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.common.utils.CommonUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.license.LicenseInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation.PasswordValidityStatus;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.vcf.common.utils.ServiceAccountUtils;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.rest.api.model.v1.credentials.validations.CredentialValidationCheck;
import com.vmware.vcf.rest.api.model.v1.credentials.validations.CredentialsValidation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PrimitiveHelper {
    private static final Logger logger = LcmLogger.getLogger(PrimitiveHelper.class);

    @Autowired
    InventoryClient inventoryClient;
    @Autowired
    PasswordUtils passwordUtils;
    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;
    @Autowired
    public CommandRunnerFactory cmdRunnerFactory;
    @Autowired
    LicenseService licenseSevice;
    @Autowired
    LicenseManagerUtils licenseManagerUtils;
    @Autowired
    ServiceAccountUtils serviceAccountUtils;

    /**
     * Allowed clock skew, compared against a difference of epoch seconds, so it is in seconds;
     * defaults to 45.
     */
    @Value("${lcm.ntp.acceptable.timedifference:45}")
    private Integer acceptableNtpTimeDifference;
    /**
     * Upper bound, in minutes, on how long pollCredentialValidation keeps polling; defaults to 5.
     */
    @Value("${lcm.passwordvalidation.max.wait.time.minutes:5}")
    private Integer passwordValidationMaxWaitTimeInMinutes;
    /**
     * Sleep in milliseconds between status polls; defaults to 10000, so the default 5-minute
     * window allows roughly 30 polls.
     */
    @Value("${lcm.passwordvaldiation.retry.wait.interval:10000}")
    private Integer passwordValidationRetryDelayInMillis;
    /**
     * Not injected; getValidityStatus overwrites it for each credential that has expiry data, and
     * it is only meaningful for the credential just evaluated.
     */
    private int passwordExpiryInDays;
    /**
     * Root directory that getBundleFilePathAndName resolves bundle file names against; no default
     * value is given.
     */
    @Value("${lcm.file.repo.dir}")
    String repoDir;

    /**
     * Linear scan of the inventory's (resource type name, resource id) pairs, matching the enum's
     * name() against the left element and the id against the right. It stops at the first match
     * and returns false when the list is empty. resourceId must not be null when the list is
     * non-empty, because equals is called on it.
     */
    public boolean isInErrorStatus(BundleSoftwareType resourceType, String resourceId) {
        boolean isError = false;
        for (Pair<String, String> failedResource : inventoryClient.getFailedUpgradeResources()) {
            if (resourceType.name().equals(failedResource.getLeft()) && resourceId.equals(failedResource.getRight())) {
                isError = true;
                break;
            }
        }
        return isError;
    }

    /**
     * The shell prints seconds since the epoch, which are the same units convertDateToEpocTime
     * returns. A non-zero exit code becomes a RuntimeException carrying stderr. Otherwise the
     * output must be plain digits for Long.parseLong to succeed.
     */
    public long getLocalEpochTime() {
        CommandRunner localCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        String[] epochCmd = new String[]{"date", "+%s"};
        CommandRunnerResult cmdResult = localCommandRunner.executeWithResult(epochCmd);
        if (cmdResult.getExitCode() != 0) {
            throw new RuntimeException(cmdResult.getErrorOutput());
        }
        return Long.parseLong(cmdResult.getOutput());
    }

    /**
     * Uses the absolute difference, so either clock may be ahead, and the comparison is strict.
     * With local 1000 and remote 1050 the difference is -50, abs 50 > 45, giving false. With local
     * 1000 and remote 1045 the abs difference is 45, which is not > 45, giving true.
     */
    public Boolean checkEpochTimeWithAcceptableTime(long epochTime, long localEpochTime) {
        long epochTimeDiff = localEpochTime - epochTime;
        if (Math.abs(epochTimeDiff) > acceptableNtpTimeDifference) {
            return false;
        }
        return true;
    }

    /**
     * Parses strings laid out as day-name, day, month name, year, HH:mm:ss and zone, in the style
     * of HTTP Date headers. Locale.ENGLISH lets the day and month names parse whatever the JVM's
     * default locale is. A fresh formatter is built per call because SimpleDateFormat instances
     * are not thread-safe. Dividing milliseconds by 1000 truncates to whole seconds, and a
     * malformed string throws ParseException.
     */
    public long convertDateToEpocTime(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        return sdf.parse(time).getTime() / 1000;
    }

    /**
     * Resolves the vCenter's domain from inventory, then asks whether a VCENTER service account
     * exists for that domain. Any exception, including a failed lookup, is logged without its
     * stack trace and yields false, so callers cannot tell "no account" apart from "lookup
     * failed".
     */
    public boolean checkServiceAccountExists(String vCenterId) {
        logger.info("VCenter upgrade pre checking Service Account exists for vc id : {}", vCenterId);

        boolean isServiceAccountValid = false;
        try {
            String domainId = inventoryClient.getVCenter(vCenterId).getDomainId();
            isServiceAccountValid = serviceAccountUtils.isServiceAccountCreated(domainId, "VCENTER");
        } catch (Exception e) {
            logger.error("Failed to get service credential of VC: {}", vCenterId);
        }
        return isServiceAccountValid;
    }

    /**
     * Returns the same PrecheckTask it was given, mutated. If any validation check carries errors,
     * the task goes RED with one execution-failed error holding the CSV, and no per-credential
     * statuses are inspected. Otherwise each check adds a numbered "(n)." entry to the description
     * and impact lists when it is expired, about to expire, unknown or invalid. isRed and isYellow
     * are sticky, so a later healthy credential cannot lower the status. For example, checks
     * VALID-green, VALID-3-days and INVALID give entries (1) and (2) and end RED.
     */
    public PrecheckTask performCredentialValidationPrecheck(PrecheckTask precheckTask, String resourceId,
                                                             List<ResourceCredentials> resourceCredentials) throws Exception {
        CredentialsValidation credentialsValidation = pollCredentialValidation(resourceCredentials);
        String errorMessageCSV = getCredentialValidationErrorCSV(credentialsValidation);
        // An empty CSV means no check reported errors; see getCredentialValidationErrorCSV.
        if (!errorMessageCSV.isEmpty()) {
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.toString(),
                    errorMessageCSV, null, LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
        List<String> errorDescription = new ArrayList<>();
        List<String> impact = new ArrayList<>();

        boolean isRed = false;
        boolean isYellow = false;
        // Starts GREEN, so a validation with no checks, or with only healthy ones, ends GREEN with
        // whatever error the task already held.
        precheckTask.setHealthStatus(ResourceHealth.GREEN);
        // Numbers only the credentials that produce an entry, so numbering stays contiguous when
        // healthy credentials are skipped.
        int counter = 1;
        for (CredentialValidationCheck credentialValidationCheck : credentialsValidation.getValidationChecks()) {
            PrecheckError preCheckError = null;

            String passwordValidityStatus = vmwPrimitiveUtils.getPasswordValidityStatus(credentialValidationCheck);
            logger.debug("Password validation for {} credential type of resource: {} is {}",
                    credentialValidationCheck.getCredentialType(), credentialValidationCheck.getResourceName(),
                    passwordValidityStatus);

            // valueOf throws IllegalArgumentException if the utility returns a string that is not
            // a PasswordValidityStatus constant, and the exception leaves this method.
            switch (PasswordValidityStatus.valueOf(passwordValidityStatus)) {
                case VALID:
                    // Getting Validity status whether RED or YELLOW or GREEN based on expiration
                    ResourceHealth resourceHealth = getValidityStatus(credentialValidationCheck);
                    if (resourceHealth.equals(ResourceHealth.RED)) {
                        preCheckError = new PrecheckError(PrecheckErrorCode.PASSWORD_VALIDATED_AND_HAS_EXPIRED.toString(),
                                LcmLocalizationTools.getLocalizedMessage(PrecheckErrorCode.PASSWORD_VALIDATED_AND_HAS_EXPIRED.name(), credentialValidationCheck.getUsername()), null,
                                LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PASSWORD_VALIDATED_AND_HAS_EXPIRED.name(), credentialValidationCheck.getUsername()),
                                LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_VALIDATED_AND_HAS_EXPIRED.name(), credentialValidationCheck.getUsername()));
                        precheckTask.setError(preCheckError);
                        // Updating error description and Impact
                        errorDescription.add(String.format("(%d).", counter) + preCheckError.getErrorDescription() +
                                String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                        credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                        impact.add(String.format("(%d).", counter) + preCheckError.getImpact() +
                                String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                        credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                        counter++;

                    } else if (resourceHealth.equals(ResourceHealth.YELLOW)) {
                        preCheckError = new PrecheckError(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_ABOUT_TO_EXPIRE.toString(),
                                LcmLocalizationTools.getLocalizedMessage(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_ABOUT_TO_EXPIRE.name(), passwordExpiryInDays), null,
                                LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_ABOUT_TO_EXPIRE.name()),
                                LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_ABOUT_TO_EXPIRE.name(), passwordExpiryInDays));
                        precheckTask.setError(preCheckError);
                        // Updating error description and Impact
                        errorDescription.add(String.format("(%d).", counter) + preCheckError.getErrorDescription() +
                                String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                        credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                        impact.add(String.format("(%d).", counter) + preCheckError.getImpact() +
                                String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                        credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                        counter++;
                    }
                    // Sets the status after both possible entries above. RED wins if this
                    // credential or any earlier one was RED. Otherwise YELLOW wins if this or an
                    // earlier one was YELLOW. For example, after a YELLOW credential isYellow is
                    // true, so a following GREEN one takes the else branch and keeps YELLOW.
                    if (!isRed && !resourceHealth.equals(ResourceHealth.RED)) {
                        if (!isYellow && !resourceHealth.equals(ResourceHealth.YELLOW)) {
                            precheckTask.setHealthStatus(ResourceHealth.GREEN);
                        } else {
                            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                            isYellow = true;
                        }
                    } else {
                        precheckTask.setHealthStatus(ResourceHealth.RED);
                        isRed = true;
                    }
                    break;

                // Expiry data could not be determined, which is treated as a failure. Unlike the
                // other cases, this error also carries resourceId through the six-argument
                // constructor.
                case UNKNOWN:
                    precheckTask.setHealthStatus(ResourceHealth.RED);

                    preCheckError = new PrecheckError(PrecheckErrorCode.PASSWORD_VALIDATION_EXPIRY_DATA_IS_UNKNOWN.toString(),
                            LcmLocalizationTools.getLocalizedMessage(PrecheckErrorCode.PASSWORD_VALIDATION_EXPIRY_DATA_IS_UNKNOWN.name()), null,
                            LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PASSWORD_VALIDATION_EXPIRY_DATA_IS_UNKNOWN.name()),
                            LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_VALIDATION_EXPIRY_DATA_IS_UNKNOWN.name()),
                            resourceId);

                    precheckTask.setError(preCheckError);
                    // Updating error description and Impact
                    errorDescription.add(String.format("(%d).", counter) + preCheckError.getErrorDescription() +
                            String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                    credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                    impact.add(String.format("(%d).", counter) + preCheckError.getImpact() +
                            String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                    credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                    isRed = true;
                    counter++;
                    break;
                // The stored password did not validate, which is always RED regardless of expiry.
                case INVALID:
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    preCheckError = new PrecheckError(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_INVALID.toString(),
                            LcmLocalizationTools.getLocalizedMessage(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_INVALID.name(), credentialValidationCheck.getUsername()), null,
                            LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_INVALID.name()),
                            LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_VALIDATED_AND_IS_INVALID.name()));
                    precheckTask.setError(preCheckError);
                    // Updating error description and Impact
                    errorDescription.add(String.format("(%d).", counter) + preCheckError.getErrorDescription() +
                            String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                    credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                    impact.add(String.format("(%d).", counter) + preCheckError.getImpact() +
                            String.format(LcmLocalizationTools.getMessage(PrecheckErrorCode.RESOURCE_NAME_AND_CREDENTIAL_TYPE.name()),
                                    credentialValidationCheck.getResourceName(), credentialValidationCheck.getCredentialType()));
                    isRed = true;
                    counter++;
                    break;
                // Any other status constant adds no entry and leaves health and flags unchanged.
                default:
                    break;
            }

        }
        //Converting errorDescription & impact List to String
        String errorDescriptionString = String.join(", ", errorDescription).trim();
        String impactString = String.join(", ", impact).trim();

        // Replaces the last per-credential error with a summary that keeps that error's code and
        // metadata but uses the joined descriptions and the prefixed impact. getError() is
        // non-null here because every branch that sets isRed or isYellow also set an error. When
        // neither flag is set, the task keeps GREEN and its existing error.
        if (isRed) {
            impactString = LcmLocalizationTools.getMessage(PrecheckErrorCode.IMPACT_PREFIX_HIGH.name()) + impactString;
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError precheckError = new PrecheckError(precheckTask.getError().getErrorCode(),
                    errorDescriptionString, precheckTask.getError().getMetadata(), impactString,
                    LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_EXPIRED_ABOUT_TO_EXPIRE_OR_IS_INVALID.name()));
            precheckTask.setError(precheckError);
        } else if (isYellow) {
            impactString = LcmLocalizationTools.getMessage(PrecheckErrorCode.IMPACT_PREFIX_MODERATE.name()) + impactString;
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            PrecheckError precheckError = new PrecheckError(precheckTask.getError().getErrorCode(),
                    errorDescriptionString, precheckTask.getError().getMetadata(), impactString,
                    LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PASSWORD_EXPIRED_ABOUT_TO_EXPIRE_OR_IS_INVALID.name()));
            precheckTask.setError(precheckError);
        }
        return precheckTask;
    }

    /**
     * Builds "resourceName: message" for every error on every check, joined by ", ". Checks whose
     * error list is null or empty are skipped, so the result is the empty string when nothing
     * failed, which performCredentialValidationPrecheck uses as its signal.
     */
    public String getCredentialValidationErrorCSV(CredentialsValidation credentialsValidation) {
        List<String> resourceIdAndErrorMessage = new ArrayList<>();
        for (CredentialValidationCheck validationCheck : credentialsValidation.getValidationChecks()) {
            if (CollectionUtils.isNotEmpty(validationCheck.getErrors())) {
                List<ErrorResponse> errors = validationCheck.getErrors();
                for (ErrorResponse error : errors) {
                    resourceIdAndErrorMessage.add(validationCheck.getResourceName().concat(": ").concat(error.getMessage()));
                }
            }
        }
        return resourceIdAndErrorMessage.stream().collect(Collectors.joining(", "));
    }

    /**
     * Submits the credentials, reads the returned validation id and fetches the status once before
     * the deadline is fixed. The deadline is now plus passwordValidationMaxWaitTimeInMinutes. Any
     * exception inside, including the timeout thrown below, an interrupted sleep or a null
     * execution status, is rewrapped as PASSWORD_VALIDATION_EXECUTION_FAILED with the original
     * message.
     */
    public CredentialsValidation pollCredentialValidation(List<ResourceCredentials> resourceCredentials) throws Exception {
        try {
            CredentialsValidation credentialsValidation = passwordUtils.requestCredentialsValidationForResources(resourceCredentials);
            String validationId = credentialsValidation.getId();
            logger.debug("Validation id for requested credential validation: {}", validationId);
            credentialsValidation = passwordUtils.getCredentialsValidationStatusForResources(validationId);
            LocalDateTime retryExpiryTime = LocalDateTime.now().plusMinutes(passwordValidationMaxWaitTimeInMinutes);
            // Each pass fetches first and sleeps second, so the status tested after the loop is
            // the one fetched before the final sleep.
            while (LocalDateTime.now().isBefore(retryExpiryTime) && credentialsValidation.getExecutionStatus().equals("IN_PROGRESS")) {
                logger.debug("Credential validation: {} is in progress, waiting for completion", credentialsValidation.getId());
                credentialsValidation = passwordUtils.getCredentialsValidationStatusForResources(credentialsValidation.getId());
                Thread.sleep(passwordValidationRetryDelayInMillis);
            }
            // Still IN_PROGRESS once the deadline has passed means the validation did not finish
            // in time. The LcmException thrown here is caught just below and reaches callers under
            // the execution-failed code.
            if (credentialsValidation.getExecutionStatus().equals("IN_PROGRESS")) {
                throw new LcmException(LcmErrorCode.PASSWORD_VALIDATION_EXECUTION_TIMEDOUT.withArgs(validationId));
            }
            return credentialsValidation;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.withArgs(e.getMessage()));
        }
    }

    /**
     * Maps one credential's expiry to a health. If the retrieval status is NO_DATA_AVAILABLE, it
     * returns GREEN without touching passwordExpiryInDays. Otherwise it stores the days left: 0 or
     * fewer is RED, 1 to 6 is YELLOW, and 7 or more is GREEN. For example, 6 gives YELLOW and 7
     * gives GREEN.
     */
    private ResourceHealth getValidityStatus(CredentialValidationCheck credentialValidationCheck) {
        String passwordExpiryDataRetrievalStatus = vmwPrimitiveUtils.getPasswordExpiryDataRetrievalStatus(credentialValidationCheck);
        if (passwordExpiryDataRetrievalStatus.equals("NO_DATA_AVAILABLE")) {
            return ResourceHealth.GREEN;
        }
        passwordExpiryInDays = vmwPrimitiveUtils.getPasswordExpiryInDays(credentialValidationCheck);
        if (passwordExpiryInDays <= 0) {
            return ResourceHealth.RED;
        } else if (passwordExpiryInDays < 7) {
            return ResourceHealth.YELLOW;
        }
        return ResourceHealth.GREEN;
    }

    /**
     * Maps an LcmException to the precheck error with the same constant name, using the
     * exception's localized message as the description and its root-cause message as metadata. If
     * the error code's name is not a PrecheckErrorCode constant, valueOf throws
     * IllegalArgumentException. Constants that exist but are not listed fall to the generic
     * check-failed error. Only expiring-soon yields YELLOW, and its impact text receives the day
     * count and the threshold.
     */
    public void getLicenseException(PrecheckTask precheckTask, LcmException e, long timeDifferenceinDays, long licenseExpirationThreshold) {
        PrecheckError preCheckError = null;
        switch (PrecheckErrorCode.valueOf(e.getErrorCode().toString())) {
            case PRODUCT_LICENSE_IS_EXPIRING_SOON:
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                preCheckError = new PrecheckError(PrecheckErrorCode.PRODUCT_LICENSE_IS_EXPIRING_SOON.name(),
                        e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                        LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PRODUCT_LICENSE_IS_EXPIRING_SOON.name(), timeDifferenceinDays, licenseExpirationThreshold),
                        LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PRODUCT_LICENSE_IS_EXPIRING_SOON.name()));

                break;
            case PRODUCT_LICENSE_NOT_FOUND:
                precheckTask.setHealthStatus(ResourceHealth.RED);
                preCheckError = new PrecheckError(PrecheckErrorCode.PRODUCT_LICENSE_NOT_FOUND.name(),
                        e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                        LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PRODUCT_LICENSE_NOT_FOUND.name()),
                        LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PRODUCT_LICENSE_NOT_FOUND.name()));
                break;
            case PRODUCT_LICENSE_HAS_EXPIRED:
                precheckTask.setHealthStatus(ResourceHealth.RED);
                preCheckError = new PrecheckError(PrecheckErrorCode.PRODUCT_LICENSE_HAS_EXPIRED.name(),
                        e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                        LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.PRODUCT_LICENSE_HAS_EXPIRED.name()),
                        LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.PRODUCT_LICENSE_HAS_EXPIRED.name()));
                break;
            default:
                precheckTask.setHealthStatus(ResourceHealth.RED);
                preCheckError = new PrecheckError(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name(),
                        e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                        LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()),
                        LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()));
                break;
        }
        precheckTask.setError(preCheckError);
    }


    /**
     * Writes its outcome into precheckTask instead of returning it. It fetches license info for
     * the resource and asks isAnyLicenseExpiring for a (days, expiring) pair before checking
     * whether the list is empty, so that call also sees empty input. Expired, expiring-soon and
     * not-found outcomes are raised as LcmExceptions here and caught below, so every result goes
     * through one mapping path.
     */
    public void checkLicenseExpiry(String domainId, ResourceType resourceType, String resourceName,
                                   long licenseExpirationThreshold, PrecheckTask precheckTask) throws Exception {
        List<LicenseInfo> licenseInfo = null;
        Pair<Long, Boolean> licenseExpiringInfo = null;
        long timeDifferenceinDays = 0;
        try {
            licenseInfo = licenseSevice.getLicenseInformation(domainId, resourceType.toString(), resourceName);
            licenseExpiringInfo = licenseManagerUtils.isAnyLicenseExpiring(licenseInfo, licenseExpirationThreshold);
            // No licenses means RED plus a not-found error, set through the catch block below.
            if (CollectionUtils.isEmpty(licenseInfo)) {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                throw new LcmException(LcmErrorCode.PRODUCT_LICENSE_NOT_FOUND);
            } else {
                // A pair whose right side is false means nothing is expiring: the task goes GREEN
                // and any existing error is left as it was. A null pair sets nothing at all.
                if (licenseExpiringInfo != null && !licenseExpiringInfo.getRight()) {
                    precheckTask.setHealthStatus(ResourceHealth.GREEN);
                } else if (licenseExpiringInfo != null) {
                    timeDifferenceinDays = licenseExpiringInfo.getLeft();
                    logger.debug("Time difference in days for {} of domain: {} is {}", resourceName, domainId, timeDifferenceinDays);
                    // Long.MIN_VALUE in the left element is treated as "already expired". Any
                    // other value is taken as days remaining and reported as expiring soon, for
                    // example 20 days against a 30-day threshold.
                    if (timeDifferenceinDays == Long.MIN_VALUE) {
                        throw new LcmException(LcmErrorCode.PRODUCT_LICENSE_HAS_EXPIRED);
                    } else {
                        throw new LcmException(LcmErrorCode.PRODUCT_LICENSE_IS_EXPIRING_SOON.withArgs(timeDifferenceinDays, licenseExpirationThreshold));
                    }
                }
            }
        } catch (LcmException e) {
            logger.error("License validation precheck: Either License is expired or expiring soon or not found");
            getLicenseException(precheckTask, e, timeDifferenceinDays, licenseExpirationThreshold);
        } catch (Exception e) {
            logger.error("License validation precheck: validation failed: ", e);
            PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name(),
                    e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
            precheckTask.setHealthStatus(ResourceHealth.RED);
        }
    }

    /**
     * Starts from the spec's primary patch element file. It replaces that with the first element
     * in getPatchElements whose file name ends with fileType, for example the first one ending in
     * ".iso" when fileType is ".iso". The chosen name is then resolved against repoDir, and the
     * primary file is kept when no element matches.
     */
    public String getBundleFilePathAndName(PrimitiveSpec spec, String fileType) {
        String bundleFile = spec.getPatchElement().getFile();
        for (PatchElement patchElement : spec.getPatchElements()) {
            if (patchElement.getFile().endsWith(fileType)) {
                bundleFile = patchElement.getFile();
                break;
            }
        }
        return CommonUtils.getFilePathAndName(repoDir, bundleFile);
    }
}
