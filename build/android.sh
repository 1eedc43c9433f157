#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that copy-dependencies put in target/aar
# (their classes into target/classes, test AARs' into target/test-classes), then links the app's
# and the AARs' resources with aapt: R.java of the app and of each library package into
# target/generated-sources/r, and the resource package target/resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=() pkgs=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  d=$t/aar/x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  out=$t/classes; case $aar in */test/*) out=$t/test-classes;; esac
  mkdir -p $out
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
  done
  case $aar in */test/*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# Each DimenIds constant becomes a public id, so the table gives every such name exactly its value.
mkdir -p $t/public/values $t/generated-sources/r
{ echo '<resources>'
  sed -n 's/.*int \([A-Za-z0-9_]*\)=\(0x[0-9a-f]*\);.*/<public type="dimen" name="\1" id="\2"\/>/p' \
    src/main/java/app/res/dimen/DimenIds.java
  echo '</resources>'; } > $t/public/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $t/public "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --custom-package com.learn.arabic.language --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
