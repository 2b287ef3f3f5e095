/*
 * Declares a memberless annotation that describes one feature version of the pbm service through
 * metadata only, kept at run time by RUNTIME retention and listed in generated docs through
 * Documented.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible entries point at the pbm MultipleClustersPerVsphereZone version and the vim type
 * named WCP_Zone_Resource_Utilization_Monitoring, so this pbm version and that vim version stay
 * linked by name through class references the compiler checks.
 */
@versionId("fE3C59B09")
@displayName("pbm WCP_Zone_Resource_Utilization_Monitoring version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.WCP_Zone_Resource_Utilization_Monitoring.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface WCP_Zone_Resource_Utilization_Monitoring {
}
