package com.vmware.vim.binding.eam.vib;

import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The 'VibServices' managed object has operations related to VIB.
 */
@wsdlName("VibVibServices")
@versionClass(version6.class)
@internal

@Deprecated
@managed
@fullyQualifiedVmodlName("eam.vib.VibServices")
public interface VibServices extends ManagedObject {

   /**
    * Retrieve information about VIB content.
    *
    * @param vibPackageUrl URL from where the VIB is located.
    * @return Information about all the VIBs in the package.
    */
   @wsdlName("PackageContent")
   @Deprecated
   VibInfo[] packageContent(String vibPackageUrl);

   /**
    * Retrieve information about VIB content. The result is reported through
    * the completer.
    *
    * @param vibPackageUrl URL from where the VIB is located.
    * @param _completer_ Completer to inform the caller about the result.
    */
   @versionClass(version6.class)
   @wsdlName("PackageContent")
   @internal
   @list

   @Deprecated
   void
         packageContent(
               @name("vibPackageUrl") @versionClass(version6.class) String vibPackageUrl,
               @list Future<VibInfo[]> _completer_)
         ;


   /**
    * Retrieve information about VIB content, with control over how the
    * server's SSL certificate is handled.
    *
    * @param vibPackageUrl URL from where the VIB is located.
    * @param sslTrust Control how the server's SSL certificate is to be
    * processed.
    * @return Information about all the VIBs in the package.
    */
   @wsdlName("PackageContentV2")
   @Deprecated
   VibInfo[] packageContentV2(String vibPackageUrl, SslTrust sslTrust);

   /**
    * Retrieve information about VIB content, with control over how the
    * server's SSL certificate is handled. The result is reported through the
    * completer.
    *
    * @param vibPackageUrl URL from where the VIB is located.
    * @param sslTrust Control how the server's SSL certificate is to be
    * processed.
    * @param _completer_ Completer to inform the caller about the result.
    */
   @versionClass(version8_2.class)
   @wsdlName("PackageContentV2")
   @internal
   @list

   @Deprecated
   void
         packageContentV2(
               @name("vibPackageUrl") @versionClass(version8_2.class) String vibPackageUrl,
               @name("sslTrust") @versionClass(version8_2.class) @optional SslTrust sslTrust,
               @list Future<VibInfo[]> _completer_)
         ;

   /**
    * Base type for the sslTrust argument, available only from version 8.2. It carries no fields of
    * its own, so callers pass one of its subclasses to pick a certificate policy.
    */
   @versionClass(version8_2.class)
   @wsdlName("VibVibServicesSslTrust")
   @data
   public static class SslTrust extends DynamicDataImpl {
      /**
       * Fixed serial version for the serialized form of this data type.
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // Only the inherited dynamicType and dynamicProperty entries are printed, because this
         // base type has no properties of its own.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(eam.vib.SslTrust) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Each dynamic property is indented as a nested block so multi-line values line up
               // inside the list.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Use the supplied certificate to verify the server's SSL certificate.
    */
   @versionClass(version8_2.class)
   @wsdlName("VibVibServicesPinnedPemCertificate")
   @propertyOrder("sslCertificate")
   @data
   public static class PinnedPemCertificate extends SslTrust {
      /**
       * Fixed serial version; subclasses of SslTrust declare their own.
       */
      private static final long serialVersionUID = 1L;
      /**
       * A PEM-encoded X509 certificate to use for verifying the server's
       * certificate.
       */
      public String  sslCertificate;

      /**
       * No-argument constructor for the binding layer; sslCertificate starts as null until it is
       * set.
       */
      public PinnedPemCertificate() {
      }

      /**
       * @param sslCertificate A PEM-encoded X509 certificate to use for
       * verifying the server's certificate.
       */
      public PinnedPemCertificate(String sslCertificate) {
         // The PEM text is stored unchanged; nothing here parses or validates the certificate.
         this.sslCertificate = sslCertificate;
      }

      /**
       * The accessors share the 8.2 version tag with the class, so the property never appears on
       * the wire for older peers.
       */
      @versionClass(version8_2.class)
      public String getSslCertificate() {
         return this.sslCertificate;
      }

      @versionClass(version8_2.class)
      public void setSslCertificate(String sslCertificate) {
         this.sslCertificate = sslCertificate;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(eam.vib.PinnedPemCertificate) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The whole certificate text, which spans several lines for PEM, is printed as is and
         // without indentation.
         objString.append("   ").append("sslCertificate = ").append(this.getSslCertificate());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Trust any server certificate.
    */
   @versionClass(version8_2.class)
   @wsdlName("VibVibServicesAnyCertificate")
   @data
   public static class AnyCertificate extends SslTrust {
      /**
       * Fixed serial version for this marker subtype.
       */
      private static final long serialVersionUID = 1L;

      /**
       * This subtype adds no fields; its type alone selects accepting any server certificate, so
       * only the inherited entries are printed.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(eam.vib.AnyCertificate) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // The comma goes after every dynamic property except the last, so a single entry
               // prints with no comma.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
