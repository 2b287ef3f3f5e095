/*
 * Empty annotation type marking vcAgnosticCompatCheck as a FEATURE-kind version of the sms service
 * under the internalsms WSDL name. Its compatible list holds its public sms and vim namesakes and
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

@versionId("fC94A5A38")
@displayName("sms vcAgnosticCompatCheck version")
@wsdlName("internalsms")
@internal
@compatible({
// The first entry names a marker other than this feature's namesakes; its sms.version namesake
// reappears in the compatible list of the internal unstable marker.
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.vcAgnosticCompatCheck.class,
com.vmware.vim.binding.vim.version.vcAgnosticCompatCheck.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vcAgnosticCompatCheck {
}
