/*
 * Supplies fixed SsoServerInfo fixtures for tests. It holds encoded SSL trust strings and the STS,
 * admin and WebSSO URLs of two local and two foreign PSC hosts, plus factory methods that assemble
 * them. Each addEndpointsFor* helper creates three Endpoint objects for one PSC and passes them to
 * a SsoServerInfo.Builder supplied by the caller. The buildSsoServerInfoFor* methods create a
 * builder, set its domain and key store, apply one or two of those helpers and call getInstance,
 * and the map methods key the resulting infos by SsoDomain. The dummy path instead formats URLs
 * from a hostname and sets builder fields directly before getInstance.
 */
package com.vmware.vise.vim.security.sso;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members, so callers never create an instance. Every constant is public and
 * final, and the same instances are shared by every fixture built here.
 */
public class SsoServerInfoTestUtil {

   /*
    * First local SSO SSL trust
    */
   public static final String LOCAL_SSL_TRUST_1 = "MIIE6DCCA9CgAwIBAgIBATANBgkqhkiG9w0"
         + "BAQsFADCBtTELMAkGA1UEBhMCVVMxEzARBgNVBAgTCkNhbGlmb3JuaWExEjAQBgNVBAcTCVBh"
         + "bG8gQWx0bzEVMBMGA1UEChMMVk13YXJlLCBJbmMuMTowOAYDVQQDEzFwcm1oLW5pbWJ1cy12b"
         + "S0xNjMtMTE0LmVuZy52bXdhcmUuY29tIENBIDNlM2FiMGFjMSowKAYJKoZIhvcNAQkBFhtzc2"
         + "wtY2VydGlmaWNhdGVzQHZtd2FyZS5jb20wHhcNMTIxMDE0MTQ0OTUyWhcNMjIxMDEzMTQ0OTUy"
         + "WjCCARAxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRIwEAYDVQQHEwlQYWxvI"
         + "EFsdG8xFTATBgNVBAoTDFZNd2FyZSwgSW5jLjEqMCgGA1UECxMhVk13YXJlIHZDZW50ZXIgU2"
         + "VydmVyIENlcnRpZmljYXRlMSowKAYJKoZIhvcNAQkBFhtzc2wtY2VydGlmaWNhdGVzQHZtd2F"
         + "yZS5jb20xLjAsBgNVBAMTJXBybWgtbmltYnVzLXZtLTE2My0xMTQuZW5nLnZtd2FyZS5jb20x"
         + "OTA3BgkqhkiG9w0BCQITKjEzNTAzMTI1OTIsZmJiMDEzZDYsNTY0ZDc3NjE3MjY1MjA0OTZlN"
         + "jMyZTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALauiv6AC9Q3945O9H6IyaHrwv"
         + "/AhMl6KnlPM1+VbIZUG8MAQwdwg8Csg/1/kn04m+m0WBgpELVX4wxRgmdOs55WSIYnq4020X"
         + "ANGKnxe3yAV5WMswbb7Gv1Vm8bGlo1D+Du3AwZ6tsBuZTSAXuK8uFOHQpRl6FPo6PG9L3ahw"
         + "2CwntHKs0etKAvDsRGdc/2bj0vO5y1Ol3WhhBKT0IjMI7irpQMCzkb/6wi4ph8muGaNoc6iCL"
         + "bRClJpqPtvNMJfA1Vl01KwujUVLVIAxY4Ew+uM0NBtj63mcq79KXSzCFB5EzqZHQYjrRUD9Fg"
         + "67LTBQ49+eB6YEH130o/td0h6gkCAwEAAaOBpDCBoTAJBgNVHRMEAjAAMAsGA1UdDwQEAwIEs"
         + "DATBgNVHSUEDDAKBggrBgEFBQcDATByBgNVHREEazBpgiVwcm1oLW5pbWJ1cy12bS0xNjMtMT"
         + "E0LmVuZy52bXdhcmUuY29tghZwcm1oLW5pbWJ1cy12bS0xNjMtMTE0hwQKcqNyhxD8AAAQARQ"
         + "BkQJQVv/+scq/hxD+gAAAAAAAAAJQVv/+scq/MA0GCSqGSIb3DQEBCwUAA4IBAQBvbI/TsSE1"
         + "tdtp4MZm4uKNoj2P1C6x4WWeBoNU/S97ni39/lhsdefggV44c7KkYXhE4p2sH8Ih6Q4zzveDy"
         + "wiaqs6QKvVH//aEYNnQjGQEeqNCMTyF5SXQxsy26xaOVVca30QXDI/IKULzs3iT8ZhvekEc0Z"
         + "2RcB0zw8+IVI8vmyC6X+338lD7Imppnwbr7d/lFICqujnDYCyz6JDsSxRPq2tCaJztYDwByl9"
         + "rtHn3zPGcIQ3lYh2UabZqp3ks5rZT36+032ug0Xo1NdT/G3eyerofwaItnxAzJy058gkWa7Rg"
         + "ps5lBtsuL7UYs+IIGPK4khUcxvlxGn11zBW0gWox";

