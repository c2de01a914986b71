#!/usr/bin/env bash
# Test-only TLS material (called by the pom, generate-test-resources): a self-signed certificate for the
# app's fixed host names (server key store) and a trust store holding just that certificate, which surefire's
# argLine makes the JVM default (-Djavax.net.ssl.trustStore).
set -eu
D=target/tls; [ -s $D/truststore.p12 ] && exit 0
rm -rf $D; mkdir -p $D
k() { keytool "$@" -storetype PKCS12 -storepass changeit -alias server 2>&1 | grep -v '^Certificate stored' || true; }
k -genkeypair -keystore $D/server.p12 -keyalg EC -groupname secp256r1 -validity 3650 \
  -dname CN=api.service.example -ext SAN=dns:api.service.example,dns:hom-api.service.example,dns:mqtt.tracking.example,dns:localhost
k -exportcert -keystore $D/server.p12 -file $D/server.crt
k -importcert -noprompt -keystore $D/truststore.p12 -file $D/server.crt
[ -s $D/truststore.p12 ]
