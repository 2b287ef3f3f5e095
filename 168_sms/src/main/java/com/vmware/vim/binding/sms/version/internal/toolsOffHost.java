/*
 * Empty, FEATURE-kind annotation type marking toolsOffHost as a version in the internal sms
 * namespace, compatible with its public sms and vim namesakes and with
 * MultipleClustersPerVsphereZone.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RetentionPolicy.RUNTIME below is what lets code read these values through getAnnotation; with
 * the default CLASS retention that lookup would return null.
 */
@versionId("f1B78DCE4")
@displayName("sms toolsOffHost version")
@wsdlName("internalsms")
@internal
@compatible({
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.toolsOffHost.class,
com.vmware.vim.binding.vim.version.toolsOffHost.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface toolsOffHost {
}