   /*
    * Second local SSO SSL trust
    */
   public static final String LOCAL_SSL_TRUST_2 = "MIIEKzCCAxOgAwIBAgIJAN/aK/0MGoSxMA0G"
         + "CSqGSIb3DQEBCwUAMIGlMQswCQYDVQQDDAJDQTEXMBUGCgmSJomT8ixkARkWB3ZzcGhlcmUx"
         + "FTATBgoJkiaJk/IsZAEZFgVsb2NhbDELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3Ju"
         + "aWExJzAlBgNVBAoMHnNvZjItcmlsYS0zLTE4Mi5lbmcudm13YXJlLmNvbTEbMBkGA1UECwwSV"
         + "k13YXJlIEVuZ2luZWVyaW5nMB4XDTE3MDcyNjE4NTk1MloXDTI3MDcyMTE4NTk1MVowNjEnMC"
         + "UGA1UEAwwec29mMi1yaWxhLTMtMTgyLmVuZy52bXdhcmUuY29tMQswCQYDVQQGEwJVUzCCASI"
         + "wDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALY7BtfkSTfKsbibYUtSd9HjD1m79Sffr3SK"
         + "d186Eu7toqQ8tAHC30VNXSNnqS3aAiEAlLFf9ksA6qlPf3mgjFQdNUiLhO209fDgJoQQxCWY4"
         + "W57m3OzkprL3kZ1ZC/TQ5tMlAp7ZimI6b6Tf218Z4WhaEXLNUEiMi/k+V8n24EciX+vq5CWcG"
         + "2uOo4EhbpH8hFtH+lgjShmoyJdVIzZY4E0i8alyrqgZ4zmps3q8W3MPrTN4tY3jkEF3ZK7wz2"
         + "hWLtBSaW0Wz3PdSLpKAtWtd1mxFihZJGayyQBOI/PHGDVdZRgIJQUeqwjQiuMaVLB7iiXCxhJ"
         + "7QUcVpoCpohxpOECAwEAAaOByzCByDALBgNVHQ8EBAMCA6gwKQYDVR0RBCIwIIIec29mMi1yaW"
         + "xhLTMtMTgyLmVuZy52bXdhcmUuY29tMB0GA1UdDgQWBBQRwAekfA7f5fF/heoMfX7QDcjBFTA"
         + "fBgNVHSMEGDAWgBQATaUFcXThjttLtA7abF8jijs8KTBOBggrBgEFBQcBAQRCMEAwPgYIKwYB"
         + "BQUHMAKGMmh0dHBzOi8vc29mMi1yaWxhLTMtMTgyLmVuZy52bXdhcmUuY29tL2FmZC92ZWNzL"
         + "2NhMA0GCSqGSIb3DQEBCwUAA4IBAQC5HuNfLdpIdZNgAXT3XVK7N3tWxvZbnWEE6nUgj5miY"
         + "QuAnEih+eDUg5d9v+7DZwouWdGFpFtcLc+9cNU9B3GtgUgfcjO7wtwB1fg8K0t7ko1W0XT5F"
         + "xZXgSAMr2bygbWKR+asf+hv2fEFpwXHXicqUbsOXnurm43STL/UNVPjw04fzw8IFHhndjdvXT"
         + "Ugytoz9ffAFU9YdhqjnJqRlXvEgsrifZEVBjbWGCrSnRXJlLxDWTFjKiL40dgUeNGExes42Lm"
         + "A4SOGgAO2428n3oreY25ziHxUQGQkSCORI6NE2fe8Q/ZO5JBABP2VwoKDYuZFhugm0Fv4zu2E"
         + "NMJmzGnb";

   /*
    * First foreign SSO SSL trust
    */
   public static final String FOREIGN_SSL_TRUST_1 = "MIIETzCCAzegAwIBAgIJANaEQ4xT/AEFMA0"
         + "GCSqGSIb3DQEBCwUAMIGuMQswCQYDVQQDDAJDQTEXMBUGCgmSJomT8ixkARkWB3ZzcGhlcmUxFT"
         + "ATBgoJkiaJk/IsZAEZFgVsb2NhbDELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWExM"
         + "DAuBgNVBAoMJ3NjLXJkb3BzLXZtMTAtZGhjcC01MC00Ny5lbmcudm13YXJlLmNvbTEbMBkGA1UE"
         + "CwwSVk13YXJlIEVuZ2luZWVyaW5nMB4XDTE3MDkyODE5NDIwNVoXDTI3MDkyMzE5NDIwNVowPzE"
         + "wMC4GA1UEAwwnc2MtcmRvcHMtdm0xMC1kaGNwLTUwLTQ3LmVuZy52bXdhcmUuY29tMQswCQYDVQ"
         + "QGEwJVUzCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBANXA4o+7B/V9RnLWTm5d7WZsO"
         + "O8VFuQFdWhN4/z02cYPCA5x1uPWk+wePlcxWtI9CKNYvZHG8+s8KfIsdo90ZNTqkDU0Io7/dx"
         + "xxuRQ7+dUYFLvfoCZsrosngAAiWpf62XZ6iORShscqxj0cJzrx5LTQgSz8+RabwdZZXct75Uo"
         + "t/d1rx77vrnVk6fW54iv4rc4g+mYUGRn2alansr9fM29/4DjYSpo61myvh/A/G30n75XPnRlKx"
         + "DeuZ1amuCayQs+BcpM3uWBxlEnsuE12qyMSay/lye7LbFAgbtJmuFyGpCyqxL1o/dU4stdcELD"
         + "KXZNSyXDPW2Dy1wSehasm0OECAwEAAaOB3TCB2jALBgNVHQ8EBAMCA6gwMgYDVR0RBCswKYInc"
         + "2MtcmRvcHMtdm0xMC1kaGNwLTUwLTQ3LmVuZy52bXdhcmUuY29tMB0GA1UdDgQWBBSz+50fHVg5"
         + "iTTcYWbU/Og/iLNJ/zAfBgNVHSMEGDAWgBRI3lJVSmdt3Y7rAjOnprwb3lJIsjBXBggrBgEFBQ"
         + "cBAQRLMEkwRwYIKwYBBQUHMAKGO2h0dHBzOi8vc2MtcmRvcHMtdm0xMC1kaGNwLTUwLTQ3LmVu"
         + "Zy52bXdhcmUuY29tL2FmZC92ZWNzL2NhMA0GCSqGSIb3DQEBCwUAA4IBAQCLa0ak51ep9ZqJqK"
         + "BEQ97g0BJuOVXr96f3akliBqXMuOJWcAUA3Ik2s9wMqFMB71YGbLIPQS6dV6Hm0ipPCkJu9/fO"
         + "mgdkLoLmW8qFEi8yutsqzjZW/HexGaAJ194dfOWNE0vtSUo3sER7AJ8dywdryuUKYJRtnrLl7W"
         + "WU1ZIheBZZweDZq7li8cbtCP3Bx8sN6yup7+zdBMa47F5nSQ0pbV8ADpdN+hJzVzrYrgNV/73"
         + "gYmIPHHaQ5y3D+YBITvOiQAgMr8RGUnjXUGzGLE7ouvvSLuiFaAIpqCETbp4A8bpuLJQ9ATuGh"
         + "ygsTYfc3uW1Hg07/r5T/w045/LGy3XO";

