#!/bin/bash
# usage: bash stubs/make-keys.sh <targetDir> <password>
# Makes, when missing, the stub server's key pair (<targetDir>/server.jks, alias "server") and a trust
# store holding its certificate (<targetDir>/truststore.jks). Keys are made at build time, never committed.
set -e
dir=$1
pass=$2
mkdir -p "$dir"
san=ip:127.0.0.1,dns:localhost
for h in www.shop.example www.app.example app.example api.example www.app-host.example www.shop-api.example \
         www.mall.example www.backend.example api.weixin.qq.com; do
    san=$san,dns:$h
done
if [ ! -f "$dir/server.jks" ]; then
    rm -f "$dir/truststore.jks"
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=www.shop.example" \
        -ext "SAN=$san" -storetype JKS -keystore "$dir/server.jks" -storepass "$pass" -keypass "$pass" -noprompt
fi
if [ ! -f "$dir/truststore.jks" ]; then
    keytool -exportcert -alias server -keystore "$dir/server.jks" -storepass "$pass" -file "$dir/server.cer"
    keytool -importcert -noprompt -alias server -file "$dir/server.cer" -storetype JKS \
        -keystore "$dir/truststore.jks" -storepass "$pass"
    rm -f "$dir/server.cer"
fi
