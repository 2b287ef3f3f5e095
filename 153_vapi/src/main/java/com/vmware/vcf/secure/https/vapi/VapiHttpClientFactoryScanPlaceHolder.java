package com.vmware.vcf.secure.https.vapi;

/**
 * Dummy class used to mark the base package to scan.
 */
public class VapiHttpClientFactoryScanPlaceHolder {

}