   /*
    * Second foreign SSO SSL trust
    */
   public static final String FOREIGN_SSL_TRUST_2 = "MIIEUzCCAzugAwIBAgIJANd93b+nGlWKMA0G"
         + "CSqGSIb3DQEBCwUAMIGvMQswCQYDVQQDDAJDQTEXMBUGCgmSJomT8ixkARkWB3ZzcGhlcmUx"
         + "FTATBgoJkiaJk/IsZAEZFgVsb2NhbDELMAkGA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3Ju"
         + "aWExMTAvBgNVBAoMKHNjLXJkb3BzLXZtMTQtZGhjcC0xODgtNTcuZW5nLnZtd2FyZS5jb20x"
         + "GzAZBgNVBAsMElZNd2FyZSBFbmdpbmVlcmluZzAeFw0xNzA5MzAwMzIyMzZaFw0yNzA5MjUw"
         + "MzIyMzVaMEAxMTAvBgNVBAMMKHNjLXJkb3BzLXZtMTQtZGhjcC0xODgtNTcuZW5nLnZtd2Fy"
         + "ZS5jb20xCzAJBgNVBAYTAlVTMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA7OD9"
         + "GwRNrZ9PIncW/w2+i9qlF1r6G7iKKjuiiwk0PszxJQJwu0Ag5I0L7k1Jz8BPeErkTkN96F0O"
         + "N9mWnjRBxfdhakdMqbj1ApMff1tJsAvgDg5XnXxLURGHCtTnXkN5zdUMJHzfOj/w4PY8p/K9"
         + "4kYVCjGlVsmKaMoSeqUKyP/yHLQ00c3d1LV3sWc9pAFNakzNvzuBFi3jBxJzYRhHeaNL/wTp"
         + "i8gjlG0EyyCNHgiuxfCVV+NafPnAjlqk9dpBC6Xke6hmi54yps4DJlOYAGVUSJCtYKrWCIRP"
         + "P4J+dgBgj6UGU3E2Dh2rX5zn/v5G9mt7+3yJNwcbNgnmu59AlwIDAQABo4HfMIHcMAsGA1Ud"
         + "DwQEAwIDqDAzBgNVHREELDAqgihzYy1yZG9wcy12bTE0LWRoY3AtMTg4LTU3LmVuZy52bXdh"
         + "cmUuY29tMB0GA1UdDgQWBBS5a5JXBzLExyjJLQy9I9YSZtf72zAfBgNVHSMEGDAWgBQ8N5kF"
         + "yPT0V0Oc0SKr6t6bxgV7dDBYBggrBgEFBQcBAQRMMEowSAYIKwYBBQUHMAKGPGh0dHBzOi8v"
         + "c2MtcmRvcHMtdm0xNC1kaGNwLTE4OC01Ny5lbmcudm13YXJlLmNvbS9hZmQvdmVjcy9jYTAN"
         + "BgkqhkiG9w0BAQsFAAOCAQEAfaNTCEj0O+q6W3YBFjo0XmZ/kcc6FXehdRNI+sG/64v6/WEL"
         + "eydv98ADucoBWJSQZi5n8i/fM9oW8jXIwZnZhZJghBDxy1Wb+iZuhAKllD0CJBu4nEu55zvj"
         + "xS+EKK9Cnf8Sd1mSvmYBmmJziVKIcDPoAWU/H83rtxO+ZltDS0zgTnmtgzkD96ys3BJA8HMl"
         + "Fw3q4yQSuGo8JRg8r1ivB6izeHW6yUYCW09vI2EotPkX2UL5SAYF3TRYrD3yUVutY3ZQUvo9"
         + "5FgdRA7m7tbgxy9E+hRFVbzMIc05t9ub5LWsZL2zkJiW5UQgQKN0yVomYspVG0JlStTa5GUg"
         + "GMCT9Q==";

