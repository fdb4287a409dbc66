#!/bin/sh
# Does what Gradle's Android plugin would: unpacks the AARs, makes R with aapt, compiles Capacitor.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
mkdir -p target/gen
res="-S $cap/res"
pkgs=""
for a in target/aar/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d target/classes
    [ -d "$d/res" ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    $res --auto-add-overlay -A src/main/assets -A $cap/assets -J target/gen -F target/app.ap_ \
    --extra-packages "${pkgs#:}" --custom-package com.getcapacitor.android
javac -d target/classes -cp "target/classes:$(cat target/cp.txt)" $(find $cap/java target/gen -name '*.java')
