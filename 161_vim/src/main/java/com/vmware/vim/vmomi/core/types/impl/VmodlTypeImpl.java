/*
 * Implements VmodlType for one Java class. An instance is either filled in through setters, as the
 * loader does for primitives, or built from the class's @wsdlName, @versionClass and @internal
 * annotations. Equality and hashing depend only on the identity of the wrapped class.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

public class VmodlTypeImpl implements VmodlType {
   private Class<?> _vmodlTypeClass;
   private String _wsdlName;
   private TypeName _typeName;
   private VmodlVersion _version;
   private VmodlType.Kind _kind;
   private final VmodlContext _context;
   private boolean _internal;

   public VmodlTypeImpl(VmodlContext context) {
      _context = context;
   }

   public void setClazz(Class<?> clazz) {
      _vmodlTypeClass = clazz;
   }

   public VmodlTypeImpl(Class<?> clazz, VmodlContext context) {
      _context = context;
      init(clazz);
   }

   private void init(Class<?> clazz) {
      _vmodlTypeClass = clazz;
      wsdlName wsdlAnnotation = clazz.getAnnotation(wsdlName.class);
      if (wsdlAnnotation == null) {
         throw new IllegalArgumentException("Missing @wsdlName for "
               + clazz.getName());
      }

      String wsdlNameValue = wsdlAnnotation.value();
      if (wsdlNameValue == null) {
         throw new IllegalArgumentException("Missing @wsdlName value for "
               + clazz.getName());
      }

      setWsdlName(wsdlNameValue);

      versionClass versionAnnotation = clazz.getAnnotation(versionClass.class);
      if (versionAnnotation == null) {
         throw new IllegalArgumentException("Missing @versionClass for "
               + clazz.getName());
      }

      // Only the first class listed in @versionClass is used to look up the version.
      _version = _context.getVmodlVersionMap().getVersion(
            versionAnnotation.value()[0]);

      _internal = clazz.getAnnotation(internal.class) != null;

      // Runs after the wsdl name and version are set; instances built through setters must call
      // initTypeName themselves, as the loader does after its setters.
      initTypeName();
   }

   public String getWsdlName() {
      return _wsdlName;
   }

   public void setWsdlName(String wsdlName) {
      _wsdlName = wsdlName;
   }

   public void initTypeName() {
      _typeName = new TypeNameImpl(this);
   }

   public TypeName getTypeName() {
      return _typeName;
   }

   public VmodlVersion getVersion() {
      return _version;
   }

   public void setVersion(VmodlVersion version) {
      this._version = version;
   }

   public VmodlType.Kind getKind() {
      return _kind;
   }

   public void setKind(VmodlType.Kind kind) {
      this._kind = kind;
   }

   /**
    * A type with no version is visible in every version; otherwise the given version's
    * compatibility check against this type's version decides.
    */
   public boolean IsVisible(VmodlVersion version) {
      if (_version == null) {
         return true;
      }
      return version.isCompatible(this._version);
   }

   public Class<?> getTypeClass() {
      return _vmodlTypeClass;
   }

   public String toString() {
      return _wsdlName;
   }

   public VmodlContext getVmodlContext() {
      return _context;
   }

   public boolean isInternal() {
      return _internal;
   }

   /**
    * Instances are equal when they wrap the same Class object, whatever their wsdl name, kind or
    * version; two instances with no class both hold null and are equal.
    */
   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof VmodlTypeImpl)) {
         return false;
      }
      return this._vmodlTypeClass == ((VmodlTypeImpl) obj)._vmodlTypeClass;
   }

   @Override
   public int hashCode() {
      // Matches equals: a null class hashes to 0.
      return this._vmodlTypeClass == null ? 0 : this._vmodlTypeClass.hashCode();
   }
}