   /**
    * A one-element immutable set from Collections.singleton. All four addEndpointsFor* helpers
    * pass this same instance when their capability flag is true and null when it is false. A test
    * that needs any other capability set must build its own endpoints.
    */
   public static final Set<String> VC_TRUSTS_CAPABILITY_SET = Collections
         .singleton("VC-trusts");

   // Local PSCs 1 and 2.
   public static final String LOCAL_STS_1_URL = "https://local-psc-1/sts/STSService/vsphere.local";
   /**
    * The admin constants place the index differently in the two forms: after SSO in the string
    * name (LOCAL_SSO_1_ADMIN_URL) and after ADMIN in the URI name (LOCAL_SSO_ADMIN_1_URI). Keep
    * that pairing when adding hosts.
    */
   public static final String LOCAL_SSO_1_ADMIN_URL = "https://local-psc-1/sso-adminserver/sdk/vsphere.local";
   public static final String LOCAL_WEBSSO_1_URL = "https://local-psc-1/websso/SAML2/Metadata/vsphere.local";
   /**
    * URI.create runs during class initialization. A malformed edit to any URL literal here throws
    * IllegalArgumentException at class load, which makes the whole class unusable rather than just
    * one test.
    */
   public static final URI LOCAL_STS_1_URI = URI.create(LOCAL_STS_1_URL);
   public static final URI LOCAL_SSO_ADMIN_1_URI = URI.create(LOCAL_SSO_1_ADMIN_URL);
   public static final URI LOCAL_WEBSSO_1_URI = URI.create(LOCAL_WEBSSO_1_URL);
   /**
    * Uses the same three paths as PSC 1 with only the host changed. Tests can therefore tell the
    * two PSCs of one domain apart by URI host alone.
    */
   public static final String LOCAL_STS_2_URL = "https://local-psc-2/sts/STSService/vsphere.local";
   public static final String LOCAL_SSO_2_ADMIN_URL = "https://local-psc-2/sso-adminserver/sdk/vsphere.local";
   public static final String LOCAL_WEBSSO_2_URL = "https://local-psc-2/websso/SAML2/Metadata/vsphere.local";
   public static final URI LOCAL_STS_2_URI = URI.create(LOCAL_STS_2_URL);
   public static final URI LOCAL_SSO_ADMIN_2_URI = URI.create(LOCAL_SSO_2_ADMIN_URL);
   public static final URI LOCAL_WEBSSO_2_URI = URI.create(LOCAL_WEBSSO_2_URL);

   // Foreign PSCs 1 and 2.
   public static final String FOREIGN_STS_1_URL = "https://foreign-psc-1/sts/STSService/vsphere.local";
   public static final String FOREIGN_SSO_1_ADMIN_URL = "https://foreign-psc-1/sso-adminserver/sdk/vsphere.local";
   public static final String FOREIGN_WEBSSO_1_URL = "https://foreign-psc-1/websso/SAML2/Metadata/vsphere.local";
   public static final URI FOREIGN_STS_1_URI = URI.create(FOREIGN_STS_1_URL);
   public static final URI FOREIGN_SSO_ADMIN_1_URI = URI.create(FOREIGN_SSO_1_ADMIN_URL);
   public static final URI FOREIGN_WEBSSO_1_URI = URI.create(FOREIGN_WEBSSO_1_URL);
   public static final String FOREIGN_STS_2_URL = "https://foreign-psc-2/sts/STSService/vsphere.local";
   public static final String FOREIGN_SSO_2_ADMIN_URL = "https://foreign-psc-2/sso-adminserver/sdk/vsphere.local";
   public static final String FOREIGN_WEBSSO_2_URL = "https://foreign-psc-2/websso/SAML2/Metadata/vsphere.local";
   public static final URI FOREIGN_STS_2_URI = URI.create(FOREIGN_STS_2_URL);
   public static final URI FOREIGN_SSO_ADMIN_2_URI = URI.create(FOREIGN_SSO_2_ADMIN_URL);
   public static final URI FOREIGN_WEBSSO_2_URI = URI.create(FOREIGN_WEBSSO_2_URL);


   /**
    * Builds a dummy info:
    * <ul>
    * <li>local SSO domain</li>
    * <li>hostname: some-vc</li>
    * </ul>
    */
   public static SsoServerInfo buildDummySsoServerInfo() throws UnsupportedEncodingException,
      CertificateException {
      return buildDummySsoServerInfo("some-vc", SsoDomain.getLocal());
   }

   public static SsoServerInfo buildDummySsoServerInfo(String hostname, SsoDomain ssoDomain) throws
         UnsupportedEncodingException, CertificateException {
      // Defaults the VC trusts flag to true. Both shorter overloads therefore yield infos whose
      // builder had stsHasVcTrustsCapability set to true.
      return buildDummySsoServerInfo(hostname, ssoDomain, true);
   }

   /**
    * Builds dummy SsoServerInfo using the provided arguments and other static stock values - SSL trust,
    * STS endpoint, admin app URL.
    */
   public static SsoServerInfo buildDummySsoServerInfo(String hostname, SsoDomain ssoDomain,
         boolean hasVcTrustCapability)
         throws UnsupportedEncodingException, CertificateException {
      // build the info using the builder
      SsoServerInfo.Builder dummySsoServerInfoBuilder = getDummySsoServerInfoBuilder(
            hostname, ssoDomain, hasVcTrustCapability);
      // getInstance is called on a builder freshly made by getDummySsoServerInfoBuilder. Each call
      // therefore builds from its own builder and shares no builder state with earlier calls.
      return dummySsoServerInfoBuilder.getInstance();
   }

