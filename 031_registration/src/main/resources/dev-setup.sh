#!/bin/bash
# Run on the server, as root over SSH, by the development server registration
# tool (DevServerRegistrator), which puts "export KEYSTORE='<local configuration
# folder>/store.jks'; " in front of this script.
#
# Leaves ~/ui-cfg.zip, which the tool downloads and unpacks into the local
# configuration folder (VMWARE_CFG_DIR of the development machine):
#   store.jks                          key and certificate of the UI solution user
#                                      (alias UI_CERT_ALIAS), read by the local Tomcat
#                                      and by the UI through keystore.jks.path
#   <UI_COMPONENT>/webclient.properties  keystore.jks.path (= $KEYSTORE) and
#                                      keystore.jks.password for that store
set -e

: "${KEYSTORE:?KEYSTORE is not set}"
UI_COMPONENT="${UI_COMPONENT:-vsphere-client}"
UI_CERT_ALIAS="${UI_CERT_ALIAS:-vsphere-webclient}"
ZIP_FILE="$HOME/ui-cfg.zip"

WORK_DIR="$(mktemp -d)"
trap 'rm -rf "$WORK_DIR"' EXIT

STORE_PASSWORD="$(head -c 18 /dev/urandom | base64 | tr -dc 'A-Za-z0-9')"

keytool -genkeypair -noprompt \
    -alias "$UI_CERT_ALIAS" \
    -keyalg RSA -keysize 2048 -validity 365 \
    -dname "CN=$(hostname)" \
    -storetype JKS \
    -keystore "$WORK_DIR/store.jks" \
    -storepass "$STORE_PASSWORD" -keypass "$STORE_PASSWORD"

mkdir -p "$WORK_DIR/$UI_COMPONENT"
cat > "$WORK_DIR/$UI_COMPONENT/webclient.properties" <<EOF
keystore.jks.path=$KEYSTORE
keystore.jks.password=$STORE_PASSWORD
EOF

rm -f "$ZIP_FILE"
(cd "$WORK_DIR" && zip -q -r "$ZIP_FILE" store.jks "$UI_COMPONENT")
echo "Created $ZIP_FILE"
