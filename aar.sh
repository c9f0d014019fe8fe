#!/usr/bin/env bash
# Called by pom.xml: unpacks each AAR that maven-dependency-plugin copied to target/aar, puts its
# classes in target/classes, and has aapt make R from src/main/res and the AARs' res.
set -e
res=; pkgs=; mkdir -p target/classes target/r
for a in target/aar/*.aar; do
    d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
    [ ! -d "$d/res" ] || res="$res -S $d/res"
    [ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_ \
    --extra-packages "${pkgs#:}"