   /**
    * Builds a dummy map of SSO domain as key and SsoServerInfo object as value.
    */
   public static Map<SsoDomain, SsoServerInfo> buildDummySsoServerInfos() throws
         UnsupportedEncodingException, CertificateException {

      // Uses the no-argument overload, so the single entry is the some-vc info for
      // SsoDomain.getLocal() with the VC trusts flag true.
      SsoServerInfo dummyInfo = buildDummySsoServerInfo();
      Map<SsoDomain, SsoServerInfo> result = new HashMap<>();
      // Keys the entry by the domain read back from the built info, not by SsoDomain.getLocal() as
      // the map methods further down do. The map always has exactly one entry.
      result.put(dummyInfo.getSsoDomain(), dummyInfo);

      // The returned HashMap is mutable, so a test may add further domains to it without affecting
      // other calls.
      return result;
   }

   /**
    * Returns an SsoServerInfo builder
    */
   public static SsoServerInfo.Builder getDummySsoServerInfoBuilder(String hostname, SsoDomain ssoDomain,
         boolean hasVcTrustCapability)
         throws UnsupportedEncodingException, CertificateException {
      // A one-element array holding one encoded certificate literal. The same array object is
      // handed to both endpoints built below.
      String[] sslTrusts = {
            "MIIE6DCCA9CgAwIBAgIBATANBgkqhkiG9w0BAQsFADCBtTELMAkGA1UEBhMCVVMxEzARBgNVBAgT"
                  + "CkNhbGlmb3JuaWExEjAQBgNVBAcTCVBhbG8gQWx0bzEVMBMGA1UEChMMVk13YXJlLCBJbmMuMTow"
                  + "OAYDVQQDEzFwcm1oLW5pbWJ1cy12bS0xNjMtMTE0LmVuZy52bXdhcmUuY29tIENBIDNlM2FiMGFj"
                  + "MSowKAYJKoZIhvcNAQkBFhtzc2wtY2VydGlmaWNhdGVzQHZtd2FyZS5jb20wHhcNMTIxMDE0MTQ0"
                  + "OTUyWhcNMjIxMDEzMTQ0OTUyWjCCARAxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlh"
                  + "MRIwEAYDVQQHEwlQYWxvIEFsdG8xFTATBgNVBAoTDFZNd2FyZSwgSW5jLjEqMCgGA1UECxMhVk13"
                  + "YXJlIHZDZW50ZXIgU2VydmVyIENlcnRpZmljYXRlMSowKAYJKoZIhvcNAQkBFhtzc2wtY2VydGlm"
                  + "aWNhdGVzQHZtd2FyZS5jb20xLjAsBgNVBAMTJXBybWgtbmltYnVzLXZtLTE2My0xMTQuZW5nLnZt"
                  + "d2FyZS5jb20xOTA3BgkqhkiG9w0BCQITKjEzNTAzMTI1OTIsZmJiMDEzZDYsNTY0ZDc3NjE3MjY1"
                  + "MjA0OTZlNjMyZTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALauiv6AC9Q3945O9H6I"
                  + "yaHrwv/AhMl6KnlPM1+VbIZUG8MAQwdwg8Csg/1/kn04m+m0WBgpELVX4wxRgmdOs55WSIYnq402"
                  + "0XANGKnxe3yAV5WMswbb7Gv1Vm8bGlo1D+Du3AwZ6tsBuZTSAXuK8uFOHQpRl6FPo6PG9L3ahw2C"
                  + "wntHKs0etKAvDsRGdc/2bj0vO5y1Ol3WhhBKT0IjMI7irpQMCzkb/6wi4ph8muGaNoc6iCLbRClJ"
                  + "pqPtvNMJfA1Vl01KwujUVLVIAxY4Ew+uM0NBtj63mcq79KXSzCFB5EzqZHQYjrRUD9Fg67LTBQ49"
                  + "+eB6YEH130o/td0h6gkCAwEAAaOBpDCBoTAJBgNVHRMEAjAAMAsGA1UdDwQEAwIEsDATBgNVHSUE"
                  + "DDAKBggrBgEFBQcDATByBgNVHREEazBpgiVwcm1oLW5pbWJ1cy12bS0xNjMtMTE0LmVuZy52bXdh"
                  + "cmUuY29tghZwcm1oLW5pbWJ1cy12bS0xNjMtMTE0hwQKcqNyhxD8AAAQARQBkQJQVv/+scq/hxD+"
                  + "gAAAAAAAAAJQVv/+scq/MA0GCSqGSIb3DQEBCwUAA4IBAQBvbI/TsSE1tdtp4MZm4uKNoj2P1C6x"
                  + "4WWeBoNU/S97ni39/lhsdefggV44c7KkYXhE4p2sH8Ih6Q4zzveDywiaqs6QKvVH//aEYNnQjGQE"
                  + "eqNCMTyF5SXQxsy26xaOVVca30QXDI/IKULzs3iT8ZhvekEc0Z2RcB0zw8+IVI8vmyC6X+338lD7"
                  + "Imppnwbr7d/lFICqujnDYCyz6JDsSxRPq2tCaJztYDwByl9rtHn3zPGcIQ3lYh2UabZqp3ks5rZT"
                  + "36+032ug0Xo1NdT/G3eyerofwaItnxAzJy058gkWa7Rgps5lBtsuL7UYs+IIGPK4khUcxvlxGn11"
                  + "zBW0gWox"
      };

      // STS endpoint
      EndpointType stsEndpointType =  new EndpointType("wsTrust", "com.vmware.cis.cs.identity.sso");
      // Built with the no-argument constructor plus setters, unlike the four-argument constructor
      // the PSC helpers use.
      Endpoint stsEndpoint = new Endpoint();
      stsEndpoint.setEndpointType(stsEndpointType);
      stsEndpoint.setUrl(
            URI.create(String.format("https://%s.lab.example/sts/STSService/vsphere.local", hostname)));
      stsEndpoint.setSslTrust(sslTrusts);

      // Metadata endpoint
      EndpointType metadataEndpointType = new EndpointType("http", "com.vmware.cis.cs.identity.websso");
      Endpoint metadataEndpoint =  new Endpoint();
      metadataEndpoint.setEndpointType(metadataEndpointType);
      metadataEndpoint.setUrl(
            URI.create(String.format("https://%s.lab.example/sts/STSService/vsphere.local", hostname)));
      metadataEndpoint.setSslTrust(sslTrusts);

      // SSO admin url
      Set<String> capabilities = Collections.singleton("VC-trusts");
      // The endpoint array passed here holds stsEndpoint. The capability set is always the single
      // VC-trusts entry, whatever hasVcTrustCapability is; the flag reaches the builder only
      // through the field assigned below.
      SsoServerInfo.Builder dummySsoServerInfoBuilder = new SsoServerInfo.Builder()
      .ssoDomain(ssoDomain)
      .addEndpoints(new Endpoint[]{stsEndpoint}, capabilities);
      dummySsoServerInfoBuilder.adminAppUrl =
            String.format("https://%s.lab.example/adminservice/sdk", hostname);
      // This assignment comes after addEndpoints. Whatever the builder held in this field before
      // is overwritten, so the argument is the value present when getInstance is later called.
      dummySsoServerInfoBuilder.stsHasVcTrustsCapability = hasVcTrustCapability;

      // Returns the builder without building it. Callers such as buildDummySsoServerInfo, or a
      // test, can change fields before calling getInstance themselves.
      return dummySsoServerInfoBuilder;
   }

