package com.vmware.vise.vim.vapi.util;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * General methods used by VAPI connection processing.
 *
 */
public class VapiUtil {

   /**
    * Key used to pass the activation id to the implementation's VAPI invocation.
    */
   public static final String ACT_ID = "actId";

   public static final String HTTP_ACCEPT_LANGUAGE = "accept-language";

   /**
    * Matches a SIGN scheme followed by comma-separated key=value pairs, e.g. SIGN realm=x,data=y.
    */
   private static final Pattern CHALLANGE_SIGN_PATTERN = Pattern.compile(
         "SIGN (([^\\s=]+=[^,]+),?)+");

   /**
    * Creates a new random client token.
    *
    * @return clientId string which is unique at the moment of creation.
    */
   public static String newClientToken() {
      return UUID.randomUUID().toString();
   }

   /**
    * Creates {@link InvocationConfig} for execution on the given node.
    *
    * @param nodeUuid
    * @return
    */
   public static InvocationConfig newInvocationConfig(String nodeUuid) {
      return newInvocationConfigInternal(nodeUuid, null, null);
   }

   /**
    * Creates {@link InvocationConfig} which can be used only if execution must
    * be performed on #LOCAL-VC#.
    *
    * @return
    */
   public static InvocationConfig newLocalNodeInvocationConfig() {
      return newInvocationConfigInternal("#LOCAL-VC#", null, null);
   }

   /**
    * Creates {@link InvocationConfig} for the given node and activation id.
    * Empty values are not added.
    *
    * @param nodeUuid
    * @param activationId
    * @return
    */
   public static InvocationConfig newInvocationConfig(String nodeUuid, String
         activationId)
   {
      return newInvocationConfigInternal(nodeUuid, activationId, null);
   }

   /**
    * Creates {@link InvocationConfig} for the given SSO domain.
    *
    * @param ssoDomain
    * @return
    */
   public static InvocationConfig newInvocationConfig(SsoDomain ssoDomain) {
      return newInvocationConfigInternal(null, null, ssoDomain);
   }

   private static InvocationConfig newInvocationConfigInternal(
         String nodeUuid, String activationId, SsoDomain ssoDomain)
   {
      Map<String, String> data = new HashMap<String, String>();
      // A null or empty activation id is left out of the map rather than stored as empty.
      if (StringUtils.isNotEmpty(activationId)) {
         data.put(ACT_ID, activationId);
      }

      // Every config gets a freshly generated opId, so configs are not meant to be shared across
      // calls.
      data.put("opId", OpIdUtil.generateOpId());

      if (StringUtils.isNotEmpty(nodeUuid)) {
         // The same node id is stored under two keys, nodeUuid and vcenter-id; keep them in step.
         data.put("nodeUuid", nodeUuid);
         data.put("vcenter-id", nodeUuid);
      }

      if (ssoDomain != null) {
         data.put("ssoDomainUuid", ssoDomain.getId());
      }

      /*
       * Add locale information to Application Data.
       */
      final Locale locale = ResourceUtil.getLocale();
      // Always set, from the current request locale, e.g. en-US.
      data.put(HTTP_ACCEPT_LANGUAGE, locale.toLanguageTag());

      final ExecutionContext.ApplicationData appData = new ExecutionContext.ApplicationData(data);
      // The security context is null; it is supplied later by the stub configuration.
      final ExecutionContext execContext = new ExecutionContext(appData, null);
      return new InvocationConfig(execContext);
   }


   /**
    * @param authChallenge WWW-Authenticate header value
    * @returns Map with parsed values for the challenge provided or empty map
    */
   public static Map<String, String> extractSignAuthChallenge(String authChallenge) {
      Map<String, String> result = new HashMap<String, String>();
      if ((authChallenge == null) || authChallenge.isEmpty()) {
         return result;
      }

      Matcher m = CHALLANGE_SIGN_PATTERN.matcher(authChallenge);
      if (m.find()) {
         // Only the first SIGN match is parsed; any later challenge in the header is ignored.
         String signChallenge = m.group(0);
         // now break it to key-value pairs
         Pattern paramPattern = Pattern.compile("(?<param>(?<key>[^\\s=,]+)=(?<value>[^,]+))");
         Matcher mm = paramPattern.matcher(signChallenge);
         while (mm.find()) {
            // Surrounding quotes are stripped, e.g. realm="a b" gives a b; a repeated key keeps
            // the last value.
            result.put(mm.group("key"), mm.group("value").replaceAll("^\"|\"$", ""));
         }
      }
      return result;
   }
}