   /**
    * Adds endpoints for PSC with URLs LOCAL_STS_1_URL, LOCAL_SSO_1_ADMIN_URL, LOCAL_WEBSSO_1_URL
    * to the builder.
    */
   public static void addEndpointsForLocalPsc1(SsoServerInfo.Builder builder,
         boolean hasVcTrustsCapability) {
      // A single-element array. One array object is shared by all three endpoints below.
      String[] sslTrustsArray = {LOCAL_SSL_TRUST_1};

      // Each endpoint uses the four-argument constructor: URI, endpoint type, trust array and a
      // null fourth argument. The type pairs are wsTrust with identity.sso for STS, vmomi with
      // identity.admin for the admin server, and http with identity.websso for WebSSO.
      Endpoint stsEndpoint =
            new Endpoint(LOCAL_STS_1_URI,
                  new EndpointType("wsTrust", "com.vmware.cis.cs.identity.sso"),
                  sslTrustsArray, null);
      Endpoint adminEndpoint =
            new Endpoint(LOCAL_SSO_ADMIN_1_URI,
                  new EndpointType("vmomi", "com.vmware.cis.cs.identity.admin"),
                  sslTrustsArray, null);
      Endpoint webssoEndpoint =
            new Endpoint(LOCAL_WEBSSO_1_URI,
                  new EndpointType("http", "com.vmware.cis.cs.identity.websso"),
                  sslTrustsArray, null);

      // Passes the endpoints in STS, admin, WebSSO order. It passes VC_TRUSTS_CAPABILITY_SET when
      // the flag is true and null when it is false. The builder is changed in place and nothing is
      // returned, so the caller still has to set domain and key store and call getInstance.
      builder.addEndpoints(new Endpoint[] {stsEndpoint, adminEndpoint, webssoEndpoint},
            hasVcTrustsCapability ? VC_TRUSTS_CAPABILITY_SET : null);
   }

   /**
    * Adds endpoints for PSC with URLs LOCAL_STS_2_URL, LOCAL_SSO_2_ADMIN_URL, LOCAL_WEBSSO_2_URL
    * to the builder.
    */
   public static void addEndpointsForLocalPsc2(SsoServerInfo.Builder builder,
         boolean hasVcTrustsCapability) {
      // Same shape as addEndpointsForLocalPsc1, but with LOCAL_SSL_TRUST_2 and the local-psc-2
      // URIs, so its endpoints differ from PSC 1 in host and trust.
      String[] sslTrustsArray = {LOCAL_SSL_TRUST_2};

      Endpoint stsEndpoint =
            new Endpoint(LOCAL_STS_2_URI,
                  new EndpointType("wsTrust", "com.vmware.cis.cs.identity.sso"),
                  sslTrustsArray, null);
      Endpoint adminEndpoint =
            new Endpoint(LOCAL_SSO_ADMIN_2_URI,
                  new EndpointType("vmomi", "com.vmware.cis.cs.identity.admin"),
                  sslTrustsArray, null);
      Endpoint webssoEndpoint =
            new Endpoint(LOCAL_WEBSSO_2_URI,
                  new EndpointType("http", "com.vmware.cis.cs.identity.websso"),
                  sslTrustsArray, null);

      // Same order and capability rule as the PSC 1 helper: STS, admin, WebSSO, then the shared
      // set or null.
      builder.addEndpoints(new Endpoint[] {stsEndpoint, adminEndpoint, webssoEndpoint},
            hasVcTrustsCapability ? VC_TRUSTS_CAPABILITY_SET : null);
   }

   /**
    * Adds endpoints for PSC with URLs FOREIGN_STS_1_URL, FOREIGN_SSO_1_ADMIN_URL, FOREIGN_WEBSSO_1_URL
    * to the builder.
    */
   public static void addEndpointsForForeignPsc1(SsoServerInfo.Builder builder,
         boolean hasVcTrustsCapability) {
      // Foreign counterpart of the local helpers, using FOREIGN_SSL_TRUST_1 and the foreign-psc-1
      // URIs with the same three endpoint types.
      String[] sslTrustsArray = {FOREIGN_SSL_TRUST_1};

      Endpoint stsEndpoint =
            new Endpoint(FOREIGN_STS_1_URI,
                  new EndpointType("wsTrust", "com.vmware.cis.cs.identity.sso"),
                  sslTrustsArray, null);
      Endpoint adminEndpoint =
            new Endpoint(FOREIGN_SSO_ADMIN_1_URI,
                  new EndpointType("vmomi", "com.vmware.cis.cs.identity.admin"),
                  sslTrustsArray, null);
      Endpoint webssoEndpoint =
            new Endpoint(FOREIGN_WEBSSO_1_URI,
                  new EndpointType("http", "com.vmware.cis.cs.identity.websso"),
                  sslTrustsArray, null);

      // Capability handling matches the local helpers, so a foreign domain can be given VC trusts
      // independently of the local one.
      builder.addEndpoints(new Endpoint[] {stsEndpoint, adminEndpoint, webssoEndpoint},
            hasVcTrustsCapability ? VC_TRUSTS_CAPABILITY_SET : null);
   }

   /**
    * Adds endpoints for PSC with URLs FOREIGN_STS_2_URL, FOREIGN_SSO_2_ADMIN_URL, FOREIGN_WEBSSO_2_URL
    * to the builder.
    */
   public static void addEndpointsForForeignPsc2(SsoServerInfo.Builder builder,
         boolean hasVcTrustsCapability) {
      // Same as addEndpointsForForeignPsc1, but with FOREIGN_SSL_TRUST_2 and the foreign-psc-2
      // URIs.
      String[] sslTrustsArray = {FOREIGN_SSL_TRUST_2};

      Endpoint stsEndpoint =
            new Endpoint(FOREIGN_STS_2_URI,
                  new EndpointType("wsTrust", "com.vmware.cis.cs.identity.sso"),
                  sslTrustsArray, null);
      Endpoint adminEndpoint =
            new Endpoint(FOREIGN_SSO_ADMIN_2_URI,
                  new EndpointType("vmomi", "com.vmware.cis.cs.identity.admin"),
                  sslTrustsArray, null);
      Endpoint webssoEndpoint =
            new Endpoint(FOREIGN_WEBSSO_2_URI,
                  new EndpointType("http", "com.vmware.cis.cs.identity.websso"),
                  sslTrustsArray, null);

      // STS, admin, WebSSO order again, with the shared capability set when the flag is true and
      // null otherwise.
      builder.addEndpoints(new Endpoint[] {stsEndpoint, adminEndpoint, webssoEndpoint},
            hasVcTrustsCapability ? VC_TRUSTS_CAPABILITY_SET : null);
   }


   /**
    * Provides SsoServerInfo instance for the local domain with one PSC, using the given keyStore.
    *
    * @param hasVcTrustsCapability whether the info specifies that SSO has vc trusts capability
    * @return the SSO server info.
    */
   public static SsoServerInfo buildSsoServerInfoForLocalDomainWithOnePsc(boolean hasVcTrustsCapability,
         KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {
      // The domain is fixed to the local one here. The foreign variants take it from the caller
      // instead.
      SsoDomain localDomain = SsoDomain.getLocal();
      SsoServerInfo.Builder builder = new SsoServerInfo.Builder();
      builder.ssoDomain(localDomain);
      // Stores the given KeyStore as is, with no null check in this method. Every info built from
      // the same argument refers to that one KeyStore object.
      builder.keyStore = keyStore;
      // Adds the three local-psc-1 endpoints, which all carry LOCAL_SSL_TRUST_1.
      addEndpointsForLocalPsc1(builder, hasVcTrustsCapability);
      // Domain, key store and endpoints are all set before getInstance, so the built info reflects
      // all three.
      return builder.getInstance();
   }

   /**
    * Provides SsoServerInfo instance for the local domain with two PSCs, using the given keyStore.
    *
    * @param hasVcTrustsCapability whether the info specifies that SSO has vc trusts capability
    * @return the SSO server info.
    */
   public static SsoServerInfo buildSsoServerInfoForLocalDomainWithTwoPscs(boolean hasVcTrustsCapability,
         KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {
      SsoDomain localDomain = SsoDomain.getLocal();
      SsoServerInfo.Builder builder = new SsoServerInfo.Builder();
      builder.ssoDomain(localDomain);
      builder.keyStore = keyStore;
      // Two helper calls on one builder pass six endpoints to addEndpoints in total, PSC 1's
      // first. Both calls use the same capability decision.
      addEndpointsForLocalPsc1(builder, hasVcTrustsCapability);
      addEndpointsForLocalPsc2(builder, hasVcTrustsCapability);
      return builder.getInstance();
   }

   /**
    * Provides SsoServerInfo instance for the given foreign domain with one PSC, using the given keyStore.
    *
    * @param hasVcTrustsCapability whether the info specifies that SSO has vc trusts capability
    * @return the SSO server info.
    */
   public static SsoServerInfo buildSsoServerInfoForForeignDomainWithOnePsc(SsoDomain foreignDomain,
         boolean hasVcTrustsCapability,
         KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {
      // Unlike the local variants, the domain comes from the caller. Nothing here checks that it
      // differs from the local domain.
      SsoServerInfo.Builder builder = new SsoServerInfo.Builder();
      builder.ssoDomain(foreignDomain);
      builder.keyStore = keyStore;
      // Adds the three foreign-psc-1 endpoints, each with FOREIGN_SSL_TRUST_1.
      addEndpointsForForeignPsc1(builder, hasVcTrustsCapability);
      return builder.getInstance();
   }

   /**
    * Provides SsoServerInfo instance for the given foreign domain with two PSCs, using the given keyStore.
    *
    * @param hasVcTrustsCapability whether the info specifies that SSO has vc trusts capability
    * @return the SSO server info.
    */
   public static SsoServerInfo buildSsoServerInfoForForeignDomainWithTwoPscs(SsoDomain foreignDomain,
         boolean hasVcTrustsCapability,
         KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {
      SsoServerInfo.Builder builder = new SsoServerInfo.Builder();
      builder.ssoDomain(foreignDomain);
      builder.keyStore = keyStore;
      // As in the local two-PSC builder, PSC 1's endpoints are passed before PSC 2's, six in all,
      // under one capability flag.
      addEndpointsForForeignPsc1(builder, hasVcTrustsCapability);
      addEndpointsForForeignPsc2(builder, hasVcTrustsCapability);
      return builder.getInstance();
   }

   /**
    * Wraps the one-PSC local info in a mutable HashMap keyed by SsoDomain.getLocal(), giving one
    * entry.
    */
   public static Map<SsoDomain, SsoServerInfo> buildSsoServerInfosForOneLocalPsc(
         boolean localDomainHasVcTrustsCapability, KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {

      SsoServerInfo localSsoServerInfo = SsoServerInfoTestUtil
            .buildSsoServerInfoForLocalDomainWithOnePsc(localDomainHasVcTrustsCapability, keyStore);

      Map<SsoDomain, SsoServerInfo> infos = new HashMap<SsoDomain, SsoServerInfo>();
      infos.put(SsoDomain.getLocal(), localSsoServerInfo);

      return infos;
   }

   /**
    * Builds the local and foreign infos with separate capability flags but one shared KeyStore
    * object.
    */
   public static Map<SsoDomain, SsoServerInfo> buildSsoServerInfosForOneLocalAndOneForeignPsc(SsoDomain foreignDomain,
         boolean localDomainHasVcTrustsCapability, boolean foreignDomainHasVcTrustsCapability, KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {

      SsoServerInfo localSsoServerInfo = SsoServerInfoTestUtil
            .buildSsoServerInfoForLocalDomainWithOnePsc(localDomainHasVcTrustsCapability, keyStore);
      SsoServerInfo foreignSsoServerInfo = SsoServerInfoTestUtil
            .buildSsoServerInfoForForeignDomainWithOnePsc(foreignDomain, foreignDomainHasVcTrustsCapability,
                  keyStore);

      Map<SsoDomain, SsoServerInfo> infos = new HashMap<SsoDomain, SsoServerInfo>();
      infos.put(SsoDomain.getLocal(), localSsoServerInfo);
      // If foreignDomain equals SsoDomain.getLocal() under SsoDomain's equals and hashCode, this
      // put replaces the local entry. The map then holds one entry instead of two.
      infos.put(foreignDomain, foreignSsoServerInfo);

      return infos;
   }

   /**
    * Same layout as the one-and-one variant, but each info is built from two PSCs. Six endpoints
    * are passed for the local domain and six for the foreign one.
    */
   public static Map<SsoDomain, SsoServerInfo> buildSsoServerInfosForTwoLocalAndTwoForeignPscs(
         SsoDomain foreignDomain,
         boolean localDomainHasVcTrustsCapability,
         boolean foreignDomainHasVcTrustsCapability,
         KeyStore keyStore)
               throws UnsupportedEncodingException, CertificateException {

      SsoServerInfo localSsoServerInfo = SsoServerInfoTestUtil
            .buildSsoServerInfoForLocalDomainWithTwoPscs(localDomainHasVcTrustsCapability, keyStore);
      SsoServerInfo foreignSsoServerInfo = SsoServerInfoTestUtil
            .buildSsoServerInfoForForeignDomainWithTwoPscs(foreignDomain, foreignDomainHasVcTrustsCapability,
                  keyStore);

      Map<SsoDomain, SsoServerInfo> infos = new HashMap<SsoDomain, SsoServerInfo>();
      infos.put(SsoDomain.getLocal(), localSsoServerInfo);
      // The foreign entry is put last, so a foreignDomain equal to the local domain overwrites the
      // two-PSC local info, as in the one-PSC variant.
      infos.put(foreignDomain, foreignSsoServerInfo);

      // Like the other map builders, returns a fresh mutable HashMap on every call.
      return infos;
   }

}
